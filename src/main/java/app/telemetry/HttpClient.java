/*
 * Sends one batch per send call over a new connection and reduces the reply to a status code and
 * an optional delay. Whether to retry is left to the caller.
 */
package app.telemetry;

import app.json.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts telemetry batches to the server's intake under the base URL. The answer is a JsonReader
 * holding the HTTP status as position and the Retry-After seconds (or null) as json.
 */
public final class HttpClient {
    public static final String PATH = "/v1/telemetry/events";
    public final I4.a baseUrl;

    public HttpClient(I4.a baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final JsonReader send(PostRequest request) throws IOException {
        // The base URL is read again on each send, so a changed base applies to the next batch.
        // PATH is appended directly.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl.a() + PATH).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            // A batch with no user token goes out without an Authorization header.
            if (request.authToken != null) {
                connection.setRequestProperty("Authorization", "Bearer " + request.authToken);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above arrive on the error stream. Either body is read fully and
            // then discarded.
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (stream != null) {
                stream.readAllBytes();
                stream.close();
            }
            Long retryAfter = null;
            try {
                // A missing header leaves null, and a non-numeric value is swallowed as a
                // NumberFormatException, which also leaves null. For example, " 120 " trims to
                // 120.
                String header = connection.getHeaderField("Retry-After");
                retryAfter = header == null ? null : Long.valueOf(header.trim());
            } catch (NumberFormatException ignored) {
            }
            return new JsonReader(status, retryAfter);
        } finally {
            // The connection is disconnected even when writing or reading throws, and the
            // IOException still reaches the caller.
            connection.disconnect();
        }
    }
}

package app.telemetry;

/** A telemetry batch to send: the JSON body and the token of the batch's user, if any. */
public final class PostRequest {
    public final String body;
    public final String authToken;

    public PostRequest(String body, int kind, String authToken) {
        this.body = body;
        this.authToken = authToken;
    }
}

/*
 * Wraps a JSON-over-HTTP backend for the app: each public suspend method builds an optional
 * JSONObject body, sends it with a path, an HTTP verb and an auth flag through executeRequest, and
 * maps the JSONObject it gets back into app model types. Most fields are read with org.json's opt*
 * getters, so a missing key becomes a default such as an empty string, zero or false. Required
 * wrapper objects are read with getJSONObject, which throws JSONException when they are absent.
 * The session supplies both the base URL and the bearer token. parseResponse and parseApiError
 * turn raw bodies into a JSONObject or an ApiException.
 */
package app.offline

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PanoramaApi(val session: SessionStore) {
    suspend fun requestSmsCode(phone: String): SmsCodeGrant {
        val body = JSONObject().put("phone", phone)
        // Sent without a token, since the caller is not logged in yet.
        val response = executeRequest("/v1/auth/sms-code", "POST", body, requiresAuth = false)
        val debug = response.optString("debug_code")
        // A missing expires_in gives 0. A missing or empty debug_code becomes null, so callers can
        // test for the field with a null check.
        return SmsCodeGrant(response.optInt("expires_in"), debug.ifEmpty { null })
    }

    suspend fun loginWithPhone(phone: String, code: String): LoginResult {
        val body = JSONObject().put("phone", phone).put("code", code)
        val response = executeRequest("/v1/auth/phone", "POST", body, requiresAuth = false)
        // If the response has no user object, id and nickname fall back to empty strings. The
        // token is likewise an empty string when absent.
        val user = response.optJSONObject("user")
        return LoginResult(
            response.optString("token"),
            user?.optString("id") ?: "",
            user?.optString("nickname") ?: "",
        )
    }

    suspend fun getProject(projectId: String): NativeProject {
        val response = executeRequest("/v1/projects/$projectId", "GET", null, requiresAuth = true)
        // getJSONObject throws JSONException when the wrapper is missing, whereas parseResponse
        // turns a blank body into an empty object, so an empty 2xx body fails at this line.
        return parseProject(response.getJSONObject("project"))
    }

    suspend fun fetchCurrentUser(): MeResult {
        val response = executeRequest("/v1/me", "GET", null, requiresAuth = true)
        val user = response.getJSONObject("user")
        val profile = UserProfile(
            id = user.optString("id"),
            nickname = user.optString("nickname"),
            avatarUrl = user.optString("avatar_url"),
            identity = user.optString("identity"),
            createdAt = parseTimeMillis(user.optString("created_at")),
        )
        // The org is optional: a response without an org object yields a MeResult whose org is
        // null.
        val org = response.optJSONObject("org")?.let {
            Org(
                it.optString("id"),
                it.optString("name"),
                it.optString("nature"),
                it.optString("status"),
                it.optBoolean("is_admin"),
            )
        }
        return MeResult(profile, org)
    }

    /**
     * Null arguments are left out of the body rather than sent as JSON null, so the PATCH changes
     * only the fields the caller provides. With both arguments null, an empty object is sent.
     */
    suspend fun updateProfile(nickname: String?, avatarKey: String?): UserProfile {
        val body = JSONObject()
        nickname?.let { body.put("nickname", it) }
        avatarKey?.let { body.put("avatar_object_key", it) }
        val response = executeRequest("/v1/me", "PATCH", body, requiresAuth = true)
        val user = response.getJSONObject("user")
        return UserProfile(
            id = user.optString("id"),
            nickname = user.optString("nickname"),
            avatarUrl = user.optString("avatar_url"),
            identity = user.optString("identity"),
            createdAt = parseTimeMillis(user.optString("created_at")),
        )
    }

    suspend fun deleteAccount() {
        executeRequest("/v1/me", "DELETE", null, requiresAuth = true)
    }

    suspend fun fetchInvite(inviteId: String): InviteStatus {
        val response = executeRequest("/v1/invites/$inviteId", "GET", null, requiresAuth = false)
        // Readable without a login. An empty or missing org_name becomes null.
        return InviteStatus(response.optString("status"), response.optString("org_name").ifEmpty { null })
    }

    suspend fun acceptInvite(inviteId: String): InviteAcceptResult {
        // The POST carries no body. already_member reads as false when the key is absent.
        val response = executeRequest("/v1/invites/$inviteId/accept", "POST", null, requiresAuth = true)
        val org = response.getJSONObject("org")
        return InviteAcceptResult(
            Org(
                org.optString("id"),
                org.optString("name"),
                org.optString("nature"),
                org.optString("status"),
                org.optBoolean("is_admin"),
            ),
            response.optBoolean("already_member"),
        )
    }

    suspend fun fetchConfig(): ClientConfig {
        val response = executeRequest("/v1/config", "GET", null, requiresAuth = false)
        // Missing arrays are replaced by empty ones, so the index loops below run zero times
        // instead of needing null checks.
        val methods = response.optJSONArray("login_methods") ?: JSONArray()
        val voices = response.optJSONArray("tts_voices") ?: JSONArray()
        val limitsJson = response.optJSONObject("editor_limits")
        // Without an editor_limits object, the whole block falls back to EditorLimits.DEFAULT.
        // When the object is present, each key falls back on its own to the literal default passed
        // beside it.
        val editorLimits = if (limitsJson == null) {
            EditorLimits.DEFAULT
        } else {
            val formats = limitsJson.optJSONArray("background_music_formats")
            // The !! is only reached when formats is non-null, because a null array gives the
            // empty range 0 until 0 and the lambda never runs.
            val formatList = (0 until (formats?.length() ?: 0)).map { formats!!.optString(it) }
            EditorLimits(
                limitsJson.optInt("project_name_max_characters", 20),
                limitsJson.optInt("project_summary_max_characters", 500),
                limitsJson.optInt("author_tagline_max_characters", 100),
                limitsJson.optInt("author_school_max_characters", 100),
                limitsJson.optInt("scene_min_count", 1),
                limitsJson.optInt("scene_max_count", 100),
                limitsJson.optInt("scene_name_max_characters", 20),
                limitsJson.optInt("group_max_count", 20),
                limitsJson.optInt("group_name_max_characters", 20),
                limitsJson.optInt("hotspot_max_count_per_scene", 50),
                limitsJson.optInt("hotspot_name_max_characters", 20),
                limitsJson.optInt("hotspot_text_max_characters", 500),
                limitsJson.optInt("hotspot_image_max_count", 6),
                limitsJson.optInt("media_description_max_characters", 500),
                limitsJson.optInt("link_title_max_characters", 100),
                limitsJson.optInt("narration_frame_min_count", 2),
                limitsJson.optInt("narration_frame_max_count", 60),
                limitsJson.optLong("narration_frame_max_bytes", 5242880L),
                limitsJson.optInt("narration_fps", 15),
                limitsJson.optInt("tts_text_max_characters", 2000),
                limitsJson.optLong("hotspot_video_max_bytes", 10485760L),
                limitsJson.optLong("narration_audio_max_bytes", 31457280L),
                // Fall back to mp3 when the server lists no formats
                formatList.ifEmpty { listOf("mp3") },
                limitsJson.optLong("background_music_max_bytes", 31457280L),
                limitsJson.optInt("background_music_volume_default", 70),
                limitsJson.optLong("erp_max_size_bytes", 20971520L),
            )
        }
        // Android's optString returns the text "null" for a JSON null, so the explicit isNull
        // check is what lets both a JSON null and a missing key reach fromValue as a Kotlin null.
        val appKind = if (response.isNull("app_kind")) null else response.optString("app_kind")
        // sms_code_length defaults to 6 and is clamped to 4..8: a server value of 3 becomes 4, and
        // 10 becomes 8. upload_enabled defaults to true, while tts_enabled defaults to false.
        return ClientConfig(
            (0 until methods.length()).mapTo(ArrayList()) { methods.optString(it) },
            response.optInt("sms_code_length", 6).coerceIn(4, 8),
            response.optBoolean("upload_enabled", true),
            response.optBoolean("tts_enabled"),
            (0 until voices.length()).mapNotNullTo(ArrayList()) { index ->
                voices.optJSONObject(index)?.let {
                    // Entries of tts_voices that are not objects are dropped by mapNotNullTo. A
                    // missing voice code becomes an empty string.
                    val code = it.optString("voice")
                    TtsVoice(code, it.optString("name"))
                }
            },
            editorLimits,
            AppKind.fromValue(appKind),
        )
    }

    suspend fun createProject(
        name: String,
        summary: String,
        author: NativeAuthor,
        groups: List<NativeGroup>,
        scenes: ArrayList<Scene>,
    ): NativeProject {
        // Groups are serialized as id, name and position only. Scenes use their own toJson, and
        // the result goes under the key "panoramas".
        val groupArray = JSONArray()
        groups.forEach {
            groupArray.put(
                JSONObject()
                    .put("id", it.id)
                    .put("name", it.name)
                    .put("position", it.position),
            )
        }
        val sceneArray = JSONArray()
        scenes.forEach { sceneArray.put(it.toJson()) }
        val body = JSONObject()
            .put("name", name)
            .put("summary", summary)
            .put(
                "author",
                JSONObject()
                    .put("avatar_url", author.avatarUrl)
                    .put("tagline", author.tagline)
                    .put("school", author.school),
            )
            .put("groups", groupArray)
            .put("panoramas", sceneArray)
        val response = executeRequest("/v1/projects", "POST", body, requiresAuth = true)
        return parseProject(response.getJSONObject("project"))
    }

    suspend fun listProjects(): List<NativeProject> {
        val response = executeRequest("/v1/projects", "GET", null, requiresAuth = true)
        // A missing projects array yields an empty list. Array entries that are not objects are
        // skipped.
        val projects = response.optJSONArray("projects") ?: return emptyList()
        return (0 until projects.length()).mapNotNull { projects.optJSONObject(it)?.let(::parseProject) }
    }

    suspend fun updateProject(
        projectId: String,
        revision: Long,
        name: String?,
        summary: String?,
        author: NativeAuthor?,
        groups: List<NativeGroup>?,
        scenes: List<Scene>?,
        backgroundMusic: NativeBackgroundMusic?,
    ): NativeProject {
        // The revision is always sent, so the server can compare it against the stored one. Every
        // other field is included only when non-null, which means a null argument leaves that part
        // of the project unchanged.
        val body = JSONObject().put("revision", revision)
        name?.let { body.put("name", it) }
        summary?.let { body.put("summary", it) }
        author?.let {
            body.put(
                "author",
                JSONObject()
                    .put("avatar_url", it.avatarUrl)
                    .put("tagline", it.tagline)
                    .put("school", it.school),
            )
        }
        // When a list is provided, it is sent whole. An empty list still produces an empty array
        // rather than being omitted.
        groups?.let { list ->
            val array = JSONArray()
            list.forEach {
                array.put(
                    JSONObject()
                        .put("id", it.id)
                        .put("name", it.name)
                        .put("position", it.position),
                )
            }
            body.put("groups", array)
        }
        scenes?.let { list ->
            val array = JSONArray()
            list.forEach { scene -> array.put(scene.toJson()) }
            body.put("panoramas", array)
        }
        backgroundMusic?.let { music ->
            val json = JSONObject()
                .put("source", music.source)
                .put("loop", music.loop)
                .put("volume", music.volume)
            // trackId is converted with toInt before being put. trackId, title and url are omitted
            // when null, while source, loop and volume are always sent.
            music.trackId?.let { json.put("track_id", it.toInt()) }
            music.title?.let { json.put("title", it) }
            music.url?.let { json.put("url", it) }
            body.put("background_music", json)
        }
        val response = executeRequest("/v1/projects/$projectId", "PATCH", body, requiresAuth = true)
        return parseProject(response.getJSONObject("project"))
    }

    suspend fun fetchBanners(): List<AppBanner> {
        // Uses 5000 ms connect and read timeouts instead of the defaults.
        val response = executeRequest("/v1/app/banners", "GET", null, requiresAuth = false, timeoutMillis = 5000, readTimeoutMillis = 5000)
        val items = response.optJSONArray("items") ?: return emptyList()
        return (0 until items.length()).mapNotNull {
            items.optJSONObject(it)?.let { banner ->
                val url = banner.optString("image_url")
                // A banner with a blank image_url is dropped, since there would be nothing to
                // show.
                if (url.isBlank()) {
                    null
                } else {
                    AppBanner(
                        banner.optInt("sort"),
                        banner.optString("title"),
                        url,
                        banner.optString("link_url"),
                        banner.optString("platform"),
                    )
                }
            }
        }
    }

    /** The home banners in their sort order, each with its image (through the image cache); the link is the slide's label. */
    suspend fun loadAll(): List<SceneAsset> = fetchBanners().sortedBy { it.sort }.mapNotNull { banner ->
        loadImageAsync(banner.imageUrl)?.let { SceneAsset(banner.imageUrl, it.bitmap, banner.linkUrl.ifBlank { null }) }
    }

    /**
     * Array entries that are not objects are skipped, and a missing array yields an empty list.
     */
    suspend fun listPanoramas(): List<PanoramaRecord> {
        val response = executeRequest("/v1/panoramas", "GET", null, requiresAuth = true)
        val panoramas = response.optJSONArray("panoramas") ?: return emptyList()
        return (0 until panoramas.length()).mapNotNull { panoramas.optJSONObject(it)?.let(::parseCapturedImage) }
    }

    suspend fun createPanoramaUpload(filename: String, contentType: String, kind: String): UploadGrant {
        val body = JSONObject()
            .put("filename", filename)
            .put("content_type", contentType)
            .put("media_kind", kind)
        val response = executeRequest("/v1/uploads/panorama-token", "POST", body, requiresAuth = true)
        // The content type falls back to the one the caller asked for when the server omits it.
        // max_size_bytes reads as 0 when absent.
        return UploadGrant(
            response.optLong("max_size_bytes"),
            response.optString("key"),
            response.optString("put_url"),
            response.optString("content_type", contentType),
        )
    }

    /** Uploads the file to the grant's signed URL. */
    suspend fun putFile(grant: UploadGrant, file: java.io.File) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // The declared length comes from File.length, and the writer copies the file into the
        // upload stream. The input stream is closed by use even if the copy fails.
        uploadPanorama(grant, file.length()) { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /** Uploads the bytes to the grant's signed URL. */
    suspend fun putBytes(grant: UploadGrant, bytes: ByteArray) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // The byte array's size is passed as the declared length, and the whole array is written
        // in one call.
        uploadPanorama(grant, bytes.size.toLong()) { it.write(bytes) }
    }

    suspend fun createAvatarUpload(): UploadGrant {
        val body = JSONObject()
            .put("filename", "avatar.jpg")
            .put("content_type", "image/jpeg")
        val response = executeRequest("/v1/uploads/avatar-token", "POST", body, requiresAuth = true)
        // Same shape as the panorama grant, with image/jpeg as the fallback content type.
        return UploadGrant(
            response.optLong("max_size_bytes"),
            response.optString("key"),
            response.optString("put_url"),
            response.optString("content_type", "image/jpeg"),
        )
    }

    suspend fun createPanorama(
        id: String,
        objectKey: String,
        width: Int,
        height: Int,
        sizeBytes: Long,
        createdAt: Long,
    ): PanoramaRecord {
        // The pattern's XXX writes the device zone offset, such as +08:00, or Z at zero offset.
        // Creating the formatter inside the call means no SimpleDateFormat instance is shared
        // between coroutines.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }
        val body = JSONObject()
            .put("id", id)
            .put("object_key", objectKey)
            .put("width", width)
            .put("height", height)
            .put("size_bytes", sizeBytes)
            .put("captured_at", formatter.format(Date(createdAt)))
        val response = executeRequest("/v1/panoramas", "POST", body, requiresAuth = true)
        return parseCapturedImage(response.getJSONObject("panorama"))
    }

    suspend fun checkPanoramaAssets(md5List: List<String>): AssetCheckResult {
        val array = JSONArray()
        md5List.forEach(array::put)
        val body = JSONObject().put("md5_list", array)
        val response = executeRequest("/v1/panorama-assets/check", "POST", body, requiresAuth = true)
        // Either list may be missing. A null array gives an empty range, so the !! on missing is
        // only reached when the array exists.
        val existing = response.optJSONArray("existing")
        val missing = response.optJSONArray("missing")
        return AssetCheckResult(
            existing = (0 until (existing?.length() ?: 0)).mapNotNull {
                existing?.optJSONObject(it)?.let(::parseCapturedImage)
            },
            missing = (0 until (missing?.length() ?: 0)).map { missing!!.optString(it) },
        )
    }

    suspend fun fetchMusicLibrary(): MusicLibrary {
        val response = executeRequest("/v1/music-library", "GET", null, requiresAuth = false)
        // Without a categories array, the whole library is MusicLibrary.EMPTY, and any version
        // field is ignored.
        val categories = response.optJSONArray("categories") ?: return MusicLibrary.EMPTY
        return MusicLibrary(
            response.optInt("version"),
            (0 until categories.length()).mapNotNull { index ->
                categories.optJSONObject(index)?.let { category ->
                    val tracks = category.optJSONArray("tracks")
                    MusicCategory(
                        category.optString("id"),
                        category.optString("name"),
                        (0 until (tracks?.length() ?: 0)).mapNotNullTo(ArrayList()) { trackIndex ->
                            tracks?.optJSONObject(trackIndex)?.let {
                                MusicTrack(
                                    it.optInt("id"),
                                    it.optInt("duration_sec"),
                                    it.optString("title"),
                                    it.optString("composer"),
                                    it.optString("url"),
                                )
                            }
                        },
                    )
                }
            },
        )
    }

    suspend fun synthesizeSpeech(sceneId: String, text: String, voice: String): Pair<String, Boolean> {
        val body = JSONObject().put("text", text).put("voice", voice)
        val response = executeRequest("/v1/projects/$sceneId/tts", "POST", body, requiresAuth = true)
        // Returns the audio URL paired with the cache_hit flag, which is false when absent.
        return response.optString("audio_url") to response.optBoolean("cache_hit")
    }

    suspend fun publishProject(projectId: String, revision: Long, published: Boolean): NativeProject {
        // Sends the revision together with the desired published state. The response is parsed as
        // a full project.
        val body = JSONObject().put("revision", revision).put("published", published)
        val response = executeRequest("/v1/projects/$projectId/publish", "PATCH", body, requiresAuth = true)
        return parseProject(response.getJSONObject("project"))
    }

    suspend fun submitLead(name: String?, phone: String, school: String?) {
        val body = JSONObject().put("phone", phone)
        // Name and school are sent only when non-empty. The phone is always included.
        if (!name.isNullOrEmpty()) body.put("name", name)
        if (!school.isNullOrEmpty()) body.put("school", school)
        executeRequest("/v1/leads", "POST", body, requiresAuth = false)
    }

    /**
     * Errors other than cancellation turn into null, and so does a missing or whitespace-only
     * image_url.
     */
    suspend fun fetchLeadAdBanner(): String? = try {
        executeRequest("/v1/lead-ad-banner", "GET", null, requiresAuth = false, timeoutMillis = 10_000, readTimeoutMillis = 10_000)
            .optString("image_url")
            .trim()
            .ifEmpty { null }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Catching it under Exception would
        // swallow it.
        throw e
    } catch (_: Exception) {
        null
    }

    suspend fun refreshProjects() {
        // The response body is not read into any result.
        executeRequest("/v1/projects", "GET", null, requiresAuth = true)
    }

    /**
     * Defaults are 15 s to connect and 30 s to read. Banner and lead-banner calls pass shorter
     * timeouts.
     */
    // Superseded by the executeRequest extension in ApiRequest.kt, which every call here uses.
    private suspend fun legacyExecuteRequest(
        path: String,
        method: String,
        body: JSONObject?,
        requiresAuth: Boolean,
        connectTimeoutMs: Int = 15_000,
        readTimeoutMs: Int = 30_000,
    ): JSONObject {
        // All network work runs on Dispatchers.IO. Only the JSON parsing in parseResponse happens
        // back on the caller's dispatcher.
        val text = withContext(Dispatchers.IO) {
            // Trailing slashes are trimmed from the base URL so the path's leading slash does not
            // double. A null base URL leaves only the path, which URL rejects for having no
            // protocol.
            val url = URL(session.getBaseUrl().orEmpty().trimEnd('/') + path)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = connectTimeoutMs
                readTimeout = readTimeoutMs
                setRequestProperty("Accept", "application/json")
                if (requiresAuth) {
                    // A null token still sends the header, as "Bearer " with nothing after it.
                    setRequestProperty("Authorization", "Bearer ${session.token ?: ""}")
                }
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    // The body is written inside apply, before responseCode is read. Reading
                    // responseCode is what completes the request and receives the status.
                    outputStream.use { it.write(body.toString().toByteArray()) }
                }
            }
            val status = connection.responseCode
            // Non-2xx responses are read from errorStream, which can be null. orEmpty then turns a
            // null stream into an empty string.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val raw = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            // Any status outside 200..299 becomes the ApiException built by parseApiError, so only
            // successful bodies reach parseResponse.
            if (status !in 200..299) throw parseApiError(raw, status)
            raw
        }
        return parseResponse(text)
    }

    /** PanoramaApi's reading of a 2xx body, shared with the executeRequest extension in ApiRequest.kt. */
    internal fun parseResponse(text: String): JSONObject {
        // A blank 2xx body counts as an empty object, so opt* reads on it return defaults.
        if (text.isBlank()) return JSONObject()
        return try {
            JSONObject(text)
        } catch (error: Exception) {
            Log.w("PanoramaApi", "响应解析失败", error)
            // Any parse failure is logged and rethrown as ApiException with code bad_response and
            // status 0. This separates a malformed body from an HTTP error status.
            throw ApiException("bad_response", 0, "服务返回了无法识别的内容，请稍后重试")
        }
    }

    // Performs the request without parsing the response body.
    private suspend fun sendRequest(path: String, method: String, body: JSONObject?, requiresAuth: Boolean) {
        // Follows the same request steps as legacyExecuteRequest, with fixed 15 s connect and 30 s
        // read timeouts. The successful body is read but discarded.
        withContext(Dispatchers.IO) {
            val url = URL(session.getBaseUrl().orEmpty().trimEnd('/') + path)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 15_000
                readTimeout = 30_000
                setRequestProperty("Accept", "application/json")
                if (requiresAuth) {
                    setRequestProperty("Authorization", "Bearer ${session.token ?: ""}")
                }
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(body.toString().toByteArray()) }
                }
            }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val raw = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            // Errors are raised the same way as in legacyExecuteRequest. On success the function
            // returns Unit.
            if (status !in 200..299) throw parseApiError(raw, status)
        }
    }

    /**
     * Builds the exception from an error object in the body when one is present. A body that is
     * not JSON, including the empty string from a null error stream, makes the JSONObject
     * constructor throw. That lands in the catch, so a 502 with no body becomes code http_502 with
     * the generic message.
     */
    internal fun parseApiError(raw: String, status: Int): ApiException {
        return try {
            val error = JSONObject(raw).optJSONObject("error")
            // If the body is JSON but has no error object, or the object lacks code or message,
            // each field falls back on its own. For example, a 404 whose error object has only a
            // message gives code http_404 with that message.
            ApiException(
                error?.optString("code", "http_$status") ?: "http_$status",
                status,
                error?.optString("message", "请求失败，请稍后重试") ?: "请求失败，请稍后重试",
            )
        } catch (_: Exception) {
            ApiException("http_$status", status, "请求失败，请稍后重试")
        }
    }
}

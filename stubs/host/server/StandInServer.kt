// Stand-in for the app's REST server (the real one can't be had): a small HTTP server on 127.0.0.1
// that does the work of the endpoints the client calls, with its state in memory.
//   GET /v1/config | POST /v1/auth/sms-code | POST /v1/auth/phone | GET /v1/me | POST /v1/telemetry/events
//   GET, PATCH and DELETE /v1/me | POST /v1/uploads/avatar-token, then PUT (and GET) /uploads/{key} |
//   GET /v1/invites/{code} | POST /v1/invites/{code}/accept | POST /v1/me/org/leave; the host makes
//   organisations and their invites with createInvite.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class StandInServer : AutoCloseable {
    private class User(val id: String, var nickname: String, val createdAt: Instant) {
        var avatarUrl = ""
        var org: Organisation? = null
    }

    /** An organisation and the ids of its members. */
    private class Organisation(val id: String, val name: String) {
        val members = HashSet<String>()
    }

    private class Invite(val org: Organisation, val expiresAtMillis: Long)

    /** An avatar upload that was granted: the user it is for and, once PUT, the bytes. */
    private class StoredObject(val userId: String, val signature: String, val maxBytes: Long) {
        var bytes: ByteArray? = null
    }

    private class IssuedCode(val code: String, val expiresAtMillis: Long)

    /** Answered with the error body the client parses: {"error":{"code":...,"message":...}}. */
    private class ApiError(val status: Int, val code: String, override val message: String) : Exception(message)

    private val lock = Any()
    private val random = SecureRandom()
    private val codesByPhone = HashMap<String, IssuedCode>()
    private val usersByPhone = HashMap<String, User>()
    private val usersByToken = HashMap<String, User>()
    private val acceptedBatches = ArrayList<JSONObject>()
    private val projectsByUser = HashMap<String, MutableList<JSONObject>>()
    private val organisations = HashMap<String, Organisation>()
    private val invites = HashMap<String, Invite>()
    private val objects = HashMap<String, StoredObject>()
    private var httpServer: HttpServer? = null

    val telemetryBatches: List<JSONObject>
        get() = synchronized(lock) { acceptedBatches.toList() }

    @Volatile var telemetryFailures: Int = 0

    fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        httpServer = server
        allowPatchRequests()
        return baseUrl()
    }

    private fun baseUrl() = "http://127.0.0.1:${httpServer!!.address.port}"

    /**
     * The organisation of that name (made on first use) gets an invite valid for validMillis; returns
     * the invite link the app's QR scan accepts: {base url}/invite/{code}.
     */
    fun createInvite(orgName: String, validMillis: Long = 24 * 3600 * 1000L): String {
        val code = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        synchronized(lock) {
            val org = organisations.values.firstOrNull { it.name == orgName }
                ?: Organisation(UUID.randomUUID().toString(), orgName).also { organisations[it.id] = it }
            invites[code] = Invite(org, System.currentTimeMillis() + validMillis)
        }
        return "${baseUrl()}/invite/$code"
    }

    /** The nicknames of the organisation's members. */
    fun members(orgName: String): List<String> = synchronized(lock) {
        val org = organisations.values.firstOrNull { it.name == orgName } ?: return emptyList()
        usersByPhone.values.filter { it.id in org.members }.map { it.nickname }
    }

    override fun close() {
        httpServer?.stop(0)
        httpServer = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/uploads/")) return objectStorage(exchange)
        val (status, body) = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            route(exchange, text)
        } catch (error: ApiError) {
            error.status to errorBody(error.code, error.message)
        } catch (error: JSONException) {
            400 to errorBody("bad_request", "请求内容不是有效的 JSON")
        } catch (error: Exception) {
            500 to errorBody("internal", "服务内部错误：$error")
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange, text: String): Pair<Int, JSONObject> {
        val method = exchange.requestMethod
        return when (exchange.requestURI.path) {
            "/v1/config" -> {
                requireMethod(method, "GET")
                200 to clientConfig()
            }
            "/v1/auth/sms-code" -> {
                requireMethod(method, "POST")
                200 to issueSmsCode(JSONObject(text))
            }
            "/v1/auth/phone" -> {
                requireMethod(method, "POST")
                200 to signIn(JSONObject(text))
            }
            "/v1/me" -> {
                val user = bearerUser(exchange) ?: throw unauthorized()
                when (method) {
                    "PATCH" -> updateUser(user, JSONObject(text))
                    "DELETE" -> deleteUser(user)
                    else -> requireMethod(method, "GET")
                }
                200 to currentUser(user)
            }
            "/v1/uploads/avatar-token" -> {
                requireMethod(method, "POST")
                200 to grantAvatarUpload(bearerUser(exchange) ?: throw unauthorized())
            }
            "/v1/me/org/leave" -> {
                requireMethod(method, "POST")
                200 to leaveOrganisation(bearerUser(exchange) ?: throw unauthorized())
            }
            "/v1/projects" -> {
                requireMethod(method, "GET")
                val user = bearerUser(exchange) ?: throw unauthorized()
                200 to JSONObject().put("projects", JSONArray(synchronized(lock) { projectsByUser[user.id].orEmpty().toList() }))
            }
            "/v1/telemetry/events" -> {
                requireMethod(method, "POST")
                202 to acceptTelemetry(exchange, text)
            }
            else -> {
                val invite = INVITE_PATH.matchEntire(exchange.requestURI.path) ?: throw ApiError(404, "not_found", "接口不存在")
                val code = invite.groupValues[1]
                if (invite.groupValues[2].isEmpty()) {
                    requireMethod(method, "GET")
                    200 to inviteStatus(code)
                } else {
                    requireMethod(method, "POST")
                    200 to acceptInvite(bearerUser(exchange) ?: throw unauthorized(), code)
                }
            }
        }
    }

    /** Nickname: 1 to 24 characters once trimmed; avatar_object_key: "" removes the avatar, else an object this user PUT. */
    private fun updateUser(user: User, request: JSONObject) {
        synchronized(lock) {
            if (request.has("nickname")) {
                val nickname = request.optString("nickname").trim()
                if (nickname.length !in 1..24) throw ApiError(400, "invalid_nickname", "昵称须为 1 到 24 个字符")
                user.nickname = nickname
            }
            if (request.has("avatar_object_key")) {
                val key = request.optString("avatar_object_key")
                val stored = objects[key]
                if (key.isNotEmpty() && (stored?.userId != user.id || stored.bytes == null)) {
                    throw ApiError(400, "invalid_avatar", "头像尚未上传")
                }
                user.avatarUrl = if (key.isEmpty()) "" else "${baseUrl()}/uploads/$key"
            }
        }
    }

    /** The account goes with its sessions and membership; the phone's next sign-in makes a new user. */
    private fun deleteUser(user: User) {
        synchronized(lock) {
            user.org?.members?.remove(user.id)
            user.org = null
            usersByToken.values.removeIf { it === user }
            usersByPhone.values.removeIf { it === user }
        }
    }

    /** A signed PUT URL under /uploads/ for one avatar of at most MAX_AVATAR_BYTES. */
    private fun grantAvatarUpload(user: User): JSONObject {
        val key = "avatars/${user.id}/${UUID.randomUUID()}.jpg"
        val signature = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        synchronized(lock) { objects[key] = StoredObject(user.id, signature, MAX_AVATAR_BYTES) }
        return JSONObject()
            .put("key", key)
            .put("put_url", "${baseUrl()}/uploads/$key?signature=$signature")
            .put("content_type", "image/jpeg")
            .put("max_size_bytes", MAX_AVATAR_BYTES)
    }

    /** Object storage: PUT with the grant's signature stores the bytes once; GET serves them. */
    private fun objectStorage(exchange: HttpExchange) {
        val key = exchange.requestURI.path.removePrefix("/uploads/")
        val body = exchange.requestBody.readBytes()
        val (status, bytes) = synchronized(lock) {
            val stored = objects[key]
            when {
                stored == null -> 404 to ByteArray(0)
                exchange.requestMethod == "GET" -> stored.bytes?.let { 200 to it } ?: (404 to ByteArray(0))
                exchange.requestMethod != "PUT" -> 405 to ByteArray(0)
                exchange.requestURI.query != "signature=${stored.signature}" || stored.bytes != null -> 403 to ByteArray(0)
                body.size > stored.maxBytes -> 413 to ByteArray(0)
                else -> {
                    stored.bytes = body
                    200 to ByteArray(0)
                }
            }
        }
        exchange.responseHeaders.set("Content-Type", "image/jpeg")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun validInvite(code: String): Invite? = synchronized(lock) {
        invites[code]?.takeIf { System.currentTimeMillis() < it.expiresAtMillis }
    }

    /** An unknown code is a 404 invite_invalid; a known one answers valid or expired with its organisation. */
    private fun inviteStatus(code: String): JSONObject {
        val invite = synchronized(lock) { invites[code] } ?: throw invalidInvite(404)
        return JSONObject()
            .put("status", if (validInvite(code) != null) "valid" else "expired")
            .put("org_name", invite.org.name)
    }

    /** Joins the invite's organisation; a member of it is told so, a member of another is refused. */
    private fun acceptInvite(user: User, code: String): JSONObject {
        val invite = validInvite(code) ?: throw invalidInvite(409)
        val alreadyMember = synchronized(lock) {
            val current = user.org
            if (current != null && current !== invite.org) {
                throw ApiError(409, "already_in_other_org", "你已加入其他组织，请先退出后再加入")
            }
            user.org = invite.org
            !invite.org.members.add(user.id)
        }
        return JSONObject().put("org", orgJson(invite.org)).put("already_member", alreadyMember)
    }

    private fun leaveOrganisation(user: User): JSONObject {
        synchronized(lock) {
            val org = user.org ?: throw ApiError(409, "no_org", "你尚未加入组织")
            org.members.remove(user.id)
            user.org = null
        }
        return JSONObject()
    }

    private fun invalidInvite(status: Int) = ApiError(status, "invite_invalid", "当前邀请二维码已失效，请联系管理员获取最新二维码")

    private fun orgJson(org: Organisation) = JSONObject()
        .put("id", org.id)
        .put("name", org.name)
        .put("nature", "school")
        .put("status", "active")
        .put("is_admin", false)

    private fun clientConfig(): JSONObject {
        val editorLimits = JSONObject()
            .put("project_name_max_characters", 20)
            .put("project_summary_max_characters", 500)
            .put("author_tagline_max_characters", 100)
            .put("author_school_max_characters", 100)
            .put("scene_min_count", 1)
            .put("scene_max_count", 100)
            .put("scene_name_max_characters", 20)
            .put("group_max_count", 20)
            .put("group_name_max_characters", 20)
            .put("hotspot_max_count_per_scene", 50)
            .put("hotspot_name_max_characters", 20)
            .put("hotspot_text_max_characters", 500)
            .put("hotspot_image_max_count", 6)
            .put("media_description_max_characters", 500)
            .put("link_title_max_characters", 100)
            .put("narration_frame_min_count", 2)
            .put("narration_frame_max_count", 60)
            .put("narration_frame_max_bytes", 5L * 1024 * 1024)
            .put("narration_fps", 15)
            .put("tts_text_max_characters", 2000)
            .put("hotspot_video_max_bytes", 10L * 1024 * 1024)
            .put("narration_audio_max_bytes", 30L * 1024 * 1024)
            .put("background_music_formats", JSONArray().put("mp3"))
            .put("background_music_max_bytes", 30L * 1024 * 1024)
            .put("background_music_volume_default", 70)
            .put("erp_max_size_bytes", 20L * 1024 * 1024)
        // Sign-in is by SMS code only; this stand-in has no speech synthesis, so TTS is off.
        return JSONObject()
            .put("login_methods", JSONArray().put("phone"))
            .put("sms_code_length", SMS_CODE_LENGTH)
            .put("upload_enabled", true)
            .put("tts_enabled", false)
            .put("tts_voices", JSONArray().put(JSONObject().put("voice", "zhixiaobai").put("name", "默认音色")))
            .put("editor_limits", editorLimits)
            .put("app_kind", "consumer")
    }

    /** A new code replaces any earlier one for the phone. The sign-in stand-in hands it back as debug_code. */
    private fun issueSmsCode(request: JSONObject): JSONObject {
        val phone = checkedPhone(request)
        val code = (1..SMS_CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
        val expiresAtMillis = System.currentTimeMillis() + SMS_CODE_EXPIRES_IN_SECONDS * 1000L
        synchronized(lock) { codesByPhone[phone] = IssuedCode(code, expiresAtMillis) }
        return JSONObject().put("expires_in", SMS_CODE_EXPIRES_IN_SECONDS).put("debug_code", code)
    }

    /** A matching code is used up; the first sign-in of a phone creates its user. */
    private fun signIn(request: JSONObject): JSONObject {
        val phone = checkedPhone(request)
        val code = request.optString("code")
        val (token, user) = synchronized(lock) {
            val issued = codesByPhone[phone] ?: throw ApiError(400, "invalid_code", "验证码错误")
            if (System.currentTimeMillis() >= issued.expiresAtMillis) {
                codesByPhone.remove(phone)
                throw ApiError(400, "code_expired", "验证码已过期，请重新获取")
            }
            if (issued.code != code) throw ApiError(400, "invalid_code", "验证码错误")
            codesByPhone.remove(phone)
            val user = usersByPhone.getOrPut(phone) {
                User(UUID.randomUUID().toString(), "用户" + phone.takeLast(4), Instant.now())
            }
            val token = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }
            usersByToken[token] = user
            token to user
        }
        return JSONObject()
            .put("token", token)
            .put("user", JSONObject().put("id", user.id).put("nickname", user.nickname))
    }

    /** Without an avatar, avatar_url is ""; without an organisation, org is null. */
    private fun currentUser(user: User): JSONObject = synchronized(lock) {
        val userJson = JSONObject()
            .put("id", user.id)
            .put("nickname", user.nickname)
            .put("avatar_url", user.avatarUrl)
            .put("identity", "")
            .put("created_at", TIME_FORMAT.format(user.createdAt))
        return JSONObject().put("user", userJson).put("org", user.org?.let(::orgJson) ?: JSONObject.NULL)
    }

    /** Failures set by the caller come first, then the optional token, then the batch itself. */
    private fun acceptTelemetry(exchange: HttpExchange, text: String): JSONObject {
        synchronized(lock) {
            if (telemetryFailures > 0) {
                telemetryFailures--
                throw ApiError(503, "unavailable", "服务暂不可用，请稍后重试")
            }
        }
        bearerUser(exchange)
        val batch = JSONObject(text)
        requireTime(batch, "sent_at", "sent_at")
        val dropped = batch.opt("client_dropped")
        if ((dropped !is Int && dropped !is Long) || (dropped as Number).toLong() < 0) {
            throw invalidBatch("client_dropped 须为非负整数")
        }
        val events = batch.optJSONArray("events") ?: throw invalidBatch("缺少 events 数组")
        if (events.length() !in 1..MAX_EVENTS_PER_BATCH) {
            throw invalidBatch("events 须有 1 到 $MAX_EVENTS_PER_BATCH 条")
        }
        for (index in 0 until events.length()) {
            val event = events.optJSONObject(index) ?: throw invalidBatch("第 ${index + 1} 条事件不是对象")
            val where = "第 ${index + 1} 条事件的"
            EVENT_TEXT_FIELDS.forEach { field ->
                if ((event.opt(field) as? String).isNullOrEmpty()) throw invalidBatch("$where $field 须为非空字符串")
            }
            requireTime(event, "event_time", "$where event_time")
            if (!event.has("user_id") || !(event.isNull("user_id") || event.opt("user_id") is String)) {
                throw invalidBatch("$where user_id 须为字符串或 null")
            }
            if (event.opt("consent_version") !is Int) throw invalidBatch("$where consent_version 须为整数")
            if (event.optJSONObject("params") == null) throw invalidBatch("$where params 须为对象")
        }
        synchronized(lock) { acceptedBatches.add(batch) }
        return JSONObject().put("accepted", events.length())
    }

    /** The user of the request's Bearer token; null without an Authorization header, 401 for any other. */
    private fun bearerUser(exchange: HttpExchange): User? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        val user = if (header.startsWith("Bearer ")) {
            synchronized(lock) { usersByToken[header.removePrefix("Bearer ")] }
        } else {
            null
        }
        return user ?: throw unauthorized()
    }

    private fun checkedPhone(request: JSONObject): String {
        val phone = request.optString("phone")
        if (!PHONE.matches(phone)) throw ApiError(400, "invalid_phone", "请输入正确的手机号")
        return phone
    }

    private fun requireMethod(method: String, expected: String) {
        if (method != expected) throw ApiError(405, "method_not_allowed", "不支持的请求方法 $method")
    }

    private fun requireTime(json: JSONObject, key: String, name: String) {
        val value = json.opt(key) as? String ?: throw invalidBatch("$name 须为 ISO-8601 时间")
        try {
            Instant.parse(value)
        } catch (error: Exception) {
            throw invalidBatch("$name 须为 ISO-8601 时间")
        }
    }

    private fun invalidBatch(message: String) = ApiError(400, "invalid_batch", message)

    private fun unauthorized() = ApiError(401, "unauthorized", "请先登录")

    private fun errorBody(code: String, message: String) =
        JSONObject().put("error", JSONObject().put("code", code).put("message", message))

    private companion object {
        const val SMS_CODE_LENGTH = 6
        const val SMS_CODE_EXPIRES_IN_SECONDS = 300
        const val MAX_EVENTS_PER_BATCH = 50
        const val MAX_AVATAR_BYTES = 2L * 1024 * 1024
        val INVITE_PATH = Regex("/v1/invites/([A-Za-z0-9_-]+)(/accept)?")
        val PHONE = Regex("1\\d{10}")
        val EVENT_TEXT_FIELDS = listOf(
            "event_id", "name", "event_time", "device_uuid", "platform", "app_version",
            "os_version", "device_model", "network_type", "launch_id",
        )

        // Whole seconds with an offset: the client's parser reads at most three fraction digits.
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC)
    }
}

// Stand-in for the app's REST server (the real one can't be had): a small HTTP server on 127.0.0.1
// that does the work of the endpoints the client calls, with its state in memory.
//   GET /v1/config | POST /v1/auth/sms-code | POST /v1/auth/phone | GET /v1/me | POST /v1/telemetry/events
//   GET /v1/app/banners (its images: PNGs it draws) | GET /v1/lead-ad-banner | POST /v1/leads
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
    private class User(val id: String, val nickname: String, val createdAt: Instant)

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
    private var httpServer: HttpServer? = null
    private var baseUrl = ""
    private val acceptedLeads = ArrayList<JSONObject>()
    private val leadTimesByPhone = HashMap<String, Long>()
    private val images = HashMap<String, ByteArray>()

    /** The leads the lead intake has accepted, oldest first. */
    val leads: List<JSONObject>
        get() = synchronized(lock) { acceptedLeads.toList() }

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
        baseUrl = "http://127.0.0.1:${server.address.port}"
        return baseUrl
    }

    override fun close() {
        httpServer?.stop(0)
        httpServer = null
    }

    private fun handle(exchange: HttpExchange) {
        if (servePage(exchange)) return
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
                requireMethod(method, "GET")
                200 to currentUser(bearerUser(exchange) ?: throw unauthorized())
            }
            "/v1/projects" -> {
                requireMethod(method, "GET")
                val user = bearerUser(exchange) ?: throw unauthorized()
                200 to JSONObject().put("projects", JSONArray(synchronized(lock) { projectsByUser[user.id].orEmpty().toList() }))
            }
            "/v1/app/banners" -> {
                requireMethod(method, "GET")
                200 to JSONObject().put("items", JSONArray(BANNERS.mapIndexed { index, (title, _) ->
                    JSONObject().put("sort", index + 1).put("title", title).put("platform", "android")
                        .put("image_url", "$baseUrl/images/banner-${index + 1}.png").put("link_url", "$baseUrl/banners/${index + 1}")
                }))
            }
            "/v1/lead-ad-banner" -> {
                requireMethod(method, "GET")
                200 to JSONObject().put("image_url", "$baseUrl/images/lead.png")
            }
            "/v1/leads" -> {
                requireMethod(method, "POST")
                200 to acceptLead(JSONObject(text))
            }
            "/v1/telemetry/events" -> {
                requireMethod(method, "POST")
                202 to acceptTelemetry(exchange, text)
            }
            else -> throw ApiError(404, "not_found", "接口不存在")
        }
    }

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

    /** The user has no avatar and no organisation here, so avatar_url is "" and org is null. */
    private fun currentUser(user: User): JSONObject {
        val userJson = JSONObject()
            .put("id", user.id)
            .put("nickname", user.nickname)
            .put("avatar_url", "")
            .put("identity", "")
            .put("created_at", TIME_FORMAT.format(user.createdAt))
        return JSONObject().put("user", userJson).put("org", JSONObject.NULL)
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

    /** One lead a phone a minute; name and school are optional. */
    private fun acceptLead(request: JSONObject): JSONObject {
        val phone = checkedPhone(request)
        val now = System.currentTimeMillis()
        synchronized(lock) {
            leadTimesByPhone[phone]?.let { if (now - it < LEAD_INTERVAL_MILLIS) throw ApiError(429, "rate_limited", "提交太频繁，请稍后再试") }
            leadTimesByPhone[phone] = now
            acceptedLeads.add(JSONObject().put("phone", phone).put("name", request.optString("name")).put("school", request.optString("school")))
        }
        return JSONObject().put("ok", true)
    }

    /** The banner images (PNGs drawn here, one colour each) and the banners' pages; false for any other path. */
    private fun servePage(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.path
        val (type, bytes) = when {
            path.startsWith("/images/") && path.endsWith(".png") -> {
                val name = path.removePrefix("/images/").removeSuffix(".png")
                val colour = if (name == "lead") LEAD_COLOUR else BANNERS.getOrNull(name.removePrefix("banner-").toIntOrNull()?.minus(1) ?: -1)?.second
                "image/png" to (colour?.let { png(name, it) } ?: return false)
            }
            path.startsWith("/banners/") -> {
                val title = BANNERS.getOrNull((path.removePrefix("/banners/").toIntOrNull() ?: 0) - 1)?.first ?: return false
                "text/html; charset=utf-8" to "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray()
            }
            else -> return false
        }
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return true
    }

    private fun png(name: String, colour: Int): ByteArray = synchronized(lock) {
        images.getOrPut(name) {
            val image = java.awt.image.BufferedImage(1080, 360, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = java.awt.Color(colour)
            graphics.fillRect(0, 0, image.width, image.height)
            graphics.dispose()
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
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
        const val LEAD_INTERVAL_MILLIS = 60_000L
        val BANNERS = listOf("全景拍摄入门" to 0x1E88E5, "制作你的第一个漫游" to 0x43A047, "离线包与分享" to 0xFB8C00)
        const val LEAD_COLOUR = 0x8E24AA
        val PHONE = Regex("1\\d{10}")
        val EVENT_TEXT_FIELDS = listOf(
            "event_id", "name", "event_time", "device_uuid", "platform", "app_version",
            "os_version", "device_model", "network_type", "launch_id",
        )

        // Whole seconds with an offset: the client's parser reads at most three fraction digits.
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC)
    }
}

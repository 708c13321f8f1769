// Stand-in for the app's REST server (the real one can't be had): a small HTTP server on 127.0.0.1
// that does the work of the endpoints the client calls, with its state in memory.
//   GET /v1/config | POST /v1/auth/sms-code | POST /v1/auth/phone | GET /v1/me | POST /v1/telemetry/events
//   /v1/projects (list, create, get, PATCH with revisions, publish, delete), /v1/panoramas,
//   /v1/panorama-assets/check, /v1/uploads/panorama-token, and the object store the upload grant
//   points at (PUT with the grant's token, GET of the uploaded bytes); /preview/{id}, /p/{id} pages.
//   offline packages: GET /v1/projects/{id}/offline-package/estimate, POST /v1/projects/{id}/offline-packages,
//   GET /v1/offline-packages(/{id}), POST .../{id}/retry, DELETE .../{id}, GET .../{id}/download-url and the
//   download itself (GET /files/offline/{id}?expires=..., with Range); each package is a real zip of the
//   project's site, made as it moves from queued through generating to succeeded over the next polls.
//   GET /v1/app/banners (its images: PNGs it draws) | GET /v1/lead-ad-banner | POST /v1/leads
//   PATCH and DELETE /v1/me | POST /v1/uploads/avatar-token (into the same object store) |
//   GET /v1/invites/{code} | POST /v1/invites/{code}/accept | POST /v1/me/org/leave; the host makes
//   organisations and their invites with createInvite.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.temporal.ChronoUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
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
    private val panoramasByUser = HashMap<String, MutableMap<String, JSONObject>>()
    private val objects = HashMap<String, ByteArray>()
    private val uploadTokens = HashMap<String, String>()
    private val packagesByUser = HashMap<String, MutableList<OfflinePackage>>()
    private val organisations = HashMap<String, Organisation>()
    private val invites = HashMap<String, Invite>()
    private var httpServer: HttpServer? = null
    private var baseUrl = ""

    /** The bytes stored under an uploaded object's key. */
    fun uploaded(key: String): ByteArray? = synchronized(lock) { objects[key] }
    private val acceptedLeads = ArrayList<JSONObject>()
    private val leadTimesByPhone = HashMap<String, Long>()
    private val images = HashMap<String, ByteArray>()

    /** The leads the lead intake has accepted, oldest first. */
    val leads: List<JSONObject>
        get() = synchronized(lock) { acceptedLeads.toList() }

    val telemetryBatches: List<JSONObject>
        get() = synchronized(lock) { acceptedBatches.toList() }

    @Volatile var telemetryFailures: Int = 0

    /** The next N packages fail to generate; the next N downloads are served with one byte changed. */
    @Volatile var packageFailures: Int = 0
    @Volatile var corruptDownloads: Int = 0

    /** How long a download URL stays valid. */
    @Volatile var downloadUrlLifetimeMillis: Long = 10 * 60 * 1000L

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
        return "$baseUrl/invite/$code"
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
        val path = exchange.requestURI.path
        if (path.startsWith("/files/offline/")) return serveDownload(exchange)
        if (path.startsWith("/objects/") || path.startsWith("/preview/") || path.startsWith("/p/")) {
            serveObjectOrPage(exchange, path)
            return
        }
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
                200 to uploadGrant(bearerUser(exchange) ?: throw unauthorized(), JSONObject(text).put("media_kind", "image"))
            }
            "/v1/me/org/leave" -> {
                requireMethod(method, "POST")
                200 to leaveOrganisation(bearerUser(exchange) ?: throw unauthorized())
            }
            "/v1/projects" -> {
                val user = bearerUser(exchange) ?: throw unauthorized()
                if (method == "POST") return 200 to JSONObject().put("project", createProject(user, JSONObject(text)))
                requireMethod(method, "GET")
                200 to JSONObject().put("projects", JSONArray(synchronized(lock) { projectsByUser[user.id].orEmpty().toList() }))
            }
            "/v1/panoramas" -> {
                val user = bearerUser(exchange) ?: throw unauthorized()
                if (method == "POST") return 200 to JSONObject().put("panorama", registerPanorama(user, JSONObject(text)))
                requireMethod(method, "GET")
                200 to JSONObject().put("panoramas", JSONArray(synchronized(lock) { panoramasByUser[user.id].orEmpty().values.toList() }))
            }
            "/v1/panorama-assets/check" -> {
                requireMethod(method, "POST")
                200 to checkAssets(bearerUser(exchange) ?: throw unauthorized(), JSONObject(text))
            }
            "/v1/uploads/panorama-token" -> {
                requireMethod(method, "POST")
                200 to uploadGrant(bearerUser(exchange) ?: throw unauthorized(), JSONObject(text))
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
            else -> projectRoute(exchange, method, text) ?: offlinePackageRoute(exchange, method, text)
                ?: inviteRoute(exchange, method) ?: throw ApiError(404, "not_found", "接口不存在")
        }
    }

    /** Nickname: 1 to 24 characters once trimmed; avatar_object_key: "" removes the avatar, else an object this user uploaded. */
    private fun updateUser(user: User, request: JSONObject) {
        synchronized(lock) {
            if (request.has("nickname")) {
                val nickname = request.optString("nickname").trim()
                if (nickname.length !in 1..24) throw ApiError(400, "invalid_nickname", "昵称须为 1 到 24 个字符")
                user.nickname = nickname
            }
            if (request.has("avatar_object_key")) {
                val key = request.optString("avatar_object_key")
                if (key.isNotEmpty() && (!key.startsWith(user.id + "/") || objects[key] == null)) {
                    throw ApiError(400, "invalid_avatar", "头像尚未上传")
                }
                user.avatarUrl = if (key.isEmpty()) "" else "$baseUrl/objects/$key"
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

    /** GET /v1/invites/{code}: valid or expired, with the organisation; POST .../accept joins it. */
    private fun inviteRoute(exchange: HttpExchange, method: String): Pair<Int, JSONObject>? {
        val match = INVITE_PATH.matchEntire(exchange.requestURI.path) ?: return null
        val code = match.groupValues[1]
        if (match.groupValues[2].isEmpty()) {
            requireMethod(method, "GET")
            val invite = synchronized(lock) { invites[code] } ?: throw invalidInvite(404)
            val status = if (System.currentTimeMillis() < invite.expiresAtMillis) "valid" else "expired"
            return 200 to JSONObject().put("status", status).put("org_name", invite.org.name)
        }
        requireMethod(method, "POST")
        return 200 to acceptInvite(bearerUser(exchange) ?: throw unauthorized(), code)
    }

    /** Joins the invite's organisation; a member of it is told so, a member of another is refused. */
    private fun acceptInvite(user: User, code: String): JSONObject = synchronized(lock) {
        val invite = invites[code]?.takeIf { System.currentTimeMillis() < it.expiresAtMillis } ?: throw invalidInvite(409)
        val current = user.org
        if (current != null && current !== invite.org) {
            throw ApiError(409, "already_in_other_org", "你已加入其他组织，请先退出后再加入")
        }
        user.org = invite.org
        val alreadyMember = !invite.org.members.add(user.id)
        JSONObject().put("org", orgJson(invite.org)).put("already_member", alreadyMember)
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

    /** /v1/projects/{id}: GET, PATCH (with the current revision), DELETE; /v1/projects/{id}/publish: PATCH. */
    private fun projectRoute(exchange: HttpExchange, method: String, text: String): Pair<Int, JSONObject>? {
        val match = PROJECT_PATH.matchEntire(exchange.requestURI.path) ?: return null
        val user = bearerUser(exchange) ?: throw unauthorized()
        val id = match.groupValues[1]
        val publish = match.groupValues[2].isNotEmpty()
        synchronized(lock) {
            val projects = projectsByUser.getOrPut(user.id) { ArrayList() }
            val index = projects.indexOfFirst { it.getString("id") == id }
            if (index < 0) throw ApiError(404, "project_not_found", "项目不存在")
            val project = projects[index]
            when {
                method == "GET" && !publish -> return 200 to JSONObject().put("project", project)
                method == "DELETE" && !publish -> {
                    projects.removeAt(index)
                    return 200 to JSONObject()
                }
                method != "PATCH" -> throw ApiError(405, "method_not_allowed", "不支持的请求方法 $method")
            }
            val request = JSONObject(text)
            if (request.optLong("revision", -1) != project.getLong("revision")) {
                throw ApiError(409, "revision_conflict", "项目已在别处修改，已载入最新版本")
            }
            if (publish) {
                project.put("published", request.getBoolean("published"))
            } else {
                listOf("name", "summary", "author", "groups", "background_music").forEach { key ->
                    if (request.has(key)) project.put(key, request.get(key))
                }
                if (request.has("panoramas")) project.put("panoramas", scenesOf(user, request.getJSONArray("panoramas")))
            }
            project.put("revision", project.getLong("revision") + 1).put("updated_at", TIME_FORMAT.format(Instant.now()))
            describe(project)
            return 200 to JSONObject().put("project", project)
        }
    }

    private fun createProject(user: User, request: JSONObject): JSONObject {
        val name = request.optString("name").trim()
        if (name.isEmpty()) throw ApiError(400, "invalid_name", "请输入项目名称")
        val now = TIME_FORMAT.format(Instant.now())
        val project = JSONObject()
            .put("id", UUID.randomUUID().toString())
            .put("name", name)
            .put("summary", request.optString("summary"))
            .put("author", request.optJSONObject("author") ?: JSONObject())
            .put("status", "normal")
            .put("published", false)
            .put("revision", 1L)
            .put("groups", request.optJSONArray("groups") ?: JSONArray())
            .put("background_music", JSONObject().put("source", "none").put("loop", true).put("volume", 70))
            .put("created_at", now)
            .put("updated_at", now)
        synchronized(lock) {
            project.put("panoramas", scenesOf(user, request.optJSONArray("panoramas") ?: JSONArray()))
            describe(project)
            projectsByUser.getOrPut(user.id) { ArrayList() }.add(0, project)
        }
        return project
    }

    /** Each scene names a panorama of the user's; the server adds its image and thumbnail URLs. */
    private fun scenesOf(user: User, scenes: JSONArray): JSONArray {
        val result = JSONArray()
        for (index in 0 until scenes.length()) {
            val scene = JSONObject(scenes.getJSONObject(index).toString())
            val panorama = panoramasByUser[user.id]?.get(scene.optString("pano_id"))
                ?: throw ApiError(400, "panorama_not_found", "场景的全景图不存在")
            result.put(scene.put("image_url", panorama.getString("image_url")).put("thumb_url", panorama.getString("thumb_url")))
        }
        return result
    }

    /** The fields that follow from the others: cover, scene count, links and what may be done. */
    private fun describe(project: JSONObject) {
        val scenes = project.getJSONArray("panoramas")
        val id = project.getString("id")
        val published = project.getBoolean("published")
        project.put("cover_url", if (scenes.length() > 0) scenes.getJSONObject(0).getString("thumb_url") else "")
            .put("cover_render_url", "")
            .put("scene_count", scenes.length())
            .put("share_url", if (published) "$baseUrl/p/$id" else "")
            .put("preview_url", "$baseUrl/preview/$id")
            .put("can_preview", true)
            .put("can_share", published)
    }

    /** A panorama is registered under the MD5 of bytes already uploaded to its object key. */
    private fun registerPanorama(user: User, request: JSONObject): JSONObject {
        val id = request.optString("id")
        val key = request.optString("object_key")
        synchronized(lock) {
            val bytes = objects[key] ?: throw ApiError(400, "object_not_found", "上传的文件不存在")
            if (md5(bytes) != id) throw ApiError(400, "md5_mismatch", "文件校验失败，请重新上传")
            val url = "$baseUrl/objects/$key"
            val panorama = JSONObject()
                .put("id", id)
                .put("image_url", url)
                .put("thumb_url", url)
                .put("object_key", key)
                .put("width", request.optInt("width"))
                .put("height", request.optInt("height"))
                .put("size_bytes", bytes.size)
                .put("captured_at", request.optString("captured_at"))
            panoramasByUser.getOrPut(user.id) { LinkedHashMap() }[id] = panorama
            return panorama
        }
    }

    private fun checkAssets(user: User, request: JSONObject): JSONObject {
        val list = request.getJSONArray("md5_list")
        val existing = JSONArray()
        val missing = JSONArray()
        synchronized(lock) {
            for (index in 0 until list.length()) {
                val md5 = list.getString(index)
                panoramasByUser[user.id]?.get(md5)?.let { existing.put(it) } ?: missing.put(md5)
            }
        }
        return JSONObject().put("existing", existing).put("missing", missing)
    }

    /** A one-time PUT URL (the key under the user's folder, a token as query) and the kind's size limit. */
    private fun uploadGrant(user: User, request: JSONObject): JSONObject {
        val kind = request.optString("media_kind")
        val maxBytes = UPLOAD_LIMITS[kind] ?: throw ApiError(400, "invalid_media_kind", "不支持的文件类型")
        val filename = request.optString("filename").replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val key = "${user.id}/${UUID.randomUUID()}/$filename"
        val token = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        synchronized(lock) { uploadTokens[key] = token }
        return JSONObject()
            .put("key", key)
            .put("put_url", "$baseUrl/objects/$key?token=$token")
            .put("content_type", request.optString("content_type"))
            .put("max_size_bytes", maxBytes)
    }

    /** PUT of an object with its grant's token; GET of an object; the preview and share pages. */
    private fun serveObjectOrPage(exchange: HttpExchange, path: String) {
        val key = path.removePrefix("/objects/")
        val (status, type, bytes) = synchronized(lock) {
            val project = projectsByUser.values.flatten().firstOrNull { path.endsWith("/" + it.getString("id")) }
            when {
                exchange.requestMethod == "PUT" && path.startsWith("/objects/") -> {
                    val body = exchange.requestBody.readBytes()
                    val limit = UPLOAD_LIMITS.values.max()
                    if (uploadTokens[key] == null || exchange.requestURI.query != "token=${uploadTokens[key]}") {
                        Triple(403, "text/plain", "bad token".toByteArray())
                    } else if (body.size > limit) {
                        Triple(413, "text/plain", "too large".toByteArray())
                    } else {
                        uploadTokens.remove(key)
                        objects[key] = body
                        Triple(200, "text/plain", ByteArray(0))
                    }
                }
                exchange.requestMethod != "GET" -> Triple(405, "text/plain", "method not allowed".toByteArray())
                path.startsWith("/objects/") -> objects[key]?.let { Triple(200, "image/jpeg", it) }
                    ?: Triple(404, "text/plain", "not found".toByteArray())
                project == null || (path.startsWith("/p/") && !project.getBoolean("published")) ->
                    Triple(404, "text/plain", "not found".toByteArray())
                else -> {
                    val scenes = project.getJSONArray("panoramas")
                    val images = (0 until scenes.length()).joinToString("") {
                        "<figure><img src=\"${scenes.getJSONObject(it).getString("image_url")}\" width=\"100%\"><figcaption>" +
                            html(scenes.getJSONObject(it).optString("title")) + "</figcaption></figure>"
                    }
                    Triple(200, "text/html; charset=utf-8", ("<!doctype html><meta charset=\"utf-8\"><title>" +
                        html(project.getString("name")) + "</title><h1>" + html(project.getString("name")) + "</h1>" + images).toByteArray())
                }
            }
        }
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /** A project of the user's, as the projects endpoints keep it (id and name are what a package needs). */
    fun addProject(userId: String, name: String): String {
        val id = UUID.randomUUID().toString()
        synchronized(lock) { projectsByUser.getOrPut(userId) { ArrayList() }.add(JSONObject().put("id", id).put("name", name)) }
        return id
    }

    private class OfflinePackage(
        val id: String, val projectId: String, val projectName: String, val sequence: Int, val requestId: String, val createdAt: Instant,
    ) {
        var status = "queued"
        var failureCode = ""
        var startedAt: Instant? = null
        var finishedAt: Instant? = null
        var zip: ByteArray? = null
        var willFail = false
    }

    private fun offlinePackageRoute(exchange: HttpExchange, method: String, text: String): Pair<Int, JSONObject>? {
        val path = exchange.requestURI.path
        PROJECT_PACKAGE.matchEntire(path)?.let { match ->
            val user = bearerUser(exchange) ?: throw unauthorized()
            val project = synchronized(lock) { projectsByUser[user.id].orEmpty().firstOrNull { it.optString("id") == match.groupValues[1] } }
                ?: throw ApiError(404, "project_not_found", "项目不存在")
            return if (match.groupValues[2] == "offline-package/estimate") {
                requireMethod(method, "GET")
                200 to JSONObject().put("estimated_bytes", siteZip(project.optString("name")).size.toLong())
            } else {
                requireMethod(method, "POST")
                val requestId = JSONObject(text).optString("request_id")
                if (requestId.isEmpty()) throw ApiError(400, "invalid_request", "缺少 request_id")
                200 to JSONObject().put("package", packageJson(createPackage(user, project, requestId)))
            }
        }
        if (path == "/v1/offline-packages") {
            requireMethod(method, "GET")
            val user = bearerUser(exchange) ?: throw unauthorized()
            val packages = synchronized(lock) { packagesByUser[user.id].orEmpty().onEach(::advance).map(::packageJson) }
            return 200 to JSONObject().put("packages", JSONArray(packages))
        }
        val match = PACKAGE.matchEntire(path) ?: return null
        val user = bearerUser(exchange) ?: throw unauthorized()
        val pkg = synchronized(lock) { packagesByUser[user.id].orEmpty().firstOrNull { it.id == match.groupValues[1] } }
            ?: throw ApiError(404, "package_not_found", "离线包不存在")
        return when (match.groupValues[2]) {
            "" -> if (method == "DELETE") {
                synchronized(lock) { packagesByUser[user.id]?.remove(pkg) }
                200 to JSONObject()
            } else {
                requireMethod(method, "GET")
                200 to JSONObject().put("package", synchronized(lock) { advance(pkg); packageJson(pkg) })
            }
            "/retry" -> {
                requireMethod(method, "POST")
                synchronized(lock) {
                    if (pkg.status != "failed") throw ApiError(409, "package_not_failed", "离线包未失败，无需重试")
                    pkg.status = "queued"
                    pkg.failureCode = ""
                    pkg.startedAt = null
                    pkg.finishedAt = null
                    pkg.willFail = false
                    200 to JSONObject().put("package", packageJson(pkg))
                }
            }
            "/download-url" -> {
                requireMethod(method, "GET")
                val zip = synchronized(lock) { pkg.zip } ?: throw ApiError(409, "package_not_ready", "离线包尚未生成")
                val base = "http://127.0.0.1:${httpServer!!.address.port}"
                val expires = System.currentTimeMillis() + downloadUrlLifetimeMillis
                200 to JSONObject()
                    .put("url", "$base/files/offline/${pkg.id}?expires=$expires")
                    .put("size_bytes", zip.size.toLong())
                    .put("sha256", sha256(zip))
                    .put("file_name", fileName(pkg))
            }
            else -> null
        }
    }

    /** A request id that was seen before gives its package again. */
    private fun createPackage(user: User, project: JSONObject, requestId: String): OfflinePackage = synchronized(lock) {
        val packages = packagesByUser.getOrPut(user.id) { ArrayList() }
        packages.firstOrNull { it.requestId == requestId } ?: run {
            val projectId = project.optString("id")
            val sequence = packages.count { it.projectId == projectId } + 1
            OfflinePackage(UUID.randomUUID().toString(), projectId, project.optString("name"), sequence, requestId, Instant.now()).also {
                if (packageFailures > 0) {
                    packageFailures--
                    it.willFail = true
                }
                packages.add(it)
            }
        }
    }

    /** Each poll moves a package one step: queued, generating, then succeeded (its zip built) or failed. */
    private fun advance(pkg: OfflinePackage) {
        when (pkg.status) {
            "queued" -> {
                pkg.status = "generating"
                pkg.startedAt = Instant.now()
            }
            "generating" -> {
                pkg.finishedAt = Instant.now()
                if (pkg.willFail) {
                    pkg.status = "failed"
                    pkg.failureCode = "generate_failed"
                } else {
                    pkg.zip = siteZip(pkg.projectName)
                    pkg.status = "succeeded"
                }
            }
        }
    }

    private fun fileName(pkg: OfflinePackage) = "${pkg.projectName}-${pkg.sequence}.zip"

    private fun packageJson(pkg: OfflinePackage): JSONObject = JSONObject()
        .put("id", pkg.id)
        .put("project_id", pkg.projectId)
        .put("project_name", pkg.projectName)
        .put("cover_url", "")
        .put("sequence", pkg.sequence)
        .put("status", pkg.status)
        .put("file_name", if (pkg.zip != null) fileName(pkg) else "")
        .put("size_bytes", pkg.zip?.size?.toLong() ?: 0L)
        .put("sha256", pkg.zip?.let(::sha256) ?: "")
        .put("failure_code", pkg.failureCode)
        .put("created_at", pkg.createdAt.truncatedTo(ChronoUnit.SECONDS).toString())
        .put("started_at", pkg.startedAt?.truncatedTo(ChronoUnit.SECONDS)?.toString() ?: JSONObject.NULL)
        .put("finished_at", pkg.finishedAt?.truncatedTo(ChronoUnit.SECONDS)?.toString() ?: JSONObject.NULL)

    /** The project's site as a zip: one top folder with index.html, a style sheet and a cover image. */
    private fun siteZip(projectName: String): ByteArray {
        val cover = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run {
                color = java.awt.Color(0x2E, 0x7D, 0x32)
                fillRect(0, 0, 64, 32)
                dispose()
            }
            ImageIO.write(image, "jpg", out)
        }.toByteArray()
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$projectName</title>" +
            "<link rel=\"stylesheet\" href=\"assets/style.css\"></head><body><h1>$projectName</h1>" +
            "<img src=\"assets/cover/cover.jpg\"></body></html>"
        return ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                listOf(
                    "site/index.html" to html.toByteArray(),
                    "site/assets/style.css" to "body { background: #111; color: #eee; }".toByteArray(),
                    "site/assets/cover/cover.jpg" to cover,
                ).forEach { (name, bytes) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
            }
        }.toByteArray()
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** The download: 403 once the URL has expired, 206 from a Range's offset, 416 past the end. */
    private fun serveDownload(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/files/offline/")
        val expires = exchange.requestURI.query.orEmpty().substringAfter("expires=", "0").toLongOrNull() ?: 0L
        val zip = synchronized(lock) { packagesByUser.values.flatten().firstOrNull { it.id == id }?.zip }
        val range = exchange.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d+)-").matchEntire(it)?.groupValues?.get(1)?.toLong() }
        when {
            zip == null -> exchange.sendResponseHeaders(404, -1)
            System.currentTimeMillis() > expires -> exchange.sendResponseHeaders(403, -1)
            range != null && range >= zip.size -> exchange.sendResponseHeaders(416, -1)
            else -> {
                val body = zip.copyOf()
                if (corruptDownloads > 0) {
                    corruptDownloads--
                    body[body.size / 2] = (body[body.size / 2].toInt() xor 0xFF).toByte()
                }
                val offset = range ?: 0L
                exchange.responseHeaders.set("Content-Type", "application/zip")
                if (range != null) exchange.responseHeaders.set("Content-Range", "bytes $offset-${zip.size - 1}/${zip.size}")
                exchange.sendResponseHeaders(if (range != null) 206 else 200, zip.size - offset)
                exchange.responseBody.write(body, offset.toInt(), (zip.size - offset).toInt())
            }
        }
        exchange.close()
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
        val PROJECT_PATH = Regex("/v1/projects/([^/]+)(/publish)?")
        val INVITE_PATH = Regex("/v1/invites/([A-Za-z0-9_-]+)(/accept)?")
        val UPLOAD_LIMITS = mapOf("image" to 20L * 1024 * 1024, "video" to 60L * 1024 * 1024, "audio" to 30L * 1024 * 1024)
        val PROJECT_PACKAGE = Regex("/v1/projects/([^/]+)/(offline-package/estimate|offline-packages)")
        val PACKAGE = Regex("/v1/offline-packages/([^/]+)(|/retry|/download-url)")
        val EVENT_TEXT_FIELDS = listOf(
            "event_id", "name", "event_time", "device_uuid", "platform", "app_version",
            "os_version", "device_model", "network_type", "launch_id",
        )

        // Whole seconds with an offset: the client's parser reads at most three fraction digits.
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC)
    }
}

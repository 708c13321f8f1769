// Parsers of the server's JSON answers that PanoramaApi uses, moved here from OfflineUtils.kt, whose
// offline-package half does not build yet.
package app.offline

import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/**
 * A string field becomes null when its key is absent or empty, or when json itself is null; scale
 * is kept only when present and not JSON null, while emphasis needs only the key, so a JSON null
 * emphasis reads as false.
 */
fun parseIcon(json: JSONObject?): NativeIconConfig = NativeIconConfig(
    json?.optString("name")?.takeIf { it.isNotEmpty() },
    json?.optString("color")?.takeIf { it.isNotEmpty() },
    if (json != null && json.has("scale") && !json.isNull("scale")) json.optDouble("scale") else null,
    if (json != null && json.has("emphasis")) json.optBoolean("emphasis") else null,
    json?.optString("animation")?.takeIf { it.isNotEmpty() },
)

/**
 * Absent keys give empty strings and zeros from the opt getters; captured_at goes through
 * parseTimeMillis, so a missing capture time becomes the time of parsing.
 */
fun parseCapturedImage(json: JSONObject): PanoramaRecord = PanoramaRecord(
    json.optString("id"),
    json.optString("image_url"),
    json.optString("thumb_url"),
    json.optString("object_key"),
    json.optInt("width"),
    json.optInt("height"),
    json.optLong("size_bytes"),
    parseTimeMillis(json.optString("captured_at")),
)

fun parseTimeMillis(value: String): Long {
    if (value.isEmpty()) return System.currentTimeMillis()
    // Fractions are cut to at most three digits after the dot before parsing.
    val normalized = value.replace(Regex("(\\.\\d{1,9})")) { match ->
        val fraction = match.groupValues[1]
        // The match includes the dot, so four characters keep the dot plus three digits:
        // .123456789 becomes .123, while .5 is left as .5.
        fraction.substring(0, minOf(fraction.length, 4))
    }
    // These are tried in order, the form with a fraction first, so a value without a fraction
    // fails the first and is read by the second.
    val formats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
    )
    // Both formats need an offset. An empty or unparseable value yields the current time, not an
    // error.
    return formats.firstNotNullOfOrNull { fmt ->
        try {
            // A new SimpleDateFormat per attempt keeps its mutable parse state from being shared
            // between calls on different threads.
            SimpleDateFormat(fmt, Locale.US).parse(normalized)?.time
        } catch (_: Exception) {
            // A parse failure only moves on to the next format; firstNotNullOfOrNull gives null
            // once every format has failed.
            null
        }
    } ?: System.currentTimeMillis()
}

fun parseProject(root: JSONObject): NativeProject {
    val groupsArray = root.optJSONArray("groups")
    val scenesArray = root.optJSONArray("panoramas")
    // A missing array counts as zero entries, and mapNotNull drops any entry that is not an
    // object, so the output can be shorter than the array; scenes, hotspots, media, jumps and
    // frames follow the same rule.
    val groups = (0 until (groupsArray?.length() ?: 0)).mapNotNull { index ->
        val group = groupsArray?.optJSONObject(index) ?: return@mapNotNull null
        NativeGroup(
            group.optString("id"),
            group.optInt("position"),
            group.optString("name"),
        )
    }
    val musicObj = root.optJSONObject("background_music")
    val scenes = (0 until (scenesArray?.length() ?: 0)).mapNotNull { index ->
        val scene = scenesArray?.optJSONObject(index) ?: return@mapNotNull null
        val hotspotsArray = scene.optJSONArray("hotspots")
        val sceneJumpsArray = scene.optJSONArray("scene_jumps")
        val hotspots = (0 until (hotspotsArray?.length() ?: 0)).mapNotNull { h ->
            val hotspot = hotspotsArray?.optJSONObject(h) ?: return@mapNotNull null
            val imagesArray = hotspot.optJSONArray("images")
            val videosArray = hotspot.optJSONArray("videos")
            val videos = videosArray?.let {
                (0 until it.length()).mapNotNull { vi ->
                    val video = it.optJSONObject(vi) ?: return@mapNotNull null
                    NativeMedia(video.optString("url"), video.optString("description").ifEmpty { null })
                }
            } ?: emptyList()
            val videoObj = hotspot.optJSONObject("video")
            // With videos [a, b] the hotspot gets the list [a, b] and primary a; with no array but
            // a video object v it gets [v] and v; with neither, an empty list and null.
            val singleVideoItem = videoObj?.let { NativeMedia(it.optString("url"), it.optString("description").ifEmpty { null }) }
            // style falls back to system when absent or empty, an icon without a name becomes
            // NativeIconConfig.DOT, and images stays null without an array, unlike the video list.
            NativeHotspot(
                hotspot.optString("id"),
                hotspot.optString("name"),
                hotspot.optDouble("yaw"),
                hotspot.optDouble("pitch"),
                hotspot.optString("style", "system").ifEmpty { "system" },
                parseIcon(hotspot.optJSONObject("icon")).let { if (it.name == null) NativeIconConfig.DOT else it },
                hotspot.optString("text").ifEmpty { null },
                imagesArray?.let {
                    (0 until it.length()).mapNotNull { ii ->
                        val image = it.optJSONObject(ii) ?: return@mapNotNull null
                        NativeMedia(image.optString("url"), image.optString("description").ifEmpty { null })
                    }
                },
                // 无 videos 数组时退回单个 video
                videos.ifEmpty { listOfNotNull(singleVideoItem) },
                videos.firstOrNull() ?: singleVideoItem,
                hotspot.optJSONObject("link")?.let {
                    NativeLink(it.optString("url"), it.optString("title").ifEmpty { null })
                },
                hotspot.optJSONObject("scene_jump")?.let {
                    parseSceneJump(it)
                },
            )
        }
        // target is read with getJSONObject, so a jump without a target object throws
        // JSONException, which nothing here catches, ending the whole parseProject call.
        val sceneJumps = (0 until (sceneJumpsArray?.length() ?: 0)).mapNotNull { sj ->
            val item = sceneJumpsArray?.optJSONObject(sj) ?: return@mapNotNull null
            SceneJumpItem(
                id = item.optString("id"),
                yaw = item.optDouble("yaw"),
                pitch = item.optDouble("pitch"),
                target = parseSceneJump(item.getJSONObject("target")),
                icon = parseIcon(item.optJSONObject("icon")),
            )
        }
        // 叙事：帧序列 + 音频配置
        val narration = scene.optJSONObject("narration")?.let { n ->
            val framesArray = n.optJSONArray("frames")
            // Built only when the scene has a narration object, otherwise narration is null; fps
            // defaults to 15, audio_mode to none even when empty, and the text, voice and audio
            // url become null when empty.
            NativeNarration(
                (0 until (framesArray?.length() ?: 0)).mapNotNull { fi ->
                    val f = framesArray?.optJSONObject(fi) ?: return@mapNotNull null
                    NativeNarrationFrame(f.optInt("width"), f.optInt("height"), f.optLong("size_bytes"), f.optString("url"))
                },
                n.optInt("fps", 15),
                n.optString("audio_mode", "none").ifEmpty { "none" },
                n.optString("tts_text").ifEmpty { null },
                n.optString("tts_voice").ifEmpty { null },
                n.optString("audio_url").ifEmpty { null },
            )
        }
        // group_id and thumb_url turn an empty or absent value into null rather than an empty
        // string.
        Scene(
            scene.optString("pano_id"),
            scene.optInt("position"),
            scene.optString("group_id").ifEmpty { null },
            scene.optString("title"),
            scene.optString("image_url"),
            scene.optString("thumb_url").ifEmpty { null },
            scene.optJSONObject("initial_view").let {
                // Missing initial_view gives yaw 0, pitch 0, fov 90, set false.
                NativeInitialView(
                    it?.optDouble("yaw", 0.0) ?: 0.0,
                    it?.optDouble("pitch", 0.0) ?: 0.0,
                    it?.optDouble("fov", 90.0) ?: 90.0,
                    it?.optBoolean("set", false) ?: false,
                )
            },
            hotspots,
            sceneJumps,
            narration,
        )
    }
    // author falls back to three empty strings and status to normal; the music source becomes none
    // when absent or empty, track_id stays null unless present and non-null, loop defaults to true
    // and volume to 70.
    return NativeProject(
        root.optString("id"),
        root.optString("name"),
        root.optString("summary"),
        root.optJSONObject("author")?.let {
            NativeAuthor(
                it.optString("avatar_url"),
                it.optString("tagline"),
                it.optString("school"),
            )
        } ?: NativeAuthor("", "", ""),
        root.optString("status", "normal"),
        root.optBoolean("published"),
        root.optLong("revision"),
        ArrayList(groups),
        NativeBackgroundMusic(
            musicObj?.optString("source").orEmpty().ifEmpty { "none" },
            if (musicObj != null && musicObj.has("track_id") && !musicObj.isNull("track_id")) musicObj.optInt("track_id") else null,
            musicObj?.optString("title")?.ifEmpty { null },
            musicObj?.optString("url")?.ifEmpty { null },
            musicObj?.optBoolean("loop", true) ?: true,
            musicObj?.optInt("volume", 70) ?: 70,
        ),
        ArrayList(scenes),
        root.optString("cover_url"),
        root.optString("cover_render_url"),
        root.optInt("scene_count"),
        root.optString("share_url"),
        root.optString("preview_url"),
        root.optBoolean("can_preview"),
        root.optBoolean("can_share"),
        parseTimeMillis(root.optString("created_at")),
        parseTimeMillis(root.optString("updated_at")),
    )
}

/**
 * fov is null when absent or JSON null, and SceneJumpTarget.toJson then leaves the key out, so a
 * missing fov stays missing after a round trip; yaw and pitch default to NaN through optDouble.
 */
private fun parseSceneJump(json: JSONObject): SceneJumpTarget = SceneJumpTarget(
    targetPanoId = json.optString("target_pano_id"),
    yaw = json.optDouble("yaw"),
    pitch = json.optDouble("pitch"),
    fov = if (json.has("fov") && !json.isNull("fov")) json.optDouble("fov") else null,
)

package app.offline

import org.json.JSONObject

/** Where a scene jump leads: the target panorama and the view it opens with; fov is optional. */
data class SceneJumpTarget(
    @JvmField val targetPanoId: String,
    @JvmField val yaw: Double,
    @JvmField val pitch: Double,
    @JvmField val fov: Double?,
) {
    fun toJson(): JSONObject {
        val json = JSONObject().put("target_pano_id", targetPanoId).put("yaw", yaw).put("pitch", pitch)
        fov?.let { json.put("fov", it) }
        return json
    }
}

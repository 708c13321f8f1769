/*
 * Copies the captured frames and their orientation data into a debug-only directory for offline
 * inspection. Each run discards the previous dump first. Each output file name follows the frame's
 * list position, and the index lines are written in the same order.
 */
package app.capture

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import java.io.File

// 仅 debug 构建：清空并重建 filesDir/diag-frames/，把每帧原图 + 各自 IMU 朝向留存下来，
// 并写下 frames.jsonl（每行 JSON：{file, q, focalFull, fullWidth, row, ts}）。
// release 不留存。
internal class DiagnosticFrameDumper(
    private val owner: CaptureViewModel,
    private val frames: List<CapturedFrame>,
) {

    fun dump() {
        val context = owner.getApplication<Application>()
        // The debuggable flag check makes non-debug builds return before touching storage.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return
        }

        try {
            val dir = File(context.filesDir, "diag-frames")
            // Deleting first keeps leftover frames from an earlier, longer run out of the new
            // dump. It also means copyTo, which does not overwrite by default, finds no existing
            // target.
            dir.deleteRecursively()
            dir.mkdirs()
            val index = ArrayList<String>()
            frames.forEachIndexed { i, f ->
                val name = "frame-$i.jpg"
                f.file.copyTo(File(dir, name))
                val q = f.quaternion
                index.add(
                    "{\"file\":\"$name\",\"q\":[${q[0]},${q[1]},${q[2]},${q[3]}]," +
                            "\"focalFull\":${f.focalPixelsFull},\"fullWidth\":${f.fullWidth}," +
                            "\"row\":${f.row},\"ts\":${f.timestampNanoseconds}}",
                )
            }
            File(
                dir,
                "frames.jsonl",
            )
                .writeText(index.joinToString("\n"))
        } catch (e: Exception) {
            // Any failure is only logged, so the directory can be left partly filled.
            Log.w(
                "CaptureViewModel",
                "留存诊断帧失败",
                e,
            )
        }
    }
}

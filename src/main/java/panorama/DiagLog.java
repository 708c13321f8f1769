/*
 * Writes diagnostic lines to logcat and, once init has set a file, also appends them with a
 * timestamp to diag.log in the app files directory. init and log share one lock, so rotation and
 * appends from several threads do not interleave.
 */
package panorama;

import android.app.Application;
import android.util.Log;

import app.collections.Intrinsics;

import kotlin.io.FilesKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 诊断日志：消息同时写入 logcat 与 app 私有目录下的 diag.log；文件超过 512 KiB 时先轮转为 diag.log.1。
 * 未调用 {@link #init} 时只写 logcat。
 */
public abstract class DiagLog {
    /**
     * Volatile so that log can read it outside the lock and still see a file set by init on
     * another thread.
     */
    public static volatile File logFile;
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    public static final Object lock = new Object();

    public static void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        synchronized (lock) {
            if (logFile == null) {
                logFile = new File(application.getApplicationContext().getFilesDir(), "diag.log");
            }
        }
    }

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i("PanoramaDiag", message);
        File file = logFile;
        if (file == null) {
            return;
        }
        final String line;
        synchronized (lock) {
            // Formatting stays inside the lock because SimpleDateFormat is not meant for
            // concurrent use.
            line = timestampFormat.format(new Date()) + " " + message + "\n";
            try {
                // 524288 bytes is 512 KiB; the old diag.log.1 is deleted first so the rename can
                // take its place, leaving at most one rotated file.
                if (file.length() > 524288L) {
                    File oldFile = new File(file.getParentFile(), "diag.log.1");
                    oldFile.delete();
                    file.renameTo(oldFile);
                }
                FilesKt.appendText(file, line, kotlin.text.Charsets.UTF_8);
            } catch (Exception e) {
                Log.w("PanoramaDiag", "写诊断日志失败", e);
            }
        }
    }
}

package app.offline

import java.io.File
import java.security.MessageDigest

/** The MD5 of the whole file as lower-case hex, read in 4 MiB blocks; the panorama's record id. */
fun fileDigest(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(4 * 1024 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read <= 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

package app.ui

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** This bitmap scaled so its longer side is at most maxSide, keeping the aspect; itself when it fits. */
fun Bitmap.scaledDownTo(maxSide: Int): Bitmap {
    val longer = maxOf(width, height)
    if (longer <= maxSide) return this
    val scale = maxSide.toFloat() / longer
    return Bitmap.createScaledBitmap(this, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
}

fun Bitmap.jpegBytes(quality: Int): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()

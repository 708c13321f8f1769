package app.offline

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BarcodeDecoderTest {
    private val link = "http://127.0.0.1:8080/invite/0123456789abcdef0123"

    /** A camera frame's luma plane showing the QR code of text: black modules on white, rows stride bytes apart. */
    private fun frame(text: String, size: Int, stride: Int): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return ByteArray(stride * size) { i -> if (i % stride < size && matrix[i % stride, i / stride]) 0 else -1 }
    }

    @Test
    fun aQrCodeInTheLumaPlaneIsReadAndAnythingElseIsNull() {
        assertEquals(link, BarcodeDecoder.decode(300, 300, 320, frame(link, 300, 320)))
        // The last row needs only the width, not a whole stride.
        assertEquals(link, BarcodeDecoder.decode(300, 300, 320, frame(link, 300, 320).copyOf(299 * 320 + 300)))
        assertNull(BarcodeDecoder.decode(300, 300, 320, frame(link, 300, 320).copyOf(299 * 320 + 299)))
        assertNull(BarcodeDecoder.decode(300, 300, 299, frame(link, 300, 320)))
        assertNull(BarcodeDecoder.decode(300, 300, 320, ByteArray(320 * 300) { -1 }))
    }
}

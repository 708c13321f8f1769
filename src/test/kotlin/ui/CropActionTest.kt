/*
 * Runs CropAction once on a 3000 x 2000 single-colour source, with a scale state of 1 and a pan
 * state built from 5000 and -5000. It then checks the bitmap that CropAction hands to the
 * callback.
 */
package ui

import android.graphics.Bitmap
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import geometry.OffsetValue
import lambdas.Func1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.MutableFloat
import runtime.MutableValue

@RunWith(RobolectricTestRunner::class)
class CropActionTest {
    /** A crop of more than 1024 source pixels comes out 1024 px square, of the picture, however far the pan went. */
    @Test
    fun aLargeCropIsScaledDownTo1024() {
        // Set by the callback, which then returns null.
        var cut: Bitmap? = null
        val source = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF30A060.toInt()) }
        val pan = MutableValue.of(mutableStateOf(OffsetValue(android.support.v4.media.session.b_2.g(5000f, -5000f))))
        CropAction(Func1 { cut = it as Bitmap; null }, source, 600f, 0.3f, MutableFloat(mutableFloatStateOf(1f)), pan).invoke()
        assertEquals(1024, cut!!.width)
        assertEquals(1024, cut!!.height)
        // Every source pixel has the same colour, so the centre pixel matches exactly when the
        // crop comes from the picture.
        assertEquals(0xFF30A060.toInt(), cut!!.getPixel(512, 512))
    }
}

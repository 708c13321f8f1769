/*
 * Draws the lead ad banner as a tappable image once a bitmap exists, and draws nothing before
 * that. tappableImage reads the Context from LocalContext and builds a BitmapDecodeTask from it.
 * It passes that task as the loader to u0.d_2.P and casts the returned value to Bitmap. A non-null
 * bitmap goes into BitmapLayoutContent with onTap. Both exits register a ComposeActionHandler
 * carrying onTap and the caller's changed: kind 10 on the empty path and kind 11 otherwise.
 */
package app.joingroup

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.platform.LocalContext
import app.ui.BitmapDecodeTask
import app.ui.BitmapLayoutContent
import app.ui.ComposeActionHandler

/** The lead ad banner: the image of GET /v1/lead-ad-banner, full width; a tap calls onTap (R8 merged it into ComposeHelpers). */
object LeadAdBanner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tappableImage(
        s: String?,
        onTap: () -> Unit,
        composer: u0.o_2,
        changed: Int,
    ) {
        composer.Z(-1321947139)
        var changed2 = changed or 6
        // composer.i(onTap) decides between 32 and 16 only while both bits are clear in changed;
        // for changed 0 and a false result, changed2 becomes 6 or 16 = 22.
        if (changed and 48 == 0) {
            changed2 = changed2 or if (composer.i(onTap)) 32 else 16
        }
        val source: String?
        if (changed2 and 19 == 18 && composer.D()) {
            composer.R()
            source = s
        } else {
            val imageData = composer.l(LocalContext) as Context
            composer.X(1591286075)
            val invalid = ((changed2 and 14) == 4) or composer.i(imageData)
            var morphGroup = composer.M()
            // In this branch the handler registered at the end always gets a null source; s is
            // passed on only by the branch above.
            source = null
            if (invalid || morphGroup === u0.l_2.a) {
                morphGroup = BitmapDecodeTask(null, imageData, null)
                composer.h0(morphGroup)
            }
            val loader = morphGroup as Function2<Any?, Any?, Any?>
            composer.q(false)
            val currentState = u0.d_2.P(
                null,
                null,
                loader,
                composer,
                (changed2 shl 3 and 112) or 6,
            ).value as Bitmap?
            if (currentState == null) {
                // A null bitmap returns here, so the kind-11 handler below is not registered on
                // this pass.
                val cacheKey = composer.v()
                if (cacheKey != null) {
                    cacheKey.d(ComposeActionHandler(null, onTap, changed, 10))
                }
                return
            }
            val duration = G0.n_2.a
            val baseColor = androidx.compose.foundation.layout.c_2.c(duration, 1F)
            val defaultColor = androidx.compose.foundation.layout.a.n(baseColor, 0F, 8F, 0F, 0F, 13)
            val convertedVal = G0.b_2.w
            val currentColor = defaultColor
            val anim = false
            c0.c_2.a(
                currentColor,
                convertedVal,
                anim,
                C0.h_2.b(-306936217, BitmapLayoutContent(currentState, onTap), composer),
                composer,
                3126,
                4,
            )
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d(ComposeActionHandler(source, onTap, changed, 11))
        }
    }
}

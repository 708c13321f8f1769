/*
 * Packs the transform, both size states, stroke width, optional bitmap and opacity, unchanged,
 * into a new BitmapZoomLambda and passes it with the scope to z.c_2.B.
 */
package app.ui

import android.graphics.Bitmap

class BitmapOverlayJob(
    private val transform: u0.X_2,
    private val target: u0.U_2<IntSize?>,
    private val sourceState: u0.U_2<IntSize?>,
    private val strokeWidth: Float,
    private val bitmap: Bitmap?,
    private val opacity: Float,
) {
    suspend fun run(scope: Y0.D_2) {
        z.c_2.B(scope, BitmapZoomLambda(transform, target, sourceState, strokeWidth, bitmap, opacity))
    }
}

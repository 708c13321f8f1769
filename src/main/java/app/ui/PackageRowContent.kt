/*
 * Two content slots for the packages screen. Each wraps a composable lambda that h runs with the
 * composer and flags it receives.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp

/** A package's cover until its remote image loads: the cover unzipped here (kind 1), else nothing. */
class CoverPlaceholder(private val bitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") kind: Int, private val title: String) : I4.e_2 {
    /**
     * Draws nothing when bitmap is null. Otherwise the bitmap fills the slot, cropped to fit, with
     * title as its content description.
     */
    private val content: @Composable () -> Unit = {
        if (bitmap != null) Image(bitmap.asImageBitmap(), title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }

    /**
     * h calls the composable lambda through its two-argument form, so first and second must be the
     * composer and flags the slot is invoked with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (content as (Any?, Any?) -> Any?)(first, second)
}

/** The empty list's button to the projects (kind 0), where packages are asked for. */
class GoToProjectsButton(@Suppress("UNUSED_PARAMETER") kind: Int, private val onGoToProjects: I4.a) : I4.e_2 {
    private val content: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The accent is stored as a packed long and turned into a ULong for Color. The button
            // itself only calls onGoToProjects.
            TextButton({ onGoToProjects.a() }) { Text("前往项目列表", color = Color(AnimationConstants.ACCENT_COLOR.toULong()), fontSize = 14.sp) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (content as (Any?, Any?) -> Any?)(first, second)
}

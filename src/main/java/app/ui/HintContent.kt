package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.capture.CaptureUiState

/** The camera screen's hint, shown while it fades and slides in: the state's hint on a dark pill. */
@Suppress("UNUSED_PARAMETER")
class HintContent(kind: Int, state: CaptureUiState) : ComposableLambda by hint(state) as ComposableLambda

private fun hint(state: CaptureUiState): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        state.hint ?: "",
        Modifier.background(Color.Black.copy(alpha = 0.55f), RoundedCornerShape(50)).padding(14.dp, 8.dp),
        color = Color.White,
        fontSize = 14.sp,
    )
}

package app.joingroup

import android.os.Build
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.StatusBarHelper
import app.offline.NativeNarration
import app.ui.ActionLambda
import app.ui.ActionLambda2
import app.ui.AnimationConstants
import app.ui.ComponentsKt
import app.ui.Marker
import app.ui.NarrationPlayer

abstract class ComposeHelpers : Marker {

    companion object {
        @JvmField
        var sharedInstance: N0.c_2? = null

        @JvmStatic
        @Composable
        fun showPanel(
            item: NativeNarration?,
            narration: NarrationPlayer,
            bottomPadding: Float
        ) {
            val frames = item?.frames ?: emptyList()
            val nextFlow = narration.playableFlow
            val nextState = nextFlow.collectAsState()
            val disabled = nextState.value
            // playableFlow is collected before this return so that a change in it recomposes the
            // panel and can bring it back. With no frames and that flag off, nothing is drawn.
            if (frames.isEmpty() && !disabled) return

            val enabledState = narration.highlightFlow.collectAsState()
            val highlightState = narration.segmentFlow.collectAsState()
            val segmentState = narration.currentItem.collectAsState()

            val configuration = LocalConfiguration.current
            val screenWidthDp = configuration.screenWidthDp.toFloat()

            // Thumbnail size depends on screen width. For example, 600dp falls in the second band
            // and gives 96dp.
            val thumbSize = when {
                screenWidthDp <= 480f -> 86f
                screenWidthDp <= 767f -> 96f
                else -> 132f
            }

            Box(
                modifier = Modifier.fillMaxWidth().padding(
                    end = 14.dp,
                    bottom = bottomPadding.dp
                ),
                contentAlignment = Alignment.BottomEnd
            ) {
                if (frames.isNotEmpty()) {
                    // The click lambda is rebuilt only when nextState or narration changes, not on
                    // every recomposition.
                    val openAction = remember(nextState, narration) { ActionLambda(narration, 1, nextState) }
                    Box(modifier = ComponentsKt.clickableWithoutRipple(1, Modifier, openAction, false)) {
                        // Show thumbnail
                        val segment = segmentState.value
                        if (segment != null) {
                            Image(
                                bitmap = segment.asImageBitmap(),
                                contentDescription = "\u8bb2\u89e3",
                                modifier = Modifier.size(thumbSize.dp),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // An empty box of the same size keeps the badge in the same corner
                            // until a segment bitmap exists.
                            Box(Modifier.size(thumbSize.dp))
                        }

                        if (disabled) {
                            val action = remember(narration) { ActionLambda2(0, narration) }
                            // A 44dp touch target sits around the smaller badge in the thumbnail's
                            // bottom-end corner.
                            Box(
                                modifier = ComponentsKt.clickableWithoutRipple(
                                    1,
                                    Modifier.align(Alignment.BottomEnd).size(44.dp),
                                    action,
                                    false
                                ),
                                contentAlignment = Alignment.Center
                            ) {
                                Box(
                                    modifier = shadowed(Modifier.size(AnimationConstants.badgeSize), CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    showBadge(enabledState.value, highlightState.value)
                                }
                            }
                        }
                    }
                } else {
                    // No frames: show only the badge
                    val borderColor = shadowed(Modifier.size(AnimationConstants.badgeSize), CircleShape)
                    val action = remember(narration) { ActionLambda2(1, narration) }
                    Box(
                        modifier = ComponentsKt.clickableWithoutRipple(1, borderColor, action, false),
                        contentAlignment = Alignment.Center
                    ) {
                        showBadge(enabledState.value, highlightState.value)
                    }
                }
            }
        }

        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Multiply with overflow detection
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())

            // A sum above 65 proves the product fits in 64 bits. For 3 × 5 the counts are
            // 62+0+61+0 = 123, so the plain multiply at the bottom is used.
            if (leadingZeros <= 65) {
                val sign = (a xor b) ushr 63
                // This is Long.MAX_VALUE when the signs match and wraps to Long.MIN_VALUE when
                // they differ, so it is the saturation bound in the product's direction.
                val max = Long.MAX_VALUE + sign

                if (leadingZeros >= 64) {
                    // Negative a times Long.MIN_VALUE always overflows. For a = -1 the wrapped
                    // product is MIN_VALUE and MIN_VALUE / -1 == b, so the division check below
                    // would not catch it.
                    if (b == Long.MIN_VALUE && a < 0L) {
                        return max
                    }
                    val product = a * b
                    // Between 64 and 65 the product may or may not fit. Dividing back detects the
                    // wrap, and a == 0 is excluded to avoid dividing by zero.
                    return if (a != 0L && product / a != b) max else product
                }
                return max
            }
            return a * b
        }

        @JvmStatic
        @Composable
        fun showBadge(
            nightMode: Boolean,
            showBadge: Boolean
        ) {
            if (showBadge) {
                val color = AnimationConstants.accentColor
                CircularProgressIndicator(
                    modifier = Modifier.size(AnimationConstants.iconSize),
                    color = color,
                    strokeWidth = 2.dp
                )
            } else {
                val color = AnimationConstants.accentColor
                val size = AnimationConstants.iconSize
                SurfaceWithColor(size, nightMode, color)
            }
        }

        @JvmStatic
        fun setLightStatusBars(window: Window, light: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                StatusBarHelper.applyOnApi35(window, light)
            } else if (sdkInt >= 30) {
                StatusBarHelper.applyOnApi30(window, light)
            } else {
                val decorView = window.decorView
                val currentFlags = decorView.systemUiVisibility
                // Only the bits in 0x700 change, and all other visibility flags keep their values.
                // A light status bar clears them, otherwise they are set.
                val newFlags = if (light) currentFlags and 0x700.inv() else currentFlags or 0x700
                decorView.systemUiVisibility = newFlags
            }
        }

        @JvmStatic
        @Composable
        fun showTitle(
            text: String?,
            textSp: Float
        ) {
            // A null or empty title draws nothing, not even the padding box.
            if (text == null || text.isEmpty()) return
            val style = TextStyle(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.55f),
                    offset = Offset(0f, 1.5f),
                    blurRadius = 6f
                )
            )
            Box(
                modifier = Modifier.fillMaxWidth().padding(bottom = textSp.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Text(
                    text = text,
                    modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.65f).dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = style
                )
            }
        }

        @JvmStatic
        fun shrinkBy(inset: Float, packed: Long): Long {
            // Each value read from packed is reduced by inset and floored at 0. With inset 10, 25
            // and 4 become 15 and 0.
            return W0.c_2.i(
                Math.max(0f, M0.a.b(packed) - inset),
                Math.max(0f, M0.a.c(packed) - inset)
            )
        }
    }
}

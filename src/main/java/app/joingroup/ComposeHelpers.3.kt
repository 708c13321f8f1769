package app.joingroup

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.parseHexColor
import app.layout.PositionedItem
import app.panorama.PanoramaUtils
import app.ui.GlyphLabel
import app.ui.Glyphs
import app.ui.HotspotDimens
import app.ui.Palette
import app.ui.tappable

/**
 * Composable building blocks for hotspot badges, tooltips, chips and icon
 * emphasis, plus small resource and bit helpers.
 */
object ComposeHelpers {

    /** Hotspot tooltip without a label or position provider. */
    @Composable
    private fun Tooltip(hotspot: NativeHotspot) {
        val icon = hotspot.icon
        val scale = icon.scale
        val color = parseHexColor(icon.colorHex)
        val emphasis = Emphasis.fromName(icon.emphasisName)
        // This variant has no position provider and an empty label, so only the content shows the
        // title.
        LabeledProgress(
            null,
            scale,
            "",
            color,
            if (icon.emphasisEnabled) emphasis else null,
        ) {
            Text(hotspot.title.uppercase(), fontWeight = FontWeight.Bold, fontSize = 12.sp, letterSpacing = 2.sp)
        }
    }

    /** Hotspot tooltip; the title is shown as label only while [visible]. */
    @Composable
    fun TooltipPopup(hotspot: NativeHotspot, visible: Boolean, positionProvider: () -> Offset) {
        val icon = hotspot.icon
        val scale = icon.scale
        val color = parseHexColor(icon.colorHex)
        // Only the label is hidden while not visible; the uppercased title content is still passed
        // on.
        val label = if (visible) hotspot.title else ""
        val emphasis = Emphasis.fromName(icon.emphasisName)
        // The emphasis is passed on only when icon.emphasisEnabled is set; otherwise the icon is
        // not animated.
        LabeledProgress(
            positionProvider,
            scale,
            label,
            color,
            if (!icon.emphasisEnabled) null else emphasis,
        ) {
            Text(hotspot.title.uppercase(), fontWeight = FontWeight.Bold, fontSize = 12.sp, letterSpacing = 2.sp)
        }
    }

    @Composable
    private fun Badge(mode: VariantMode, color: Color, scale: Double) {
        when (mode) {
            // PREMIUM draws a translucent halo with a solid dot on top and no glyph. Both are
            // sized by the same scale factor.
            VariantMode.PREMIUM -> Box(contentAlignment = Alignment.Center) {
                val factor = scale.toFloat()
                Box(
                    Modifier
                        .size(HotspotDimens.Halo * factor)
                        .background(color.copy(alpha = 0.22f), CircleShape),
                )
                Box(
                    Modifier
                        .size(HotspotDimens.Dot * factor)
                        .background(color, CircleShape)
                        .borderModifier(1.dp, Color.White.copy(alpha = 0.35f), CircleShape),
                )
            }
            else -> {
                // The badge and its glyph share this size. For example, a scale of 1.5 gives 1.5
                // times HotspotDimens.Icon.
                val size = scale.toFloat() * HotspotDimens.Icon
                Box(
                    Modifier
                        .size(size)
                        .background(Color.White.copy(alpha = 0.5f), CircleShape)
                        .borderModifier(1.4.dp, color.copy(alpha = 0.85f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // getValue throws if Glyphs.byKey holds no entry for mode.key, so every
                    // non-PREMIUM mode needs a glyph.
                    GlyphLabel(Glyphs.byKey.getValue(mode.key), true, color, size)
                }
            }
        }
    }

    /** Extracts the 5-bit field starting at [shift]. */
    private fun bitField170(value: Int, shift: Int): Int = value shr shift and 0x1f

    /** Extracts the 5-bit field starting at [shift]. */
    private fun bitField171(value: Int, shift: Int): Int = value shr shift and 0x1f

    /** Translucent card look: soft shadow, white fill and a hairline border. */
    fun Modifier.shadowed(shape: RoundedCornerShape): Modifier =
        this
            .shadow(6.dp, shape, ambientColor = Color.White.copy(alpha = 0.3f), spotColor = Color.White.copy(alpha = 0.3f))
            .background(Color.White.copy(alpha = 0.5f), shape)
            .borderModifier(0.8.dp, Color.Black.copy(alpha = 0.16f), shape)

    @Composable
    private fun ChipLabel(text: String, active: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier
                    .size(44.dp, 34.dp)
                    .background(Palette.ChipSurface, RoundedCornerShape(9.dp))
                    .borderModifier(1.5.dp, if (active) Palette.Accent else Color.Transparent, RoundedCornerShape(9.dp))
                    .tappable(onClick, false),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
            Text(
                text,
                color = if (active) Palette.Accent else Color.Black.copy(alpha = 0.45f),
                fontSize = 10.sp,
            )
        }
    }

    /**
     * Reads the string-array resource whose id is stored in [bundle] under [s].
     * Returns an empty array when the key, the id or the resource is missing.
     */
    internal fun decodeIntArrayResource(context: Context, bundle: Bundle, s: String): Array<String> {
        // A missing key returns an empty array at once, and -1 is the default for a key that
        // exists but holds no Int value.
        val int = if (bundle.containsKey(s)) bundle.getInt(s, -1) else return arrayOf()
        // The -1 sentinel means no usable resource id was stored, so the lookup is skipped and an
        // empty array is returned.
        if (int == -1) { PanoramaUtils.warn("QuirkSettingsLoader", "Resource ID not found for key: $s"); return arrayOf() }
        // Only Resources.NotFoundException is caught and turned into an empty array; any other
        // exception from getStringArray propagates.
        return try { context.resources.getStringArray(int) } catch (e: Resources.NotFoundException) { PanoramaUtils.warnWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: $int", e); arrayOf() }
    }

    /** Animates [content] according to [emphasis]; shows it unchanged when null. */
    @Composable
    private fun AnimatedIcon(emphasis: Emphasis?, glow: Color, pulse: Double, content: @Composable () -> Unit) {
        // A null emphasis returns before any infinite transition is created, so unemphasised icons
        // do not animate.
        if (emphasis == null) { content(); return }
        val transition = rememberInfiniteTransition(label = "icon-emphasis")
        when (emphasis) {
            Emphasis.PULSE -> {
                // With RepeatMode.Restart, the ring snaps back to its smallest, most opaque state
                // every 1800 ms instead of shrinking back.
                val progress = transition.animateFloat(
                    0f,
                    1f,
                    infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
                    label = "pulse",
                )
                // fading ring that grows around the icon
                Box(contentAlignment = Alignment.Center) {
                    // The pulse factor scales the ring's base size independently of the icon's own
                    // scale.
                    val size = HotspotDimens.Icon * pulse.toFloat()
                    Box(
                        Modifier
                            .size((progress.value * 0.45f + 1.0f) * size)
                            .borderModifier(1.5.dp, glow.copy(alpha = (1.0f - progress.value) * 0.40499997f), CircleShape),
                    )
                    content()
                }
            }
            Emphasis.BOUNCE -> {
                val bounce = transition.animateFloat(
                    0.96f,
                    1.12f,
                    infiniteRepeatable(tween(700, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                    label = "bounce",
                )
                // Scale swings between 0.96 and 1.12, taking 700 ms each way. Being applied in
                // graphicsLayer, it changes drawing but not the measured size.
                Box(Modifier.graphicsLayer { scaleX = bounce.value; scaleY = bounce.value }) { content() }
            }
            Emphasis.JITTER -> {
                val jitter = transition.animateFloat(
                    -3f,
                    3f,
                    infiniteRepeatable(tween(450, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                    label = "jitter",
                )
                // The content moves up and down by at most 3 dp, taking 450 ms for each direction.
                Box(Modifier.offset(y = jitter.value.dp)) { content() }
            }
            Emphasis.GLOW -> {
                val glowLevel = transition.animateFloat(
                    0f,
                    1f,
                    infiniteRepeatable(tween(1100, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                    label = "glow",
                )
                Box(
                    Modifier.drawBehind { drawCircle(glow, alpha = glowLevel.value) },
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
        }
    }

    /** Main-axis coordinate of the item's packed offset. */
    private fun getPackedAxis(item: PositionedItem, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) item.offset.y else item.offset.x

}

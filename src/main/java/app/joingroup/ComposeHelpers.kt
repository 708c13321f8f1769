/*
 * Helpers for a panorama tour app, kept on the companion of ComposeHelpers or at top level. They
 * cover Compose pieces for hotspot and scene-jump markers, a narration panel, a title overlay and
 * an icon style editor with its own slider. Other helpers check and re-encode images from base64
 * data URLs, load camera quirk settings from metadata, and do index checks, overflow-aware and
 * rounding arithmetic, GCD, bit-field reading and a binary metadata table lookup. Marker
 * composables all go through LabeledProgress, which optionally places the icon at a point from a
 * position provider, wraps it in AnimatedIcon for the chosen emphasis and adds HintText when a
 * label is given. styleEditor turns every edit into a copied NativeIconConfig passed to onChange,
 * and its slider rebuilds the drag handler whenever the bounds or the callback change.
 */
package app.joingroup

import B.r0_2
import N0.N_2
import N0.P_2
import W.B_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.border
import app.offline.WorkTaskRunner
import app.ui.AuthSessionManager
import app.ui.BitmapDecodeTask
import app.ui.BitmapLayoutContent
import app.ui.ActionCallback2 as NarrationToggle
import app.ui.ScreenContent
import app.ui.OrderListContent
import app.ui.ProgressRunner
import app.ui.SliderRecomposer
import app.ui.StateSetter2
import app.ui.accentColor
import app.ui.defaultShape
import app.webbridge.BridgeException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import u0.U_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offline.MarkerEffect as ColorSwatchRange
import app.offline.MarkerShape as NativeProject
import app.ui.HotspotDimens as AnimationConstants
import app.ui.Icons
import app.ui.clickableWithRipple
import app.ui.hitRadius
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min
import android.content.res.Resources
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as PositionedItem
import app.panorama.PanoramaUtils
import app.ui.HotspotDimens
import app.ui.Palette
import app.ui.tappable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.graphics.parseHexColor
import app.offline.MarkerShape as ActionCallback2
import app.offline.ArrowStyle as ColorOption
import app.offline.DownloadSaver
import app.offline.MarkerEffect as NativeAuthor
import app.offline.NativeIconConfig
import app.ui.ChipShape
import app.ui.Colors
import app.ui.HexColorField
import app.ui.clickEffect
import app.graphics.ColorCompanion
import app.offline.SceneJumpItem
import app.offline.ArrowStyle as SceneLabel
import app.ui.IconDrawer
import app.ui.LabelText
import app.ui.SceneHitTest
import app.ui.ValueComposable
import app.util.UiHelpers
import com.google.zxing.common.BitSource
import com.google.common.base.Preconditions
import androidx.camera.core.impl.Quirk
import com.google.zxing.NotFoundException
import metadata.MetadataRecord
import runtime.Composables
import runtime.Composer
import app.ui.runtime.ComposerConstants
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.PerspectiveTransform
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import shapes.CornerRadius
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.compat.StatusBarHelper
import app.offline.NativeNarration
import app.ui.ActionLambda
import app.ui.ActionLambda2
import app.ui.ComponentsKt
import app.ui.NarrationPlayer
import app.offline.NativeHotspot
import app.offline.showImage
import app.offline.IconColor
import app.offline.colorHex
import app.offline.copy
import app.offline.emphasisEnabled
import app.offline.emphasisName
import app.offline.icon
import app.offline.title
import app.offline.MarkerEffect as Emphasis
import app.offline.MarkerShape as VariantMode
import app.joingroup.ComposeHelpers.Companion.AnimatedIcon
import app.joingroup.ComposeHelpers.Companion.HintText
import app.joingroup.ComposeHelpers.Companion.shadowed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

/**
 * Border width in dp that showScaledContent hands to the Float overload of borderModifier, which
 * converts it with .dp.
 */
private const val BORDER_WIDTH = 1.4f
/**
 * Alpha applied to the marker colour for showScaledContent's border.
 */
private const val FILL_ALPHA = 0.85f
/**
 * Alpha applied to ColorCompanion.baseColor for showScaledContent's node fill.
 */
private const val MODE_FILL_ALPHA = 0.5f



abstract class ComposeHelpers {
    companion object {
        /**
         * Draws a horizontal slider for value: a full-width track, a fill and a round thumb both
         * sized by the fraction progress, inside an outer box of height 36 whose measured size is
         * written into widthState. Dragging runs ProgressRunner with the range bounds,
         * onValueChange and that width state. changed carries per-parameter bits from the caller;
         * styleEditor passes 0, so every parameter is examined here.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun slider(
            value: Float,
            onValueChange: (Float) -> Unit,
            range: O4.a,
            composer: u0.o_2,
            changed: Int,
        ) {
            composer.Z(636232030)
            // Two bits per parameter. When the caller left value's bits (mask 6) empty, they are
            // filled with 4 if composer.d(value) returns true and with 2 otherwise; bits the
            // caller already set are kept.
            var dirty = if (changed and 6 == 0) {
                (if (composer.d(value)) 4 else 2) or changed
            } else {
                changed
            }
            // Same scheme for onValueChange in mask 48: 32 when composer.i reports it, 16
            // otherwise.
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.i(onValueChange)) 32 else 16
            }
            // The range is never compared; when the caller left its bits empty it is recorded as
            // 128 in every case.
            if (changed and 384 == 0) {
                dirty = dirty or 128
            }
            val activeRange: O4.a
            // 147 selects bit 1 plus the low bit of each parameter's pair; 146 means all three
            // pairs read as unchanged and bit 1 is clear. Only then, and while composer.D()
            // returns true, is drawing skipped with the given range kept.
            if (dirty and 147 == 146 && composer.D()) {
                composer.R()
                activeRange = range
            } else {
                composer.T()
                val dirtyDefaults: Int
                // Both branches keep the range as given and clear its three bits (896 = 128 + 256
                // + 512); they differ only in the composer.R() call.
                if (changed and 1 != 0 && !composer.B()) {
                    composer.R()
                    dirtyDefaults = dirty and 896.inv()
                    activeRange = range
                } else {
                    // The passed range is used as given, and the
                    // range's dirty bits are cleared.
                    activeRange = range
                    dirtyDefaults = dirty and 896.inv()
                }
                composer.r()
                // The range's a and b serve as lower and upper bound here, in the progress formula
                // and in the drag handler.
                val clampMin = activeRange.a
                composer.X(-1266312314)
                // Built with u0.d_2.N only while composer.M() returns u0.l_2.a, and then passed to
                // composer.h0; later passes get the stored object back.
                var memoized = composer.M()
                val empty = u0.l_2.a
                if (memoized === empty) {
                    memoized = u0.d_2.N(1, u0.O_2.A)
                    composer.h0(memoized)
                }
                // Measured track width, updated when the layout is sized
                val widthState = memoized as U_2
                composer.q(false)
                val clampMax = activeRange.b
                // An empty or inverted range gives 0 instead of dividing by zero or a negative
                // span. Example: bounds 0.6 and 2.0 with value 1.3 give (1.3 − 0.6) / 1.4 = 0.5; a
                // value of 2.5 clamps to 1.0 and 0.4 to 0.
                val progress = if (clampMax <= clampMin) {
                    0.0f
                } else {
                    ((value - clampMin) / (clampMax - clampMin)).coerceIn(0.0f, 1.0f)
                }
                val frame = G0.n_2.a
                // Outer area built with fraction 1.0 and extent 36; the track below repeats the
                // pattern with extent 4.
                val sizeModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, 1.0f),
                    36f,
                )
                composer.X(-1266296561)
                // The size listener is made once and bound to widthState, the same state object
                // that ProgressRunner receives.
                var sizeListener = composer.M()
                if (sizeListener === empty) {
                    sizeListener = StateSetter2(widthState, 4)
                    composer.h0(sizeListener)
                }
                val onSized = sizeListener as Function1<Any?, Unit>
                composer.q(false)
                val measured = androidx.compose.ui.layout.a.e(sizeModifier, onSized)
                composer.X(-1266293557)
                // The drag handler is rebuilt when onValueChange is flagged changed (bits 112
                // equal 32) or composer.d returns true for either bound; otherwise the stored
                // handler is reused, so a new callback or range is never served by an old handler.
                val invalid = ((dirtyDefaults and 112) == 32) or (composer.d(clampMin) or composer.d(clampMax))
                var dragMemo = composer.M()
                if (invalid || dragMemo === empty) {
                    // It is given widthState itself rather than a number, so a width measured
                    // after creation is visible through that state.
                    val handler = ProgressRunner(clampMin, clampMax, onValueChange, widthState)
                    composer.h0(handler)
                    dragMemo = handler
                }
                val dragHandler = dragMemo as Function2<Any?, Any?, Any?>
                composer.q(false)
                val dragged = Y0.x.b(measured, clampMin, clampMax, dragHandler)
                val boxPolicy = c0.o_2.e(G0.b_2.y, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxModifier = G0.a.d(dragged, composer)
                val nodeFactory = e1.i_2.b
                // A new node comes from nodeFactory when composer.O is true, else the current one
                // is reused; measure policy, locals and modifier are then written in that order,
                // and the hash only when composer.O is true or composer.M() differs from it.
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = e1.i_2.e
                u0.d_2.W(setMeasurePolicy, boxPolicy, composer)
                val setLocals = e1.i_2.d
                u0.d_2.W(setLocals, boxLocals, composer)
                val setHash = e1.i_2.f
                if (composer.O || composer.M() != boxHash) {
                    B.p_2.o(boxHash, composer, boxHash, setHash)
                }
                val setModifier = e1.i_2.c
                u0.d_2.W(setModifier, boxModifier, composer)
                // Track and fill share this extent of 4 and the shape defaultShape, so the fill
                // lies over the track's start.
                val trackHeight = 4f
                val trackModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, 1.0f),
                    trackHeight,
                )
                val trackColor = N0.s_2.b(0.18f, N0.s_2.c)
                val shape = defaultShape
                c0.o_2.a(androidx.compose.foundation.a.a(trackModifier, trackColor, shape), composer, 0)
                // The fill's fraction is progress but at least 0.001, so at the lower bound it
                // still gets a positive fraction where the track uses 1.0.
                val fillModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, progress.coerceAtLeast(0.001f)),
                    trackHeight,
                )
                val fillColor = accentColor
                c0.o_2.a(androidx.compose.foundation.a.a(fillModifier, fillColor, shape), composer, 0)
                // The thumb's area reuses the fill's fraction, so the thumb's box grows and
                // shrinks with the fill.
                val thumbArea = androidx.compose.foundation.layout.c_2.c(frame, progress.coerceAtLeast(0.001f))
                val thumbPolicy = c0.o_2.e(G0.b_2.A, false)
                val thumbHash = composer.P
                val thumbLocals = composer.n()
                val thumbModifier = G0.a.d(thumbArea, composer)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                u0.d_2.W(setMeasurePolicy, thumbPolicy, composer)
                u0.d_2.W(setLocals, thumbLocals, composer)
                if (composer.O || composer.M() != thumbHash) {
                    B.p_2.o(thumbHash, composer, thumbHash, setHash)
                }
                u0.d_2.W(setModifier, thumbModifier, composer)
                // The thumb itself: an 18-unit shape in the accent colour, the same colour as the
                // fill.
                c0.o_2.a(
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.j(frame, 18f), fillColor, j0.e_2.a),
                    composer,
                    0,
                )
                // Two q(true) calls, one for each of the two boxes opened above.
                composer.q(true)
                composer.q(true)
            }
            // When composer.v() returns an object, SliderRecomposer holding value, onValueChange,
            // the resolved range and the original changed bits is handed to its d method.
            val sliderNode = composer.v()
            if (sliderNode != null) {
                sliderNode.d(SliderRecomposer(value, onValueChange, activeRange, changed))
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            // floatToRawIntBits keeps NaN bit patterns as they are. The low word is masked with
            // 0xFFFFFFFF because toLong() sign-extends: −1.0f has bits 0xBF800000, which would
            // otherwise become 0xFFFFFFFFBF800000 and fill the high word with ones.
            val highBits = java.lang.Float.floatToRawIntBits(high)
            return (highBits.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(low).toLong() and 4294967295L)
        }

        /**
         * Turns a touch position into a value between value (lower bound) and divisor (upper
         * bound), rounds it to one decimal and passes it to state. multiplier holds the track
         * width as a number; the position numerator is divided by it and clamped to 0..1. Example:
         * bounds 0.6 and 2.0, width 200, position 100 give fraction 0.5, raw 1.3, result 1.3;
         * position 250 clamps to 1.0 and gives 2.0.
         */
        @JvmStatic
        fun notifyRoundedValue(
            value: Float,
            divisor: Float,
            state: (Float) -> Unit,
            multiplier: U_2,
            numerator: Float,
        ) {
            val tmpTouchPoint = (numerator / (multiplier.value as Number).toInt()).coerceIn(0.0f, 1.0f)
            val rawValue = value + (divisor - value) * tmpTouchPoint
            // Math.rint rounds halves to the even neighbour, so a raw 1.25 gives 12.5 tenths, then
            // 12, then 1.2. The final coerceIn matters when a bound is not a multiple of 0.1: a
            // lower bound of 0.65 rounds to 0.6 and is pulled back to 0.65.
            val rounded = Math.rint((rawValue * 10.0f).toDouble()).toFloat() / 10.0f
            state(rounded.coerceIn(value, divisor))
        }


        /**
         * Returns a new array two longer, with left and right at index and index + 1 and the later
         * elements shifted right; container is not modified. Example: [a, b, c] with index 1 gives
         * [a, left, right, b, c]. index may range from 0 to container.size; outside that copyInto
         * throws.
         */
        @JvmStatic
        fun insertPair(container: Array<Any?>, index: Int, left: Any?, right: Any?): Array<Any?> {
            val output = arrayOfNulls<Any?>(container.size + 2)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index + 2, index, container.size)
            output[index] = left
            output[index + 1] = right
            return output
        }

        /**
         * New array without the two elements at index and index + 1. Example: [a, b, c, d] with
         * index 1 gives [a, d]. index + 2 must not exceed size; a container shorter than two makes
         * arrayOfNulls throw on the negative size.
         */
        @JvmStatic
        fun removePair(index: Int, container: Array<Any?>): Array<Any?> {
            val output = arrayOfNulls<Any?>(container.size - 2)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index, index + 2, container.size)
            return output
        }

        /**
         * One-element form of removePair: [a, b, c] with index 2 gives [a, b]. An empty container
         * makes arrayOfNulls(−1) throw.
         */
        @JvmStatic
        fun removeAt(index: Int, container: Array<Any?>): Array<Any?> {
            val output = arrayOfNulls<Any?>(container.size - 1)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index, index + 1, container.size)
            return output
        }


        /**
         * Sets spanType over start..end with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, after
         * removing spans of the same runtime class that have exactly that start, end and flag, so
         * repeating the call for one range does not pile up copies. Spans of that class that only
         * overlap, or that use other flags, stay in place.
         */
        @JvmStatic
        fun setUniqueSpan(spanned: SpannableStringBuilder, spanType: Any, start: Int, end: Int) {
            val currentStart = spanned.getSpans(start, end, spanType.javaClass)
            for (element in currentStart) {
                if (spanned.getSpanStart(element) == start && spanned.getSpanEnd(element) == end && spanned.getSpanFlags(element) == 33) {
                    spanned.removeSpan(element)
                }
            }
            spanned.setSpan(spanType, start, end, 33)
        }


        /**
         * Checks a data URL and returns its decoded image bytes, throwing BridgeException with
         * code bad_image or too_large. The checks run in this order: the data:image/ prefix and
         * the ;base64, marker (both case-insensitive), the MIME type against three allowed ones, a
         * non-empty payload, the payload length cap, base64 decoding, a non-empty result and the
         * 8388608-byte (8 MiB) cap.
         */
        @JvmStatic
        @Throws(IOException::class, BridgeException::class)
        fun decodeDataUrlImage(raw: String): ByteArray {
            val candidate = raw.trim()
            // ignoreCase lets ;BASE64, match as well; the first occurrence splits header from
            // payload.
            val markerIndex = candidate.indexOf(";base64,", ignoreCase = true)
            return when {
                !candidate.startsWith("data:image/", true) || markerIndex < 0 -> throw BridgeException("bad_image", "只接受 data:image/...;base64 图片")
                else -> {
                    // Index 5 skips "data:", so data:image/png;base64,AAAA yields image/png.
                    // Lowercasing accepts IMAGE/PNG, while image/jpg or image/gif fall outside the
                    // set.
                    val mimeType = candidate.substring(5, markerIndex).lowercase(Locale.ROOT)
                    val validMime = setOf("image/jpeg", "image/png", "image/webp")
                    if (mimeType !in validMime) {
                        throw BridgeException("bad_image", "只支持 JPEG、PNG、WebP")
                    }
                    // All whitespace, line breaks included, is stripped before the length check,
                    // so wrapped payloads are measured and decoded without it.
                    val base64Payload = candidate.substring(markerIndex + 8).filter { !it.isWhitespace() }
                    if (base64Payload.isEmpty()) {
                        throw BridgeException("bad_image", "图片内容无法解析")
                    }
                    // The character cap is tested before decoding, so an oversized payload is
                    // refused without allocating its decoded bytes.
                    if (base64Payload.length > 11184818) {
                        throw BridgeException("too_large", "图片太大")
                    }
                    val bytes = try {
                        // The MIME decoder skips characters outside the base64 alphabet; malformed
                        // padding still raises IllegalArgumentException, which is reported as
                        // bad_image.
                        Base64.getMimeDecoder().decode(base64Payload)
                    } catch (e: IllegalArgumentException) {
                        throw BridgeException("bad_image", "图片内容无法解析")
                    }
                    when {
                        bytes.isEmpty() -> throw BridgeException("bad_image", "图片内容无法解析")
                        // Size cap on the decoded bytes: 8388608 bytes, that is 8 × 1024 × 1024.
                        bytes.size > 8388608 -> throw BridgeException("too_large", "图片太大")
                        else -> bytes
                    }
                }
            }
        }

        /** The scene's thumbnail at [url] (its title as the description), a grey box until it loads. */
        @JvmStatic
        @Composable
        fun CoverImage(url: String?, title: String, modifier: Modifier) {
            showImage(url, title, G0.q_2.unwrap(modifier).background(Color(0xFF3A3A3A)))
        }

        /** The image in [bytes] as a bitmap, null when it is none (BytesSuspendLambda). */
        @JvmStatic
        fun decodeImage(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        /**
         * The unit vector of the direction at [yaw] and [pitch] degrees, in the panorama sphere's
         * frame (PanoramaRenderer's: y up, yaw 0 along -z), as the viewport projects points
         * (ViewportProjector).
         */
        @JvmStatic
        fun yawPitchToVector(yaw: Double, pitch: Double): app.ui.Vec3 {
            // Example: yaw 0 and pitch 0 give (0, 0, −1); yaw 90 gives (1, 0, ≈0); pitch 90 gives
            // (≈0, 1, ≈0) for any yaw. The length is always 1, since cos²·sin² + sin² + cos²·cos²
            // = 1.
            val lat = Math.toRadians(pitch)
            val lng = Math.toRadians(yaw)
            return app.ui.Vec3(Math.cos(lat) * Math.sin(lng), Math.sin(lat), -Math.cos(lat) * Math.cos(lng))
        }

        /**
         * Re-encodes an image as JPEG at quality 85 with its longer edge at most 2048 pixels. A
         * bounds-only decode reads the size, a power-of-two sampled decode brings the longer edge
         * to 4096 or less, and an exact scale finishes the reduction. Example: 10000×6000 is
         * sampled by 4 to 2500×1500, then scaled by 2048 / 2500 = 0.8192 to 2048×1228. Unreadable
         * sizes, failed decoding or failed compression throw BridgeException bad_image.
         */
        @JvmStatic
        fun compressImageBytes(source: ByteArray): ByteArray {
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; bytes
            // that are not an image leave them at −1, which the check below refuses.
            val dimensions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(source, 0, source.size, dimensions)
            if (dimensions.outWidth <= 0 || dimensions.outHeight <= 0) {
                throw BridgeException("bad_image", "图片内容无法解析")
            }
            val sampleOptions = BitmapFactory.Options().apply {
                val maxEdge = maxOf(dimensions.outWidth, dimensions.outHeight)
                var factor = 1
                // Doubles the factor until the sampled longer edge fits 4096: 5000 needs 2, and
                // 10000 needs 4 (10000 / 4 = 2500).
                while (maxEdge / factor > 4096) {
                    factor *= 2
                }
                inSampleSize = factor
            }
            val decoded = BitmapFactory.decodeByteArray(source, 0, source.size, sampleOptions)
                ?: throw BridgeException("bad_image", "图片内容无法解析")
            val outputBitmap = decoded.let { current ->
                val largest = maxOf(current.width, current.height)
                // A bitmap whose longer edge is already within 2048 is compressed as decoded.
                if (largest <= 2048 || largest <= 0) {
                    return@let current
                }
                val scale = 2048f / largest.toFloat()
                // coerceAtLeast(1) keeps a very thin image from scaling to a width or height of 0,
                // which createScaledBitmap rejects.
                val targetWidth = ((current.width * scale).toInt()).coerceAtLeast(1)
                val targetHeight = ((current.height * scale).toInt()).coerceAtLeast(1)
                Bitmap.createScaledBitmap(current, targetWidth, targetHeight, true)
            }
            val writeResult = ByteArrayOutputStream()
            return try {
                if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 85, writeResult)) {
                    throw BridgeException("bad_image", "图片内容无法解析")
                }
                writeResult.toByteArray()
            } finally {
                // Runs whether compression succeeds or throws: the scaled copy is recycled only
                // when it is a separate object, and the decoded bitmap in every case.
                if (outputBitmap !== decoded) {
                    outputBitmap.recycle()
                }
                decoded.recycle()
            }
        }

        @JvmStatic
        @Throws(BridgeException::class)
        fun validateHttpUrl(raw: String): String {
            val trimmed = raw.trim()
            val parsed = try {
                URI(trimmed)
            } catch (e: Exception) {
                throw BridgeException("bad_url", "只能打开 http(s) 页面")
            }
            val scheme = parsed.scheme?.lowercase(Locale.ROOT)
            if (scheme != "https" && scheme != "http") {
                throw BridgeException("bad_url", "只能打开 http(s) 页面")
            }
            if (parsed.host.isNullOrBlank()) {
                throw BridgeException("bad_url", "只能打开 http(s) 页面")
            }
            return trimmed
        }

        /**
         * Picks the wording for an index outside 0..upperBound: the negative-index template when
         * index < 0; an IllegalArgumentException instead of a message when upperBound itself is
         * negative; else the greater-than-size template. Whether the index is bad is decided by
         * the caller. Example: label "index", index 5, upperBound 3 picks the greater-than-size
         * template.
         */
        @JvmStatic
        fun badIndexMessage(label: String, index: Int, upperBound: Int): String = when {
            index < 0 -> L4.a.Q("%s (%s) must not be negative", label, index)
            upperBound < 0 -> throw IllegalArgumentException("negative size: $upperBound")
            else -> L4.a.Q("%s (%s) must not be greater than size (%s)", label, index, upperBound)
        }

        /**
         * width is taken as dp; the Long colour is wrapped in P_2 and its brush is what border
         * receives.
         */
        @JvmStatic
        fun borderModifier(modifier: Modifier, width: Float, color: Long, shape: N_2): G0.q_2 {
            val borderColor = P_2(color)
            return G0.q_2.of(G0.q_2.unwrap(modifier).border(width.dp, borderColor.brush, shape))
        }

        /**
         * Builds quirk settings from manifest metadata: the default-enabled flag (true when the
         * key is absent) and two class sets named by string-array resources under the
         * force-enabled and force-disabled keys. All three values are logged before r0_2 is built.
         * Missing keys, missing resources, unknown classes and classes that do not implement Quirk
         * are dropped with a warning instead of failing.
         */
        @JvmStatic
        fun loadQuirkSettings(context: Context, metaData: Bundle): r0_2 {
            val defaultEnabled = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true)
            val forceEnabled = decodeIntArrayResource(context, metaData, "androidx.camera.core.quirks.FORCE_ENABLED")
            val forceDisabled = decodeIntArrayResource(context, metaData, "androidx.camera.core.quirks.FORCE_DISABLED")
            D.j_2.I("QuirkSettingsLoader", "Loaded quirk settings from metadata:")
            D.j_2.I("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = $defaultEnabled")
            D.j_2.I("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = ${Arrays.toString(forceEnabled)}")
            D.j_2.I("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = ${Arrays.toString(forceDisabled)}")
            return r0_2(
                defaultEnabled,
                HashSet(loadQuirkClasses(forceEnabled)),
                HashSet(loadQuirkClasses(forceDisabled)),
            )
        }

        /**
         * The template and arg are used only after the condition fails, so a passing check builds
         * no message.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean, template: String?, arg: Long) {
            if (!condition) {
                throw IllegalArgumentException(L4.a.Q(template, arg))
            }
        }

        /**
         * Element indexes run from 0 to size − 1, so index == size is rejected, unlike in
         * checkPositionIndex. When size is negative and the index is not, IllegalArgumentException
         * is thrown instead of IndexOutOfBoundsException. Example: index 3 with size 3 gets the
         * must-be-less-than-size template.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message = if (index < 0) {
                    L4.a.Q("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    L4.a.Q("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Positions run from 0 to size inclusive: with size 3, index 3 passes and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badIndexMessage("index", index, size))
            }
        }

        /**
         * Accepts 0 ≤ start ≤ end ≤ size. The local message builder blames start before end and
         * reports the order only when both lie in range. Example: start 2, end 1, size 5 gets the
         * end-less-than-start template.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            fun fallbackMessage(start: Int, end: Int): String =
                if (start < 0 || start > size) {
                    badIndexMessage("start index", start, size)
                } else if (end < 0 || end > size) {
                    badIndexMessage("end index", end, size)
                } else {
                    L4.a.Q("end index (%s) must not be less than start index (%s)", end, start)
                }
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(fallbackMessage(start, end))
            }
        }

        /**
         * Clickable box whose content is OrderListContent fed with the collected loadingFlow value
         * and an animated value from 0 to 360 labelled bgm-spin; a click runs WorkTaskRunner(1,
         * sessionManager). sessionManager's bits use the same 4 or 2 scheme as slider, tested with
         * composer.g or composer.i depending on bit 8.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bgmSpinner(sessionManager: AuthSessionManager, composer: u0.o_2, changed: Int) {
            composer.Z(859306218)
            val changed2 = if (changed and 6 == 0) {
                val differs = if (changed and 8 == 0) composer.g(sessionManager) else composer.i(sessionManager)
                (if (differs) 4 else 2) or changed
            } else changed
            if (changed2 and 3 == 2 && composer.D()) {
                composer.R()
            } else {
                val refreshKey = u0.d_2.w(sessionManager.loadingFlow, composer)
                val binding = W.e_2.g(
                    W.e_2.p("bgm", composer, 0),
                    0f,
                    360f,
                    W.e_2.o(W.e_2.r(4000, 0, B_2.c, 2), 0, 6),
                    "bgm-spin",
                    composer,
                    29112,
                    0,
                )
                composer.X(-1682373662)
                // The click action is rebuilt when sessionManager is flagged changed (bits 14
                // equal 4) or, with bit 8 set, composer.i returns true; otherwise the stored
                // action is reused.
                val trackerComposable = if ((changed2 and 14) != 4 && ((changed2 and 8) == 0 || !composer.i(sessionManager))) 0 else 1
                var refreshKey2 = composer.M()
                if (trackerComposable != 0 || refreshKey2 === u0.l_2.a) {
                    refreshKey2 = WorkTaskRunner(1, sessionManager)
                    composer.h0(refreshKey2)
                }
                val onClick = refreshKey2 as () -> Unit
                composer.q(false)
                ComposeBridge.clickableBox(onClick, C0.h_2.b(763614552, OrderListContent(refreshKey, 0, binding), composer), composer, 48)
            }
            // ScreenContent holding the original changed bits and sessionManager goes to the
            // object composer.v() returns, when there is one.
            val scope = composer.v()
            if (scope != null) {
                scope.d(ScreenContent(changed, 0, sessionManager))
            }
        }

    /**
     * Composable building blocks for hotspot badges, tooltips, chips and icon
     * emphasis, plus small resource and bit helpers.
     */

        /** Hotspot tooltip without a label or position provider. */
        @Composable
        @JvmStatic fun Tooltip(hotspot: NativeHotspot) {
            // Takes scale, colour and emphasis from the icon; the effect is passed only when
            // emphasisEnabled, so a disabled emphasis shows a still icon. With no position
            // provider and an empty label, LabeledProgress adds neither placement nor HintText,
            // and the upper-cased title is the icon content.
            val icon = hotspot.icon
            val scale = icon.getScaleFactor()
            val color = parseHexColor(icon.colorHex)
            val emphasis = DownloadSaver.markerEffectOf(icon.emphasisName)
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
        fun TooltipPopup(hotspot: NativeHotspot, visible: Boolean, positionProvider: () -> Any?) {
            val icon = hotspot.icon
            val scale = icon.getScaleFactor()
            val color = parseHexColor(icon.colorHex)
            // While not visible the label is empty and HintText is left out, but the upper-cased
            // title content is still drawn.
            val label = if (visible) hotspot.title else ""
            val emphasis = DownloadSaver.markerEffectOf(icon.emphasisName)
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

        /**
         * DOT draws a halo at 0.22 alpha under a solid dot with a faint white ring, both scaled by
         * scale. Every other mode draws a half-transparent white circle of Icon × scale with a 1.4
         * dp border in the colour at 0.85 alpha and the mode's glyph; getValue throws
         * NoSuchElementException if mode.key has no glyph.
         */
        @Composable
        @JvmStatic @JvmName("Badge") fun Badge(mode: VariantMode, color: Color, scale: Double) {
            when (mode) {
                VariantMode.DOT -> Box(contentAlignment = Alignment.Center) {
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
                    val size = scale.toFloat() * HotspotDimens.Icon
                    Box(
                        Modifier
                            .size(size)
                            .background(Color.White.copy(alpha = 0.5f), CircleShape)
                            .borderModifier(1.4.dp, color.copy(alpha = 0.85f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        LabelText(Icons.glyphs.getValue(mode.key), true, color.value.toLong(), size)
                    }
                }
            }
        }

        /** Extracts the 5-bit field starting at [shift]. */
        private fun bitField170(value: Int, shift: Int): Int = value shr shift and 0x1f

        /** Extracts the 5-bit field starting at [shift]. */
        private fun bitField171(value: Int, shift: Int): Int = value shr shift and 0x1f

        /** Translucent card look: soft shadow, white fill and a hairline border. */
        fun Modifier.shadowed(shape: Shape): Modifier =
            this
                .shadow(6.dp, shape, ambientColor = Color.White.copy(alpha = 0.3f), spotColor = Color.White.copy(alpha = 0.3f))
                .background(Color.White.copy(alpha = 0.5f), shape)
                .borderModifier(0.8.dp, Color.Black.copy(alpha = 0.16f), shape)

        /** shadowed in the form the indicators, buttons and the narration badge call it. */
        @JvmName("shadowedOf")
        fun shadowed(modifier: Modifier, shape: Shape): Modifier = modifier.shadowed(shape)

        /** borderModifier in the forms the badges, chips, style editor and scene-jump node call it. */
        @JvmName("borderOf")
        fun Modifier.borderModifier(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)

        /**
         * Non-extension form of the Dp overload; styleEditor uses it for the swatch rings and the
         * custom colour preview.
         */
        fun borderModifier(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

        /**
         * Float overload: size is read as dp, which is how showScaledContent passes BORDER_WIDTH.
         */
        fun borderModifier(modifier: Modifier, size: Float, color: Color, shape: Shape): Modifier = modifier.border(size.dp, color, shape)

        /** The marker's label beside its icon (LabeledProgress), sized with the marker's [scale]. */
        @Composable
        @JvmStatic
        fun HintText(text: String, scale: Double) {
            // Start padding of hitRadius(scale) + 4 dp pushes the label past the icon box that
            // LabeledProgress draws at the same start. The font grows with scale, so scale 1.5
            // gives 18 sp; maxLines = 1 keeps long titles on one line.
            Text(
                text,
                Modifier.padding(start = hitRadius(scale) + 4.dp).shadowed(defaultShape).padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color.Black,
                fontSize = (12 * scale).sp,
                maxLines = 1,
            )
        }

        /**
         * A 44 × 34 dp tappable tile above a small caption. The border is drawn in both states,
         * transparent when inactive, so selecting a chip only changes colours.
         */
        @Composable
        internal fun ChipLabel(text: String, active: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    Modifier
                        .size(44.dp, 34.dp)
                        .background(Color(Palette.surface.toULong()), RoundedCornerShape(9.dp))
                        .borderModifier(1.5.dp, if (active) Color(Palette.accent.toULong()) else Color.Transparent, RoundedCornerShape(9.dp))
                        .tappable(onClick, false),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
                Text(
                    text,
                    color = if (active) Color(Palette.accent.toULong()) else Color.Black.copy(alpha = 0.45f),
                    fontSize = 10.sp,
                )
            }
        }

        /**
         * Reads the string-array resource whose id is stored in [bundle] under [s].
         * Returns an empty array when the key, the id or the resource is missing.
         */
        internal fun decodeIntArrayResource(context: Context, bundle: Bundle, s: String): Array<String> {
            // Bundle.getInt also returns the −1 default when the key holds a value that is not an
            // Int, which is then treated like a missing id.
            val int = if (bundle.containsKey(s)) bundle.getInt(s, -1) else return arrayOf()
            if (int == -1) { PanoramaUtils.warn("QuirkSettingsLoader", "Resource ID not found for key: $s"); return arrayOf() }
            // Only Resources.NotFoundException is caught; other failures reach the caller.
            return try { context.resources.getStringArray(int) } catch (e: Resources.NotFoundException) { PanoramaUtils.warnWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: $int", e); arrayOf() }
        }

        /** Animates [content] according to [emphasis]; shows it unchanged when null. */
        @Composable
        internal fun AnimatedIcon(emphasis: Emphasis?, glow: Color, pulse: Double, content: @Composable () -> Unit) {
            // With no emphasis the content is drawn directly and no infinite transition is
            // created; otherwise every branch uses this one transition.
            if (emphasis == null) { content(); return }
            val transition = rememberInfiniteTransition(label = "icon-emphasis")
            when (emphasis) {
                Emphasis.PULSE -> {
                    // PULSE: progress runs from 0 to 1 every 1800 ms and then restarts. The ring
                    // grows from 1.0 to 1.45 times the icon size while its alpha falls from about
                    // 0.405 to 0; at progress 0.5 it is 1.225 × size at alpha ≈ 0.2.
                    val progress = transition.animateFloat(
                        0f,
                        1f,
                        infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
                        label = "pulse",
                    )
                    // fading ring that grows around the icon
                    Box(contentAlignment = Alignment.Center) {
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
                    // BOUNCE: scale swings between 0.96 and 1.12 in 700 ms legs, reversing each
                    // time; graphicsLayer scales only the drawing, so neighbours keep their
                    // places.
                    val bounce = transition.animateFloat(
                        0.96f,
                        1.12f,
                        infiniteRepeatable(tween(700, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                        label = "bounce",
                    )
                    Box(Modifier.graphicsLayer { scaleX = bounce.value; scaleY = bounce.value }) { content() }
                }
                Emphasis.JITTER -> {
                    // JITTER: vertical offset swings between −3 and 3 dp in 450 ms legs; offset
                    // moves the drawing without changing the measured size.
                    val jitter = transition.animateFloat(
                        -3f,
                        3f,
                        infiniteRepeatable(tween(450, easing = FastOutSlowInEasing), RepeatMode.Reverse),
                        label = "jitter",
                    )
                    Box(Modifier.offset(y = jitter.value.dp)) { content() }
                }
                Emphasis.GLOW -> {
                    // GLOW: a circle in the glow colour, filling the box, is drawn behind the
                    // content with alpha swinging between 0 and 1 in 1100 ms legs.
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


        // Walks the table directory to the metadata table, then returns its first entry with a matching tag.
        @JvmStatic
        fun parseMetadataTable(buffer: MappedByteBuffer): MetadataRecord {
            // duplicate shares the bytes but has its own position and byte order, so the caller's
            // buffer keeps its position.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // Header as read here: 4 skipped bytes, an unsigned 16-bit table count, 6 more skipped
            // bytes, then directory records of 16 bytes each.
            data.position(data.position() + 4)
            val tableCount = data.short.toInt() and 0xFFFF
            // More than 100 tables is refused before the directory is walked.
            if (tableCount > 100) throw IOException("Cannot read metadata.")
            data.position(data.position() + 6)

            var entryOffset: Long = -1
            for (current in 0 until tableCount) {
                // Each record: 4-byte tag, 4 skipped, 4-byte unsigned offset, 4 skipped. A
                // matching tag leaves the loop with entryOffset set; any other tag resets it to
                // −1, so −1 after the loop means no match.
                val tag = data.int
                data.position(data.position() + 4)
                entryOffset = data.int.toLong() and 0xFFFFFFFFL
                data.position(data.position() + 4)
                if (1835365473 == tag) break
                entryOffset = (-1).toLong()
            }

            if (entryOffset != -1L) {
                // Adds the distance to entryOffset, which moves the position to entryOffset
                // counted from the buffer's start.
                data.position(data.position() + (entryOffset - data.position()).toInt())
                // Skips 12 bytes to an unsigned 32-bit entry count; each entry is 12 bytes: tag,
                // offset relative to entryOffset, and an ignored int.
                data.position(data.position() + 12)
                val entryCount = data.int.toLong() and 0xFFFFFFFFL

                for (current in 0 until entryCount) {
                    val entryTag = data.int
                    val offset = data.int.toLong() and 0xFFFFFFFFL
                    data.int

                    // Either of the two tags is accepted, and the first entry carrying one wins.
                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        data.position((offset + entryOffset).toInt())
                        val body = MetadataRecord()
                        // The body is read little-endian while the directory was big-endian; the
                        // change applies to data, which becomes the record's buffer.
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        // The int at the body start, read without moving the position, is a
                        // forward distance: offset = body start + that int. start is offset minus
                        // the signed int stored at offset, and value is the short at start.
                        // Example: body at 100 holding 12 gives offset 112; an 8 stored at 112
                        // gives start 104.
                        val bodyLength = data.getInt(data.position())
                        body.buffer = data
                        body.offset = data.position() + bodyLength
                        body.start = body.offset - data.getInt(body.offset)
                        body.value = (body.buffer as ByteBuffer).getShort(body.start).toInt()
                        return body
                    }
                }
            }
            // Reached when no table or no entry matches, including a table count of 0.
            throw IOException("Cannot read metadata.")
        }

        @Composable
        @JvmStatic
        fun showBackdropContent(color: Long) {
            // remember keyed on color builds a new IconDrawer only when the colour changes; the
            // layer is 13 dp square.
            UiHelpers.drawContentLayer(Modifier.Companion.size(13.dp), remember(color) { IconDrawer(color, 3) }, currentComposer, 0)
        }

        // Reads a value stored in up to three fields; a field that is all ones is extended by the next one.
        @JvmStatic
        fun decodeVariableLength(source: BitSource, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Widths above 31 are refused, since Int shifts use only the low five bits and 1 shl
            // 32 would give 1.
            Preconditions.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            // An all-ones field value (3 for 2 bits, 15 for 4 bits) means the value continues into
            // the next field.
            val firstSize = (1 shl firstBits) - 1
            val secondSize = (1 shl secondBits) - 1
            PanoramaUtils.checkedAdd2(PanoramaUtils.checkedAdd2(firstSize, secondSize), (1 shl thirdBits))
            // −1 signals too few bits left at any stage, even after part of the value was read;
            // bits already consumed stay consumed.
            if (source.available() < firstBits) return -1

            // Example with widths 2, 4 and 8: reading 2 returns 2; reading 3 then 7 returns 10;
            // reading 3, then 15, then 10 returns 3 + 15 + 10 = 28.
            var size = source.readBits(firstBits)
            if (size == firstSize) {
                if (source.available() < secondBits) return -1

                val secondValue = source.readBits(secondBits)
                size += secondValue
                if (secondValue == secondSize) {
                    if (source.available() < thirdBits) return -1

                    size += source.readBits(thirdBits)
                }
            }
            return size
        }

        @Composable
        @JvmStatic
        fun showLabelText(label: SceneLabel, color: Long) {
            // Navigation glyph for label.iconKey at 32 dp; getValue throws NoSuchElementException
            // when the key has no glyph.
            LabelText(Icons.navigationIcons.getValue(label.iconKey), false, color, 32.dp)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            // Copies in chunks of 8192 characters until read returns −1; a read of 0 simply loops
            // again. The reader is not closed here.
            val output = StringWriter()
            val buffer = CharArray(8192)
            var numRead: Int
            while (reader.read(buffer).also { numRead = it } >= 0) {
                output.write(buffer, 0, numRead)
            }
            return output.toString()
        }

        @Composable
        @JvmStatic
        fun showScaledContent(label: SceneLabel, color: Long, scale: Double) {
            // Node side is SceneHitTest.nodeSize × scale in dp, so scale 1.5 makes the node one
            // and a half times as wide; fill and border use MODE_FILL_ALPHA, BORDER_WIDTH and
            // FILL_ALPHA from the top of the file.
            val nodeSize: Float = SceneHitTest.nodeSize * scale.toFloat()
            Box(
                modifier = borderModifier(
                    modifier = Modifier.Companion
                        .size(nodeSize.dp)
                        .background(ColorCompanion.withAlpha(MODE_FILL_ALPHA, ColorCompanion.baseColor), CornerRadius.round),
                    size = BORDER_WIDTH,
                    color = ColorCompanion.withAlpha(FILL_ALPHA, color),
                    shape = CornerRadius.round
                ),
                contentAlignment = Alignment.Companion.Center
            ) {
                // The glyph is sized to the whole node.
                LabelText(Icons.navigationIcons.getValue(label.iconKey), false, color, nodeSize.dp)
            }
        }


        @Composable
        @JvmStatic
        fun showPositionedPopup(
            marker: SceneJumpItem,
            label: String?,
            showLabel: Boolean,
            positionProvider: () -> Any?
        ) {
            // The label is shown only when showLabel is true and label is non-null, and the effect
            // is passed only when the icon is emphasised; positionProvider places the marker.
            val progressInfo = marker.icon
            val displayText = if (showLabel && label != null) label else ""
            val progressMode = DownloadSaver.markerEffectOf(progressInfo.resolveAnimation())
            LabeledProgress(
                positionProvider,
                progressInfo.getScaleFactor(),
                displayText,
                parseHexColor(progressInfo.color),
                if (progressInfo.isEmphasized()) progressMode else null
            ) {
                // ValueComposable is called with 0 here where showMarkerLabel passes 1; the colour
                // is parsed once for LabeledProgress and once more for this content.
                ValueComposable(marker, 0).invoke(progressInfo.getScaleFactor(), N0.s_2(parseHexColor(progressInfo.color).value.toLong()), currentComposer, 0)
            }
        }

        /**
         * Resolves each name with Class.forName and keeps only classes assignable to Quirk;
         * unknown names and non-Quirk classes are logged and skipped, and duplicates collapse in
         * the set. An empty array gives an empty set.
         */
        @JvmStatic
        fun loadQuirkClasses(classNames: Array<String>): HashSet<Class<*>> {
            val result = HashSet<Class<*>>()
            for (className in classNames) {
                val clazz = try {
                    val quirkType = Quirk::class.java
                    val clazz = Class.forName(className)
                    if (quirkType.isAssignableFrom(clazz)) clazz else {
                        PanoramaUtils.warn("QuirkSettingsLoader", "$className does not implement the Quirk interface.")
                        null
                    }
                } catch (e: ClassNotFoundException) {
                    PanoramaUtils.warnWithThrowable("QuirkSettingsLoader", "Class not found: $className", e)
                    null
                }
                if (clazz != null) result.add(clazz)
            }
            return result
        }

        @Composable
        @JvmStatic
        fun showMarkerLabel(marker: SceneJumpItem, label: String?) {
            // Like showPositionedPopup without placement or label: no provider, empty text, and
            // takeIf keeps the effect only for emphasised icons.
            val progressInfo = marker.icon
            LabeledProgress(
                null,
                progressInfo.getScaleFactor(),
                "",
                parseHexColor(progressInfo.color),
                DownloadSaver.markerEffectOf(progressInfo.resolveAnimation())
                    .takeIf { progressInfo.isEmphasized() }
            ) {
                ValueComposable(marker, 1).invoke(progressInfo.getScaleFactor(), N0.s_2(parseHexColor(progressInfo.color).value.toLong()), currentComposer, 0)
            }
        }



        /**
         * Bottom-end narration overlay. With frames it shows the current segment bitmap as a
         * thumbnail that toggles narration when tapped, plus a badge button in its corner while
         * playableFlow is true. With no frames but playable it shows the badge button alone; with
         * neither it draws nothing. bottomPadding is applied as dp.
         */
        @JvmStatic
        @Composable
        fun showPanel(
            item: NativeNarration?,
            narration: NarrationPlayer,
            bottomPadding: Float
        ) {
            // A null item counts as having no frames.
            val frames = item?.frames ?: emptyList<Any?>()
            val nextFlow = narration.playableFlow
            val nextState = nextFlow.collectAsState()
            val disabled = nextState.value
            // Returns before any layout, and before the other three flows are collected, when
            // there are no frames and playableFlow is false.
            if (frames.isEmpty() && !disabled) return

            // highlightFlow and segmentFlow feed the badge; segmentIndex supplies the thumbnail
            // bitmap.
            val enabledState = narration.highlightFlow.collectAsState()
            val highlightState = narration.segmentFlow.collectAsState()
            val segmentState = narration.segmentIndex.collectAsState()

            val configuration = LocalConfiguration.current
            val screenWidthDp = configuration.screenWidthDp.toFloat()

            // Thumbnail side by screen width: up to 480 dp gives 86, up to 767 gives 96, wider
            // gives 132; a 600 dp screen gets 96 dp.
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
                    // Keyed on the state and the player, so the toggle action is rebuilt only when
                    // either changes.
                    val openAction = remember(nextState, narration) { NarrationToggle(narration, 1, nextState) }
                    Box(modifier = ComponentsKt.clickableWithoutRipple(1, Modifier, openAction, false)) {
                        // Show thumbnail
                        val segment = segmentState.value
                        // Until a segment bitmap exists, an empty box of the same size holds the
                        // thumbnail's place, so the corner badge keeps its position.
                        if (segment != null) {
                            Image(
                                bitmap = (segment as Bitmap).asImageBitmap(),
                                contentDescription = "\u8bb2\u89e3",
                                modifier = Modifier.size(thumbSize.dp),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Box(Modifier.size(thumbSize.dp))
                        }

                        if (disabled) {
                            // The corner badge passes 0 to ActionLambda2 while the frameless badge
                            // passes 1; the 44 dp box around it gives the badge a 44 dp tap area.
                            val action = remember(narration) { ActionLambda2(0, narration) }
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

        /**
         * Multiplies with saturation: an overflowing product returns Long.MAX_VALUE, or
         * Long.MIN_VALUE when the exact result would be negative. The summed leading zeros of a,
         * ~a, b and ~b bound the product's bit length: above 65 it always fits, below 64 it always
         * overflows, and 64 or 65 needs an exact test. Example: 3 × 5 sums to 123 and returns 15;
         * 2³² × 2³² sums to 62 and returns Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Multiply with overflow detection
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())

            if (leadingZeros <= 65) {
                val sign = (a xor b) ushr 63
                // sign is 1 when the operands' signs differ; adding it to MAX_VALUE wraps to
                // MIN_VALUE, the negative saturation value.
                val max = Long.MAX_VALUE + sign

                if (leadingZeros >= 64) {
                    // −1 × MIN_VALUE wraps to MIN_VALUE, and MIN_VALUE / −1 is MIN_VALUE again, so
                    // the division test below would miss the overflow; this case returns max
                    // first. Its leading-zero sum is 65.
                    if (b == Long.MIN_VALUE && a < 0L) {
                        return max
                    }
                    val product = a * b
                    // Otherwise a product that does not divide back to b has overflowed.
                    return if (a != 0L && product / a != b) max else product
                }
                return max
            }
            return a * b
        }

        /**
         * While showBadge is true a 2 dp accent spinner of iconSize is shown; otherwise
         * SurfaceWithColor gets the same size, nightMode and the accent colour. showPanel passes
         * highlightFlow's value as nightMode and segmentFlow's as showBadge.
         */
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

        /**
         * Branches are tested from the newest API level down, so API 35 and above never reach the
         * API 30 path.
         */
        @JvmStatic
        fun setLightStatusBars(window: Window, light: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                StatusBarHelper.applyOnApi35(window, light)
            } else if (sdkInt >= 30) {
                StatusBarHelper.applyOnApi30(window, light)
            } else {
                // Before API 30 the light-status-bar bit of the decor view's systemUiVisibility
                // flags is used.
                val decorView = window.decorView
                val currentFlags = decorView.systemUiVisibility
                // Only the light-status-bar bit changes, and all other visibility flags keep their values.
                // A light status bar sets it, otherwise it is cleared.
                val newFlags = if (light) currentFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else currentFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                decorView.systemUiVisibility = newFlags
            }
        }

        @JvmStatic
        @Composable
        fun showTitle(
            text: String?,
            textSp: Float
        ) {
            // Nothing is drawn for null or empty text; textSp becomes the bottom padding in dp.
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
                // The width limit is 65% of the screen width, so a 400 dp screen allows 260 dp;
                // longer titles wrap centred, and anything past three lines is cut off.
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


        /*
         * Compose UI for the icon style editor: icon choice, colour presets, custom colour,
         * size and emphasis animation. Helpers of the same class used here:
         *   fun ChipLabel(text: String, selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit)
         *   fun borderModifier(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier
         *   fun slider(value: Float, onChange: (Float) -> Unit, modifier: Modifier?)
         */
        @Composable
        @JvmStatic
        fun styleEditor(
            config: NativeIconConfig, hasColors: Boolean,
            onChange: (NativeIconConfig) -> Unit
        ) {
            // Local text of the hex field, reset whenever config.color changes from outside; a
            // null or empty colour starts it at #FFCC33.
            val selectedColor = remember(config.color) { mutableStateOf((config.color ?: "").ifEmpty { "#FFCC33" }) }
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // icon style
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("图标", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // hasColors selects the marker shape list (dot when config.icon is null)
                        // over the arrow style list (arrow-right when null); each chip shows the
                        // mode above its owner caption and reports a copy with the new icon.
                        if (hasColors) {
                            for (emoji in ActionCallback2.values()) {
                                val selected = (config.icon ?: "dot") == emoji.mode
                                ChipLabel(emoji.owner, selected, { onChange(config.copy(icon = emoji.mode)) }, {
                                    Text(emoji.mode, color = if (selected) Color.Black else Color.White, fontSize = 12.sp)
                                })
                            }
                        } else {
                            for (icon_style in ColorOption.values()) {
                                val selected = (config.icon ?: "arrow-right") == icon_style.mode
                                ChipLabel(icon_style.owner, selected, { onChange(config.copy(icon = icon_style.mode)) }, {
                                    Text(icon_style.mode, color = if (selected) Color.Black else Color.White, fontSize = 12.sp)
                                })
                            }
                        }
                    }
                }

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("颜色", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Medium)

                    // color swatches
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (sw in IconColor.values()) {
                            // Selected on a case-insensitive match, or, when no colour is set, for
                            // the YELLOW swatch, so an unset colour highlights yellow.
                            val selected = config.color.equals(sw.mode, ignoreCase = true) ||
                                (config.color.isNullOrEmpty() && sw == IconColor.YELLOW)
                            val swatchColor = parseHexColor(sw.mode)
                            Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                                if (selected) {
                                    // A 32 dp ring drawn around the 26 dp swatch marks the
                                    // selection.
                                    Box(borderModifier(Modifier.size(32.dp), 2.dp, Colors.TEXT_PRIMARY_WHITE, CircleShape))
                                }
                                val swm = borderModifier(
                                    Modifier.size(26.dp).background(swatchColor, CircleShape),
                                    0.8.dp, Color.White.copy(alpha = 0.25f), CircleShape
                                )
                                Box(
                                    swm.clickEffect(false) {
                                        // The local hex text and the config are updated together,
                                        // so the custom field shows the preset just picked.
                                        selectedColor.value = sw.mode
                                        onChange(config.copy(color = sw.mode))
                                    },
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (selected) {
                                        // dark check mark on light swatches
                                        val luminance = swatchColor.red * 0.299f + swatchColor.green * 0.587f + swatchColor.blue * 0.114f
                                        Text(
                                            "✓", color = if (luminance > 0.6f) Color.Black else Color.White,
                                            fontSize = 11.sp, fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // custom color hex input
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("自定义颜色", color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                        Box(
                            borderModifier(
                                Modifier.size(22.dp).background(parseHexColor(selectedColor.value.ifEmpty { config.color }), CircleShape),
                                0.8.dp, Color.White.copy(alpha = 0.25f), CircleShape
                            )
                        )
                        HexColorField(
                            selectedColor.value,
                            { v -> selectedColor.value = v; onChange(config.copy(color = selectedColor.value.ifEmpty { null })) },
                            "#FFCC33",
                            Modifier.width(120.dp)
                        )
                    }
                }

                // scale slider
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "大小", Modifier.weight(1f), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Shows the scale with one decimal in the default locale, so 1.25 reads
                        // 1.3×.
                        Text(String.format("%.1f×", config.getScaleFactor()), color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
                    }
                    // Bounds 0.6 and 2.0 for the slider; changed = 0 makes slider examine every
                    // parameter itself. Each move emits a config copy with the new scale as a
                    // Double.
                    slider(config.getScaleFactor().toFloat(), { c -> onChange(config.copy(scale = c.toDouble())) }, O4.a(0.6f, 2.0f), u0.o_2.of(currentComposer), 0)
                }

                // emphasis toggle
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "强调动画", Modifier.weight(1f), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Toggling writes isEmphasized into a copy; the animation chips below
                        // appear only while it is on.
                        Switch(
                            config.isEmphasized, { onChange(config.copy(isEmphasized = it)) },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = Colors.TEXT_PRIMARY_WHITE,
                                uncheckedTrackColor = Color.White.copy(alpha = 0.18f)
                            )
                        )
                    }
                    if (config.isEmphasized) {
                        Row(
                            Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            for (anim in NativeAuthor.values()) {
                                // No stored animation counts as pulse.
                                val selected = (config.animation ?: "pulse") == anim.mode
                                Text(
                                    anim.owner,
                                    Modifier
                                        .background(if (selected) Colors.TEXT_PRIMARY_WHITE else Colors.CHIP_BACKGROUND, ChipShape)
                                        .padding(horizontal = 11.dp, vertical = 7.dp)
                                        .clickEffect(false) { onChange(config.copy(animation = anim.mode)) },
                                    color = if (selected) Color.Black else Color.White.copy(alpha = 0.75f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

var cachedGraphic: N0.g_2? = null

/**
 * Overflow can only happen when both operands share a sign, and then the result must keep that
 * sign. Example: Long.MAX_VALUE + 1 wraps negative while a is positive, so it throws; −5 + 3 has
 * mixed signs and passes.
 */
fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return result
}

@Composable
fun ClickableContainer(onClick: () -> Unit, content: @Composable () -> Unit) {
    // A circle of containerSize with the shadowed card look; tapping it runs onClick with a
    // ripple.
    Box(modifier = shadowed(Modifier.size(AnimationConstants.containerSize), CircleShape).clickableWithRipple(onClick = onClick), contentAlignment = Alignment.z, content = { content() })
}

/**
 * Shared marker frame: an icon box hitRadius(value) wide holding content wrapped in AnimatedIcon
 * with the effect in lines and the glow colour, and HintText beside it when label is non-empty.
 * onClick, when given, acts as the position provider and is read during layout, not during
 * composition.
 */
@Composable
internal fun LabeledProgress(onClick: (() -> Any?)?, value: Double, label: String, color: Color, lines: ColorSwatchRange?, content: @Composable () -> Unit) {
    val inset = hitRadius(value)

    // With a position provider the marker sits with its icon's centre on the point it gives (a
    // ScreenPoint of the scene view), and is left out while it gives none.
    val base = if (onClick == null) Modifier else Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Anything that is not a ScreenPoint, null included, counts as no point.
        val point = onClick() as? app.ui.ScreenPoint
        layout(placeable.width, placeable.height) {
            // x subtracts half the icon box width and y half the whole height, so the icon's
            // centre lands on the point. Example: point (300, 500), icon box 40 px, height 60 →
            // placed at (280, 470). The size is still reported when nothing is placed.
            if (point != null) placeable.place((point.screenX - inset.toPx() / 2).toInt(), (point.screenY - placeable.height / 2.0).toInt())
        }
    }
    Box(modifier = base.e(inset).q(Alignment.b0, true), contentAlignment = Alignment.g, content = {
        Box(modifier = Modifier.size(inset).align(Alignment.y), contentAlignment = Alignment.z, content = { AnimatedIcon(lines, color, value) { content() } })
        if (label.isNotEmpty()) HintText(label, value)
    })

}

/**
 * Divides with the given RoundingMode. An exact division returns the truncated quotient at once;
 * otherwise sign tells which side of zero the exact result lies on, and the mode decides whether
 * to step one further from zero. A divisor of 0 throws ArithmeticException from the Long division.
 */
fun divideRounding(dividend: Long, divisor: Long, mode: RoundingMode): Long {
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder == 0L) {
        return quotient
    }
    // +1 when the exact result is positive, -1 when it is negative
    val sign = ((dividend xor divisor) shr 63).toInt() or 1
    // Example FLOOR with 7 / −2: quotient −3, remainder 1, sign −1, so it steps to −4; CEILING
    // keeps −3, and UP always steps.
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            if (remainder != 0L) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> sign < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> sign > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = abs(remainder)
            // overHalf compares the remainder with its distance to the next multiple, and 0 means
            // an exact tie. Example HALF_EVEN 7 / 2: quotient 3, remainder 1, overHalf 1 − 1 = 0,
            // quotient odd, so 4; 5 / 2 stays 2. HALF_DOWN never steps on a tie.
            val overHalf = absRemainder - (abs(divisor) - absRemainder)
            if (overHalf == 0L) {
                mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
            } else {
                overHalf > 0L
            }
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + sign else quotient
}

@Composable
fun TextButton(text: String, onClick: () -> Unit, icon: (@Composable () -> Unit)? = null) {
    // Padding comes after the click modifier, so the padded area belongs to the tap target; the
    // optional icon follows the single-line text.
    Row(modifier = shadowed(Modifier, defaultShape).clickableWithRipple(onClick = onClick).padding(horizontal = 14.dp, vertical = 9.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Z, content = {
        Text(text = text, color = Color.c, fontSize = 15.sp, fontWeight = FontWeight.A, maxLines = 1)
        icon?.invoke()
    })

}

// Binary GCD on non-negative values
fun gcd(a: Long, b: Long): Long {
    // Negative inputs fail with IllegalArgumentException; a zero input returns the other one, so
    // gcd(0, 0) is 0.
    require(a >= 0L) { "a ($a) must be >= 0" }
    require(b >= 0L) { "b ($b) must be >= 0" }
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    // Factors of two are set aside as min(aTwos, bTwos) and restored by the final shift, leaving x
    // and y odd.
    val aTwos = a.countTrailingZeroBits()
    var x = a shr aTwos
    val bTwos = b.countTrailingZeroBits()
    var y = b shr bTwos
    while (x != y) {
        // Branch-free step: minDeltaOrZero is delta when negative and 0 otherwise, so y becomes
        // min(x, y) and x becomes |x − y| with its factors of two removed. Example gcd(12, 18): x
        // 3, y 9; delta −6 gives y 3 and x 6 → 3; the loop ends and 3 shl 1 = 6.
        val delta = x - y
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        y += minDeltaOrZero
        x = absDelta shr absDelta.countTrailingZeroBits()
    }
    return x shl min(aTwos, bTwos)
}

/**
 * Filled circle in color on a 13 dp canvas.
 */
@Composable
internal fun DotIndicator(color: Color) = Canvas(modifier = Modifier.size(13.dp)) {
    drawCircle(color = color)
}

/**
 * Error text naming value, for something the SaveableStateRegistry cannot store in a Bundle.
 */
fun unsaveableValueMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Circle outline with a 1 dp stroke at indicatorSize; SmallIndicator below fills the same size.
 */
@Composable
private fun TinyIndicator(color: Color) = Canvas(modifier = Modifier.size(AnimationConstants.indicatorSize)) {
    drawCircle(color = color, style = Stroke(width = 1.dp.toPx()))
}

@Composable
internal fun SmallIndicator(color: Color) = Canvas(modifier = Modifier.size(AnimationConstants.indicatorSize)) {
    drawCircle(color = color)
}

// Bit 1: synthesize bold, bit 2: synthesize italic
fun fontSynthesisFlags(fontWeight: FontWeight, fontStyle: FontStyle): Int {
    // Weight is compared against FontWeight.w, and only FontStyle.Italic sets the other bit.
    // Example: bold italic gives 3, italic alone gives 2, neither gives 0.
    val isBold = fontWeight >= FontWeight.w
    val isItalic = fontStyle == FontStyle.Italic
    return when {
        isItalic && isBold -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

@Composable
internal fun GroupLabel() {
    // alpha(0) hides the text and clearAndSetSemantics removes it from accessibility, but it is
    // still measured and takes the space of a visible label.
    Text("组", modifier = Modifier.padding(horizontal = 13.dp, vertical = 6.dp).alpha(0f).clearAndSetSemantics { }, fontSize = 12.sp, fontWeight = FontWeight.z)
}

/**
 * checked shows the filled indicator and unchecked the outlined one, inside a shadowed circle of
 * toggleSize that runs onClick.
 */
@Composable
fun ToggleButton(checked: Boolean, onClick: () -> Unit) = Box(modifier = shadowed(Modifier.size(AnimationConstants.toggleSize), CircleShape).clickableWithRipple(onClick = onClick), contentAlignment = Alignment.z, content = {
    if (checked) SmallIndicator(Color.b(0.92f, Color.c)) else TinyIndicator(Color.b(0.9f, Color.c))
})

@Composable
private fun StatusLabel(project: NativeProject, color: Color) {
    // DOT draws a 13 dp filled circle; other shapes draw their glyph at 32 dp, and getValue throws
    // when project.key has none.
    when (project) {
        NativeProject.DOT -> Box(modifier = Modifier.size(13.dp).background(color, CircleShape))
        else -> LabelText(Icons.glyphs.getValue(project.key), true, color.value.toLong(), 32.dp)
    }
}

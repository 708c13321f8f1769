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
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.offline.CancelSignal
import app.ui.AuthSessionManager
import app.ui.BitmapDecodeTask
import app.ui.BitmapLayoutContent
import app.ui.ComposeActionHandler
import app.ui.OrderListContent
import app.ui.ScreenContent
import app.ui.SliderDragHandler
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

abstract class ComposeHelpers : p.a {
    companion object {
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
            var dirty = if (changed and 6 == 0) {
                (if (composer.d(value)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.i(onValueChange)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty = dirty or 128
            }
            val activeRange: O4.a
            if (dirty and 147 == 146 && composer.D()) {
                composer.R()
                activeRange = range
            } else {
                composer.T()
                val dirtyDefaults: Int
                if (changed and 1 != 0 && !composer.B()) {
                    composer.R()
                    dirtyDefaults = dirty and 896.inv()
                    activeRange = range
                } else {
                    // When the caller relies on the default, the range is 0.6..2.0, and the
                    // range's dirty bits are cleared.
                    activeRange = O4.a(0.6f, 2.0f)
                    dirtyDefaults = dirty and 896.inv()
                }
                composer.r()
                val clampMin = activeRange.a
                composer.X(-1266312314)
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
                // An empty or inverted range gives progress 0, which avoids dividing by zero or by
                // a negative span.
                val progress = if (clampMax <= clampMin) {
                    0.0f
                } else {
                    ((value - clampMin) / (clampMax - clampMin)).coerceIn(0.0f, 1.0f)
                }
                val frame = G0.n_2.a
                val sizeModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, 1.0f),
                    36f,
                )
                composer.X(-1266296561)
                var sizeListener = composer.M()
                if (sizeListener === empty) {
                    sizeListener = StateSetter2(widthState, 4)
                    composer.h0(sizeListener)
                }
                val onSized = sizeListener as Function1<Any?, Unit>
                composer.q(false)
                val measured = androidx.compose.ui.layout.a.e(sizeModifier, onSized)
                composer.X(-1266293557)
                // The drag handler captures onValueChange and both bounds, so it is rebuilt when
                // any of them changes; otherwise it would report values for a stale range.
                val invalid = ((dirtyDefaults and 112) == 32) or (composer.d(clampMin) or composer.d(clampMax))
                var dragMemo = composer.M()
                if (invalid || dragMemo === empty) {
                    val handler = SliderDragHandler(clampMin, clampMax, onValueChange, widthState, null)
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
                val trackHeight = 4f
                val trackModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, 1.0f),
                    trackHeight,
                )
                val trackColor = N0.s_2.b(0.18f, N0.s_2.c)
                val shape = defaultShape
                c0.o_2.a(androidx.compose.foundation.a.a(trackModifier, trackColor, shape), composer, 0)
                // A floor of 0.001 keeps the fill and thumb boxes at a nonzero fraction of the
                // width even at progress 0.
                val fillModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(frame, progress.coerceAtLeast(0.001f)),
                    trackHeight,
                )
                val fillColor = accentColor
                c0.o_2.a(androidx.compose.foundation.a.a(fillModifier, fillColor, shape), composer, 0)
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
                c0.o_2.a(
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.j(frame, 18f), fillColor, j0.e_2.a),
                    composer,
                    0,
                )
                composer.q(true)
                composer.q(true)
            }
            val sliderNode = composer.v()
            if (sliderNode != null) {
                // The restart lambda keeps the original changed flags, so defaults are worked out
                // again on each recomposition.
                sliderNode.d = SliderRecomposer(value, onValueChange, activeRange, changed)
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            val highBits = java.lang.Float.floatToRawIntBits(high)
            // The mask keeps a negative low float's sign extension from overwriting the high 32
            // bits.
            return (highBits.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(low).toLong() and 4294967295L)
        }

        @JvmStatic
        fun notifyRoundedValue(
            value: Float,
            divisor: Float,
            state: (Float) -> Unit,
            multiplier: U_2,
            numerator: Float,
        ) {
            // The numerator becomes a fraction of the integer width, clamped to 0..1, e.g. 150
            // over width 300 gives 0.5.
            val tmpTouchPoint = (numerator / (multiplier.getValue() as Number).toInt()).coerceIn(0.0f, 1.0f)
            // Interpolates between value and divisor, e.g. 0.6 + (2.0 - 0.6) * 0.5 = 1.3.
            val rawValue = value + (divisor - value) * tmpTouchPoint
            // Rounds to one decimal place; Math.rint breaks ties to the even digit, so 12.5 tenths
            // becomes 1.2.
            val rounded = Math.rint((rawValue * 10.0f).toDouble()).toFloat() / 10.0f
            // Clamping after rounding keeps the result inside the bounds when they are not on a
            // 0.1 step.
            state(rounded.coerceIn(value, divisor))
        }

        // Whether the point (in root coordinates) lies within the attached node's bounds
        @JvmStatic
        fun isPointInBounds(layoutCoords: J0.e_2, point: Long): Boolean {
            val wrapper = (layoutCoords as G0.p_2).g
            // A detached node never contains the point.
            if (!wrapper.b0) {
                return false
            }
            val layout = e1.f_2.t(layoutCoords).l0
            val outerNode = layout.c as e1.t_2
            if (!outerNode.y0.b0) {
                return false
            }
            val offset = outerNode.x
            val position = outerNode.K(0L)
            val startX = M0.c_2.e(position)
            val startY = M0.c_2.f(position)
            val height = startY + (offset and 4294967295L).toInt()
            val width = startX + (offset shr 32).toInt()
            val pointX = M0.c_2.e(point)
            // Both edges are inclusive. Width comes from the high 32 bits of the packed size and
            // height from the low 32 bits.
            if (!(startX <= pointX && pointX <= width)) {
                return false
            }
            val pointY = M0.c_2.f(point)
            return startY <= pointY && pointY <= height
        }

        @JvmStatic
        fun insertPair(container: Array<Any?>, index: Int, left: Any?, right: Any?): Array<Any?> {
            // Index must be within 0..size. Example: inserting x, y at 0 into [a, b] gives [x, y,
            // a, b].
            val output = arrayOfNulls<Any?>(container.size + 2)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index + 2, index, container.size)
            output[index] = left
            output[index + 1] = right
            return output
        }

        @JvmStatic
        fun removePair(index: Int, container: Array<Any?>): Array<Any?> {
            // Needs index + 2 <= size; an array shorter than 2 fails on the negative length.
            val output = arrayOfNulls<Any?>(container.size - 2)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index, index + 2, container.size)
            return output
        }

        @JvmStatic
        fun removeAt(index: Int, container: Array<Any?>): Array<Any?> {
            // Needs index < size; an empty array fails on the negative length.
            val output = arrayOfNulls<Any?>(container.size - 1)
            container.copyInto(output, 0, 0, index)
            container.copyInto(output, index, index + 1, container.size)
            return output
        }

        @JvmStatic
        fun toExtractedText(editorValue: t1.x): ExtractedText {
            val textRange = editorValue.a
            return ExtractedText().apply {
                val text = textRange.a
                this.text = text
                startOffset = 0
                partialEndOffset = text.length
                // A partialStartOffset of -1 marks the whole text as replaced, not a partial
                // range.
                partialStartOffset = -1
                val selection = editorValue.b
                selectionStart = n1.H_2.e(selection)
                selectionEnd = n1.H_2.d(selection)
                // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
                flags = (if (!editorValue.a.a.contains('\n')) 1 else 0)
            }
        }

        @JvmStatic
        fun setUniqueSpan(spanned: SpannableStringBuilder, spanType: Any, start: Int, end: Int) {
            val currentStart = spanned.getSpans(start, end, spanType.javaClass)
            for (element in currentStart) {
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Only spans of the same class with exactly this
                // range and flag are removed, so repeated calls do not stack duplicates.
                if (spanned.getSpanStart(element) == start && spanned.getSpanEnd(element) == end && spanned.getSpanFlags(element) == 33) {
                    spanned.removeSpan(element)
                }
            }
            spanned.setSpan(spanType, start, end, 33)
        }

        @JvmStatic
        fun addSuppressed(source: Throwable, candidate: Throwable) {
            // A throwable cannot suppress itself, because Throwable.addSuppressed throws
            // IllegalArgumentException for that, so self-suppression is skipped.
            if (source !== candidate) {
                val sdk = E4.a.a
                // Throwable.addSuppressed exists only from API level 19; below that the call goes
                // through D4.a.a and is skipped when that is null.
                if (sdk != null && sdk < 19) {
                    val method = D4.a.a
                    method?.invoke(source, candidate)
                } else {
                    source.addSuppressed(candidate)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class, BridgeException::class)
        fun decodeDataUrlImage(raw: String): ByteArray {
            val candidate = raw.trim()
            val markerIndex = candidate.indexOf(";base64,", ignoreCase = true)
            return when {
                !candidate.startsWith("data:image/", true) || markerIndex < 0 -> throw BridgeException("bad_image", "只接受 data:image/...;base64 图片")
                else -> {
                    // Index 5 skips "data:", so "data:image/PNG;base64,..." yields "image/png";
                    // any parameters before the marker make the type fail the check below.
                    val mimeType = candidate.substring(5, markerIndex).lowercase(Locale.ROOT)
                    val validMime = setOf("image/jpeg", "image/png", "image/webp")
                    if (mimeType !in validMime) {
                        throw BridgeException("bad_image", "只支持 JPEG、PNG、WebP")
                    }
                    // Adding 8 skips the ";base64," marker; whitespace is stripped so line-wrapped
                    // payloads are accepted and the length check counts only payload characters.
                    val base64Payload = candidate.substring(markerIndex + 8).filter { !it.isWhitespace() }
                    if (base64Payload.isEmpty()) {
                        throw BridgeException("bad_image", "图片内容无法解析")
                    }
                    // 11184818 base64 characters is just above 8388608 * 4 / 3 (about 11184811),
                    // so input that cannot decode within the 8388608-byte limit is rejected before
                    // any decoding work.
                    if (base64Payload.length > 11184818) {
                        throw BridgeException("too_large", "图片太大")
                    }
                    val bytes = try {
                        Base64.getMimeDecoder().decode(base64Payload)
                    } catch (e: IllegalArgumentException) {
                        throw BridgeException("bad_image", "图片内容无法解析")
                    }
                    when {
                        bytes.isEmpty() -> throw BridgeException("bad_image", "图片内容无法解析")
                        // The decoded size is checked again because the length check above only
                        // bounds the encoded text.
                        bytes.size > 8388608 -> throw BridgeException("too_large", "图片太大")
                        else -> bytes
                    }
                }
            }
        }

        @JvmStatic
        fun compressImageBytes(source: ByteArray): ByteArray {
            val dimensions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(source, 0, source.size, dimensions)
            if (dimensions.outWidth <= 0 || dimensions.outHeight <= 0) {
                throw BridgeException("bad_image", "图片内容无法解析")
            }
            val sampleOptions = BitmapFactory.Options().apply {
                val maxEdge = maxOf(dimensions.outWidth, dimensions.outHeight)
                var factor = 1
                // The factor doubles until the longer edge is at most 4096, e.g. a 10000-pixel
                // edge gives factor 4 (10000 / 4 = 2500), so huge images never decode at full
                // size.
                while (maxEdge / factor > 4096) {
                    factor *= 2
                }
                inSampleSize = factor
            }
            val decoded = BitmapFactory.decodeByteArray(source, 0, source.size, sampleOptions)
                ?: throw BridgeException("bad_image", "图片内容无法解析")
            val outputBitmap = decoded.let { current ->
                val largest = maxOf(current.width, current.height)
                if (largest <= 2048 || largest <= 0) {
                    return@let current
                }
                // Scales the longer edge down to 2048 and keeps the aspect ratio, e.g. 2500x1250
                // becomes 2048x1024; each side is kept at least 1 pixel.
                val scale = 2048f / largest.toFloat()
                val targetWidth = ((current.width * scale).toInt()).coerceAtLeast(1)
                val targetHeight = ((current.height * scale).toInt()).coerceAtLeast(1)
                Bitmap.createScaledBitmap(current, targetWidth, targetHeight, true)
            }
            val writeResult = ByteArrayOutputStream()
            return try {
                // Output is always JPEG at quality 85, whatever the input format, so any
                // transparency is lost.
                if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 85, writeResult)) {
                    throw BridgeException("bad_image", "图片内容无法解析")
                }
                writeResult.toByteArray()
            } finally {
                // The scaled copy and the decoded bitmap are separate only when scaling happened;
                // both are recycled even when compression fails, and only the bytes are returned.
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
            // A URI with no scheme gives null here and is rejected.
            val scheme = parsed.scheme?.lowercase(Locale.ROOT)
            if (scheme != "https" && scheme != "http") {
                throw BridgeException("bad_url", "只能打开 http(s) 页面")
            }
            // Requires a parsed host, so inputs like "http:foo" or authorities that URI cannot
            // parse as a host are rejected.
            if (parsed.host.isNullOrBlank()) {
                throw BridgeException("bad_url", "只能打开 http(s) 页面")
            }
            // Returns the trimmed input as given, not the normalized URI.
            return trimmed
        }

        @JvmStatic
        fun badIndexMessage(label: String, index: Int, upperBound: Int): String = when {
            // A negative index is reported before the bound is checked; a negative upperBound
            // throws instead of returning a message.
            index < 0 -> L4.a.Q("%s (%s) must not be negative", label, index)
            upperBound < 0 -> throw IllegalArgumentException("negative size: $upperBound")
            else -> L4.a.Q("%s (%s) must not be greater than size (%s)", label, index, upperBound)
        }

        @JvmStatic
        fun borderModifier(modifier: G0.q_2, width: Float, color: Long, shape: N_2): G0.q_2 {
            val borderColor = P_2(color)
            return modifier.e(BorderModifierNodeElement(width, borderColor, shape))
        }

        @JvmStatic
        fun loadQuirkSettings(context: Context, metaData: Bundle): r0_2 {
            // Default quirks stay enabled when the key is absent; the force lists are copied into
            // fresh HashSets.
            val defaultEnabled = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true)
            val forceEnabled = readMetadataStringArray(context, metaData, "androidx.camera.core.quirks.FORCE_ENABLED")
            val forceDisabled = readMetadataStringArray(context, metaData, "androidx.camera.core.quirks.FORCE_DISABLED")
            D.j_2.I("QuirkSettingsLoader", "Loaded quirk settings from metadata:")
            D.j_2.I("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = $defaultEnabled")
            D.j_2.I("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = ${Arrays.toString(forceEnabled)}")
            D.j_2.I("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = ${Arrays.toString(forceDisabled)}")
            return r0_2(
                defaultEnabled,
                HashSet(toQuirkSet(forceEnabled)),
                HashSet(toQuirkSet(forceDisabled)),
            )
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, template: String?, arg: Long) {
            if (!condition) {
                throw IllegalArgumentException(L4.a.Q(template, arg))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indexes exclude size, e.g. index 3 with size 3 throws.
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

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes may equal size, e.g. index 3 with size 3 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badIndexMessage("index", index, size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Reports the first problem found: start out of range, then end out of range, then end
            // before start.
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
                val refreshKey = u0.d_2.w(sessionManager.stateFlow, composer)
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
                // The click handler is rebuilt only when sessionManager changes, so recompositions
                // from the spin do not replace it.
                val trackerComposable = if ((changed2 and 14) != 4 && ((changed2 and 8) == 0 || !composer.i(sessionManager))) 0 else 1
                var refreshKey2 = composer.M()
                if (trackerComposable != 0 || refreshKey2 === u0.l_2.a) {
                    refreshKey2 = CancelSignal(1, sessionManager)
                    composer.h0(refreshKey2)
                }
                val onClick = refreshKey2 as () -> Unit
                composer.q(false)
                clickableBox(onClick, C0.h_2.b(763614552, OrderListContent(refreshKey, 0, binding), composer), composer, 48)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ScreenContent(changed, 0, sessionManager)
            }
        }
    }
}

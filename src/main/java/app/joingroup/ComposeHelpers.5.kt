package app.joingroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.ColorCompanion
import app.offline.DownloadSaver
import app.offline.SceneJumpItem
import app.offline.SceneLabel
import app.panorama.PanoramaUtils
import app.ui.IconDrawer
import app.ui.Icons
import app.ui.LabelText
import app.ui.SceneHitTest
import app.ui.ValueComposable
import app.util.UiHelpers
import bits.BitSource
import checks.Preconditions
import contracts.Marker
import conversions.Closeables
import core.Quirk
import decoding.NotFoundException
import metadata.MetadataRecord
import runtime.Composables
import runtime.Composer
import runtime.ComposerConstants
import sampling.BitMatrix
import sampling.PerspectiveTransform
import saveable.LocalSaveableStateRegistry
import saveable.SaveableHolder
import saveable.SaveableObserver
import saveable.SaveableStateRegistry
import saveable.SaverDefaults
import shapes.CornerRadius
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays

private const val BORDER_WIDTH = 1.4f
private const val FILL_ALPHA = 0.85f
private const val MODE_FILL_ALPHA = 0.5f

abstract class ComposeHelpers : Marker {

    companion object {

        // Walks the table directory to the metadata table, then returns its first entry with a matching tag.
        @JvmStatic
        fun parseMetadataTable(buffer: MappedByteBuffer): MetadataRecord {
            // A duplicate shares the content but keeps its own position and byte order, so the
            // caller's buffer is left unchanged.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            data.position(data.position() + 4)
            // Unsigned 16-bit count. More than 100 tables is treated as unreadable.
            val tableCount = data.short.toInt() and 0xFFFF
            if (tableCount > 100) throw IOException("Cannot read metadata.")
            // Each directory record then takes 16 bytes: tag, 4 skipped, offset, 4 skipped.
            data.position(data.position() + 6)

            var entryOffset: Long = -1
            for (current in 0 until tableCount) {
                val tag = data.int
                data.position(data.position() + 4)
                entryOffset = data.int.toLong() and 0xFFFFFFFFL
                data.position(data.position() + 4)
                if (1835365473 == tag) break
                // Reset after each miss so that a loop ending without a match leaves -1.
                entryOffset = (-1).toLong()
            }

            if (entryOffset != -1L) {
                data.position(data.position() + (entryOffset - data.position()).toInt())
                // Skips 12 bytes of table header before the unsigned entry count. Each entry takes
                // 12 bytes: tag, offset and an ignored int.
                data.position(data.position() + 12)
                val entryCount = data.int.toLong() and 0xFFFFFFFFL

                for (current in 0 until entryCount) {
                    val entryTag = data.int
                    val offset = data.int.toLong() and 0xFFFFFFFFL
                    data.int

                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        // Entry offsets count from the table start, not from the buffer start.
                        data.position((offset + entryOffset).toInt())
                        val body = MetadataRecord()
                        // The order change applies to data itself, which body keeps as its buffer,
                        // so later reads through body are little-endian.
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        // Absolute read, so the position stays at the body's first byte.
                        val bodyLength = data.getInt(data.position())
                        body.buffer = data
                        body.offset = data.position() + bodyLength
                        // The int at offset is a signed distance back to start. For example,
                        // position 200 and bodyLength 24 give offset 224, and an int of 8 there
                        // gives start 216.
                        body.start = body.offset - data.getInt(body.offset)
                        body.value = (body.buffer as ByteBuffer).getShort(body.start).toInt()
                        return body
                    }
                }
            }
            // Reached when no table or no entry has a matching tag.
            throw IOException("Cannot read metadata.")
        }

        @Composable
        @JvmStatic
        fun showBackdropContent(color: Long) {
            // Keyed on color, so the IconDrawer is rebuilt only when color changes.
            UiHelpers.drawContentLayer(Modifier.Companion.size(13.dp), remember(color) { IconDrawer(color, 3) })
        }

        // Reads a value stored in up to three fields; a field that is all ones is extended by the next one.
        @JvmStatic
        fun decodeVariableLength(source: BitSource, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Every field width must be at most 31 so that 1 shl bits stays within Int.
            Preconditions.check(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            // An all-ones field means the value goes on into the next field. For example, widths
            // 2, 3 and 4 reading 3, 7 and 5 give 3 + 7 + 5 = 15.
            val firstSize = (1 shl firstBits) - 1
            val secondSize = (1 shl secondBits) - 1
            PanoramaUtils.checkedAdd2(PanoramaUtils.checkedAdd2(firstSize, secondSize), (1 shl thirdBits))
            // -1 means too few bits remain, and any bits already read are lost.
            if (source.available() < firstBits) return -1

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
            LabelText(Icons.navigationIcons.getValue(label.iconKey), false, color, 32.dp)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            val output = StringWriter()
            val buffer = CharArray(8192)
            var numRead: Int
            // read returns -1 at end of input, so an empty reader yields an empty string.
            while (reader.read(buffer).also { numRead = it } >= 0) {
                output.write(buffer, 0, numRead)
            }
            return output.toString()
        }

        @Composable
        @JvmStatic
        fun showScaledContent(label: SceneLabel, color: Long, scale: Double) {
            // Node size scales linearly with scale.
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
                LabelText(Icons.navigationIcons.getValue(label.iconKey), false, color, nodeSize.dp)
            }
        }

        @JvmStatic
        fun rememberSavedState(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            mask: Int
        ): Any? {
            // Bit 2 of mask set means no saver was passed, so SaverDefaults.Auto is used.
            // Otherwise saver must be non-null.
            val usedSaver: StateSaver = if ((mask and 2) != 0) SaverDefaults.Auto else saver!!

            // The composite key hash in base 36 names this call site in the registry.
            val path = composer.compositeKeyHash.toString(36)
            val registry = composer.consume(LocalSaveableStateRegistry.instance) as SaveableStateRegistry?

            var holder = composer.rememberedValue()
            // Only on first composition, where a value restored from the registry wins over
            // init().
            if (holder === ComposerConstants.EMPTY) {
                val restored = registry?.consumeRestored(path)

                val decoded = if (registry != null && restored != null) {
                    usedSaver.restore(restored)
                } else {
                    null
                }
                val value = decoded ?: init()
                holder = SaveableHolder(usedSaver, registry, path, value, inputs)
                composer.updateRememberedValue(holder)
            }
            val saition = holder as SaveableHolder
            // If inputs differ by content from the stored ones, the saved value is dropped and
            // init() runs again.
            val value = if (Arrays.equals(inputs, saition.inputs)) saition.value else null
            val resolved = value ?: init()

            // Uses or rather than || so every changed() call runs. Each call reads a slot, and
            // skipping one would shift the slots read after it.
            val needsUpdate = composer.changedInstance(saition) or
                    composer.changedInstance(usedSaver) or
                    composer.changedInstance(registry) or
                    composer.changed(path) or
                    composer.changedInstance(resolved) or
                    composer.changedInstance(inputs)
            // This second remembered slot must come after the holder slot, in the same order on
            // every composition.
            var effect = composer.rememberedValue()
            // A new observer is made when anything changed, so the side effect works with the
            // current value and registry.
            if (needsUpdate || effect === ComposerConstants.EMPTY) {
                effect = SaveableObserver(saition, usedSaver, registry, path, resolved, inputs)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Composables.sideEffect(effect as () -> Unit, composer)
            return resolved
        }

        @Composable
        @JvmStatic
        fun showPositionedPopup(
            marker: SceneJumpItem,
            label: String?,
            showLabel: Boolean,
            positionProvider: () -> Any?
        ) {
            val progressInfo = marker.style
            // Text shows only when showLabel is true and label is non-null, otherwise it is empty.
            val displayText = if (showLabel && label != null) label else ""
            val progressMode = DownloadSaver.fromLabel(progressInfo.resolveAnimation())
            // The progress mode is passed only for emphasized styles.
            LabeledProgress(
                positionProvider,
                progressInfo.getScaleFactor(),
                displayText,
                Closeables.toLong(progressInfo.color),
                if (progressInfo.isEmphasized()) progressMode else null
            ) {
                ValueComposable(marker, 0)
            }
        }

        @JvmStatic
        fun loadQuirkClasses(classNames: Array<String>): HashSet<Class<*>> {
            val result = HashSet<Class<*>>()
            // Names that are not found or do not implement Quirk are logged and skipped.
            // Duplicates collapse in the set.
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
            val progressInfo = marker.style
            LabeledProgress(
                null,
                progressInfo.getScaleFactor(),
                "",
                Closeables.toLong(progressInfo.color),
                DownloadSaver.fromLabel(progressInfo.resolveAnimation())
                    .takeIf { progressInfo.isEmphasized() }
            ) {
                ValueComposable(marker, 1)
            }
        }

        @JvmStatic
        @Throws(NotFoundException::class)
        fun sampleBitMatrixGrid(
            image: BitMatrix,
            dimensionX: Int,
            dimensionY: Int,
            transform: PerspectiveTransform
        ): BitMatrix {
            // A zero or negative size means no grid.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }
            val result = BitMatrix(dimensionX, dimensionY)
            // Holds one row of x, y pairs at module centres. For example, dimensionX 3 on row 1
            // gives (0.5, 1.5), (1.5, 1.5), (2.5, 1.5).
            val coords = FloatArray(2 * dimensionX)
            for (y in 0 until dimensionY) {
                val maxPoints = coords.size
                val iValue = y + 0.5f
                for (x in 0 until maxPoints step 2) {
                    coords[x] = (x / 2) + 0.5f
                    coords[x + 1] = iValue
                }
                // Maps each grid point through the perspective transform
                for (x in 0 until maxPoints - 1 step 2) {
                    val pointX = coords[x]
                    val pointY = coords[x + 1]
                    // Projective mapping: both coordinates are divided by this homogeneous term.
                    val denominator = transform.a23 * pointY + transform.a13 * pointX + transform.a33
                    coords[x] = (transform.a21 * pointY + transform.a11 * pointX + transform.a31) / denominator
                    coords[x + 1] = (transform.a22 * pointY + transform.a12 * pointX + transform.a32) / denominator
                }
                checkAndNudge(image, coords)
                // checkAndNudge stops at the first in-range pair from each end, so a point further
                // in can still fall outside the image. The catch turns that into
                // NotFoundException.
                try {
                    for (x in 0 until maxPoints step 2) {
                        // toInt truncates toward zero.
                        if (image.get(coords[x].toInt(), coords[x + 1].toInt())) {
                            result.set(x / 2, y)
                        }
                    }
                } catch (aioobe: ArrayIndexOutOfBoundsException) {
                    // A sample point outside the image means no grid was found
                    throw NotFoundException.getNotFoundInstance()
                }
            }
            return result
        }

        @Throws(NotFoundException::class)
        private fun checkAndNudge(image: BitMatrix, points: FloatArray) {
            val width = image.width
            val height = image.height
            var nudged = true
            var offset = 0
            // Clamps a point lying exactly one pixel outside the image onto the edge, and throws
            // for anything further out. The scan stops at the first pair that needed no nudge.
            while (offset < points.size && nudged) {
                val x = points[offset].toInt()
                val y = points[offset + 1].toInt()
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw NotFoundException.getNotFoundInstance()
                }
                nudged = false
                when (x) {
                    -1 -> {
                        points[offset] = 0.0f
                        nudged = true
                    }
                    width -> {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                }
                when (y) {
                    -1 -> {
                        points[offset + 1] = 0.0f
                        nudged = true
                    }
                    height -> {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                }
                offset += 2
            }
            offset = points.size - 2
            // Walks back from the last pair under the same rules, going on only while nudged is
            // true.
            while (offset >= 0 && nudged) {
                val x = points[offset].toInt()
                val y = points[offset + 1].toInt()
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw NotFoundException.getNotFoundInstance()
                }
                nudged = false
                when (x) {
                    -1 -> {
                        points[offset] = 0.0f
                        nudged = true
                    }
                    width -> {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                }
                when (y) {
                    -1 -> {
                        points[offset + 1] = 0.0f
                        nudged = true
                    }
                    height -> {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                }
                offset -= 2
            }
        }
    }
}

// Library code that R8 had merged into ComposeHelpers (app/joingroup/ComposeHelpers.kt), moved aside:
// each is a second copy of a served library's (internal or Android-only) code, and nothing in the
// app calls it. Compose UI's node bounds test (isPointInBounds: NodeCoordinator internals J0.e_2,
// G0.p_2, e1.f_2, e1.t_2), Compose's Android text input (toExtractedText: t1.x, n1.H_2), Kotlin's
// addSuppressed (E4.a, D4.a), runtime-saveable's rememberSaveable (rememberSavedState: its internal
// SaveableHolder, SaveableObserver, SaverDefaults, StateSaver), zxing's DefaultGridSampler
// (sampleBitMatrixGrid, checkAndNudge: PerspectiveTransform's private a11..a33), a graphics cache of
// an unnamed type (sharedInstance: N0.c_2) and foundation's CornerRadius shrink (shrinkBy: W0.c_2, M0.a).
package app.joingroup

/**
 * Standalone helpers that share no state except the sharedInstance field. isPointInBounds tests a
 * root-space point against a node's inclusive bounds. toExtractedText reports an editor value as
 * ExtractedText, and addSuppressed attaches one throwable to another. rememberSavedState restores
 * a value on first composition, keeps it across recompositions and re-registers its saver.
 * sampleBitMatrixGrid reads a grid through a perspective transform, calling checkAndNudge on each
 * row before reading pixels; shrinkBy reduces two packed sizes.
 */
object ComposeHelpersLibraryCopies {
        // Whether the point (in root coordinates) lies within the attached node's bounds
        @JvmStatic
        fun isPointInBounds(layoutCoords: J0.e_2, point: Long): Boolean {
            val wrapper = (layoutCoords as G0.p_2).g
            // If either b0 flag checked here or below is false, the point counts as outside,
            // whatever its coordinates.
            if (!wrapper.b0) {
                return false
            }
            val layout = e1.f_2.t(layoutCoords).l0
            val outerNode = layout.c as e1.t_2
            if (!outerNode.y0.b0) {
                return false
            }
            // The high 32 bits of x are added to the start's first coordinate and the low 32 bits
            // to its second, and both ends are inclusive. With a start of (10, 20), a high half of
            // 30 and a low half of 40, a point passes for 10..40 by 20..60, so 40 passes and 41
            // fails.
            val offset = outerNode.x
            val position = outerNode.K(0L)
            val startX = M0.c_2.e(position)
            val startY = M0.c_2.f(position)
            val height = startY + (offset and 4294967295L).toInt()
            val width = startX + (offset shr 32).toInt()
            val pointX = M0.c_2.e(point)
            if (!(startX <= pointX && pointX <= width)) {
                return false
            }
            val pointY = M0.c_2.f(point)
            return startY <= pointY && pointY <= height
        }

        @JvmStatic
        fun toExtractedText(editorValue: t1.x): ExtractedText {
            val textRange = editorValue.a
            return ExtractedText().apply {
                val text = textRange.a
                // The whole text is reported each time: startOffset 0, and partialStartOffset -1
                // marks a full rather than a partial update.
                this.text = text
                startOffset = 0
                partialEndOffset = text.length
                partialStartOffset = -1
                val selection = editorValue.b
                selectionStart = n1.H_2.e(selection)
                selectionEnd = n1.H_2.d(selection)
                // Sets FLAG_SINGLE_LINE (1) only when the text holds no newline.
                flags = (if (!editorValue.a.a.contains('\n')) 1 else 0)
            }
        }

        @JvmStatic
        fun addSuppressed(source: Throwable, candidate: Throwable) {
            // A throwable is never added to itself.
            if (source !== candidate) {
                val sdk = E4.a.a
                // Throwable.addSuppressed only exists from API 19, so below that the call goes
                // through the method held in D4.a.a, and is skipped if none is held.
                if (sdk != null && sdk < 19) {
                    val method = D4.a.a
                    method?.invoke(source, candidate)
                } else {
                    source.addSuppressed(candidate)
                }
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
            // Bit 2 of mask picks SaverDefaults.Auto and ignores saver. Without that bit, a null
            // saver throws.
            val usedSaver: StateSaver = if ((mask and 2) != 0) SaverDefaults.Auto else saver!!

            // The compositeKeyHash in base 36 is the key under which the value is saved and
            // restored.
            val path = composer.compositeKeyHash.toString(36)
            val registry = composer.consume(LocalSaveableStateRegistry.instance) as SaveableStateRegistry?

            var holder = composer.rememberedValue()
            // The registry is only consulted on first composition; a saved entry is decoded by the
            // saver, and init runs only if nothing was restored.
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
            // When inputs differ element by element from those the holder was made with, the held
            // value is dropped and init runs again.
            val value = if (Arrays.equals(inputs, saition.inputs)) saition.value else null
            val resolved = value ?: init()

            // Every check runs because the bitwise or does not short-circuit. A new observer is
            // made when any argument changed or none is remembered yet.
            val needsUpdate = composer.changedInstance(saition) or
                    composer.changedInstance(usedSaver) or
                    composer.changedInstance(registry) or
                    composer.changed(path) or
                    composer.changedInstance(resolved) or
                    composer.changedInstance(inputs)
            var effect = composer.rememberedValue()
            if (needsUpdate || effect === ComposerConstants.EMPTY) {
                effect = SaveableObserver(saition, usedSaver, registry, path, resolved, inputs)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Composables.sideEffect(effect as () -> Unit, composer)
            return resolved
        }

        @JvmStatic
        @Throws(NotFoundException::class)
        fun sampleBitMatrixGrid(
            image: BitMatrix,
            dimensionX: Int,
            dimensionY: Int,
            transform: PerspectiveTransform
        ): BitMatrix {
            // A zero or negative dimension can hold no grid.
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }
            val result = BitMatrix(dimensionX, dimensionY)
            // Each row holds x,y pairs at cell centres. With dimensionX 3 and row y 0 these are
            // (0.5,0.5), (1.5,0.5) and (2.5,0.5).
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
                    // Maps each pair projectively as (a11·x + a21·y + a31) / d and (a12·x + a22·y
                    // + a32) / d, where d = a13·x + a23·y + a33.
                    val denominator = transform.a23 * pointY + transform.a13 * pointX + transform.a33
                    coords[x] = (transform.a21 * pointY + transform.a11 * pointX + transform.a31) / denominator
                    coords[x + 1] = (transform.a22 * pointY + transform.a12 * pointX + transform.a32) / denominator
                }
                // Points exactly one pixel off the image are pulled onto the edge first, so only
                // points further out reach the catch below.
                checkAndNudge(image, coords)
                try {
                    for (x in 0 until maxPoints step 2) {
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

        /**
         * With width 100, x = -1 becomes 0, x = 100 becomes 99, and x = 101 or -2 throws; y is
         * treated the same way against height. The forward scan stops at the first pair that
         * needed no nudge.
         */
        @Throws(NotFoundException::class)
        private fun checkAndNudge(image: BitMatrix, points: FloatArray) {
            val width = image.width
            val height = image.height
            var nudged = true
            var offset = 0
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
            // The scan repeats from the last pair backward, so both ends of the row are checked.
            nudged = true
            offset = points.size - 2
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

        /**
         * Starts null and is read and written only from outside this object.
         */
        @JvmField
        var sharedInstance: N0.c_2? = null

        @JvmStatic
        fun shrinkBy(inset: Float, packed: Long): Long {
            // Each of the two packed values loses inset but never drops below 0; with values 8 and
            // 3 and an inset of 5, the result packs 3 and 0.
            return W0.c_2.i(
                Math.max(0f, M0.a.b(packed) - inset),
                Math.max(0f, M0.a.c(packed) - inset)
            )
        }
}

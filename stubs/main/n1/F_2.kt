// Facade for the minified name of Compose's TextLayoutResult, the members the decompiled code and
// o0.p_2 call: e = getLineForOffset, k = getWordBoundary (a TextRange packed start and end), a =
// getBidiRunDirection; lineCount, lineStart and lineEnd.
package n1

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.util.packInts

class F_2(@JvmField val result: TextLayoutResult) {
    fun e(offset: Int): Int = result.getLineForOffset(offset)

    fun k(offset: Int): Long = result.getWordBoundary(offset).let { packInts(it.start, it.end) }

    fun a(offset: Int): y1.h_2 = y1.h_2(result.getBidiRunDirection(offset))

    fun lineCount(): Int = result.lineCount

    fun lineStart(line: Int): Int = result.getLineStart(line)

    fun lineEnd(line: Int): Int = result.getLineEnd(line)
}

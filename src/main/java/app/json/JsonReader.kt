/*
 * Every role shares the two fields json and position, and each method casts json to the type its
 * role needs, so calling a method of another role fails with a cast error. For parsing, readValue
 * looks at the current character and hands off to readers that call each other recursively. Each
 * reader advances position past what it consumes and throws ClientException on malformed text. In
 * the pool role, position counts the filled slots and release and acquire work as a stack. For
 * codecs, position carries the MediaCodecList kind.
 */
package app.json

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import app.camera.isBlankChar
import androidx.media3.extractor.ExtractorInput
import app.items.ItemHolder
import app.mediacodec.CodecListProvider
import app.telemetry.ClientException
import androidx.media3.common.util.ParsableByteArray
import app.values.ValueWrapper
import java.io.Serializable
import java.util.Collections

/**
 * Holds a value and a position. Depending on the constructor it reads JSON from a string,
 * works as a fixed-size object pool, lists media codecs or reads unsigned integers through a scratch buffer.
 */
class JsonReader : CodecListProvider {

    /**
     * Holds the JSON string, the pool array, the codec infos or the scratch buffer, depending on
     * the constructor.
     */
    @JvmField
    var json: Any? = null

    /**
     * Index of the next character, number of pooled objects, MediaCodecList kind or bytes consumed
     * by readUint, depending on the role.
     */
    @JvmField
    var position = 0

    /**
     * Parsing starts at the given index; json must be a String for the reading methods.
     */
    constructor(position: Int, json: Any?) {
        this.position = position
        this.json = json
    }

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        // Position stays 0, so acquire returns null until something is released.
        this.json = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(value: ValueWrapper, position: Int) {
        this.json = value
        this.position = position
    }

    constructor(position: Int, item: ItemHolder) {
        this.position = position
        this.json = arrayOf(item)
    }

    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            // Eight bytes is enough room for readUint, which reads at most one first byte plus
            // seven more.
            2 -> this.json = ParsableByteArray(8)
            else -> {
                this.position = 1
                this.json = Collections.singletonList(null)
            }
        }
    }

    /**
     * Leaves json null and position 0, so the codec methods load the infos lazily for
     * MediaCodecList kind 0.
     */
    constructor()

    override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun getCodecCount(): Int {
        // The position holds the MediaCodecList kind; the codec infos are loaded on first use
        if ((this.json as Array<MediaCodecInfo>?) == null) {
            this.json = MediaCodecList(this.position).codecInfos
        }
        return (this.json as Array<MediaCodecInfo>).size
    }

    /**
     * Loads the codec infos the same way as getCodecCount; an index outside the array throws.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if ((this.json as Array<MediaCodecInfo>?) == null) {
            this.json = MediaCodecList(this.position).codecInfos
        }
        return (this.json as Array<MediaCodecInfo>)[index]
    }

    /**
     * Pops the most recently released object: with position 2 it returns pool[1], clears that slot
     * so the pool keeps no reference, and leaves position at 1.
     */
    fun acquire(): Any? {
        var position = this.position
        if (position > 0) {
            position--
            val pool = this.json as Array<Any?>
            val instance = pool[position] as Any
            pool[position] = null
            this.position--
            return instance
        }
        return null
    }

    override fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    fun isAtEnd(): Boolean {
        return this.position >= (this.json as String).length
    }

    @Throws(ClientException::class)
    fun expect(expected: String, value: Boolean?) {
        if (!(this.json as String).startsWith(expected, this.position)) {
            throw ClientException()
        }
        this.position += expected.length
    }

    @Throws(ClientException::class)
    fun peekChar(): Char {
        if (this.isAtEnd()) {
            throw ClientException()
        }
        return (this.json as String)[this.position]
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    @Throws(ClientException::class)
    fun readString(): String {
        if (this.peekChar() != '"') {
            throw ClientException()
        }
        this.position++
        val json = this.json as String
        return buildString {
            while (true) {
                if (this@JsonReader.isAtEnd()) {
                    throw ClientException()
                }
                // Position moves before the character is checked, so breaking on the quote leaves
                // it past the quote.
                val c = json[this@JsonReader.position++]
                when (c) {
                    '"' -> break
                    '\\' -> {
                        if (this@JsonReader.isAtEnd()) {
                            throw ClientException()
                        }
                        val nextC = json[this@JsonReader.position++]
                        when (nextC) {
                            '\\', '/', '"' -> append(nextC)
                            'b' -> append('\b')
                            'f' -> append('\u000C')
                            'n' -> append('\n')
                            'r' -> append('\r')
                            't' -> append('\t')
                            'u' -> {
                                if (this@JsonReader.position + 4 > json.length) {
                                    throw ClientException()
                                }
                                val hexStr = json.substring(this@JsonReader.position, this@JsonReader.position + 4)
                                val code = hexStr.toIntOrNull(16) ?: throw ClientException()
                                append(code.toChar())
                                this@JsonReader.position += 4
                            }
                            else -> throw ClientException()
                        }
                    }
                    else -> append(c)
                }
            }
        }
    }

    /**
     * Peeks a variable-length unsigned integer whose byte count follows from the leading zero bits
     * of the first byte, and advances the position by that count. Returns Long.MIN_VALUE if the first byte is zero.
     */
    fun readUint(input: ExtractorInput): Long {
        // The bytes are only peeked, so the input does not advance; position records how many were
        // consumed. For a first byte 0x41, the loop stops at mask 0x40 with one extra byte. The
        // value becomes 0x41 & ~0x40 = 1, then (1 shl 8) + nextByte, and position grows by 2.
        val scratch = this.json as ParsableByteArray
        input.peekFully(scratch.data, 0, 1, false)
        val firstByte = scratch.data[0].toInt() and 0xff
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 0x80
        var extraBytes = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var value = (firstByte and mask.inv()).toLong()
        input.peekFully(scratch.data, 1, extraBytes, false)
        var i = 0
        while (i < extraBytes) {
            // Incrementing first reads data[1] through data[extraBytes], after the first byte.
            i++
            value = (scratch.data[i].toLong() and 0xffL) + (value shl 8)
        }
        this.position += extraBytes + 1
        return value
    }

    @Throws(ClientException::class)
    fun readValue(): Serializable? {
        if (this.isAtEnd()) {
            throw ClientException()
        }
        val json = this.json as String
        return when (json[this.position]) {
            '{' -> this.readMap()
            '[' -> this.readList()
            '"' -> this.readString()
            't', 'f' -> this.readBoolean()
            'n' -> {
                this.expect("null", null)
                null
            }
            else -> this.readNumber()
        }
    }

    /**
     * Called with position on '['. "[]" takes the else branch, and a trailing comma as in "[1,]"
     * reaches readNumber at ']' and throws.
     */
    private fun readList(): ArrayList<Serializable?> {
        val list = ArrayList<Serializable?>()
        this.position++
        this.skipWhitespace()
        if (this.peekChar() != ']') {
            while (true) {
                this.skipWhitespace()
                list += this.readValue()
                this.skipWhitespace()
                when (this.peekChar()) {
                    ',' -> this.position++
                    ']' -> {
                        this.position++
                        break
                    }
                    else -> throw ClientException()
                }
            }
        } else {
            this.position++
        }
        return list
    }

    /**
     * Keys must be strings. With a repeated key the later value wins, while the key keeps its
     * first place in the map's order.
     */
    private fun readMap(): LinkedHashMap<String, Serializable?> {
        val map = LinkedHashMap<String, Serializable?>()
        this.position++
        this.skipWhitespace()
        if (this.peekChar() != '}') {
            while (true) {
                this.skipWhitespace()
                if (this.peekChar() != '"') {
                    throw ClientException()
                }
                val key = this.readString()
                this.skipWhitespace()
                if (this.peekChar() != ':') {
                    throw ClientException()
                }
                this.position++
                this.skipWhitespace()
                map[key] = this.readValue()
                this.skipWhitespace()
                when (this.peekChar()) {
                    ',' -> this.position++
                    '}' -> {
                        this.position++
                        break
                    }
                    else -> throw ClientException()
                }
            }
        } else {
            this.position++
        }
        return map
    }

    /**
     * Consumes the longest run of sign, digit, dot and exponent characters, then tries Long and
     * then Double. "42" gives 42L, "1.5e3" gives 1500.0, a value too large for Long becomes a
     * Double, and "1-2" throws.
     */
    private fun readNumber(): Serializable {
        val json = this.json as String
        val startPos = this.position
        while (this.position < json.length && json[this.position] in "+-0123456789.eE") {
            this.position++
        }
        val numStr = json.substring(startPos, this.position)
        if (numStr.isEmpty()) {
            throw ClientException()
        }
        return numStr.toLongOrNull() ?: numStr.toDoubleOrNull() ?: throw ClientException()
    }

    private fun readBoolean(): Boolean {
        // The first character picks the value, and expect then checks the whole literal, so "tru"
        // throws.
        return when (this.peekChar()) {
            't' -> true.also { this.expect("true", true) }
            'f' -> false.also { this.expect("false", false) }
            else -> throw ClientException()
        }
    }

    /**
     * The duplicate check only scans the filled slots. When the pool is full, the instance is not
     * stored.
     */
    fun release(instance: Any) {
        val pool = this.json as Array<Any?>
        for (i in 0 until this.position) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (this.position < pool.size) {
            pool[this.position] = instance
            this.position++
        }
    }

    /**
     * Stops at the end of the string or at the first character isBlankChar rejects.
     */
    fun skipWhitespace() {
        val json = this.json as String
        while (this.position < json.length && json[this.position].isBlankChar()) {
            this.position++
        }
    }
}

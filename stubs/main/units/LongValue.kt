// Facade for a boxed Compose value class of a packed Long (IntSize, Offset, ...), as the decompiled
// callbacks receive it: raw is the packed value.
package units

data class LongValue(@JvmField val raw: Long)

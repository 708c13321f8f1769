// Stand-in for the emoji metadata table entry (emoji2's FlatBuffers MetadataList) that the reader
// R8 merged into ComposeHelpers (parseMetadataTable) fills: the buffer, the table's offset, its
// vtable start and the vtable's size.
package metadata

import java.nio.ByteBuffer

class MetadataRecord {
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var offset: Int = 0
    @JvmField var start: Int = 0
    @JvmField var value: Int = 0
}

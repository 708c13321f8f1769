/*
 * An immutable record of one panorama, the value ServerItem wraps. It holds a record id, image and
 * thumbnail URLs, an object key, integer width and height, a byte size and a capture time in
 * milliseconds. equals compares all eight fields, and hashCode folds them in the same order.
 */
package app.offline;

public final class PanoramaRecord {
    public final String recordId;
    public final String imageUrl;
    public final String thumbUrl;
    public final String objectKey;
    public final int width;
    public final int height;
    public final long sizeBytes;
    public final long capturedAtMilliseconds;

    /**
     * Arguments follow field order and none is checked. hashCode calls recordId.hashCode()
     * directly, so recordId must be non-null for hashing.
     */
    public PanoramaRecord(String str, String str2, String str3, String str4, int i, int i2, long j, long j2) {
        this.recordId = str;
        this.imageUrl = str2;
        this.thumbUrl = str3;
        this.objectKey = str4;
        this.width = i;
        this.height = i2;
        this.sizeBytes = j;
        this.capturedAtMilliseconds = j2;
    }

    @Override
    public boolean equals(Object obj) {
        // z stays true unless the last check, on capture time, fails. Earlier mismatches return
        // false at once.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanoramaRecord)) {
            return false;
        }
        PanoramaRecord panoramaRecord = (PanoramaRecord) obj;
        if (!J4.j_2.a(this.recordId, panoramaRecord.recordId)) {
            return false;
        }
        if (!J4.j_2.a(this.imageUrl, panoramaRecord.imageUrl)) {
            return false;
        }
        if (!J4.j_2.a(this.thumbUrl, panoramaRecord.thumbUrl)) {
            return false;
        }
        if (!J4.j_2.a(this.objectKey, panoramaRecord.objectKey)) {
            return false;
        }
        if (this.width != panoramaRecord.width) {
            return false;
        }
        if (this.height != panoramaRecord.height) {
            return false;
        }
        if (this.sizeBytes != panoramaRecord.sizeBytes) {
            return false;
        }
        if (this.capturedAtMilliseconds != panoramaRecord.capturedAtMilliseconds) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // recordId is innermost, followed by imageUrl, thumbUrl, objectKey, width, height and
        // sizeBytes, with capturedAtMilliseconds added outermost.
        return Long.hashCode(this.capturedAtMilliseconds) + B.p_2.c(B.p_2.b(this.height, B.p_2.b(this.width, n0.i_2.d(this.objectKey, n0.i_2.d(this.thumbUrl, n0.i_2.d(this.imageUrl, this.recordId.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.sizeBytes);
    }

    @Override
    public String toString() {
        // The output labels recordId as "id".
        return "PanoramaRecord(id=" + this.recordId + ", imageUrl=" + this.imageUrl + ", thumbUrl=" + this.thumbUrl + ", objectKey=" + this.objectKey + ", width=" + this.width + ", height=" + this.height + ", sizeBytes=" + this.sizeBytes + ", capturedAtMilliseconds=" + this.capturedAtMilliseconds + ")";
    }
}

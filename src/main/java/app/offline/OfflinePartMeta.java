/*
 * A value pair of a checksum string named sha256 and a byte size. equals compares both fields, and
 * toString labels sizeBytes as "size".
 */
package app.offline;

public final class OfflinePartMeta {
    public final String sha256;
    public final long sizeBytes;

    public OfflinePartMeta(String str, long j) {
        this.sha256 = str;
        this.sizeBytes = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePartMeta)) {
            return false;
        }
        OfflinePartMeta offlinePartMeta = (OfflinePartMeta) obj;
        if (!J4.j_2.a(this.sha256, offlinePartMeta.sha256)) {
            return false;
        }
        return this.sizeBytes == offlinePartMeta.sizeBytes;
    }

    @Override
    public int hashCode() {
        // Calls sha256.hashCode() directly, so hashing needs a non-null sha256.
        return Long.hashCode(this.sizeBytes) + (this.sha256.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "OfflinePartMeta(sha256=" + this.sha256 + ", size=" + this.sizeBytes + ")";
    }
}

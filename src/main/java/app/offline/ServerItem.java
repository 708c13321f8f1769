/*
 * Wraps a PanoramaRecord as an ItemKey. Equality and hash delegate to the record, so wrappers of
 * two equal records are equal.
 */
package app.offline;

public final class ServerItem implements ItemKey {
    public final PanoramaRecord record;

    public ServerItem(PanoramaRecord panoramaRecord) {
        J4.j_2.e(panoramaRecord, "record");
        this.record = panoramaRecord;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerItem)) {
            return false;
        }
        if (!J4.j_2.a(
                this.record, ((ServerItem) obj).record))
        {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return s.t_2.d("server:", this.record.recordId);
    }

    @Override
    public int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public String toString() {
        return "Server(record=" + this.record + ")";
    }
}

/*
 * A notice value identified only by a numeric id. equals and hashCode look at the id alone, and
 * toString adds fixed text after it.
 */
package app.offline;

public final class OfflineNotice {
    public final long id;

    public OfflineNotice(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineNotice)) {
            return false;
        }
        long otherId = ((OfflineNotice) other).id;
        return this.id == otherId;
    }

    @Override
    public final int hashCode() {
        // The Long hash is multiplied by 31 and a fixed offset is added, so an id of 0 gives
        // -259147623.
        return Long.hashCode(this.id) * 31 - 259147623;
    }

    @Override
    public final String toString() {
        return "OfflineNotice(id=" + this.id
                + ", text=\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u65e0\u6cd5\u4e0b\u8f7d\u79bb\u7ebf\u5305\uff0c\u8bf7\u6e05\u7406\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002)";
    }
}

/*
 * Wraps one long offset as a value: two instances are equal when their offsets match, the hash is
 * Long.hashCode of the offset, and toString prints Resume(offset=N).
 */
package app.offline;

public final class ResumeOffset {
    public final long offset;

    public ResumeOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeOffset)) {
            return false;
        }
        return offset == ((ResumeOffset) other).offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(offset);
    }

    @Override
    public final String toString() {
        return "Resume(offset=" + offset + ")";
    }
}

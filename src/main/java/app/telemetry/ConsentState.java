/*
 * Immutable value that pairs a consent status with a consent version and a grant time. DEFAULT
 * combines UNKNOWN with version 0 and grantedAt 0, and equals compares all three fields.
 */
package app.telemetry;

public final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(ConsentStatus.UNKNOWN, 0, 0L);
    public final ConsentStatus status;
    public final int version;
    public final long grantedAt;

    public ConsentState(ConsentStatus status, int version, long grantedAt) {
        this.status = status;
        this.version = version;
        this.grantedAt = grantedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentState)) {
            return false;
        }
        ConsentState consentState = (ConsentState) obj;
        return this.status == consentState.status && this.version == consentState.version && this.grantedAt == consentState.grantedAt;
    }

    @Override
    public final int hashCode() {
        // status must be non-null here, otherwise hashCode throws NullPointerException.
        int hashCode = this.status.hashCode();
        int h = B.p_2.b(this.version, hashCode * 31, 31);
        long j = this.grantedAt;
        // Folds the 64-bit grantedAt into an int by XORing its high and low halves, the same mix
        // Long.hashCode uses, so values that differ only in the upper 32 bits still hash
        // differently.
        return h + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        ConsentStatus apiException = this.status;
        int i = this.version;
        long j = this.grantedAt;
        StringBuilder sb = new StringBuilder("ConsentState(status=");
        sb.append(apiException);
        sb.append(", version=");
        sb.append(i);
        sb.append(", grantedAt=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}

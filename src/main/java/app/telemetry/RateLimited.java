/*
 * Value carrying a retry delay in seconds; equality and hash depend only on that number.
 */
package app.telemetry;

public final class RateLimited {
    /**
     * No range check is made, so zero or negative values are kept as given.
     */
    public final long retryAfterSeconds;

    public RateLimited(long retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RateLimited) && this.retryAfterSeconds == ((RateLimited) obj).retryAfterSeconds);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.retryAfterSeconds);
    }

    public final String toString() {
        return "RateLimited(retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}

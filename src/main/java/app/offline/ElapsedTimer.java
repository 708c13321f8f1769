package app.offline;

public final class ElapsedTimer {
    public boolean initialized;
    /**
     * Holds the last generation passed in, not a time.
     */
    public long lastTimestamp;
    public long startTimestamp;

    public ElapsedTimer() {
    }

    /** Forgets the running generation, so the next running call starts counting. */
    public final void reset() {
        this.initialized = false;
    }

    // Whole seconds since the current generation started running; resets when stopped or the generation changes.
    public final long elapsedSeconds(long generation, long nowMillis, boolean running) {
        if (!running) {
            this.initialized = false;
            this.lastTimestamp = generation;
            return 0L;
        }
        if (!this.initialized || generation != this.lastTimestamp) {
            this.startTimestamp = nowMillis;
        }
        this.initialized = true;
        this.lastTimestamp = generation;
        // Integer division truncates: started at 10000 ms, now 12999 ms gives 2 seconds.
        return kotlin.ranges.RangesKt.coerceAtLeast((nowMillis - this.startTimestamp) / 1000, 0L);
    }
}

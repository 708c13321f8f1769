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
        return app.camera.A_2.U((nowMillis - this.startTimestamp) / 1000, 0L);
    }
}

/*
 * Holds retry delay settings: fixed initial and maximum millisecond values, a delay strategy, and
 * the value of that strategy taken once at construction.
 */
package app.offline;

import kotlin.jvm.functions.Function0;

public final class RetryPolicy {
    public final long initialDelayMillis;
    public final long maxDelayMillis;
    public final Function0<Long> delayStrategy;
    public final long initialDelay;
    public long currentDelay;

    public RetryPolicy() {
        CurrentTimeMillisReference currentTime = CurrentTimeMillisReference.INSTANCE;
        this.initialDelayMillis = 15000L;
        this.maxDelayMillis = 600000L;
        this.delayStrategy = (Function0) currentTime;
        this.initialDelay = this.delayStrategy.invoke().longValue();
        // currentDelay starts equal to initialDelay and is the only field that can change.
        this.currentDelay = this.initialDelay;
    }
}

/*
 * Callback that receives a download's running byte count. It adds the growth since the previous
 * call to the store's shared counter. When the whole-number percentage changes, it publishes that
 * percentage as a fraction under this package's id in the store's UI state. lastProgress and
 * progressState are mutable refs, so successive calls for one download must see the same refs.
 */
package app.offline;

import java.util.Map;

public final class ProgressUpdateHandler implements I4.c_2 {
    public final OfflinePackageStore owner;
    public final kotlin.jvm.internal.Ref.LongRef lastProgress;
    public final long totalBytes;
    public final kotlin.jvm.internal.Ref.IntRef progressState;
    public final OfflinePackage task;

    public ProgressUpdateHandler(OfflinePackageStore owner, kotlin.jvm.internal.Ref.LongRef lastProgress, long totalBytes, kotlin.jvm.internal.Ref.IntRef progressState, OfflinePackage task) {
        this.owner = owner;
        this.lastProgress = lastProgress;
        this.totalBytes = totalBytes;
        this.progressState = progressState;
        this.task = task;
    }

    @Override
    public final Object b(Object value) {
        long downloaded = (Long) value;
        OfflinePackageStore store = this.owner;
        // a value below the previous one means the download restarted
        long delta = downloaded >= this.lastProgress.element ? downloaded - this.lastProgress.element : downloaded;
        // The counter is shared across downloads, so only the increment is added, never the
        // absolute value.
        store.counter.addAndGet(delta);
        this.lastProgress.element = downloaded;
        // Integer percentage clamped to 0–100; for example, 750 of 1000 bytes gives 75. totalBytes
        // of 0 makes this long division throw ArithmeticException.
        int percent = kotlin.ranges.RangesKt.coerceIn((int) (downloaded * 100 / this.totalBytes), 0, 100);
        // The state is only touched when the percentage moves, not on every byte count.
        if (percent != this.progressState.element) {
            this.progressState.element = percent;

            kotlinx.coroutines.flow.MutableStateFlow flow;
            Object oldValue;
            OfflinePackagesUiState latest;
            Map current;
            String key;
            Double fraction;
            // retry until the state is swapped without a concurrent change
            do {
                flow = store._state;
                oldValue = flow.getValue();
                latest = (OfflinePackagesUiState) oldValue;
                current = latest.progress;
                key = this.task.id;
                fraction = percent / 100.0;
            } while (!flow.compareAndSet(oldValue, OfflinePackagesUiState.copy(latest, null, false, false, null, null, null, null, null, null, kotlin.collections.MapsKt.plus(current, new kotlin.Pair(key, fraction)), null, 3071)));
        }
        return v4.o_2.a;
    }
}

package app.offline;

import java.util.Map;

public final class ProgressUpdateHandler implements I4.c_2 {
    public final OfflinePackageStore owner;
    public final J4.t_2 lastProgress;
    public final long totalBytes;
    public final J4.s_2 progressState;
    public final OfflinePackage task;

    public ProgressUpdateHandler(OfflinePackageStore owner, J4.t_2 lastProgress, long totalBytes, J4.s_2 progressState, OfflinePackage task) {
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
        long delta = downloaded >= this.lastProgress.g ? downloaded - this.lastProgress.g : downloaded;
        store.counter.addAndGet(delta);
        this.lastProgress.g = downloaded;
        // Example: 30 of 120 bytes gives 25, and the result is clamped to 0..100. A totalBytes of
        // zero throws ArithmeticException from the long division.
        int percent = app.camera.A_2.Z((int) (downloaded * 100 / this.totalBytes), 0, 100);
        // The shared state is rewritten only when the whole percent changes, not on every byte
        // update.
        if (percent != this.progressState.g) {
            this.progressState.g = percent;

            V4.O_2 flow;
            Object oldValue;
            DownloadState latest;
            Map current;
            String key;
            Double fraction;
            // retry until the state is swapped without a concurrent change
            do {
                flow = store._state;
                oldValue = flow.getValue();
                latest = (DownloadState) oldValue;
                current = latest.progress;
                key = this.task.id;
                fraction = percent / 100.0;
            } while (!flow.i(oldValue, DownloadState.copy(latest, null, false, false, null, null, null, null, null, null, w4.x.H0(current, new v4.h_2(key, fraction)), null, 3071)));
        }
        return v4.o_2.a;
    }
}

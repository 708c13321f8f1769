package app.ui;

import app.telemetry.TelemetryClient;

import java.util.ArrayList;
import java.util.List;

/**
 * R8's group: the scheduled telemetry flush (only the newest scheduled one sends), and the hotspot
 * form's removal of the item at index from the list a state holds (kind 0 images, 1 videos).
 */
public final class ItemRemovalAction implements I4.a {
    public final int scheduleId;
    public final TelemetryClient client;
    public final u0.U_2 list;
    public final int index;

    public ItemRemovalAction(int scheduleId, TelemetryClient client) {
        this.scheduleId = scheduleId;
        this.client = client;
        this.list = null;
        this.index = 0;
    }

    /** Kinds 0 (images) and 1 (videos) remove alike. */
    public ItemRemovalAction(u0.U_2 list, int index, int kind) {
        this.scheduleId = 0;
        this.client = null;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object a() {
        if (list != null) {
            List items = new ArrayList((List) list.getValue());
            if (index < items.size()) {
                items.remove(index);
            }
            list.setValue(items);
            return v4.o_2.a;
        }
        TelemetryClient client = this.client;
        if (this.scheduleId == client.scheduleCount) {
            client.flushScheduled = false;
            try {
                client.sendBatches();
            } catch (Throwable th) {
                client.logger.b("发送失败: " + th);
            }
        }
        return v4.o_2.a;
    }
}

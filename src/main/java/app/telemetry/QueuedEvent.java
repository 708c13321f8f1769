/*
 * Immutable record of one queued event: the serialized line exactly as stored, its event id and
 * optional user id, and the event time in epoch milliseconds that EventQueue checks against its
 * age limit.
 */
package app.telemetry;

/** 一条已编码进磁盘队列的事件;{@code eventTimeMillis} 用于过期剔除。 */
public final class QueuedEvent {
    /**
     * Written to the queue file verbatim followed by a newline; it must not contain a raw newline,
     * or load would split it into broken lines.
     */
    public final String json;
    public final String eventId;
    /**
     * Nullable; equals and hashCode treat a null userId as a regular value.
     */
    public final String userId;
    /**
     * Epoch milliseconds. buildEvent uses the caller's time, and parseEvent derives it from the
     * line's event_time.
     */
    public final long eventTimeMillis;

    public QueuedEvent(long eventTimeMillis, String json, String eventId, String userId) {
        J4.j_2.e(json, "json");
        J4.j_2.e(eventId, "eventId");
        this.json = json;
        this.eventId = eventId;
        this.userId = userId;
        this.eventTimeMillis = eventTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedEvent)) {
            return false;
        }
        QueuedEvent queuedEvent = (QueuedEvent) obj;
        return J4.j_2.a(this.json, queuedEvent.json) && J4.j_2.a(this.eventId, queuedEvent.eventId) && J4.j_2.a(this.userId, queuedEvent.userId) && this.eventTimeMillis == queuedEvent.eventTimeMillis;
    }

    @Override
    public final int hashCode() {
        int combine = n0.i_2.d(this.eventId, this.json.hashCode() * 31, 31);
        String str = this.userId;
        return Long.hashCode(this.eventTimeMillis) + ((combine + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        String json = this.json;
        String eventId = this.eventId;
        String userId = this.userId;
        long eventTime = this.eventTimeMillis;
        StringBuilder sb = new StringBuilder("QueuedEvent(json=");
        sb.append(json);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", eventTimeMillis=");
        sb.append(eventTime);
        sb.append(")");
        return sb.toString();
    }
}

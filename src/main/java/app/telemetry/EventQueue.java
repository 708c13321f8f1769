/*
 * Keeps pending events in an in-memory deque mirrored by a UTF-8, newline-delimited file, capped
 * at 2000 events, 2097152 bytes (2 MiB) and 604800000 ms (seven days) of age. enqueue and
 * dropOldest call load first; evictExpired does not load on its own. An enqueue that removes
 * nothing appends one line, while any removal ends in persist, which rewrites the whole file from
 * the deque. queuedBytes must equal the sum of sizeOf over the deque, so every add and remove
 * adjusts it.
 */
package app.telemetry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.List;

/** 磁盘事件队列:首次访问时从文件重建;新事件追加一行,有删除时整文件重写。 */
public final class EventQueue {
    public final int maxEvents;
    public final long maxBytes;
    public final long maxAgeMillis;
    public final I4.c_2 logger;
    public final kotlin.collections.ArrayDeque queue;
    /**
     * Running total of sizeOf over the deque, i.e. the byte length the file has once it matches
     * the deque.
     */
    public long queuedBytes;
    /**
     * Set before reading, so a failed read is not retried by later calls.
     */
    public boolean loaded;
    public final File file;

    public EventQueue(File file, I4.c_2 logger) {
        this.file = file;
        this.maxEvents = 2000;
        this.maxBytes = 2097152L;
        this.maxAgeMillis = 604800000L;
        this.logger = logger;
        this.queue = new kotlin.collections.ArrayDeque();
    }

    /** 一条事件在文件里占的字节数,含行尾换行符。 */
    public static long sizeOf(QueuedEvent queuedEvent) {
        String str = queuedEvent.json;
        Charset charset = StandardCharsets.UTF_8;
        J4.j_2.d(charset, "UTF_8");
        byte[] bytes = str.getBytes(charset);
        J4.j_2.d(bytes, "getBytes(...)");
        // The extra byte is the newline separator, e.g. a 120-byte JSON line counts as 121.
        return bytes.length + 1;
    }

    /**
     * 入队并兜住容量:先清过期,再按 FIFO 丢最旧直到不超 {@code maxEvents}/{@code maxBytes},
     * 至少保留当前新事件,即使新事件本身超字节。有删除时整文件重写,否则只追加一行。
     *
     * @return 因超容量被挤掉的旧事件数(过期删除不算)。
     */
    public final int enqueue(QueuedEvent queuedEvent, long nowMillis) {
        load();
        int droppedExpired = evictExpired(nowMillis);
        kotlin.collections.ArrayDeque arrayDeque = this.queue;
        arrayDeque.addLast(queuedEvent);
        this.queuedBytes += sizeOf(queuedEvent);
        int droppedCapacity = 0;
        // The size() > 1 guard keeps the new event even if it alone exceeds maxBytes. Example:
        // 2000 events within the byte cap plus one new event gives 2001, so exactly the oldest is
        // dropped.
        while ((arrayDeque.size() > this.maxEvents || this.queuedBytes > this.maxBytes) && arrayDeque.size() > 1) {
            this.queuedBytes -= sizeOf((QueuedEvent) arrayDeque.removeFirst());
            droppedCapacity++;
        }
        // With no removals, the file already holds every earlier event, so appending the new line
        // is enough; any removal forces a full rewrite.
        if (droppedExpired <= 0 && droppedCapacity <= 0) {
            File file = this.file;
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                try {
                    String str = queuedEvent.json + '\n';
                    Charset charset = StandardCharsets.UTF_8;
                    J4.j_2.d(charset, "UTF_8");
                    byte[] bytes = str.getBytes(charset);
                    J4.j_2.d(bytes, "getBytes(...)");
                    fileOutputStream.write(bytes);
                } catch (Throwable th) {
                    C.p_2.U(fileOutputStream, th);
                    throw th;
                }
                C.p_2.U(fileOutputStream, null);
            } catch (Exception e) {
                // A write failure is caught, so the event stays in the deque even though it is not
                // on disk.
                this.logger.b("写队列文件失败: " + e);
            }
        } else {
            persist();
        }
        return droppedCapacity;
    }

    /** 首次访问时按行读回队列,坏行跳过;有坏行或文件末尾缺换行时整文件重写一次;已 load 后是 no-op。 */
    public final void load() {
        File file = this.file;
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        try {
            if (!file.isFile()) {
                return;
            }
            Charset charset = StandardCharsets.UTF_8;
            J4.j_2.d(charset, "UTF_8");
            String text = G4.l_2.p0(file, charset);
            // A final line without a newline forces a rewrite, so later appends do not join onto
            // it.
            boolean needsRewrite = text.length() > 0 && !text.endsWith("\n");
            for (String line : (List<String>) R4.j_2.I0(text, new char[]{'\n'})) {
                if (!R4.j_2.C0(line)) {
                    QueuedEvent parseEvent = EventJson.parseEvent(line);
                    // An unparseable line is left out of the deque and marks the file for rewrite,
                    // so it also disappears from disk.
                    if (parseEvent == null) {
                        needsRewrite = true;
                    } else {
                        this.queue.addLast(parseEvent);
                        this.queuedBytes += sizeOf(parseEvent);
                    }
                }
            }
            if (needsRewrite) {
                persist();
            }
        } catch (Exception e) {
            this.logger.b("读取队列文件失败: " + e);
        }
    }

    /** 剔除事件时间早于 {@code nowMillis} 超过 {@code maxAgeMillis} 的事件,返回丢弃条数;不写文件。 */
    public final int evictExpired(long nowMillis) {
        Iterator it = this.queue.iterator();
        int i = 0;
        while (it.hasNext()) {
            QueuedEvent next = (QueuedEvent) it.next();
            // Age is measured from the event's own time. An event timed eight days before
            // nowMillis is 691200000 ms old, above the 604800000 limit, and is removed. An event
            // timed in the future has a negative age and stays.
            if (nowMillis - next.eventTimeMillis > this.maxAgeMillis) {
                this.queuedBytes -= sizeOf(next);
                it.remove();
                i++;
            }
        }
        return i;
    }

    /** 从最旧起丢掉最多 {@code count} 条,再整文件重写。 */
    public final void dropOldest(int count) {
        load();
        kotlin.collections.ArrayDeque arrayDeque = this.queue;
        // Clamped to the queue size, so a larger count empties the queue; zero or a negative count
        // removes nothing but still rewrites the file.
        int min = Math.min(count, arrayDeque.size());
        for (int i = 0; i < min; i++) {
            this.queuedBytes -= sizeOf((QueuedEvent) arrayDeque.removeFirst());
        }
        persist();
    }

    /** 把整个内存队列重写进文件(先写临时文件再换名);空队列直接删文件。 */
    public final void persist() {
        try {
            boolean isEmpty = this.queue.isEmpty();
            File file = this.file;
            // An empty queue removes the file rather than leaving an empty one.
            if (isEmpty) {
                file.delete();
                return;
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
            StringBuilder sb = new StringBuilder();
            for (Object queuedEvent : this.queue) {
                sb.append(((QueuedEvent) queuedEvent).json);
                sb.append('\n');
            }
            String content = sb.toString();
            Charset charset = StandardCharsets.UTF_8;
            J4.j_2.d(charset, "UTF_8");
            G4.l_2.r0(tmpFile, content, charset);
            // Content goes first to a .tmp sibling and is then moved over the target, so a failure
            // while writing leaves the previous file in place.
            Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            this.logger.b("重写队列文件失败: " + e);
        }
    }
}

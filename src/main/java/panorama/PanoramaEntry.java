/*
 * Immutable record of one gallery panorama, built by PanoramaGallery from a file on disk.
 * displayTitle picks the text shown to the user, and equals, hashCode and toString cover all seven
 * fields.
 */
package panorama;

import app.collections.Intrinsics;

import compose.ComposeInternals;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图库中的一张全景图。
 *
 * @param id 文件名，作唯一标识
 * @param file 全景图文件
 * @param thumbnailFile 缩略图文件
 * @param createdAtMilliseconds 创建时间（毫秒时间戳）
 * @param width 全景图宽度
 * @param height 全景图高度
 * @param customTitle 用户自定义标题，未设置时为 null
 */
public final class PanoramaEntry {
    /**
     * id is the file name, and PanoramaGallery also uses it as the key for the custom title in its
     * preferences.
     */
    public final String id;
    public final File file;
    public final File thumbnailFile;
    public final long createdAtMilliseconds;
    public final int width;
    public final int height;
    public final String customTitle;

    public PanoramaEntry(String id, File file, File thumbnailFile, long createdAtMilliseconds, int width, int height, String customTitle) {
        // Only id is checked for null, but hashCode also dereferences file and thumbnailFile, so
        // those are expected to be non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.file = file;
        this.thumbnailFile = thumbnailFile;
        this.createdAtMilliseconds = createdAtMilliseconds;
        this.width = width;
        this.height = height;
        this.customTitle = customTitle;
    }

    public final String displayTitle() {
        String title = this.customTitle;
        // A custom title wins when it has at least one character. A title made only of spaces is
        // still returned as is, though PanoramaGallery.rename trims before storing.
        if (title != null && title.length() != 0) {
            return title;
        }
        long createdAt = this.createdAtMilliseconds;
        // A zero or negative timestamp, such as the 0 that File.lastModified gives for an
        // unreadable file, yields the fixed untitled text instead of a date near the epoch.
        if (createdAt <= 0) {
            return "无标题";
        }
        // A new formatter is made on each call, using the Chinese locale and default time zone,
        // and shows month, day, hour and minute with Chinese unit characters.
        String formatted = new SimpleDateFormat("MM月dd日 HH点mm分", Locale.CHINA).format(new Date(createdAt));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanoramaEntry)) {
            return false;
        }
        PanoramaEntry panoramaEntry = (PanoramaEntry) other;
        return Intrinsics.areEqual(this.id, panoramaEntry.id) && Intrinsics.areEqual(this.file, panoramaEntry.file) && Intrinsics.areEqual(this.thumbnailFile, panoramaEntry.thumbnailFile) && this.createdAtMilliseconds == panoramaEntry.createdAtMilliseconds && this.width == panoramaEntry.width && this.height == panoramaEntry.height && Intrinsics.areEqual(this.customTitle, panoramaEntry.customTitle);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = (this.file.hashCode() + (this.id.hashCode() * 31)) * 31;
        int hash2 = (this.thumbnailFile.hashCode() + hash) * 31;
        return (this.customTitle == null ? 0 : this.customTitle.hashCode()) + ComposeInternals.combineInt(this.height, ComposeInternals.combineInt(this.width, ComposeInternals.combineLong(hash2, 31, this.createdAtMilliseconds), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PanoramaEntry(id=" + this.id + ", file=" + this.file + ", thumbnailFile=" + this.thumbnailFile + ", createdAtMilliseconds=" + this.createdAtMilliseconds + ", width=" + this.width + ", height=" + this.height + ", customTitle=" + this.customTitle + ")";
    }
}

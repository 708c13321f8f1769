/*
 * Keeps panoramas on disk: JPEGs in files/gallery, same-named thumbnails in its thumbnails
 * subfolder, and custom titles in a SharedPreferences file keyed by file name. saveImage writes
 * both files, and listEntries rebuilds PanoramaEntry values from the folder. rename and delete
 * update titles and files. loadThumbnail falls back to decodeSampled on the full image when the
 * thumbnail cannot be decoded.
 */
package panorama;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.BitmapBuffers;

import app.collections.Intrinsics;

import kotlin.io.FilesKt;

import kotlin.io.CloseableKt;

import sort.DateComparator;

import kotlin.collections.CollectionsKt;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** 全景图库：`files/gallery` 下存放全景图与缩略图。 */
public final class PanoramaGallery {
    /**
     * Preferences file mapping a panorama's file name to its custom title.
     */
    private static final String GALLERY_NAMES_PREFS = "gallery.names";
    public final Context context;
    public final File galleryDir;
    public final File thumbnailDir;
    public final SharedPreferences namesPrefs;
    public static final BitmapBuffers cache = new BitmapBuffers(18);

    public static volatile PanoramaGallery instance;

    public PanoramaGallery(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Holds the application context. mkdirs results go unchecked, so a failed creation shows
        // up later as an empty listing or a write error.
        this.context = context.getApplicationContext();
        File file = new File(this.context.getFilesDir(), "gallery");
        file.mkdirs();
        this.galleryDir = file;
        File file2 = new File(this.galleryDir, "thumbnails");
        file2.mkdirs();
        this.thumbnailDir = file2;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(GALLERY_NAMES_PREFS, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.namesPrefs = sharedPreferences;
    }

    /** 优先读缩略图文件；读不到时从原图按 640 像素宽度下采样解码。 */
    public static Bitmap loadThumbnail(PanoramaEntry panoramaEntry) {
        Intrinsics.checkNotNullParameter(panoramaEntry, "entry");
        Bitmap thumbnail = BitmapFactory.decodeFile(panoramaEntry.thumbnailFile.getAbsolutePath());
        return thumbnail != null ? thumbnail : decodeSampled(panoramaEntry.file, 640);
    }

    /**
     * Bounds are read first, then the decode uses the largest power-of-two sample size that keeps
     * the width at or above minWidth. For width 4000 and minWidth 640, 2000 and 1000 pass and 500
     * fails, so sampleSize is 4 and the result is about 1000 wide. A failed bounds read leaves
     * outWidth at -1, so the full size is decoded.
     */
    public static Bitmap decodeSampled(File file, int minWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        int outWidth = options.outWidth;
        // 采样倍数翻倍，直到再翻一次宽度会低于 minWidth
        while (outWidth / (sampleSize * 2) >= minWidth) {
            sampleSize *= 2;
        }
        options2.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
    }

    public final List listEntries() {
        // Mode 0 keeps only .jpg regular files, so the thumbnails subdirectory is skipped.
        // listFiles gives null when the directory cannot be read, which becomes an empty list.
        File[] files = this.galleryDir.listFiles(new ImageFileFilter(0));
        if (files == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList entries = new ArrayList(files.length);
        for (File file : files) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds-only decode gives the size without loading pixels; an unreadable image
            // leaves -1, which is clamped to 0 below.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            File thumbnailFile = new File(this.thumbnailDir, file.getName());
            long lastModified = file.lastModified();
            int width = options.outWidth;
            if (width < 0) {
                width = 0;
            }
            int outHeight = options.outHeight;
            int height = outHeight >= 0 ? outHeight : 0;
            String name2 = file.getName();
            String customTitle = this.namesPrefs.getString(name2, null);
            entries.add(new PanoramaEntry(name, file, thumbnailFile, lastModified, width, height, customTitle));
        }
        return CollectionsKt.sortedWith(entries, new DateComparator(1));
    }

    /** Writes the exported JPEG into the gallery and generates its thumbnail. */
    public final PanoramaEntry saveImage(byte[] jpegBytes, int width, int height) throws IOException {
        // The name embeds the current time in milliseconds and is reused for the thumbnail and as
        // the entry id.
        String name = "panorama-" + System.currentTimeMillis() + ".jpg";
        File file = new File(this.galleryDir, name);
        FilesKt.writeBytes(file, jpegBytes);
        File thumbnailFile = new File(this.thumbnailDir, name);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        while (outWidth / (sampleSize * 2) >= 640) {
            sampleSize *= 2;
        }
        options2.inSampleSize = sampleSize;
        Bitmap thumbnail = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options2);
        // Thumbnail failures are only logged, so the entry is still returned and loadThumbnail
        // later falls back to decoding the full file.
        if (thumbnail != null) {
            try {
                FileOutputStream stream = new FileOutputStream(thumbnailFile);
                try {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                } catch (Throwable t) {
                    // closeFinally closes the stream and attaches any close failure to t before t
                    // is rethrown.
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                CloseableKt.closeFinally(stream, null);
            } catch (Exception e) {
                Log.w("PanoramaLibrary", "写缩略图失败，回看时会按需重建", e);
            } finally {
                thumbnail.recycle();
            }
        }
        // width and height come from the caller, not from the decoded JPEG, and the timestamp is
        // the new file's lastModified.
        return new PanoramaEntry(name, file, thumbnailFile, file.lastModified(), width, height, null);
    }

    /** Deletes the panorama, its thumbnail and its custom title. */
    public final void delete(PanoramaEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // File.delete results are ignored, so a missing file does not stop the title from being
        // removed.
        entry.file.delete();
        entry.thumbnailFile.delete();
        this.namesPrefs.edit().remove(entry.id).apply();
    }

    /** Gives the panorama a custom title; a blank name brings back the title from the capture time. */
    public final void rename(PanoramaEntry entry, String name) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // For example "  Lake " is stored as "Lake", while an all-space name removes the key;
        // apply writes asynchronously.
        String trimmed = name.trim();
        if (trimmed.length() == 0) {
            this.namesPrefs.edit().remove(entry.id).apply();
        } else {
            this.namesPrefs.edit().putString(entry.id, trimmed).apply();
        }
    }
}

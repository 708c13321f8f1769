/*
 * FileFilter whose rule is picked by mode. Modes 0 and 1 both accept regular files ending in .jpg,
 * and any other mode accepts every entry whose name does not start with a dot.
 */
package panorama;

import app.collections.Intrinsics;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

/**
 * 按 mode 过滤文件：0 和 1 只接受 .jpg 普通文件，其余只接受名字不以 "." 开头的文件。
 */
public final class ImageFileFilter implements FileFilter {
    public final int mode;

    public ImageFileFilter(int mode) {
        this.mode = mode;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // endsWith is case-sensitive, so photo.jpg passes but PHOTO.JPG and photo.jpeg
                    // are rejected.
                    if (name.endsWith(".jpg")) {
                        return true;
                    }
                }
                return false;
            case 1:
                if (file.isFile()) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    if (name2.endsWith(".jpg")) {
                        return true;
                    }
                }
                return false;
            default:
                // This branch has no isFile check, so directories with visible names pass too.
                String name3 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                return !StringsKt.startsWith(name3, ".", false);
        }
    }
}

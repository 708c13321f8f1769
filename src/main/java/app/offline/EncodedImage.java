/*
 * Holds an image as raw bytes with its content type and file name, as a value type: equals checks
 * all three fields, hashCode combines them with multiplier 31, and toString prints them.
 */
package app.offline;

import app.collections.Intrinsics;
import java.util.Arrays;

public final class EncodedImage {
    public final byte[] bytes;
    public final String contentType;
    public final String filename;

    /**
     * The parameters come in the order contentType, filename, bytes, which differs from the field
     * order.
     */
    public EncodedImage(String contentType, String filename, byte[] bytes) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.filename = filename;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedImage)) {
            return false;
        }
        EncodedImage encodedImage = (EncodedImage) other;
        byte[] otherBytes = encodedImage.bytes;
        if (!Intrinsics.areEqual(this.bytes, otherBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, encodedImage.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, encodedImage.filename)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the array contents, and an empty array gives 1, so the result is
        // (31 + contentType hash) * 31 + filename hash. A null contentType or filename throws
        // NullPointerException here.
        int result = Arrays.hashCode(this.bytes) * 31;
        int withContentType = (result + this.contentType.hashCode()) * 31;
        return this.filename.hashCode() + withContentType;
    }

    @Override
    public final String toString() {
        // Every byte is printed, so the string grows with the image.
        String bytesText = Arrays.toString(this.bytes);
        return new StringBuilder("EncodedImage(bytes=").append(bytesText).append(", contentType=")
                .append(this.contentType).append(", filename=").append(this.filename).append(")").toString();
    }
}

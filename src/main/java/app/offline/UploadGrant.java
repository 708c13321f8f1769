/*
 * Value type for an upload grant: a key, a PUT URL, a content type and a maximum size in bytes.
 * equals and hashCode cover all four fields.
 */
package app.offline;

import app.state.ComposeStateHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UploadGrant {

  public final String key;
  public final String putUrl;
  public final String contentType;
  public final long maxSizeBytes;

  /**
   * The size comes first in the constructor although it is declared last, so callers pass
   * (maxSizeBytes, key, putUrl, contentType) in that order.
   */
  public UploadGrant(long maxSizeBytes, String key, String putUrl, String contentType) {
    this.key = key;
    this.putUrl = putUrl;
    this.contentType = contentType;
    this.maxSizeBytes = maxSizeBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UploadGrant)) {
      return false;
    }
    UploadGrant other = (UploadGrant) o;
    // The strings compare null-safely through Intrinsics.areEqual.
    if (!Intrinsics.areEqual(this.key, other.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.putUrl, other.putUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
      return false;
    }
    // The size must match exactly, byte for byte.
    return this.maxSizeBytes == other.maxSizeBytes;
  }

  @Override
  public final int hashCode() {
    // key is dereferenced directly and must be non-null when hashed, while putUrl and contentType
    // go through ComposeStateHelper.hashString.
    int result = this.key.hashCode() * 31;
    result = ComposeStateHelper.hashString(this.putUrl, result, 31);
    result = ComposeStateHelper.hashString(this.contentType, result, 31);
    // Long.hashCode XORs the high and low 32 bits. For example, 1048576 has no high bits set and
    // hashes to 1048576.
    return Long.hashCode(this.maxSizeBytes) + result;
  }

  @Override
  public final String toString() {
    return "UploadGrant(key=" + this.key + ", putUrl=" + this.putUrl + ", contentType=" + this.contentType
        + ", maxSizeBytes=" + this.maxSizeBytes + ")";
  }
}

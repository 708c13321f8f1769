/*
 * Value type pairing an expiry in seconds with an optional debug code. equals and hashCode cover
 * both fields.
 */
package app.offline;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeGrant {

  public final int expiresInSeconds;
  public final String debugCode;

  public SmsCodeGrant(int expiresInSeconds, String debugCode) {
    this.expiresInSeconds = expiresInSeconds;
    this.debugCode = debugCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmsCodeGrant)) {
      return false;
    }
    SmsCodeGrant other = (SmsCodeGrant) o;
    // expiresInSeconds is checked first, so grants with different expiries differ whatever their
    // codes are.
    if (this.expiresInSeconds != other.expiresInSeconds) {
      return false;
    }
    if (!Intrinsics.areEqual(this.debugCode, other.debugCode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, 60 seconds with a null debugCode hashes to 60*31 + 0 = 1860, and a non-null
    // code adds its string hash in place of the 0.
    int result = Integer.hashCode(this.expiresInSeconds) * 31;
    String debugCode = this.debugCode;
    return result + (debugCode == null ? 0 : debugCode.hashCode());
  }

  @Override
  public final String toString() {
    return "SmsCodeGrant(expiresInSeconds=" + this.expiresInSeconds + ", debugCode=" + this.debugCode + ")";
  }
}

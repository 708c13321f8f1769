/*
 * Value type for a failed OfflineResult, carrying a message and a discardRequestId flag. Equality
 * and hashing cover both fields.
 */
package app.offline;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements OfflineResult {

  public final String message;
  public final boolean discardRequestId;

  public Failure(String message, boolean discardRequestId) {
    this.message = message;
    this.discardRequestId = discardRequestId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Failure)) {
      return false;
    }
    Failure other = (Failure) o;
    // Intrinsics.areEqual counts two null messages as equal, but hashCode calls
    // message.hashCode(), so message must be non-null before a Failure is hashed.
    if (!Intrinsics.areEqual(this.message, other.message)) {
      return false;
    }
    return this.discardRequestId == other.discardRequestId;
  }

  @Override
  public final int hashCode() {
    // For example, message "a" (hash 97) with true (hash 1231) gives 97*31 + 1231 = 4238.
    int result = this.message.hashCode() * 31;
    return Boolean.hashCode(this.discardRequestId) + result;
  }

  @Override
  public final String toString() {
    return "Failure(message=" + this.message + ", discardRequestId=" + this.discardRequestId + ")";
  }
}

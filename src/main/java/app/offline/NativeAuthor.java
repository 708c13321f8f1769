/*
 * Author details for display: an avatar URL, a tagline and a school. Each is checked at
 * construction, EMPTY uses three empty strings, and equals, hashCode and toString cover all three
 * fields in the same order.
 */
package app.offline;

import app.collections.Intrinsics;
import hashing.HashSteps;
import helpers.DataHelpers;

public final class NativeAuthor {
    public static final NativeAuthor EMPTY = new NativeAuthor("", "", "");
    public final String avatarUrl;
    public final String tagline;
    public final String school;

    /**
     * Each argument is passed with its name to Intrinsics.checkNotNullParameter before any field
     * is set.
     */
    public NativeAuthor(String avatarUrl, String tagline, String school) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(tagline, "tagline");
        Intrinsics.checkNotNullParameter(school, "school");
        this.avatarUrl = avatarUrl;
        this.tagline = tagline;
        this.school = school;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAuthor)) {
            return false;
        }
        NativeAuthor nativeAuthor = (NativeAuthor) other;
        String otherAvatarUrl = nativeAuthor.avatarUrl;
        if (!Intrinsics.areEqual(this.avatarUrl, otherAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagline, nativeAuthor.tagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.school, nativeAuthor.school)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The avatarUrl hash is multiplied by 31, tagline is folded in by HashSteps.addString with
        // multiplier 31, and then the school hash is added.
        int result = this.avatarUrl.hashCode() * 31;
        int withTagline = HashSteps.addString(this.tagline, result, 31);
        return this.school.hashCode() + withTagline;
    }

    @Override
    public final String toString() {
        // The builder, school and the closing parenthesis are passed to DataHelpers.appendLast.
        return DataHelpers.appendLast(new StringBuilder("NativeAuthor(avatarUrl=").append(this.avatarUrl)
                .append(", tagline=").append(this.tagline).append(", school="), this.school, ")");
    }
}

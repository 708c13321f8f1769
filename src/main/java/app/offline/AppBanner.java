/*
 * Immutable record of one banner: a sort key plus title, image URL, link URL and platform strings,
 * with value equality, hashing and a readable toString over all five fields.
 */
package app.offline;

import app.collections.Intrinsics;
import app.helpers.ComposeStateHelper;

public final class AppBanner {
    public final String imageUrl;
    public final String linkUrl;
    public final String platform;
    public final int sort;
    public final String title;

    /**
     * Takes sort first, though the fields and toString list it last, so callers must keep this
     * argument order.
     */
    public AppBanner(int sort, String title, String imageUrl, String linkUrl, String platform) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.platform = platform;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBanner)) {
            return false;
        }
        return Intrinsics.areEqual(title, ((AppBanner) other).title) && Intrinsics.areEqual(imageUrl, ((AppBanner) other).imageUrl) && Intrinsics.areEqual(linkUrl, ((AppBanner) other).linkUrl) && Intrinsics.areEqual(platform, ((AppBanner) other).platform) && sort == ((AppBanner) other).sort;
    }

    @Override
    public final int hashCode() {
        // A null title throws here, so hashCode needs a non-null title even though equals accepts
        // nulls; the other strings go through ComposeStateHelper.combineHash, and the hash of sort
        // is added last.
        int result = title.hashCode();
        result = ComposeStateHelper.combineHash(imageUrl, result * 31, 31);
        result = ComposeStateHelper.combineHash(linkUrl, result, 31);
        result = ComposeStateHelper.combineHash(platform, result, 31);
        return Integer.hashCode(sort) + result;
    }

    @Override
    public final String toString() {
        return ComposeStateHelper.appendAndFinish(new StringBuilder("AppBanner(title=").append(title).append(", imageUrl=").append(imageUrl)
                .append(", linkUrl=").append(linkUrl).append(", platform=").append(platform).append(", sort="), sort, ")");
    }
}

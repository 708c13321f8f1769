/*
 * Immutable value holding the text and URLs for a shared page, with equality, hashing and string
 * form all built from its four fields.
 */
package app.wechat;

import compose.ComposeInternals;

import app.collections.Intrinsics;

import app.helpers.ComposeStateHelper;

public final class WeChatPayload {
    public final String title;
    public final String summary;
    public final String pageUrl;
    public final String imageUrl;

    public WeChatPayload(String title, String summary, String pageURL, String imageURL) {
        // Title and both URLs must be non-null, while summary is not checked and may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pageURL, "pageURL");
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        this.title = title;
        this.summary = summary;
        this.pageUrl = pageURL;
        this.imageUrl = imageURL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeChatPayload)) {
            return false;
        }
        WeChatPayload that = (WeChatPayload) other;
        // Two payloads are equal only when every one of the four fields matches by areEqual.
        return !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.summary, that.summary) || !Intrinsics.areEqual(this.pageUrl, that.pageUrl) || !Intrinsics.areEqual(this.imageUrl, that.imageUrl) ? false : true;
    }

    @Override
    public int hashCode() {
        // The hash folds title, summary and pageUrl in that order with factor 31, then adds
        // imageUrl's hash.
        return this.imageUrl.hashCode() + ComposeStateHelper.combineHash(this.pageUrl, ComposeStateHelper.combineHash(this.summary, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Produces, for example, WeChatPayload(title=A, summary=B, pageURL=C, imageURL=D), with
        // the URLs labelled pageURL and imageURL.
        return ComposeInternals.appendAndBuild(new StringBuilder("WeChatPayload(title=").append(this.title).append(", summary=").append(this.summary).append(", pageURL=").append(this.pageUrl).append(", imageURL="), this.imageUrl, ")");
    }
}

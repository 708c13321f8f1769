/*
 * Immutable record of one page, holding a url, a title and an id; each construction draws a fresh
 * random UUID for the id.
 */
package app.webbridge;

import compose.ComposeInternals;

import app.collections.Intrinsics;

import java.util.UUID;

import app.helpers.ComposeStateHelper;

public final class Page {
    public final String id;
    public final String title;
    public final String url;

    public Page(String str, String str2) {
        // Because the id is random, two Pages made from the same url and title are not equal,
        // since equals and hashCode both include the id along with url and title.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.id = uuid;
        this.url = str;
        this.title = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        return Intrinsics.areEqual(this.id, page.id) && Intrinsics.areEqual(this.url, page.url) && Intrinsics.areEqual(this.title, page.title);
    }

    public final int hashCode() {
        return this.title.hashCode() + ComposeStateHelper.combineHash(this.url, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Page(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        return ComposeInternals.appendAndBuild(sb, this.title, ")");
    }
}

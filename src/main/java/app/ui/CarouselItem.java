/*
 * Value holder for one carousel entry, made of an id, a video flag and its media, which is
 * compared and hashed by all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.offline.VideoMedia;

public final class CarouselItem {
    public final String id;
    public final boolean video;
    public final VideoMedia media;

    public CarouselItem(String id, boolean video, VideoMedia videoMedia) {
        // A null id is rejected when the object is built, but the media argument is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.video = video;
        this.media = videoMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselItem)) {
            return false;
        }
        CarouselItem carouselItem = (CarouselItem) obj;
        if (!Intrinsics.areEqual(this.id, carouselItem.id) || this.video != carouselItem.video || !this.media.equals(carouselItem.media)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so two items that compare
        // equal get the same hash.
        return this.media.hashCode() + B.p_2.d(this.id.hashCode() * 31, 31, this.video);
    }

    @Override
    public final String toString() {
        return "CarouselItem(id=" + this.id + ", video=" + this.video + ", media=" + this.media + ")";
    }
}

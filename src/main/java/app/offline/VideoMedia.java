package app.offline;

/** A carousel item's video (CarouselItem.media); ActionCallback2 kind 5 hands on its id. */
public final class VideoMedia {
    public final String id;

    public VideoMedia(String id) {
        this.id = id;
    }
}

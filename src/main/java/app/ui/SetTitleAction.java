package app.ui;

import app.offline.NativeMedia;

/**
 * A media tile's tap in the hotspot form: hands its media to the state that opens its preview
 * (kind 0 a video, kind 1 an image).
 */
public final class SetTitleAction implements I4.a {
    public final NativeMedia media;
    public final u0.U_2 preview;
    public final int kind;

    public SetTitleAction(NativeMedia media, u0.U_2 preview, int kind) {
        this.media = media;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        preview.setValue(media);
        return v4.o_2.a;
    }
}

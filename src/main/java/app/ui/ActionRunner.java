/*
 * Defers handing a track to a callback: a() calls callback.b(track) and returns v4.o_2.a, and it
 * does this the same way for every value of kind.
 */
package app.ui;

import app.offline.MusicTrack;

public final class ActionRunner implements I4.a {
    public final MusicTrack track;
    public final int kind;
    public final I4.c_2 callback;

    public ActionRunner(I4.c_2 callback, MusicTrack track, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.track = track;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.b(this.track);
                return v4.o_2.a;
            default:
                this.callback.b(this.track);
                return v4.o_2.a;
        }
    }
}

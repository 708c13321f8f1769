package app.ui;

/** A player listener R8 merged by kind; kind 2 is the narration player's (NarrationPlayer.playUrl adds it). */
public final class PlayerEventListener {
    public final int kind;
    public final Object owner;

    public PlayerEventListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

package app.ui;

/** A player listener R8 merged by kind; kind 0 is the background music's (AuthSessionManager adds it). */
public final class PlayerListener {
    public final int kind;
    public final Object owner;

    public PlayerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

package core;

import app.offline.InviteOutcome;

/** Offline-package state of a project whose package the server is still building. */
public final class GeneratingState implements InviteOutcome {
    public static final GeneratingState INSTANCE = new GeneratingState();

    private GeneratingState() {}

    @Override
    public String toString() {
        return "Generating";
    }
}

package core;

import app.offline.InviteOutcome;

/** Offline-package state of a project with no package: the card shows no chip. */
public final class IdleState implements InviteOutcome {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {}

    @Override
    public String toString() {
        return "Idle";
    }
}

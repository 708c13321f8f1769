/*
 * Reads from a SessionStore on each call to a(): kind 0 returns getBaseUrl(), and any other kind
 * returns the token field as it stands at that moment.
 */
package app.telemetry;

import app.offline.SessionStore;

public final class SourceSupplier implements I4.a {
    public final int kind;
    public final SessionStore source;

    public SourceSupplier(SessionStore sessionStore, int kind) {
        this.kind = kind;
        this.source = sessionStore;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.source.getBaseUrl();
            default:
                return this.source.token;
        }
    }
}

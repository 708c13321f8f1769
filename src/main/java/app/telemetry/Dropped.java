/*
 * A stateless marker with one shared instance that compares by type, not by identity, and hashes
 * as its name.
 */
package app.telemetry;

public final class Dropped {
    public static final Dropped INSTANCE = new Dropped();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Dropped);
    }

    @Override
    public final int hashCode() {
        return "Dropped".hashCode();
    }

    public final String toString() {
        return "Dropped";
    }
}

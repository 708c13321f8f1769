/*
 * A stateless marker with one shared instance that compares by type and hashes as its name.
 */
package app.telemetry;

public final class Retry {
    public static final Retry INSTANCE = new Retry();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Retry);
    }

    @Override
    public final int hashCode() {
        return "Retry".hashCode();
    }

    public final String toString() {
        return "Retry";
    }
}

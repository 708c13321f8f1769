package app.support;

/** The telemetry client's configuration argument; the client reads nothing from it. */
public final class RetryPolicy {
    public RetryPolicy(int kind) {}
}

package app.telemetry;

/** A rule for one event parameter in EventSchema. */
public interface ParamRule {
    boolean isRequired();
}

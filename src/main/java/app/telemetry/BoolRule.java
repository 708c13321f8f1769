/*
 * Parameter rule that accepts only a real Boolean value; the required flag alone decides whether
 * validateParams rejects an event that lacks the key, and equality compares just that flag.
 */
package app.telemetry;

public final class BoolRule implements ParamRule {
    public final boolean required;

    public BoolRule(boolean required) {
        this.required = required;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BoolRule) && this.required == ((BoolRule) obj).required);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required);
    }

    public final String toString() {
        return "Bool(required=" + this.required + ")";
    }
}

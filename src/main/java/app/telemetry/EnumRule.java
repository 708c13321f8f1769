/*
 * Parameter rule that accepts only a String found in its value set. It is always required, so
 * validateParams rejects the event when the key is absent.
 */
package app.telemetry;

import java.util.Set;

public final class EnumRule implements ParamRule {
    public final Set values;
    public final boolean required;

    public EnumRule(Set values) {
        // The set reference is stored as given, so its contents at validation time decide
        // membership.
        this.values = values;
        this.required = true;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumRule)) {
            return false;
        }
        EnumRule enumRule = (EnumRule) obj;
        return J4.j_2.a(this.values, enumRule.values) && this.required == enumRule.required;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required) + (this.values.hashCode() * 31);
    }

    public final String toString() {
        return "Enum(values=" + this.values + ", required=" + this.required + ")";
    }
}

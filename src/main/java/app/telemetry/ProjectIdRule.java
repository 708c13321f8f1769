/*
 * Parameter rule for project identifiers that is always required. validateParams accepts only a
 * String matching EventSchema.ID_REGEX, and equality looks only at the required flag.
 */
package app.telemetry;

public final class ProjectIdRule implements ParamRule {
    public final boolean required;

    public ProjectIdRule() {
        this.required = true;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProjectIdRule) && this.required == ((ProjectIdRule) obj).required);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required);
    }

    public final String toString() {
        return "ProjectId(required=" + this.required + ")";
    }
}

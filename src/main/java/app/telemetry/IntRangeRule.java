/*
 * Parameter rule for numeric values that is always required. validateParams clamps any Number into
 * 0..100, and those bounds are fixed in code rather than stored as fields.
 */
package app.telemetry;

public final class IntRangeRule implements ParamRule {
    public final boolean required;

    public IntRangeRule() {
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
        if (!(obj instanceof IntRangeRule)) {
            return false;
        }
        IntRangeRule intRangeRule = (IntRangeRule) obj;
        return this.required == intRangeRule.required;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required) + B.p_2.b(100, Integer.hashCode(0) * 31, 31);
    }

    public final String toString() {
        return "IntRange(min=0, max=100, required=" + this.required + ")";
    }
}

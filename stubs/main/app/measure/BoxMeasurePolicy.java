// Facade for a Box's MeasurePolicy under the alias name ComponentsKt gives it.
package app.measure;

public final class BoxMeasurePolicy extends app.layout.MeasurePolicy {
    public BoxMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

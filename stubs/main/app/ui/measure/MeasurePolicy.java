// Facade for a Box's MeasurePolicy under the alias name Dialogs gives it.
package app.ui.measure;

public final class MeasurePolicy extends app.layout.MeasurePolicy {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

// Facade for a Row's MeasurePolicy under the alias name Dialogs gives it.
package app.ui.layout;

public final class RowMeasurePolicy extends app.layout.MeasurePolicy {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

// Facade for a Column's MeasurePolicy under the alias name Dialogs gives it.
package app.ui.layout;

public final class ColumnMeasurePolicy extends app.layout.MeasurePolicy {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

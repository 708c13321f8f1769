// Facade for a Column's MeasurePolicy under the alias name ComponentsKt gives it.
package app.layout;

public final class LayoutMeasurer extends MeasurePolicy {
    public LayoutMeasurer(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}

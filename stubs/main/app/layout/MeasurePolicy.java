// Facade for Compose's MeasurePolicy under the alias name ComponentsKt gives it: holds the policy,
// which the measure-policy setter (app.node.ComposeNodeSetters) hands to the node.
package app.layout;

public class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }
}

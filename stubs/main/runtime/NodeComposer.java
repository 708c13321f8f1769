// Facade for Compose's Composer under the alias name the project info form (ProfileEditor) gives
// it: Dialogs' alias composer (app.ui.runtime.Composer, so it goes to ComponentsKt and Dialogs too),
// whose members and fields (inserting, compoundKeyHash) that form reads.
package runtime;

public class NodeComposer extends app.ui.runtime.Composer {
    public NodeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public static NodeComposer of(androidx.compose.runtime.Composer composer) {
        return composer instanceof NodeComposer ? (NodeComposer) composer : new NodeComposer(composer);
    }
}

// Facade for the type of ComposeUiNode's constructor (Function0 of a node) under the alias name the
// decompiled code gives it.
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface ComposeNodeFactoryHolder extends Function0<ComposeUiNode> {
}

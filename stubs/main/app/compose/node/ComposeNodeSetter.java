// Facade for the type of ComposeUiNode's setters (Function2 of node and value) under the alias name
// the decompiled code gives it.
package app.compose.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeNodeSetter extends Function2<Object, Object, Unit> {
}

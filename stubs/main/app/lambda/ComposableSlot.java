// Facade for Compose's ComposableLambda under the alias name ComponentsKt gives it: content called
// with the composer and its changed flags.
package app.lambda;

import kotlin.jvm.functions.Function2;

public interface ComposableSlot extends Function2<Object, Object, Object> {
}

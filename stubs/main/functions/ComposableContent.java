// Facade for a composable lambda's type (Kotlin's Function2 of composer and changed flags) under the
// alias name the decompiled code gives it.
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
}

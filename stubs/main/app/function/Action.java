// Facade for Kotlin's Function0 under the alias name ComponentsKt gives it (a click handler).
package app.function;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}

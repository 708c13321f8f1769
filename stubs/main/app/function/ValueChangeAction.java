// Facade for Kotlin's Function1 under the alias name ComponentsKt gives it (a draw lambda, handed
// the DrawScope). The draw lambdas it remembers implement it.
package app.function;

import kotlin.jvm.functions.Function1;

public interface ValueChangeAction extends Function1<Object, Object> {
}

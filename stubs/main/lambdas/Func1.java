// Facade for Kotlin's Function1 under the alias name the ui/* files give it.
package lambdas;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object> {
}

// Facade for Kotlin's Function2 under the alias name the ui/* files give it.
package lambdas;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object> {
}

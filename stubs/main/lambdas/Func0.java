// Facade for Kotlin's Function0 under the alias name the ui/* files give it.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object> {
}

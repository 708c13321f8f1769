// Facade for the minified name of Kotlin's CoroutineContext: y(initial, operation) is fold.
package z4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 extends CoroutineContext {
    default Object y(Object initial, Function2<Object, ? super Element, Object> operation) {
        return fold(initial, operation);
    }
}

// Facade for the minified name of Kotlin's CoroutineContext.Key.
package z4;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {}

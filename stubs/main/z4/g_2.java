// Facade for the minified name of Kotlin's CoroutineContext.Element.
package z4;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends i_2, CoroutineContext.Element {}

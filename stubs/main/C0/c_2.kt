// Facade for the minified name of Compose's ComposableLambdaImpl, made as the decompiled code does
// (key, block, tracked): the runtime's composable lambda by delegation, whose block, a lambda of
// the Java composables, gets the u0.o_2 facade of the composer (a composable lambda of Kotlin code
// serves as it is). h(composer, changed), f(p1, composer, changed) and e(p1, p2, composer, changed)
// are its invoke of two, three and four arguments.
package C0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class c_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, u0.o_2.lambda(block))) {
    fun h(composer: Any?, changed: Int): Any? = invoke(composer as Composer, changed)

    fun f(p1: Any?, composer: Any?, changed: Int): Any? = invoke(p1, composer as Composer, changed)

    fun e(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any? = invoke(p1, p2, composer as Composer, changed)
}

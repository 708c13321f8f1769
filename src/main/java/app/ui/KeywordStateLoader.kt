/*
 * Stores the given produce-state scope, then sets its value to the keyword, read on the IO
 * dispatcher.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class KeywordStateLoader(private val keyword: String) {
    private lateinit var stateHolder: ProduceStateScope<Any?>

    suspend fun load(stateValue: ProduceStateScope<Any?>) {
        this.stateHolder = stateValue
        this.stateHolder.value = withContext(Dispatchers.IO) { keyword }
    }
}

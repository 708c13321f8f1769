package app.tasks

import app.offline.OfflinePackage

/** The key selectors of the app's lists, by kind: 29 is an offline package's id. */
class SelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        29 -> (item as OfflinePackage).id
        else -> throw IllegalStateException("kind $kind")
    }
}

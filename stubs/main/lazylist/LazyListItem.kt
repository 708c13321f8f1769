// Facade for Compose's LazyListInterval under an alias name: a row's key and content type
// (functions of the index) and its content.
package lazylist

class LazyListItem(@JvmField val key: Any?, @JvmField val type: Any, @JvmField val content: Any)

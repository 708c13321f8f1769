// Facade for Compose's LazyListInterval under the alias name the decompiled code gives it: a row's
// key and content type (functions of the index) and its content.
package app.lazylist

class ListInterval(@JvmField val key: Any?, @JvmField val type: Any, @JvmField val item: Any)

// Facade for the minified name of Compose's LazyGridInterval: a cell's key, span and content type
// (functions of the index; the span's of the span scope, u_2, too) and its content.
package e0

class f_2(@JvmField val key: Any?, @JvmField val span: Any, @JvmField val type: Any, @JvmField val item: Any)

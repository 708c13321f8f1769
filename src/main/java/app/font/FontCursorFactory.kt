/*
 * Adapts one four-argument callback to two uses chosen by kind. With kind 0 it reports each SQLite
 * query to a QueryListener and then builds the cursor. Any other kind loads a typeface through the
 * holder's FontLoader and may cache the result.
 */
package app.font

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import db.QueryListener
import db.SQLiteQueryWrapper
import kotlin.jvm.internal.Lambda

// One class backs two callbacks: kind 0 is the SQLite cursor factory, any other kind resolves a typeface.
class FontCursorFactory(val kind: Int, val target: Any) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            val driver = p2 as SQLiteCursorDriver?
            val sql = p3 as String?
            val query = p4 as SQLiteQuery?
            query!!
            (target as QueryListener).onQuery(SQLiteQueryWrapper(query))
            SQLiteCursor(driver, sql, query)
        }
        else -> {
            // The arguments are family, weight, style and synthesis; style and synthesis are
            // unwrapped to their values.
            val family = p1 as FontFamilyRef?
            val weight = p2 as FontWeightValue
            val style = (p3 as FontStyleValue).value
            val synthesis = (p4 as FontSynthesisValue).value
            val holder = target as FontHolder
            val candidate = (holder.loader as FontLoader).load(family, weight, style, synthesis)
            val entry: Typeface
            // A CaptureMode result is returned unwrapped and leaves holder.cache alone. Any other
            // result becomes the new head of the cache chain, and the typeface is read back from
            // that entry.
            if (candidate !is CaptureMode) {
                // Remember the resolved result in front of the cached chain.
                val fresh = CacheEntry(candidate, holder.cache)
                holder.cache = fresh
                entry = fresh.value as Typeface
            } else {
                entry = candidate.value as Typeface
            }
            entry
        }
    }
}

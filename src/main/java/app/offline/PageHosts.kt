@file:JvmName("OfflineUtils")
@file:JvmMultifileClass

package app.offline

import android.net.Uri

/** The host of a page's URL, lower-cased, or "" when it has none. */
fun normalizeUrl(url: String): String = Uri.parse(url.trim()).host?.lowercase() ?: ""

/** Whether a page's host is the app's own host; an empty host matches nothing. */
fun matches(host: String, appHost: String): Boolean = host.isNotEmpty() && host == appHost.lowercase()

// Host side: the JVM's HttpURLConnection refuses PATCH, which Android's allows and the app sends
// (PATCH /v1/me); this adds PATCH to its list of methods, once, before the app runs.
package server

import java.net.HttpURLConnection

fun allowPatchRequests() {
    val field = HttpURLConnection::class.java.getDeclaredField("methods")
    val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
    val unsafe = unsafeField.get(null) as sun.misc.Unsafe
    val methods = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Array<String>
    if ("PATCH" !in methods) {
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), methods + "PATCH")
    }
}

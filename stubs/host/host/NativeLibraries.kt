// The host's part for the app's JNI library. On Android, System.loadLibrary("panorama_jni") in
// PanoramaNative loads it; under Robolectric that call does nothing, so the host loads the
// stand-in built from stubs/native (found on java.library.path) into the app's class loader.
package host

fun loadNativeLibraries() = Runtime.getRuntime().loadLibrary("panorama_jni")

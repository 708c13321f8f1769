// Stand-in for androidx.lifecycle's Android-only AndroidViewModel: a ViewModel (served, desktop
// lifecycle 2.8.5) that knows its Application.
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}

// Stand-in for androidx.activity's SystemBarStyle and edge-to-edge handlers (the Android artifact
// is not served here): the bars get their scrim colours and the content is laid out behind them.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * The constructor is public here; androidx's SystemBarStyle is private, and its styles come from
 * the auto, light and dark factories.
 */
class SystemBarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    fun getScrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim

    companion object {
        @JvmField
        val detectDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }
}

object EdgeToEdge {
    @JvmField val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

open class EdgeToEdgeBase {
    /**
     * Only the scrim colours are set here. androidx's handlers for these API levels also lay the
     * content behind the bars and pick light or dark bar icons, which only EdgeToEdgeApi30 does in
     * this stub.
     */
    open fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        @Suppress("DEPRECATION")
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
    }

    open fun adjustLayoutInDisplayCutoutMode(window: Window) {}
}

open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(false)
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        val appearance = (if (statusBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
            (if (navigationBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        window.insetsController?.setSystemBarsAppearance(appearance, light)
    }

    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

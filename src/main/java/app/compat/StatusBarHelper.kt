package app.compat

import android.view.Window
import android.view.WindowInsetsController

/** Light or dark status bar icons through the window's insets controller (Android 11 and later). */
object StatusBarHelper {
    @JvmStatic
    fun applyOnApi35(window: Window, light: Boolean) = applyOnApi30(window, light)

    @JvmStatic
    fun applyOnApi30(window: Window, light: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        window.insetsController?.setSystemBarsAppearance(if (light) flag else 0, flag)
    }
}

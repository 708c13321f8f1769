/*
 * Casts the holder's target to SettingsStore, sets its enabled flag and returns the call's result.
 */
package app.offline

import settings.FlagHolder

internal class ToggleSettingTask(
    private val holder: FlagHolder,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? =
        (holder.target as SettingsStore).setEnabled(
            enabled,
        )
}

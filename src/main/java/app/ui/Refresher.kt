/*
 * Reloads the held offline package store each time it is invoked.
 */
package app.ui

import app.offline.OfflinePackageStore

private class Refresher(
    private val refresher: OfflinePackageStore,
) {
    suspend operator fun invoke() {
        refresher.reload()
    }
}

package app.ui

import app.offline.OfflinePackageStore

private class RefreshRequester(
    private val refresher: OfflinePackageStore,
) {
    /**
     * Delegates to the store's updater with false and suspends until it returns.
     */
    suspend operator fun invoke() {
        refresher.updater.update(false)
    }
}

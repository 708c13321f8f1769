/*
 * Calls syncOrgStatus(true) on the store's syncConfig and returns when that call does.
 */
package app.ui

import app.offline.OfflinePackageStore

private suspend fun awaitConfirmation(service: OfflinePackageStore) {
    service.syncConfig.syncOrgStatus(true)
}

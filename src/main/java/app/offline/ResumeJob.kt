/*
 * Resumes work by forcing an organization status sync.
 */
package app.offline

internal suspend fun OfflinePackageStore.resumeJob() {
    orgSync.syncOrgStatus(true)
}

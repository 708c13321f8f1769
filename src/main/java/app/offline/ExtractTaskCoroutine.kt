/*
 * Hands an extraction task to the retrying download, with its owner store.
 */
package app.offline

internal suspend fun extractTask(
  owner: OfflinePackageStore,
  task: OfflinePackage,
  packageId: String,
) {
  downloadWithRetry(owner, task, packageId)
}

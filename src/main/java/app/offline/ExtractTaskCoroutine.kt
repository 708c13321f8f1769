package app.offline

private suspend fun extractTask(
  owner: OfflinePackageStore,
  task: OfflinePackage,
  packageId: String,
) {
  // Delegates entirely to downloadWithRetry with the same arguments.
  downloadWithRetry(owner, task, packageId)
}

package app.offline

// Observes the upload state for as long as the calling coroutine runs.
internal suspend fun ProjectViewModel.secondaryLoad(): Nothing = uploader.uploadState.collect { state ->
    onUploadState(state)
}

package app.offline

// Observes the session state for as long as the calling coroutine runs.
internal suspend fun ProjectViewModel.initialLoad(): Nothing = session.stateHolder.collect { state ->
    onSessionState(state)
}

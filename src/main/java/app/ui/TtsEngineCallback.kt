package app.ui

/** The end of a device speech (SpeechSynthesisTask's name for it): R8's StateUpdater kinds 2 and 3. */
typealias TtsEngineCallback = StateUpdater

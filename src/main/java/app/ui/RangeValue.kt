package app.ui

/** How the profile body's account link (screens.Closeables.MessageHost) is drawn: as plain text. */
enum class RangeValue { PlainText }

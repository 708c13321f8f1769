package app.ui

/**
 * The capture screen's quick options, in the order of its option row: output size, rings (or
 * coverage), torch. A long press on an option's button hands its kind to DispatchFunction case 8,
 * which clears the pressed option and expands that one. PanoramaScreens names this class
 * QuickOption.
 */
enum class ChoiceKind {
    OUTPUT,
    RINGS,
    TORCH,
}

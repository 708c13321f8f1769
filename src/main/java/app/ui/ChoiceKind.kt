package app.ui

/**
 * The kind a choice list hands to its onSelect (DispatchFunction case 8). Its entries are not in
 * the tree: the screen that offers the choices defines them.
 */
enum class ChoiceKind

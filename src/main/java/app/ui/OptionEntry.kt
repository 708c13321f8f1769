package app.ui

/** A row of a quick option's list: its title and subtitle, whether it is recommended and selected, and its action. */
data class OptionEntry(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val recommended: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onClick: I4.a,
)

package app.offline

/**
 * A hotspot's marker icon (its icon config's name): the dot, or a filled glyph of app.ui.Icons;
 * label is the style editor's name for it.
 */
enum class MarkerShape(@JvmField val key: String, @JvmField val label: String) {
    DOT("dot", "圆点"),
    BADGE("badge", "徽章"),
    BUBBLE("bubble", "气泡"),
    POINTER("pointer", "手指"),
    INFO("info", "信息"),
    STAR("star", "星标");

    /** key and label under the names the style editor reads. */
    val mode: String get() = key
    val owner: String get() = label
}

/** A scene jump's marker icon: a stroked glyph of app.ui.Icons. */
enum class ArrowStyle(@JvmField val key: String, @JvmField val label: String) {
    ARROW_RIGHT("arrow-right", "箭头"),
    ARROW_UP_RIGHT("arrow-up-right", "斜上"),
    DOOR("door", "门"),
    STAIRS("stairs", "楼梯"),
    FOOTPRINTS("footprints", "脚印");

    val mode: String get() = key
    val owner: String get() = label
    val iconKey: String get() = key
}

/** The emphasis animation of an emphasized marker (its icon config's animation). */
enum class MarkerEffect(@JvmField val key: String, @JvmField val label: String) {
    PULSE("pulse", "脉冲"),
    BOUNCE("bounce", "弹跳"),
    JITTER("jitter", "抖动"),
    GLOW("glow", "发光");

    val mode: String get() = key
    val owner: String get() = label
}

/** The colours the icon style editor offers; the first is the default. */
enum class IconColor(@JvmField val mode: String) {
    YELLOW("#FFCC33"),
    WHITE("#FFFFFF"),
    RED("#FF5A5F"),
    GREEN("#3DDC84"),
    BLUE("#4FC3F7"),
}

/** The icon config's name, as the style editor reads it. */
val NativeIconConfig.icon: String? get() = name

/** The icon config with the given fields replaced, as the style editor changes it. */
fun NativeIconConfig.copy(
    icon: String? = name,
    color: String? = this.color,
    scale: Double? = this.scale,
    isEmphasized: Boolean? = emphasis,
    animation: String? = this.animation,
): NativeIconConfig = NativeIconConfig(icon, color, scale, isEmphasized, animation)

/** The fields the hotspot marker (ComposeHelpers.Tooltip) reads, under its names. */
val NativeIconConfig.colorHex: String? get() = color
val NativeIconConfig.emphasisName: String get() = resolveAnimation() ?: ""
val NativeIconConfig.emphasisEnabled: Boolean get() = isEmphasized
val NativeHotspot.title: String get() = name ?: ""

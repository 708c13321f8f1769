package app.joingroup

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.graphics.parseHexColor
import app.ui.ActionCallback2
import app.offline.ColorOption
import app.offline.DownloadSaver
import app.offline.NativeAuthor
import app.offline.NativeIconConfig
import app.ui.ChipShape
import app.ui.Colors
import app.ui.HexColorField
import app.ui.clickEffect

/*
 * Compose UI for the icon style editor: icon choice, colour presets, custom colour,
 * size and emphasis animation. Helpers of the same class used here:
 *   fun ChipLabel(text: String, selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit)
 *   fun borderModifier(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier
 *   fun slider(value: Float, onChange: (Float) -> Unit, modifier: Modifier?)
 */
object IconStyleEditor {
    @Composable
    fun styleEditor(
        config: NativeIconConfig, hasColors: Boolean,
        onChange: (NativeIconConfig) -> Unit
    ) {
        // Keyed on config.color, so the text state is rebuilt whenever the stored colour changes.
        // A null or empty colour shows "#FFCC33" in the field. If the caller feeds each edited
        // config back, every keystroke re-keys this state, and clearing the field snaps it back to
        // "#FFCC33".
        val selectedColor = remember(config.color) { mutableStateOf((config.color ?: "").ifEmpty { "#FFCC33" }) }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // icon style
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("图标", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The two chip sets have different defaults: a null icon counts as "dot" here
                    // and as "arrow-right" in the ColorOption set. This keeps exactly one chip
                    // marked when no icon is stored.
                    if (hasColors) {
                        for (emoji in ActionCallback2.values()) {
                            val selected = (config.icon ?: "dot") == emoji.mode
                            ChipLabel(emoji.owner, selected, { onChange(config.copy(icon = emoji.mode)) }, {
                                Text(emoji.mode, color = if (selected) Color.Black else Color.White, fontSize = 12.sp)
                            })
                        }
                    } else {
                        for (icon_style in ColorOption.values()) {
                            val selected = (config.icon ?: "arrow-right") == icon_style.mode
                            ChipLabel(icon_style.owner, selected, { onChange(config.copy(icon = icon_style.mode)) }, {
                                Text(icon_style.mode, color = if (selected) Color.Black else Color.White, fontSize = 12.sp)
                            })
                        }
                    }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("颜色", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.Medium)

                // color swatches
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for (sw in DownloadSaver.values()) {
                        // The comparison ignores case, so "#ffcc33" and "#FFCC33" match the same
                        // swatch. With no stored colour, YELLOW counts as the selected default.
                        val selected = config.color.equals(sw.mode, ignoreCase = true) ||
                            (config.color.isNullOrEmpty() && sw == DownloadSaver.YELLOW)
                        val swatchColor = parseHexColor(sw.mode)
                        Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                            if (selected) {
                                // The 32dp ring around the 26dp swatch leaves a 3dp gap on each
                                // side.
                                Box(borderModifier(Modifier.size(32.dp), 2.dp, Colors.TEXT_PRIMARY_WHITE, CircleShape))
                            }
                            val swm = borderModifier(
                                Modifier.size(26.dp).background(swatchColor, CircleShape),
                                0.8.dp, Color.White.copy(alpha = 0.25f), CircleShape
                            )
                            Box(
                                swm.clickEffect(false) {
                                    // Sets the local text as well as the config, so the hex field
                                    // and preview dot follow the swatch at once.
                                    selectedColor.value = sw.mode
                                    onChange(config.copy(color = sw.mode))
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                if (selected) {
                                    // dark check mark on light swatches
                                    val luminance = swatchColor.red * 0.299f + swatchColor.green * 0.587f + swatchColor.blue * 0.114f
                                    Text(
                                        "✓", color = if (luminance > 0.6f) Color.Black else Color.White,
                                        fontSize = 11.sp, fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }
                }

                // custom color hex input
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("自定义颜色", color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                    Box(
                        borderModifier(
                            Modifier.size(22.dp).background(parseHexColor(selectedColor.value.ifEmpty { config.color }), CircleShape),
                            0.8.dp, Color.White.copy(alpha = 0.25f), CircleShape
                        )
                    )
                    HexColorField(
                        selectedColor.value,
                        { v -> selectedColor.value = v; onChange(config.copy(color = selectedColor.value.ifEmpty { null })) },
                        "#FFCC33",
                        Modifier.width(120.dp)
                    )
                }
            }

            // scale slider
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "大小", Modifier.weight(1f), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Uses the default locale, so the decimal separator may be a comma. For
                    // example, 0.75 shows as "0.8×".
                    Text(String.format("%.1f×", config.scale), color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
                }
                // The slider works in Float while the config keeps a Double, so the value is
                // converted each way.
                slider(config.scale.toFloat(), { c -> onChange(config.copy(scale = c.toDouble())) }, null)
            }

            // emphasis toggle
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "强调动画", Modifier.weight(1f), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Switch(
                        config.isEmphasized, { onChange(config.copy(isEmphasized = it)) },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = Colors.TEXT_PRIMARY_WHITE,
                            uncheckedTrackColor = Color.White.copy(alpha = 0.18f)
                        )
                    )
                }
                // Turning emphasis off only hides these chips. The stored animation is kept for
                // when it is switched back on.
                if (config.isEmphasized) {
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (anim in NativeAuthor.values()) {
                            // A null animation counts as "pulse", so that chip shows selected by
                            // default.
                            val selected = (config.animation ?: "pulse") == anim.mode
                            Text(
                                anim.owner,
                                Modifier
                                    .background(if (selected) Colors.TEXT_PRIMARY_WHITE else Colors.CHIP_BACKGROUND, ChipShape)
                                    .padding(horizontal = 11.dp, vertical = 7.dp)
                                    .clickEffect(false) { onChange(config.copy(animation = anim.mode)) },
                                color = if (selected) Color.Black else Color.White.copy(alpha = 0.75f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }
    }
}

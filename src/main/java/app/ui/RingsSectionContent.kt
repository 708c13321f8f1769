/*
 * Draws three ring-count setting items for the capture settings sheet and delegates its composable
 * lambda to them. Each item pairs a ring title with its estimated shots and seconds, and picks its
 * command from the ring index.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.capture.CaptureUiState
import app.capture.CaptureViewModel
import app.function.Action

/** The settings sheet's 扫几圈 section: one, two or three rings, each with its shots and seconds. */
class RingsSectionContent(
    oneRing: Pair<*, *>,
    state: CaptureUiState,
    capturing: Boolean,
    viewModel: CaptureViewModel,
    twoRings: Pair<*, *>,
    threeRings: Pair<*, *>,
) : ComposableLambda by rings(state, capturing, viewModel, listOf(oneRing, twoRings, threeRings)) as ComposableLambda

/**
 * The estimates list must hold at least three pairs, read by index in title order. The first value
 * of each pair is the shot count and the second is the seconds.
 */
private fun rings(state: CaptureUiState, capturing: Boolean, viewModel: CaptureViewModel, estimates: List<Pair<*, *>>): @Composable () -> Unit = {
    listOf("一圈", "两圈", "三圈").forEachIndexed { index, title ->
        val (shots, seconds) = estimates[index]
        // For index 0, 1 and 2 the command kind is 7, 8 and 9.
        val select = PlayerCommandAction(viewModel, 7 + index)
        // An item is marked chosen when sweepRings equals index + 1 (two rings: index 1,
        // sweepRings 2). Every item is disabled while capturing is true.
        ComponentsKt.SettingItem(title, "约 $shots 张 · $seconds 秒", state.sweepRings == index + 1, !capturing,
            Action { select.a() }, app.compose.Composer.of(currentComposer), 0)
    }
}

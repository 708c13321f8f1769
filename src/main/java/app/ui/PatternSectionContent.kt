/*
 * Draws the settings sheet's two full-sphere layout rows, standard and dense. The class takes all
 * of its ComposableLambda behaviour from the lambda that patterns builds. That lambda captures the
 * shot counts, UI state, capturing flag and view model given at construction. It reads them on
 * every composition, so the class must be rebuilt to show new values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.capture.CaptureUiState
import app.capture.CaptureViewModel
import app.capture.SweepPattern
import app.function.Action

/** The settings sheet's 球面排布 section: the full sphere's standard or dense layout, with its shots. */
class PatternSectionContent(
    sphereShots: Int,
    state: CaptureUiState,
    capturing: Boolean,
    viewModel: CaptureViewModel,
    denseShots: Int,
) : ComposableLambda by patterns(sphereShots, state, capturing, viewModel, denseShots) as ComposableLambda

/**
 * Each row is marked selected when state.coverage equals its SweepPattern, and both rows are
 * disabled while capturing. A tap runs a PlayerCommandAction on the view model, kind 10 for the
 * standard row and kind 11 for the dense row.
 */
private fun patterns(sphereShots: Int, state: CaptureUiState, capturing: Boolean, viewModel: CaptureViewModel, denseShots: Int): @Composable () -> Unit = {
    val standard = PlayerCommandAction(viewModel, 10)
    ComponentsKt.SettingItem("标准", "$sphereShots 张", state.coverage == SweepPattern.FULL_SPHERE, !capturing,
        Action { standard.a() }, app.compose.Composer.of(currentComposer), 0)
    val dense = PlayerCommandAction(viewModel, 11)
    ComponentsKt.SettingItem("密集", "$denseShots 张", state.coverage == SweepPattern.FULL_SPHERE_DENSE, !capturing,
        Action { dense.a() }, app.compose.Composer.of(currentComposer), 0)
}

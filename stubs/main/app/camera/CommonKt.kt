// Facade for an invented alias of Compose's PagerKt: drawVideoPlayer is HorizontalPager, called
// with every argument (nulls for the defaults; sizes in dp) and the g0.d_2 facade of PagerState.
package app.camera

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

object CommonKt {
    @JvmStatic
    @Composable
    fun drawVideoPlayer(
        state: g0.d_2,
        modifier: Modifier,
        contentPadding: PaddingValues? = null,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: ComposableLambda,
    ) {
        // HorizontalPager takes no nulls. Here each null argument is replaced by the default
        // HorizontalPager itself declares, so null stands for leaving that argument out, and
        // pageSpacing arrives as a Float of dp.
        HorizontalPager(
            state.state, G0.q_2.unwrap(modifier), contentPadding ?: PaddingValues(0.dp), pageSize ?: PageSize.Fill,
            beyondViewportPageCount, pageSpacing.dp, verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior ?: PagerDefaults.flingBehavior(state.state), userScrollEnabled, reverseLayout, key,
            pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state.state, Orientation.Horizontal),
            snapPosition ?: SnapPosition.Start,
        ) { page: Int -> pageContent.invoke(this as PagerScope, page, currentComposer, 0) }
    }
}

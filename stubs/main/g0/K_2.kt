// Facade for the minified name of Compose's PagerStateKt: b = rememberPagerState.
package g0

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

object K_2 {
    @JvmStatic
    @Composable
    fun b(initialPage: Int, pageCount: I4.a): d_2 =
        d_2(rememberPagerState(initialPage, 0f) { (pageCount.a() as Number).toInt() })
}

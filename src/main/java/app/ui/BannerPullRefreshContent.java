/*
 * Supplies the body of a pull-to-refresh box: given the box scope, composer and change flags, it
 * emits a LazyColumn whose items come from a BannerListContent. That item builder captures the
 * refresh, bar, drawer and list states along with the scope, view model and context. It is kept in
 * the composer between passes and is rebuilt only when some of its inputs change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

import app.offline.ProjectViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BannerPullRefreshContent implements Function3 {
   public final c0.Q_2 contentPadding;
   public final u0.U_2 refreshingState;
   public final CoroutineScope scope;
   public final ProjectViewModel viewModel;
   public final Context context;
   public final u0.U_2 barState;
   public final u0.U_2 drawerState;
   public final u0.U_2 refreshing;
   public final u0.U_2 state;
   public final State derivedState;

   public BannerPullRefreshContent(c0.Q_2 contentPadding, u0.U_2 refreshingState, CoroutineScope scope, ProjectViewModel viewModel, Context context, u0.U_2 barState, u0.U_2 drawerState, u0.U_2 refreshing, u0.U_2 state, State derivedState) {
      this.contentPadding = contentPadding;
      this.refreshingState = refreshingState;
      this.scope = scope;
      this.viewModel = viewModel;
      this.context = context;
      this.barState = barState;
      this.drawerState = drawerState;
      this.refreshing = refreshing;
      this.state = state;
      this.derivedState = derivedState;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      BoxScope boxScope = (BoxScope) o1;
      u0.o_2 composer = (u0.o_2) o2;
      int changed = ((Number) o3).intValue();
      J4.j_2.e(boxScope, "$this$PullToRefreshBox");
      // When the low bits of changed equal 16 and composer.D() is true, only composer.R() is
      // called and nothing is emitted in this pass.
      if ((changed & 0x11) == 16 && composer.D()) {
         composer.R();
      } else {
         Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         float horizontal = 14;
         float top = 8;
         // The bottom padding adds the outer content padding's d value to 24; with d = 16, the
         // list leaves 40 below its last item.
         float bottom = 24 + this.contentPadding.d;
         c0.Q_2 padding = new c0.Q_2(horizontal, top, horizontal, bottom);
         // The same 8 used for the top padding also spaces consecutive items.
         Arrangement.HorizontalOrVertical spacing = c0.j_2.g(top);
         composer.X(154447385);
         u0.U_2 refreshingState = this.refreshingState;
         boolean invalid = composer.g(refreshingState) | composer.i(this.scope);
         ProjectViewModel viewModel = this.viewModel;
         // Only refreshingState, scope, viewModel and context are checked here. A change limited
         // to barState, drawerState, refreshing, state or derivedState keeps the previously stored
         // BannerListContent.
         boolean invalidAll = invalid | composer.i(viewModel) | composer.i(this.context);
         Object content = composer.M();
         // A new builder is made when a checked input changed or when the stored value is still
         // u0.l_2.a, and h0 stores it for later passes.
         if (invalidAll || content == u0.l_2.a) {
            u0.U_2 drawerState = this.drawerState;
            u0.U_2 refreshing = this.refreshing;
            CoroutineScope scope = this.scope;
            Context context = this.context;
            u0.U_2 barState = this.barState;
            u0.U_2 state = this.state;
            State derivedState = this.derivedState;
            content = new BannerListContent(refreshingState, scope, viewModel, context, barState, drawerState, refreshing, state, derivedState);
            composer.h0(content);
         }
         Function1 listContent = (Function1) content;
         composer.q(false);
         LazyDslKt.LazyColumn(fillMaxSize, null, padding, false, spacing, null, null, false, listContent, composer, 24582, 234);
      }
      return Unit.INSTANCE;
   }
}

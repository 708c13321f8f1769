/*
 * Moves a pager one page back (id 0) or forward (any other id), wrapping around the page list, by
 * launching a suspend task in the given scope.
 */
package app.ui;

import app.coroutines.DispatchSource;
import app.paging.PageCursor;
import app.tasks.TaskLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageNavigator implements Function0 {
   public final int id;
   public final PageCursor pagerState;
   public final List pages;
   public final DispatchSource scope;

   public PageNavigator(PageCursor pagerState, List pages, DispatchSource scope, int id) {
      this.id = id;
      this.pagerState = pagerState;
      this.pages = pages;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0: {
         PageCursor pagerState = this.pagerState;
         int previous = pagerState.currentPage() - 1;
         List pages = this.pages;
         // Adding the size keeps the dividend non-negative, since Java's remainder keeps the sign
         // of the dividend: page 0 of 5 gives (5 - 1) % 5 = 4.
         int target = (pages.size() + previous) % pages.size();
         SuspendedCallTask task = new SuspendedCallTask(pagerState, target, null);
         TaskLauncher.launch(this.scope, null, null, task, 3);
         return Unit.INSTANCE;
      }
      default: {
         PageCursor pagerState = this.pagerState;
         // Wraps past the last page: page 4 of 5 gives 5 % 5 = 0. An empty list makes either
         // modulo throw ArithmeticException.
         int target = (pagerState.currentPage() + 1) % this.pages.size();
         BatchSuspendTask task = new BatchSuspendTask(pagerState, target, null);
         TaskLauncher.launch(this.scope, null, null, task, 3);
         return Unit.INSTANCE;
      }
      }
   }
}

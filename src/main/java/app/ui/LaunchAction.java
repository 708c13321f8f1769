/*
 * Function0 that, when invoked, launches a ProjectSyncJob for the held view model and project in
 * the held coroutine scope and returns without waiting for it.
 */
package app.ui;

import app.async.BuildersKt;
import app.async.CoroutineScope;
import app.functions.Function0;
import app.kotlin.Unit;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;

public final class LaunchAction implements Function0 {
   public final CoroutineScope scope;
   public final ProjectViewModel session;
   public final NativeProject settings;

   public LaunchAction(CoroutineScope scope, ProjectViewModel session, NativeProject settings) {
      this.scope = scope;
      this.session = session;
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      // A new job object is made on each call, so repeated invocations start separate launches.
      ProjectSyncJob job = new ProjectSyncJob(this.session, this.settings, null);
      BuildersKt.launch(this.scope, null, null, job, 3);
      return Unit.INSTANCE;
   }
}

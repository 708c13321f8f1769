/*
 * Starts an import when invoked: a() takes the url held in urlState and, if there is one, clears
 * the url and message states, raises loadingState, and hands S4.C_2.v the scope and a new
 * ImportAndReport. That ImportAndReport gets the url plus the settings, repo, busy flag, scope and
 * every shared state. A null url makes the call do nothing but return.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

import app.offline.OrgManager;
import app.offline.SessionStore;

public final class ImportStartAction implements I4.a, app.functions.Function0 {
   public final u0.U_2 urlState;
   public final u0.U_2 messageState;
   public final u0.U_2 loadingState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final OrgManager settings;
   public final SessionStore repo;
   /**
    * Shared AtomicBoolean passed unchanged to each ImportAndReport this action creates; this class
    * itself never reads or sets it.
    */
   public final AtomicBoolean busy;
   public final u0.U_2 selectedState;
   public final u0.U_2 pickedState;
   public final u0.U_2 dataState;
   public final u0.U_2 resultState;
   public final u0.U_2 errorState;
   public final u0.U_2 progressState;

   public ImportStartAction(final u0.U_2 urlState, final u0.U_2 messageState, final u0.U_2 loadingState, final kotlinx.coroutines.CoroutineScope scope, final OrgManager settings, final SessionStore repo, final AtomicBoolean busy, final u0.U_2 selectedState, final u0.U_2 pickedState, final u0.U_2 dataState, final u0.U_2 resultState, final u0.U_2 errorState, final u0.U_2 progressState) {
      this.urlState = urlState;
      this.messageState = messageState;
      this.loadingState = loadingState;
      this.scope = scope;
      this.settings = settings;
      this.repo = repo;
      this.busy = busy;
      this.selectedState = selectedState;
      this.pickedState = pickedState;
      this.dataState = dataState;
      this.resultState = resultState;
      this.errorState = errorState;
      this.progressState = progressState;
   }

   @Override
   public final Object a() {
      String url = (String)this.urlState.getValue();
      if (url != null) {
         // The url is read into a local first and then cleared, so a second call made before
         // urlState is set again sees null and starts nothing.
         this.urlState.setValue(null);
         this.messageState.setValue(null);
         this.loadingState.setValue(Boolean.TRUE);
         S4.C_2.v(this.scope, null, null, new ImportAndReport(this.settings, url, this.repo, this.busy, this.selectedState, this.pickedState, this.scope, this.dataState, this.resultState, this.errorState, this.progressState, this.loadingState, null), 3);
      }

      return v4.o_2.a;
   }
}

/*
 * Handles a tap on a legal link: it builds a url through UiHelpers.openSessionUrl for the privacy
 * or terms path, chosen by kind, and stores the result in urlState.
 */
package app.ui;

import android.content.Context;

import app.offline.SessionStore;
import app.util.UiHelpers;

public final class LegalLinkListener implements n1.m_2 {
   public final Context context;
   public final int kind;
   public final SessionStore sessionStore;
   public final u0.U_2 urlState;

   public LegalLinkListener(final Context context, final SessionStore sessionStore, final u0.U_2 urlState, final int kind) {
      this.kind = kind;
      this.context = context;
      this.sessionStore = sessionStore;
      this.urlState = urlState;
   }

   @Override
   public final void a(final androidx.compose.ui.text.LinkAnnotation link) {
      switch(this.kind) {
      case 0:
         J4.j_2.e(link, "it");
         String privacyUrl = UiHelpers.openSessionUrl(this.context, this.sessionStore, "/privacy");
         this.urlState.setValue(privacyUrl);
         break;
      // Any kind other than 0 lands here, so every non-zero value opens the terms path.
      default:
         J4.j_2.e(link, "it");
         String termsUrl = UiHelpers.openSessionUrl(this.context, this.sessionStore, "/terms");
         this.urlState.setValue(termsUrl);
      }

   }
}

package app.webbridge;

import androidx.compose.runtime.MutableState;

import app.offline.ProjectViewModel;
import app.telemetry.Telemetry;
import app.telemetry.TelemetryClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sign-out (R8 had merged it into DeferredAction as its last kind): hides the sheet, tracks
 * logout_click and flushes the telemetry queue, signs out, then runs the caller's callback.
 */
public final class LogoutAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;

    public LogoutAction(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
                ProjectViewModel projectViewModel = (ProjectViewModel) this.first;
                Function0 function03 = (Function0) this.second;
                MutableState mutableState = (MutableState) this.third;
                // Flush runs before logout and before the final callback; it is skipped when no
                // client instance is set.
                mutableState.setValue(Boolean.FALSE);
                Telemetry.track("logout_click", kotlin.collections.MapsKt.emptyMap());
                TelemetryClient telemetryClient = Telemetry.instance;
                if (telemetryClient != null) {
                    telemetryClient.flush();
                }
                projectViewModel.logout();
                function03.invoke();
                return Unit.INSTANCE;
    }
}

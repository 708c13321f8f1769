/*
 * Lazy-list item content that looks up the project at the given index and renders it as a
 * ProjectCard. The card gets five remembered click actions, the project's invite status and a
 * status callback. Each action is read back with composer.M(). A new one is built and stored with
 * composer.h0 only when needed, so the same instance is reused until its keys change. The status
 * comes from the statuses map, keyed by project id.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import app.offline.ProjectViewModel;
import app.offline.NativeProject;
import app.music.ui.HotspotComposables;
import app.offline.InviteOutcome;
import core.IdleState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ProjectListItemContent extends Lambda implements Function4 {
    public final List projects;
    public final CoroutineScope scope;
    public final ProjectViewModel viewModel;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final State statuses;

    public ProjectListItemContent(List projects, CoroutineScope scope, ProjectViewModel viewModel, Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, State statuses) {
        super(4);
        this.projects = projects;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.statuses = statuses;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        u0.o_2 composer = (u0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The scope and index bits are filled in only when the caller left them unset.
        // composer.g(itemScope) adds 4 or 2, and composer.e(index) adds 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Example: an incoming 128 with g and e both false gives 128|2|16 = 146, and 146 & 147 =
        // 146, so composer.R() runs if composer.D() is true. A changed index adds 32 instead of
        // 16, giving 162 & 147 = 130, so the item is composed.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // The index must lie within projects, or List.get throws IndexOutOfBoundsException.
            NativeProject nativeProject = (NativeProject) this.projects.get(intValue);
            composer.X(-2119828153);
            composer.X(1455640610);
            // The non-short-circuit | runs every composer.i call. The action is rebuilt when any
            // of them returns true or when the value read back equals u0.l_2.a.
            boolean changed1 = composer.i(nativeProject) | composer.i(this.scope) | composer.i(this.viewModel);
            Object remembered1 = composer.M();
            Object empty = u0.l_2.a;
            MutableState mutableState = this.secondState;
            if (changed1 || remembered1 == empty) {
                remembered1 = new ProjectLaunchAction(nativeProject, this.scope, this.viewModel, this.firstState, mutableState, 0);
                composer.h0(remembered1);
            }
            Function0 launchAction = (Function0) remembered1;
            composer.q(false);
            composer.X(1455673700);
            boolean changed2 = composer.i(this.scope) | composer.i(this.viewModel) | composer.i(nativeProject);
            Object remembered2 = composer.M();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ProjectLaunchAction(this.scope, this.viewModel, nativeProject, this.firstState, mutableState);
                composer.h0(remembered2);
            }
            Function0 secondLaunchAction = (Function0) remembered2;
            composer.q(false);
            composer.X(1455690911);
            boolean changed3 = composer.i(this.scope) | composer.i(this.viewModel) | composer.i(nativeProject);
            Object remembered3 = composer.M();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ProjectScopeAction(this.scope, this.viewModel, nativeProject);
                composer.h0(remembered3);
            }
            Function0 scopeAction = (Function0) remembered3;
            composer.q(false);
            composer.X(1455697361);
            // Keyed on the project and the context only. thirdState is captured but is not a key.
            boolean changed4 = composer.i(nativeProject) | composer.i(this.context);
            Object remembered4 = composer.M();
            if (changed4 || remembered4 == empty) {
                remembered4 = new ShareActionLambda(nativeProject, this.context, this.thirdState);
                composer.h0(remembered4);
            }
            Function0 contextAction = (Function0) remembered4;
            composer.q(false);
            composer.X(1455720523);
            // Keyed on the project alone, with fourthState captured.
            boolean changed5 = composer.i(nativeProject);
            Object remembered5 = composer.M();
            if (changed5 || remembered5 == empty) {
                remembered5 = new ShareActionLambda(nativeProject, this.fourthState, 2);
                composer.h0(remembered5);
            }
            Function0 stateAction = (Function0) remembered5;
            composer.q(false);
            // The statuses map is read again on each composition of the item.
            Map map = (Map) this.statuses.getValue();
            InviteOutcome status = (InviteOutcome) map.get(nativeProject.projectId);
            // A project with no entry in the status map gets IdleState.
            if (status == null) {
                status = IdleState.INSTANCE;
            }
            composer.X(1455728101);
            Object remembered6 = composer.M();
            // Remembered with no keys, so the callback built around secondState on the first
            // composition is reused on every later one.
            if (remembered6 == empty) {
                remembered6 = new U4.t_2(3, mutableState);
                composer.h0(remembered6);
            }
            Function1 statusCallback = (Function1) remembered6;
            composer.q(false);
            HotspotComposables.ProjectCard(nativeProject, launchAction, secondLaunchAction, scopeAction, contextAction, stateAction, status, statusCallback, composer, 12582920);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}

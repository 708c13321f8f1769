/*
 * Zero-argument action that, on each invoke, builds a new SpeechSynthesisTask from everything
 * captured at construction: the enabled flag, project view model, text, speech engine, ExoPlayer,
 * item list and ten MutableState holders. It hands that task, with the captured scope, to
 * S4.C_2.v. It keeps no state of its own, so repeated calls create separate task objects that
 * share the same states and player.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.offline.ProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerLaunchAction implements Function0 {
    /**
     * scope is only passed to S4.C_2.v; the task itself is not given it.
     */
    public final CoroutineScope scope;
    public final boolean enabled;
    public final ProjectViewModel projectViewModel;
    public final String text;
    public final TtsEngine ttsEngine;
    public final MutableState firstState;
    public final MutableState secondState;
    public final ExoPlayer player;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final List items;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;

    /**
     * Fields are stored one to one. Apart from scope, their order matches the parameter order of
     * SpeechSynthesisTask.
     */
    public PlayerLaunchAction(CoroutineScope scope, boolean enabled, ProjectViewModel projectViewModel, String text, TtsEngine ttsEngine, MutableState firstState, MutableState secondState, ExoPlayer player, MutableState thirdState, MutableState fourthState, MutableState fifthState, List items, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState) {
        this.scope = scope;
        this.enabled = enabled;
        this.projectViewModel = projectViewModel;
        this.text = text;
        this.ttsEngine = ttsEngine;
        this.firstState = firstState;
        this.secondState = secondState;
        this.player = player;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.items = items;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    /**
     * The call passes scope, null, null, the new task and 3 to S4.C_2.v, then returns Unit.
     */
    @Override
    public final Object invoke() {
        // Arguments follow the constructor order. Ten of them share the type MutableState, so swapping
        // two still compiles but hands the task the wrong state.
        S4.C_2.v(this.scope, null, null, new SpeechSynthesisTask(this.enabled, this.projectViewModel, this.text, this.ttsEngine, this.firstState, this.secondState, this.player, this.thirdState, this.fourthState, this.fifthState, this.items, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState), 3);
        return Unit.INSTANCE;
    }
}

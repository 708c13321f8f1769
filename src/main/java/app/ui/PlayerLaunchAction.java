package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.offline.ProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call launches a new SpeechSynthesisTask through scope with every captured value. This
 * action itself checks nothing before launching.
 */
public final class PlayerLaunchAction implements Function0 {
    public final X4.c_2 scope;
    public final boolean enabled;
    public final ProjectViewModel projectViewModel;
    public final String text;
    public final TtsEngine ttsEngine;
    public final u0.U_2 firstState;
    public final u0.U_2 secondState;
    public final ExoPlayer player;
    public final u0.U_2 thirdState;
    public final u0.U_2 fourthState;
    public final u0.U_2 fifthState;
    public final List items;
    public final u0.U_2 sixthState;
    public final u0.U_2 seventhState;
    public final u0.U_2 eighthState;
    public final u0.U_2 ninthState;
    public final u0.U_2 tenthState;

    public PlayerLaunchAction(X4.c_2 scope, boolean enabled, ProjectViewModel projectViewModel, String text, TtsEngine ttsEngine, u0.U_2 firstState, u0.U_2 secondState, ExoPlayer player, u0.U_2 thirdState, u0.U_2 fourthState, u0.U_2 fifthState, List items, u0.U_2 sixthState, u0.U_2 seventhState, u0.U_2 eighthState, u0.U_2 ninthState, u0.U_2 tenthState) {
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

    @Override
    public final Object invoke() {
        // Arguments follow the constructor order. Ten of them share the type u0.U_2, so swapping
        // two still compiles but hands the task the wrong state.
        S4.C_2.v(this.scope, null, null, new SpeechSynthesisTask(this.enabled, this.projectViewModel, this.text, this.ttsEngine, this.firstState, this.secondState, this.player, this.thirdState, this.fourthState, this.fifthState, this.items, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, null), 3);
        return Unit.INSTANCE;
    }
}

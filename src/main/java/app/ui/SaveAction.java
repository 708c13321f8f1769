/*
 * Save handler for a narration editor: it checks the typed text and the frame count, resolves a
 * voice, and hands a new NativeNarration to onReady. A failed check writes a message to errorState
 * and returns without calling onReady. Only fps is taken from the existing narration; every other
 * field comes from the current mutable states.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.offline.EditorLimits;
import app.offline.NativeNarration;
import app.offline.TtsVoice;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SaveAction implements Function0 {
    public final EditorLimits limits;
    public final Function1 onReady;
    public final NativeNarration narration;
    public final MutableState textState;
    public final MutableState audioModeState;
    public final MutableState errorState;
    public final MutableState framesState;
    public final MutableState voiceState;
    public final List speakers;
    public final MutableState styleState;

    public SaveAction(EditorLimits editorLimits, Function1 function1, NativeNarration nativeNarration, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, List list, MutableState mutableState6) {
        this.limits = editorLimits;
        this.onReady = function1;
        this.narration = nativeNarration;
        this.textState = mutableState;
        this.audioModeState = mutableState2;
        this.errorState = mutableState3;
        this.framesState = mutableState4;
        this.voiceState = mutableState5;
        this.speakers = list;
        this.styleState = mutableState6;
    }

    @Override
    public final Object invoke() {
        // The text is trimmed first, so input that is only whitespace counts as empty, both for
        // the "tts" check and when null text is stored.
        String spoken = StringsKt.trim((String)this.textState.getValue()).toString();
        String currentMode = (String)this.audioModeState.getValue();
        if (Intrinsics.areEqual(currentMode, "tts") && spoken.length() == 0) {
            this.errorState.setValue("请先填写讲解文字");
        } else {
            MutableState frames = this.framesState;
            // An empty frame list skips the range check. A non-empty list must lie between the
            // limits, inclusive at both ends. With limits 3 and 8, for example, 10 frames store a
            // message quoting 3-8 and 10, and nothing is saved.
            if (!((List)frames.getValue()).isEmpty()) {
                int minFrames = this.limits.narrationFrameMinCount;
                int maxFrames = this.limits.narrationFrameMaxCount;
                int frameCount = ((List)frames.getValue()).size();
                if (frameCount < minFrames || ((List)frames.getValue()).size() > maxFrames) {
                    int currentFrameCount = ((List)frames.getValue()).size();
                    this.errorState.setValue("数字人需要 " + minFrames + "-" + maxFrames + " 张图片才能保存，当前 " + currentFrameCount + " 张");
                    return Unit.INSTANCE;
                }
            }
            String voice = (String)this.voiceState.getValue();
            // A blank voice falls back to the first speaker's voice, or to the fixed "zhixiaobai"
            // when the speaker list is empty.
            if (StringsKt.isBlank(voice)) {
                TtsVoice first = (TtsVoice)CollectionsKt.firstOrNull(this.speakers);
                voice = (first != null) ? first.voice : "zhixiaobai";
            }
            NativeNarration saved = new NativeNarration(
                (List)frames.getValue(),
                this.narration.fps,
                currentMode,
                spoken.length() == 0 ? null : spoken,
                Intrinsics.areEqual(currentMode, "tts") ? voice : 
                    (((String)this.voiceState.getValue()).length() == 0 ? null : (String)this.voiceState.getValue()),
                (String)this.styleState.getValue()
            );
            this.onReady.invoke(saved);
        }
        return Unit.INSTANCE;
    }
}

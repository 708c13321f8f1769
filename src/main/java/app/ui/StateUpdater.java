/*
 * Single Function1 whose kind selects one of many small updates over two mutable states, serving
 * as callbacks for UI events. Depending on kind, the argument is a callback, a number, a flag, a
 * string, a permission map or a Kind. Each branch writes to firstState, secondState or both. Kind
 * 1 also sets the volume of the player held in secondState when one is present. Every kind outside
 * 0 to 11 takes the final message branch.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlayer;
import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;
import app.offline.ProjectsUiState;
import app.offline.Scene;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StateUpdater implements Function1 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final int kind;

    public StateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // I4.Function1
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0: {
                Function1 done = (Function1)obj;
                Intrinsics.checkNotNullParameter(done, "done");
                // The callback is stored first, and then the flag is set to true.
                this.firstState.setValue(done);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The raw input is stored unclamped; only the player volume is clamped.
                int intValue = (Integer)obj;
                this.firstState.setValue(Integer.valueOf(intValue));
                ExoPlayer player = (ExoPlayer)this.secondState.getValue();
                if (player != null) {
                    // Maps 0..100 to 0.0..1.0 and clamps values outside that range, so 40 gives
                    // 0.4 and 150 gives 1.0. When there is no player, the value is still stored.
                    float volume = CaptureRequestUtilsKt.clampInt(intValue, 0, 100) / 100.0f;
                    player.setVolume(volume);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean bool1 = ((Boolean)obj).booleanValue();
                // Both speech-check kinds first call setEnabled with false on firstState. Kind 2
                // writes a message only when the argument is false, while kind 3 always writes one
                // of two texts.
                HotspotComposables.setEnabled(this.firstState, false);
                if (!bool1) {
                    str = "这台手机没有可用的中文语音，讲解文字仍可以保存。";
                    this.secondState.setValue(str);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean bool2 = ((Boolean)obj).booleanValue();
                HotspotComposables.setEnabled(this.firstState, false);
                if (bool2) {
                    str = "语音合成暂不可用，已用本机语音试听。保存后预览也会用本机朗读。";
                } else {
                    str = "这台手机没有可用的中文语音，讲解文字仍可以保存。";
                }
                this.secondState.setValue(str);
                return Unit.INSTANCE;
            }
            case 4: {
                String input = (String)obj;
                Intrinsics.checkNotNullParameter(input, "input");
                StringBuilder sb = new StringBuilder();
                // Every non-digit character is dropped, so "a1-2b3" becomes "123". That result is
                // then passed with smsCodeLength to R4.j_2.O0, and whatever it returns is stored.
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String sanitized = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sanitized, "toString(...)");
                String limited = R4.j_2.O0(((ProjectsUiState)this.firstState.getValue()).smsCodeLength, sanitized);
                this.secondState.setValue(limited);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean bool3 = ((Boolean)obj).booleanValue();
                this.firstState.setValue(Boolean.valueOf(bool3));
                // Only true clears secondState; false leaves it as it was.
                if (bool3) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Map granted = (Map)obj;
                Intrinsics.checkNotNullParameter(granted, "granted");
                // Only an exact TRUE value for the CAMERA entry sets firstState. A missing entry
                // or any other value sets secondState instead, and each outcome leaves the other
                // state unchanged.
                if (Intrinsics.areEqual(granted.get("android.permission.CAMERA"), Boolean.TRUE)) {
                    this.firstState.setValue(Boolean.TRUE);
                } else {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean bool4 = ((Boolean)obj).booleanValue();
                if (bool4) {
                    this.firstState.setValue(Boolean.TRUE);
                } else {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String)obj;
                Intrinsics.checkNotNullParameter(text, "text");
                this.firstState.setValue(text);
                MutableState mutableState = this.secondState;
                // The counter is bumped after the text is set, so every call changes it, even when
                // the same text arrives again; 2 becomes 3.
                int i = ((Number)mutableState.getValue()).intValue();
                mutableState.setValue(i + 1);
                return Unit.INSTANCE;
            }
            case 9: {
                Kind kind = (Kind)obj;
                Intrinsics.checkNotNullParameter(kind, "kind");
                MutableState mutableState = this.firstState;
                // The counter is incremented before the pair is built, so the pair carries the new
                // count: a counter of 4 yields the kind paired with 5.
                int i = ((Number)mutableState.getValue()).intValue();
                Integer increased = i + 1;
                mutableState.setValue(increased);
                Pair result = new Pair(kind, Integer.valueOf(((Number)mutableState.getValue()).intValue()));
                this.secondState.setValue(result);
                return Unit.INSTANCE;
            }
            case 10: {
                String id = (String)obj;
                Intrinsics.checkNotNullParameter(id, "id");
                this.firstState.setValue(id);
                this.secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                String id = (String)obj;
                // A null id, or one equal to the current selection, is ignored. A new id is
                // adopted only when some scene in the list has a matching panoId; otherwise
                // firstState keeps its old value.
                if (id != null && !Intrinsics.areEqual(id, this.firstState.getValue())) {
                    List scenes = (List)this.secondState.getValue();
                    // A missing or empty scene list leaves the current id unchanged.
                    if (scenes == null || scenes.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = scenes.iterator();
                    boolean found = false;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Scene scene = (Scene)iterator.next();
                        if (Intrinsics.areEqual(scene.panoId, id)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        this.firstState.setValue(id);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String)obj;
                Intrinsics.checkNotNullParameter(text, "message");
                // An empty message is stored as null and leaves secondState alone. A non-empty
                // message is stored as it is and also sets secondState to false.
                String arg = (text.length() == 0) ? null : text;
                this.firstState.setValue(arg);
                if (text.length() > 0) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One ValueChangeAction class holds thirty callbacks for a single MutableState, chosen by classId.
 * Most branches cast the incoming value and store it. A few transform the value first: truncation,
 * digit filtering, URL filtering with trimming, the high half of a packed long, or wrapping a
 * project in EditorState. Two forward a string to a callback held in the state, and two build
 * DisposableEffectResult objects. Every branch except those two returns Unit.
 */
package app.ui;

import android.graphics.Bitmap;

import app.collections.Intrinsics;
import app.offline.ErrorKind;
import app.offline.NativeIconConfig;
import app.offline.NativeProject;
import app.offline.OfflineUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import effects.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import text.StringUtils;
import units.LongValue;

public final class StateSetter2 implements functions.ValueChangeAction {
    /**
     * Branch selector: 0 to 28 pick a case, and any other value builds an EditorState.
     */
    public final int classId;
    public final MutableState $state;

    public StateSetter2(MutableState mutableStateHolder, int i) {
        this.classId = i;
        this.$state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        Unit screenDefaults = Unit.INSTANCE;
        MutableState state = this.$state;
        switch (this.classId) {
            case 0: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                ((functions.ValueChangeAction) state.getValue()).invoke(it);
                return screenDefaults;
            }
            case 1: {
                long raw = ((LongValue) value).raw;
                // The raw long is wrapped in a new LongValue instead of storing the argument
                // object; cases 18, 23 and 28 do the same.
                state.setValue(new LongValue(raw));
                return screenDefaults;
            }
            case 2: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            case 3: {
                ErrorKind kind = (ErrorKind) value;
                // No null check here, unlike the string cases, so a null kind is stored as null;
                // case 20 behaves the same for ItemState.
                state.setValue(kind);
                return screenDefaults;
            }
            case 4: {
                // upper 32 bits of the packed value, never below 1
                int i = (int) (((LongValue) value).raw >> 32);
                // For example, an upper half of 5 stores 5, while an upper half of 0, or raw -1,
                // which shifts to -1, stores 1.
                state.setValue(Integer.valueOf(i < 1 ? 1 : i));
                return screenDefaults;
            }
            case 5:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // Nothing is stored. The branch returns a DisposableEffectResult tagged 10 that
                // holds the state itself.
                return new DisposableEffectResult(10, state);
            case 6: {
                // Unboxing throws on a null argument, as in cases 16 and 17.
                boolean booleanValue = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue));
                return screenDefaults;
            }
            case 7: {
                NativeIconConfig config = (NativeIconConfig) value;
                Intrinsics.checkNotNullParameter(config, "it");
                state.setValue(config);
                return screenDefaults;
            }
            case 8: {
                String code = (String) value;
                Intrinsics.checkNotNullParameter(code, "it");
                state.setValue(code);
                return screenDefaults;
            }
            case 9: {
                NativeIconConfig config = (NativeIconConfig) value;
                Intrinsics.checkNotNullParameter(config, "it");
                state.setValue(config);
                return screenDefaults;
            }
            case 10: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The state receives the text cut to its first 1400 characters, not the typed text.
                String rewound = StringUtils.truncate(1400, it);
                state.setValue(rewound);
                return screenDefaults;
            }
            case 11: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            case 12: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            case 13: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            case 14: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "input");
                // keep only digits, at most 11 of them
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // Filtering runs before truncation, so the limit counts digits only: "+1 (555)
                // 123-4567" has 11 digits, and all of them are kept.
                String out = StringUtils.truncate(11, digits);
                state.setValue(out);
                return screenDefaults;
            }
            case 15: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                state.setValue(message);
                return screenDefaults;
            }
            case 16: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue));
                return screenDefaults;
            }
            case 17: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue));
                return screenDefaults;
            }
            case 18: {
                long raw = ((LongValue) value).raw;
                state.setValue(new LongValue(raw));
                return screenDefaults;
            }
            case 19: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                ((functions.ValueChangeAction) state.getValue()).invoke(it);
                return screenDefaults;
            }
            case 20: {
                ItemState itemState = (ItemState) value;
                state.setValue(itemState);
                return screenDefaults;
            }
            case 21: {
                String url = (String) value;
                Intrinsics.checkNotNullParameter(url, "url");
                // A URL that fails OfflineUtils.isHttpUrl leaves the state unchanged. A matching URL
                // is stored trimmed.
                if (OfflineUtils.isHttpUrl(url)) {
                    String trimmed = StringUtils.trimmed(url).toString();
                    state.setValue(trimmed);
                }
                return screenDefaults;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // The Pair's first element is passed as a Bitmap, or null when the state holds no
                // pair, into a result tagged 13; the state is not written.
                Pair pair = (Pair) state.getValue();
                return new DisposableEffectResult(13, pair != null ? (Bitmap) pair.getFirst() : null);
            }
            case 23: {
                long raw = ((LongValue) value).raw;
                state.setValue(new LongValue(raw));
                return screenDefaults;
            }
            case 24: {
                SelectedOption option = (SelectedOption) value;
                Intrinsics.checkNotNullParameter(option, "it");
                state.setValue(option);
                return screenDefaults;
            }
            case 25: {
                SelectedOption option = (SelectedOption) value;
                Intrinsics.checkNotNullParameter(option, "it");
                state.setValue(option);
                return screenDefaults;
            }
            case 26: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            case 27: {
                SelectedOption option = (SelectedOption) value;
                Intrinsics.checkNotNullParameter(option, "it");
                state.setValue(option);
                return screenDefaults;
            }
            case 28: {
                long raw = ((LongValue) value).raw;
                state.setValue(new LongValue(raw));
                return screenDefaults;
            }
            default: {
                // Any classId outside 0 to 28 lands here and stores a new EditorState wrapping the
                // project.
                NativeProject project = (NativeProject) value;
                Intrinsics.checkNotNullParameter(project, "project");
                EditorState editorState = new EditorState(project);
                state.setValue(editorState);
                return screenDefaults;
            }
        }
    }
}

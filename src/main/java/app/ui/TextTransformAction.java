package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.EditorLimits;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * A text field's change handler (R8's group, by kind): the hotspot form's title (0), detail text
 * (1) and link title (2), the project info form's name (3), summary (4), author tagline (5) and
 * school (6), each cut to its EditorLimits length.
 */
public final class TextTransformAction implements I4.c_2 {
    public final EditorLimits limits;
    public final MutableState state;
    public final int kind;

    public TextTransformAction(EditorLimits limits, MutableState state, int kind) {
        this.limits = limits;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        int max;
        switch (kind) {
            case 0: max = limits.hotspotNameMaxCharacters; break;
            case 1: max = limits.hotspotTextMaxCharacters; break;
            case 2: max = limits.linkTitleMaxCharacters; break;
            case 3: max = limits.projectNameMaxCharacters; break;
            case 4: max = limits.projectSummaryMaxCharacters; break;
            case 5: max = limits.authorTaglineMaxCharacters; break;
            case 6: max = limits.authorSchoolMaxCharacters; break;
            default: throw new IllegalStateException("kind " + kind);
        }
        state.setValue(StringsKt.take(text, max));
        return Unit.INSTANCE;
    }
}

package ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics block (kind 0): sets the node's content description. */
public final class ContentDescriptionLambda implements I4.c_2 {
    public final int kind;
    public final String description;

    public ContentDescriptionLambda(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object b(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return v4.o_2.a;
    }
}

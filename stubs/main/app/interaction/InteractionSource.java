// Facade for Compose's MutableInteractionSource under the alias name ComponentsKt gives it: holds
// the source that the clickable facade (androidx.compose.foundation.a.c) hands on.
package app.interaction;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class InteractionSource {
    public final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
}

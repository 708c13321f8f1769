package app.slot;

import app.compose.Composer;
import app.lambda.ComposableSlot;

/** R8's outline of a layout's content call: the content, then the end of the layout's node. */
public final class SlotInvoker {
    private SlotInvoker() {}

    public static void invokeContent(int changed, ComposableSlot content, Composer composer, boolean node) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endGroup(node);
    }
}

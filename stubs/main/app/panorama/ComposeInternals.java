// Facade for the end of Compose's inlined DrawScope.withTransform under the alias name IconPainter
// gives it: restores the canvas and the context's size.
package app.panorama;

import app.drawctx.DrawContextState;

public final class ComposeInternals {
    private ComposeInternals() {}

    public static void restoreTransform(DrawContextState context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}

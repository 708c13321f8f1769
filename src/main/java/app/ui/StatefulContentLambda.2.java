package app.ui;

// The variant of StatefulContentLambda other than 0, moved aside: it restarts
// HotspotComposables.ActionButton(text, colour, enabled, tag, onClick, icon), which the tree holds
// under no name (its ActionButton takes (text, onClick) or (text, enabled, onClick)), and nothing
// constructs it.
public final class StatefulContentLambda implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            default: {
                u0.o_2 composerImpl = (u0.o_2) composer;
                ((Integer) changed).getClass();
                // Flag handling matches variant 0; only the target and the type of extra differ.
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                String text = this.text;
                C0.c_2 content = this.content;
                int defaultFlags = this.defaultFlags;
                HotspotComposables.ActionButton(text, this.color, this.enabled, (String) this.extra, this.onClick, content, composerImpl, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

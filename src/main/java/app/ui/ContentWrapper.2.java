package app.ui;

// The default kind of ContentWrapper (ActionBar's restart), moved aside: z.ActionBarKt is not in the
// first commit.
public final class ContentWrapper implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                ActionBarKt.ActionBar(u0.d_2.a0(this.key | 1), this.action, this.callback, composer);
                return Unit.INSTANCE;
            }
        }
    }
}

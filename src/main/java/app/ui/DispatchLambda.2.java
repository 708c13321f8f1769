package app.ui;

// Kinds 2, 3, 6, 7 and 8 of DispatchLambda (with kind 3's constructor), moved aside: they restart
// CaptureRequestUtilsKt.showTitleText, Closeables.showShowcaseTabs (with its ShowcaseTab),
// Closeables.OptionList(List, String, Function1, Function0), Closeables.PreviewBitmap and
// NewProjectButtons.NewProjectButton(String, String, String, Function0), which the tree holds under
// no name, and nothing constructs these kinds.
public final class DispatchLambda implements I4.e_2 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int bits;

    /**
     * This constructor always sets kind 3. onSelect goes into fourth, modifier into second, and
     * onClick into third.
     */
    public DispatchLambda(ShowcaseTab tab, I4.c_2 onSelect, I4.a onClick, G0.q_2 modifier, int bits) {
        this.kind = 3;
        this.first = tab;
        this.fourth = onSelect;
        this.third = onClick;
        this.second = modifier;
        this.bits = bits;
    }

    public final Object h(Object object, Object object2) {
        switch (this.kind) {
            case 2: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                CaptureRequestUtilsKt.showTitleText((NativeHotspot) first, (I4.a) third, (I4.a) second, (I4.a) fourth, composer, n);
                return v4.o_2.a;
            }
            case 3: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(bits | 1);
                I4.a callback = (I4.a) third;
                Closeables.showShowcaseTabs((ShowcaseTab) first, (I4.c_2) fourth, callback, (G0.q_2) second, composer, n);
                return v4.o_2.a;
            }
            case 6: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                Closeables.OptionList((List) first, (String) second, (I4.c_2) fourth, (I4.a) third, composer, n);
                return v4.o_2.a;
            }
            case 7: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                Closeables.PreviewBitmap((Bitmap) first, (String) second, (String) fourth, (I4.a) third, composer, n);
                return v4.o_2.a;
            }
            // Kind 8 and any other unlisted value end up here.
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                NewProjectButtons.NewProjectButton((String) first, (String) second, (String) fourth, (I4.a) third, composer, n);
                return v4.o_2.a;
            }
        }
    }
}

package app.ui;

// Kind 0 of SwitchLambda (the restart of ComposeHelpers.StatusMessage(String, boolean, boolean)),
// moved aside: the tree holds no StatusMessage, and nothing constructs this kind. Kind 1, the
// default, is PanoramaScreens.ShutterButton's restart.
public final class SwitchLambda implements I4.e_2 {
    public final Object h(Object object, Object object2) {
        switch (n) {
            case 0: {
                // The result is unused. A null second argument fails here with
                // NullPointerException.
                num.getClass();
                int changed = u0.d_2.a0(bits | 1);
                boolean flag = this.flag;
                boolean enabled = this.enabled;
                // Only the String constructor sets kind 0, so payload is always a String here.
                ComposeHelpers.StatusMessage((String) payload, flag, enabled, composer, changed);
                return v4.o_2.a;
            }
        }
        throw new IllegalStateException("Unhandled kind: " + n);
    }
}

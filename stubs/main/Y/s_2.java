// Stand-in for foundation's Android ContextMenuPopup (Android-only) under its minified name:
// d(positionProvider, onDismiss, modifier, builder, composer, changed). Android's context-menu
// scope, whose items the builder adds, is not served, and nothing in the app opens this menu.
package Y;

public final class s_2 {
    private s_2() {}

    public static void d(h_2 positionProvider, I4.a onDismiss, G0.q_2 modifier, k0.q0_2 builder, u0.o_2 composer, int changed) {
        throw new UnsupportedOperationException("Android's context-menu popup is not served");
    }
}

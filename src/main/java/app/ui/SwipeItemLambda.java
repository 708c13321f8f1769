/*
 * Stores the arguments of one showSwipeDeleteItem call: two flags, the delete and blocked
 * callbacks, the content and a flag word. It replays that call on the composer the method
 * receives.
 */
package app.ui;

/** The restart lambda of OfflinePackageScreens.showSwipeDeleteItem. */
public final class SwipeItemLambda implements I4.e_2 {
    public final boolean enabled;
    public final boolean revealed;
    public final I4.c_2 onDelete;
    public final I4.a onBlocked;
    public final C0.c_2 content;
    public final int bits;

    public SwipeItemLambda(boolean enabled, boolean revealed, I4.c_2 onDelete, I4.a onBlocked, C0.c_2 content, int bits) {
        this.enabled = enabled;
        this.revealed = revealed;
        this.onDelete = onDelete;
        this.onBlocked = onBlocked;
        this.content = content;
        this.bits = bits;
    }

    @Override
    public final Object h(Object object, Object object2) {
        u0.o_2 composer = (u0.o_2) object;
        ((Integer) object2).intValue();
        // bits is ORed with 1 before it is passed. The second argument is only unboxed, so
        // anything but an Integer fails there.
        OfflinePackageScreens.showSwipeDeleteItem(enabled, revealed, onDelete, onBlocked, content, composer, u0.d_2.a0(bits | 1));
        return v4.o_2.a;
    }
}

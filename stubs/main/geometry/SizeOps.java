// Facade for Compose's Size under the alias name the avatar crop's overlay gives it: the width (high
// 32 bits) and height (low 32 bits) of a packed size.
package geometry;

public final class SizeOps {
    private SizeOps() {}

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

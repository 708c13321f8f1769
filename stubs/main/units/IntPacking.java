// Facade for Compose's IntSize(width, height) under the alias name the avatar crop's overlay gives
// it: width in the high 32 bits, height in the low 32.
package units;

public final class IntPacking {
    private IntPacking() {}

    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}

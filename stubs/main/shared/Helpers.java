// Facade for Compose's IntOffset(x, y) under the alias name the avatar crop's overlay gives it: x in
// the high 32 bits, y in the low 32.
package shared;

public final class Helpers {
    private Helpers() {}

    public static long packOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

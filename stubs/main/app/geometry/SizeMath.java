// Facade for Compose's Size under the alias name IconPainter gives it (a packed size).
package app.geometry;

public final class SizeMath {
    private SizeMath() {}

    public static float width(long size) {
        return M0.f_2.d(size);
    }

    public static float height(long size) {
        return M0.f_2.b(size);
    }
}

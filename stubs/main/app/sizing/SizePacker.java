// Facade for Compose's SizeKt.Size under the alias name IconPainter gives it (packed).
package app.sizing;

public final class SizePacker {
    private SizePacker() {}

    public static long pack(float width, float height) {
        return z.c_2.k(width, height);
    }
}

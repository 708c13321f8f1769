/*
 * Immutable drawing operation holding a rectangle's position, size and radius, with equality and
 * hashing by value. equals and hashCode both work from the float bits, so equal instances always
 * produce equal hashes.
 */
package app.ui;

public final class RectOp implements DrawStroke {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float radius;

    public RectOp(float x, float y, float width, float height, float radius) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RectOp)) {
                return false;
            }
            RectOp other = (RectOp) obj;
            // Float.compare differs from ==: NaN equals NaN, and 0.0f differs from -0.0f.
            if (Float.compare(this.x, other.x) != 0) {
                return false;
            }
            if (Float.compare(this.y, other.y) != 0) {
                return false;
            }
            if (Float.compare(this.width, other.width) != 0) {
                return false;
            }
            if (Float.compare(this.height, other.height) != 0) {
                return false;
            }
            if (Float.compare(this.radius, other.radius) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 31 times the hash of x. y, width and height each go through B.p_2.a
        // with the running value and 31, and the radius hash is added last with no multiply.
        int result = Float.hashCode(this.x) * 31;
        result = B.p_2.a(this.y, result, 31);
        result = B.p_2.a(this.width, result, 31);
        result = B.p_2.a(this.height, result, 31);
        return Float.hashCode(radius) + result;
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        float radius = this.radius;
        // The labels w, h and rx differ from the field names width, height and radius.
        return "RectOp(x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + ", rx=" + radius + ")";
    }
}

/*
 * Immutable 3D vector of doubles with value equality and a helper that returns a unit-length copy.
 */
package app.ui;

public final class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double d, double d2, double d3) {
        this.x = d;
        this.y = d2;
        this.z = d3;
    }

    public final Vec3 normalized() {
        double d = this.x;
        double d2 = this.y;
        double d3 = this.z;
        double dSqrt = Math.sqrt((d3 * d3) + ((d2 * d2) + (d * d)));
        // Lengths below 1e-9 return null, so callers must handle a missing direction. For example,
        // (3, 0, 4) has length 5 and gives (0.6, 0, 0.8).
        if (dSqrt < 1.0E-9d) {
            return null;
        }
        return new Vec3(d / dSqrt, d2 / dSqrt, d3 / dSqrt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec3)) {
            return false;
        }
        Vec3 vec3 = (Vec3) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and hashCode
        // follows the same rule.
        return Double.compare(this.x, vec3.x) == 0 && Double.compare(this.y, vec3.y) == 0 && Double.compare(this.z, vec3.z) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.z) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31);
    }

    public final String toString() {
        return "Vec3(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}

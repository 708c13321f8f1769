/*
 * Value type pairing a rotation in degrees with a mirror flag, compared and hashed on both fields.
 */
package panorama;

/**
 * 照片朝向：需要旋转的角度，以及是否镜像。
 */
public final class Orientation {
    public final boolean mirrored;
    public final int rotationDegrees;

    public Orientation(int rotationDegrees, boolean mirrored) {
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Orientation)) {
            return false;
        }
        Orientation orientation = (Orientation) other;
        return this.rotationDegrees == orientation.rotationDegrees && this.mirrored == orientation.mirrored;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is rotationDegrees * 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false; for example (90, false) gives 2790 + 1237 = 4027.
        return Boolean.hashCode(this.mirrored) + (Integer.hashCode(this.rotationDegrees) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Orientation(rotationDegrees=" + this.rotationDegrees + ", mirrored=" + this.mirrored + ")";
    }
}

/*
 * Immutable value pairing path data text with an even-odd fill flag; equals, hashCode and toString
 * all use both fields.
 */
package app.ui;

public final class PathOp implements DrawStroke {
    public final boolean evenOdd;
    public final String pathData;

    public PathOp(String pathData, boolean evenOdd) {
        this.pathData = pathData;
        this.evenOdd = evenOdd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathOp)) {
            return false;
        }
        PathOp pathOp = (PathOp) obj;
        return J4.j_2.a(this.pathData, pathOp.pathData) && this.evenOdd == pathOp.evenOdd;
    }

    @Override
    public final int hashCode() {
        // pathData must be non-null, because its hashCode is called directly. The result is 31
        // times that hash plus the flag's hash.
        return Boolean.hashCode(this.evenOdd) + (this.pathData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PathOp(d=" + this.pathData + ", evenOdd=" + this.evenOdd + ")";
    }
}

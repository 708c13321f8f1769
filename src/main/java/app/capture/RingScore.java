/*
 * Immutable record of a ring index, an x and y offset, and an id, with value equality, hashing and
 * a readable toString. Offsets are compared with Float.compare, so NaN offsets still match and 0.0
 * differs from -0.0. toString prints fields in declaration order: ring, offsetX, offsetY, id.
 */
package app.capture;

import compose.ComposeInternals;

public final class RingScore {
    public final int id;
    public final int ring;
    public final float offsetX;
    public final float offsetY;

    /**
     * Arguments run offsets first, then ring and id, unlike the field order, so ints and floats
     * must not be swapped at call sites.
     */
    public RingScore(float offsetX, float offsetY, int ring, int id) {
        this.ring = ring;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingScore)) {
            return false;
        }
        RingScore ringScore = (RingScore) obj;
        return this.ring == ringScore.ring && Float.compare(this.offsetX, ringScore.offsetX) == 0 && Float.compare(this.offsetY, ringScore.offsetY) == 0 && this.id == ringScore.id;
    }

    @Override
    public final int hashCode() {
        // The hash starts from hash(ring)*31. offsetX and then offsetY are mixed in with factor
        // 31, and Integer.hashCode(id) is added last.
        return Integer.hashCode(this.id) + ComposeInternals.mixFloat(this.offsetY, ComposeInternals.mixFloat(this.offsetX, Integer.hashCode(this.ring) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int ringIndex = this.ring;
        float x = this.offsetX;
        float y = this.offsetY;
        int scoreId = this.id;
        StringBuilder sb = new StringBuilder("RingScore(ring=");
        sb.append(ringIndex);
        sb.append(", offsetX=");
        sb.append(x);
        sb.append(", offsetY=");
        sb.append(y);
        sb.append(", id=");
        sb.append(scoreId);
        sb.append(")");
        return sb.toString();
    }
}

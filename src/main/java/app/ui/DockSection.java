/*
 * Value type for a section made of an id, a name and a scene list, with equality, hashing and text
 * form built from all three fields.
 */
package app.ui;

import hashing.HashSteps;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DockSection {
    public final String id;
    public final String name;
    public final ArrayList scenes;

    public DockSection(final String id, final String name, final ArrayList scenes) {
        // Only id is null-checked; equals and hashCode call methods on name and scenes directly,
        // so both must be non-null as well.
        Intrinsics.checkNotNullParameter((Object) id, "id");
        this.id = id;
        this.name = name;
        this.scenes = scenes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DockSection)) {
            return false;
        }
        final DockSection other = (DockSection) o;
        // Fields are compared in the order id, name, scenes, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, (Object) other.id)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!this.scenes.equals(other.scenes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: id's hash times 31, then name folded in through
        // HashSteps.addString with multiplier 31, then scenes' hash added. Equal sections
        // therefore always hash alike.
        final int hashCode = this.id.hashCode() * 31;
        final int hashCode2 = HashSteps.addString(this.name, hashCode, 31);
        return this.scenes.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "DockSection(id=" + this.id + ", name=" + this.name + ", scenes=" + this.scenes + ')';
    }
}

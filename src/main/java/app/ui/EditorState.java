/*
 * Wraps a NativeProject as a value type implementing EmptyMarker: two instances are equal when
 * J4.j_2.a reports their projects equal, hashCode is the project's own hashCode, and toString
 * prints Editor(project=…).
 */
package app.ui;

import app.offline.NativeProject;

public final class EditorState implements EmptyMarker {
    public final NativeProject project;

    public EditorState(NativeProject project) {
        J4.j_2.e(project, "project");
        this.project = project;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditorState)) {
            return false;
        }
        EditorState other = (EditorState) object;
        if (!J4.j_2.a(project, other.project)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return project.hashCode();
    }

    @Override
    public final String toString() {
        return "Editor(project=" + project + ")";
    }
}

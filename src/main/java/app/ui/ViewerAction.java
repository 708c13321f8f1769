/*
 * An immutable description of a viewer control: a normal and a done title, its placement slot,
 * done and busy flags, and the action to run. equals, hashCode and toString cover all six fields.
 * Titles are compared with Intrinsics.areEqual, so two null doneTitles count as equal.
 */
package app.ui;

import app.collections.Intrinsics;
import hashing.HashUtils;
import state.ComposeStateHelper;

public final class ViewerAction {
    public final boolean isBusy;
    public final boolean isDone;
    public final functions.Action perform;
    public final ControlSlot placement;
    public final String title;
    public final String doneTitle;

    public ViewerAction(String title, String doneTitle, ControlSlot placement, boolean isDone, boolean isBusy, functions.Action perform) {
        // Only placement and perform are null-checked; title and doneTitle are stored as passed.
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(perform, "perform");
        this.title = title;
        this.doneTitle = doneTitle;
        this.placement = placement;
        this.isDone = isDone;
        this.isBusy = isBusy;
        this.perform = perform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerAction)) {
            return false;
        }
        ViewerAction viewerAction = (ViewerAction) obj;
        // perform is compared through areEqual, so two instances built with different Action
        // objects are unequal unless that Action defines its own equality.
        return Intrinsics.areEqual(this.title, viewerAction.title) && Intrinsics.areEqual(this.doneTitle, viewerAction.doneTitle) && this.placement == viewerAction.placement && this.isDone == viewerAction.isDone && this.isBusy == viewerAction.isBusy && Intrinsics.areEqual(this.perform, viewerAction.perform);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in this order: title, doneTitle, placement, isDone,
        // isBusy, then adds perform last. These are the same fields equals compares.
        return this.perform.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean((ComposeStateHelper.hash(this.doneTitle, this.title.hashCode() * 31, 31) + this.placement.hashCode()) * 31, 31, this.isDone), 31, this.isBusy);
    }

    @Override
    public final String toString() {
        return "ViewerAction(title=" + this.title + ", doneTitle=" + this.doneTitle + ", placement=" + this.placement + ", isDone=" + this.isDone + ", isBusy=" + this.isBusy + ", perform=" + this.perform + ")";
    }
}

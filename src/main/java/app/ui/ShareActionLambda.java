/*
 * No-argument click handler whose $kind picks one of three actions: store an item's key in a
 * state, open a system share sheet for a project, or store the project itself in a state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.offline.ItemKey;
import app.offline.NativeProject;
import app.telemetry.Telemetry;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ShareActionLambda implements Function0 {
    public final int $kind;
    public final Object item;
    /**
     * A MutableState for kinds 0 and 2, and a Context for kind 1.
     */
    public final Object destination;

    /**
     * Builds kind 1, with the context as the destination.
     */
    public ShareActionLambda(NativeProject nativeProject, Context context, MutableState mutableState) {
        this.$kind = 1;
        this.item = nativeProject;
        this.destination = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object destination = this.destination;
        Object item = this.item;
        switch (kind) {
            case 0:
                String key = ((ItemKey) item).getKey();
                ((MutableState) destination).setValue(key);
                return Unit.INSTANCE;
            case 1:
                NativeProject nativeProject = (NativeProject) item;
                String shareUrl = nativeProject.getShareUrl();
                // A project without a share URL does nothing: no telemetry event is sent and no
                // share sheet opens.
                if (shareUrl != null) {
                    Telemetry telemetry = Telemetry.INSTANCE;
                    Telemetry.track("share_panel_open", MapsKt.mapOf(new Pair("project_id", nativeProject.projectId)));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the project name, a newline, then the URL; the literal
                    // passed to createChooser is the chooser's title.
                    intent.putExtra("android.intent.extra.TEXT", nativeProject.name + "\n" + shareUrl);
                    ((Context) destination).startActivity(Intent.createChooser(intent, "分享项目"));
                }
                return Unit.INSTANCE;
            default:
                ((MutableState) destination).setValue((NativeProject) item);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind from the caller: kind 0 expects an ItemKey item, and kind 2 writes the item,
     * cast to NativeProject, into the state.
     */
    public ShareActionLambda(Object item, MutableState mutableState, int kind) {
        this.$kind = kind;
        this.item = item;
        this.destination = mutableState;
    }
}

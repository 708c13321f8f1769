/*
 * Returns an updated copy of a scene with a changed hotspot list. Mode 0 removes the hotspot whose
 * id equals the target's. Any other mode removes it and appends the target at the end, which also
 * adds the target when no hotspot matched. The input scene's list is only read, and a new
 * ArrayList goes into Scene.copy.
 */
package app.ui;

import app.offline.NativeHotspot;
import app.offline.Scene;
import kotlin.collections.CollectionsKt;
import functions.ValueChangeAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SceneItemFilter implements ValueChangeAction {
    public final int mode;
    public final NativeHotspot target;

    public SceneItemFilter(NativeHotspot nativeHotspot, int i) {
        this.mode = i;
        this.target = nativeHotspot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Removes the hotspot with the target's id
                Scene scene = (Scene) obj;
                Intrinsics.checkNotNullParameter(scene, "scene");
                List list = scene.hotspots;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Ids are compared with areEqual, so every hotspot sharing the id is dropped,
                    // and two null ids count as equal.
                    if (!Intrinsics.areEqual(((NativeHotspot) obj2).id, this.target.id)) {
                        arrayList.add(obj2);
                    }
                }
                return Scene.copy(scene, 0, null, null, null, arrayList, null, null, 895);
            default:
                // Replaces the hotspot with the target's id by the target, appended last
                Scene scene2 = (Scene) obj;
                Intrinsics.checkNotNullParameter(scene2, "scene");
                NativeHotspot target = this.target;
                List list2 = scene2.hotspots;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list2) {
                    if (!Intrinsics.areEqual(((NativeHotspot) obj3).id, target.id)) {
                        arrayList2.add(obj3);
                    }
                }
                // Example: ids [a, b, c] with target b give [a, c, b], so the replaced hotspot
                // moves from the middle to the end.
                return Scene.copy(scene2, 0, null, null, null, (ArrayList) CollectionsKt.plus(arrayList2, target), null, null, 895);
        }
    }
}

/*
 * Packs the arguments of one of three UI calls that take a Composer into a two-argument function,
 * and makes that call when it is invoked with a composer. The arguments live in untyped fields. In
 * invoke, classId picks the target, and each branch casts the fields to the types its target
 * takes. The eight-argument constructor takes classId as given, while the seven-argument one fixes
 * it at 1 for the ProjectScreen call.
 */
package app.offline;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Function;
import app.lang.Unit;
import app.layout.ImageScale;
import app.modifiers.Modifier;
import app.panorama.PanoramaUtils;
import app.runtime.Composables;
import app.runtime.Composer;
import app.selection.SelectionViews;
import app.ui.PanoramaCameraState;
import app.ui.PreviewSelection;

public final class DispatchFunction implements Function2 {
    /**
     * Stored flags reach the target with their lowest bit set and then passed through
     * Composables.updateChangedFlags, e.g. stored 4 goes in as updateChangedFlags(5). requestCode
     * is passed unchanged as the last argument.
     */
    public final int flags;
    public final Function projectEntry;
    public final Object queue;
    public final int requestCode;
    public final String asJava;
    public final Object asNative;
    public final Object overlappingNativePackages;
    public final int classId;

    /**
     * Arguments map to fields by position, not by name: text to asJava, first to asNative, second
     * to queue, third to overlappingNativePackages, callback to projectEntry, changed to flags and
     * defaults to requestCode.
     */
    public DispatchFunction(String text, Object first, Object second, Object third, Function callback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.asJava = text;
        this.asNative = first;
        this.queue = second;
        this.overlappingNativePackages = third;
        this.projectEntry = callback;
        this.flags = changed;
        this.requestCode = defaults;
    }

    public DispatchFunction(NativeProject proguardFiles, Function0 compressedInternalApi, String cameraState, PanoramaCameraState projectList, Function1 androidPackage, int nativeProjectPaths, int id) {
        this.classId = 1;
        this.asJava = cameraState;
        this.asNative = proguardFiles;
        this.queue = compressedInternalApi;
        this.overlappingNativePackages = projectList;
        this.projectEntry = androidPackage;
        this.flags = nativeProjectPaths;
        this.requestCode = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // 0 calls showImage, 1 calls ProjectScreen and any other value calls renderSelection. A
        // field of the wrong type for the chosen target throws ClassCastException, and the second
        // argument is never read.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = Composables.updateChangedFlags(this.flags | 1);
                ImageLoaderKt.showImage(this.asJava, (String) this.asNative, (Modifier) this.queue, (ImageScale) this.overlappingNativePackages, (Function2) this.projectEntry, composer, updatedFlags, this.requestCode);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = Composables.updateChangedFlags(this.flags | 1);
                PanoramaUtils.ProjectScreen((NativeProject) this.asNative, (Function0) this.queue, this.asJava, (PanoramaCameraState) this.overlappingNativePackages, (Function1) this.projectEntry, composer, updatedFlags, this.requestCode);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = Composables.updateChangedFlags(this.flags | 1);
                SelectionViews.renderSelection(this.asJava, this.asNative, (Function0) this.queue, (PreviewSelection) this.overlappingNativePackages, (Function1) this.projectEntry, composer, updatedFlags, this.requestCode);
                return Unit.INSTANCE;
            }
        }
    }
}

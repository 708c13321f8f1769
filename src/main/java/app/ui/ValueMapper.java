/*
 * One Function1 serving many unrelated uses, selected by kind. Some cases map a value (halve an
 * Integer, take an id or key, return a Long), and some act on a draw or semantics scope. Any kind
 * not listed, including negatives, builds a CameraOverlayView from a Context. Cases that end in
 * break return Unit.INSTANCE, so callers get a mapped value only from the cases that return
 * directly.
 */
package app.ui;

import android.content.Context;
import app.offline.ItemKey;
import app.offline.NativeProject;
import panorama.PanoramaEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper implements Function1 {
    public final int $kind;

    public ValueMapper(int i) {
        this.$kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 1:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 2:
                P0.d_2 drawScope = (P0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // With width w from R(4), the radius is half of M0.f_2.c(size) minus w/2; for
                // example, a size of 100 and w of 4 give 48.
                float strokeWidth = drawScope.R(4);
                P0.h_2 stroke = new P0.h_2(strokeWidth, 0, 0, 30);
                // Circle inset by half the stroke so the ring stays inside the bounds
                P0.d_2.l(drawScope, N0.s_2.c, M0.f_2.c(drawScope.b()) / 2.0f - strokeWidth / 2.0f, 0L, stroke, 0, 108);
                break;
            // Kind 3 only unboxes, so a null argument throws and any Boolean yields Unit.
            case 3:
                ((Boolean) obj).getClass();
                break;
            case 4:
                e0.u_2 itemScope = (e0.u_2) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                int i = e0.u_2.b;
                // The span comes from the static e0.u_2.b, not from the item scope; a zero or
                // negative value throws IllegalArgumentException.
                if (i > 0) {
                    return new e0.b_2(i);
                }
                throw new IllegalArgumentException("The span value should be higher than 0");
            case 5:
                // Kinds 5 and 6 both map an entry to its id.
                PanoramaEntry panoramaEntry = (PanoramaEntry) obj;
                Intrinsics.checkNotNullParameter(panoramaEntry, "it");
                return panoramaEntry.id;
            case 6:
                PanoramaEntry panoramaEntry2 = (PanoramaEntry) obj;
                Intrinsics.checkNotNullParameter(panoramaEntry2, "it");
                return panoramaEntry2.id;
            case 7:
                l1.j_2 semantics = (l1.j_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Kinds 7 and 17 each pass a fixed string to l1.t_2.d.
                l1.t_2.d(semantics, "已上传到云端");
                break;
            case 8:
                ItemKey itemKey = (ItemKey) obj;
                Intrinsics.checkNotNullParameter(itemKey, "it");
                return itemKey.getKey();
            case 9:
                // Kind 9 only casts, so a non-null non-String throws ClassCastException and
                // anything else yields Unit.
                String str = (String) obj;
                break;
            case 10:
                NativeProject nativeProject = (NativeProject) obj;
                Intrinsics.checkNotNullParameter(nativeProject, "it");
                return nativeProject.projectId;
            case 11:
                // Kinds 11, 13 and 16 only reject null and then return Unit.
                Intrinsics.checkNotNullParameter((PanoramaCameraState) obj, "it");
                break;
            case 12:
                long jLongValue = ((Long) obj).longValue();
                // Returns the same long value, boxed again.
                return Long.valueOf(jLongValue);
            case 13:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                break;
            case 14:
                l1.j_2 semantics2 = (l1.j_2) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                l1.t_2.e(semantics2, 0);
                break;
            case 15:
                l1.j_2 semantics3 = (l1.j_2) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                P4.d_2[] properties = l1.t_2.a;
                semantics3.c(l1.r_2.h, Unit.INSTANCE);
                break;
            case 16:
                Intrinsics.checkNotNullParameter((l1.j_2) obj, "$this$clearAndSetSemantics");
                break;
            case 17:
                l1.j_2 semantics4 = (l1.j_2) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                l1.t_2.d(semantics4, "思政全景工具，详情请咨询");
                break;
            default:
                // The default branch covers kind 18 and above as well as negative kinds.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                return new CameraOverlayView(context);
        }
        return Unit.INSTANCE;
    }
}

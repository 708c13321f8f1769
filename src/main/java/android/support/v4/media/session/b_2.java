package android.support.v4.media.session;

import G0.q_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.capture.CaptureViewModel;
import app.viewer.ViewerScreens;
import kotlin.jvm.functions.Function0;
import panorama.PanoramaEntry;

/**
 * A class R8 merged library statics into, with app code (not Android's media session): o =
 * Modifier.clip, g = Offset(x, y) packed, A = Modifier.horizontalScroll, N = Modifier.verticalScroll, G = rememberScrollState.
 */
public final class b_2 {
    private b_2() {}

    public static q_2 o(Modifier modifier, Shape shape) {
        return q_2.of(ClipKt.clip(q_2.unwrap(modifier), shape));
    }

    public static long g(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static q_2 A(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.horizontalScroll(q_2.unwrap(modifier), state, true, null, false));
    }

    public static q_2 N(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.verticalScroll(q_2.unwrap(modifier), state, true, null, false));
    }

    public static ScrollState G(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The capture screen's gallery button: the newest panorama's thumbnail and the gallery's count. */
    public static void d(CaptureViewModel viewModel, PanoramaEntry latest, int count, Function0 onOpenGallery, Composer composer, int changed) {
        ViewerScreens.GalleryButton(viewModel, latest, count, onOpenGallery, composer, 0);
    }

    /** The profile body's organisation section: its name and 退出组织. */
    public static void i(app.offline.Org org, app.ui.SnackbarState notifier, Composer composer, int changed) {
        app.ui.ProfileScreen.OrgSection(org, notifier, composer, 0);
    }
}

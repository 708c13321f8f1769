package y3;

import androidx.compose.ui.util.InlineClassHelperKt;

/**
 * A class R8 merged library and app code into. b0(offset) is Compose's Offset.round(), packed as an IntOffset;
 * c0(modifier, scale) is Modifier.scale;
 * Y(contract, onResult) is rememberLauncherForActivityResult, its launcher remembered as a d.h_2.
 */
public final class s_2 {
    private s_2() {}

    public static G0.q_2 c0(androidx.compose.ui.Modifier modifier, float scale) {
        return G0.q_2.of(androidx.compose.ui.draw.ScaleKt.scale(G0.q_2.unwrap(modifier), scale));
    }

    public static long b0(long offset) {
        return InlineClassHelperKt.packInts(Math.round(InlineClassHelperKt.unpackFloat1(offset)), Math.round(InlineClassHelperKt.unpackFloat2(offset)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.h_2 Y(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.result.ActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof d.h_2) || ((d.h_2) remembered).launcher != launcher) {
            remembered = new d.h_2(launcher);
            composer.updateRememberedValue(remembered);
        }
        return (d.h_2) remembered;
    }
}

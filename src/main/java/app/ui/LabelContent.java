/*
 * Composable content that emits a box layout node and draws either a text label or a BubbleBox
 * inside it. The label appears only while loading is true and text is non-empty. Otherwise a
 * BubbleBox is drawn, in the accent colour while loading and in the base colour at 45% alpha when
 * not loading. The padding value serves both as the label's size, packed through
 * PanoramaUtils.packFloat, and as BubbleBox's second argument.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import app.collections.Intrinsics;
import app.panorama.PanoramaUtils;
import core.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorCompanion;
import app.layout.LayoutFunctions;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.compose.runtime.ComposeNode;
import app.compose.runtime.Composables;
import app.compose.Composer;
import s1.ColorSchemeDefaults;
import app.compose.internal.ComposeInternals;
import q0.TextComposable;
import G0.AlignmentCompanion;
import app.compose.ui.BoxLayout;
import app.compose.ui.Modifier2;

public final class LabelContent
implements Function2 {
    public final boolean loading;
    public final String text;
    public final float padding;

    public LabelContent(boolean bl, String string, float f) {
        this.loading = bl;
        this.text = string;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Skips when the low two changed bits equal 2 and the composer allows skipping. Any other
        // value recomposes.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box filling the available space
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            MeasurePolicy measurePolicy = LayoutFunctions.measurePolicy(AlignmentCompanion.CONTENT_ALIGNMENT, false);
            // The key hash and the current local map are read before the node is started, then
            // stored into the new or reused node below.
            int n2 = composer.compoundKeyHash;
            ComposeNode composeNode = composer.currentLocalMap();
            Modifier2 modifier2 = BoxLayout.materializeModifier(fillElement, composer);
            ComposeNodeFactoryHolder composeNodeFactoryHolder = ComposeNodeApplier.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(composeNodeFactoryHolder);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(ComposeNodeApplier.SET_MEASURE_POLICY, measurePolicy, composer);
            Composables.setNodeProperty(ComposeNodeApplier.SET_LOCAL_MAP, composeNode, composer);
            ComposeNodeSetter composeNodeSetter = ComposeNodeApplier.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs
            // from it, so an unchanged node keeps its stored hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n2)) {
                ComposeInternals.updateKeyHash(n2, composer, n2, composeNodeSetter);
            }
            Composables.setNodeProperty(ComposeNodeApplier.SET_MODIFIER, modifier2, composer);
            boolean bl = this.loading;
            float f = this.padding;
            String string;
            if (bl && (string = this.text).length() > 0) {
                // The two branches use different group keys, so switching between text and bubble
                // replaces the content instead of reusing it.
                composer.startReplaceGroup(1745222352);
                // Example: loading true with text "Saving" draws that text in ACCENT_COLOR.
                // Loading true with empty text falls through to an accent-coloured BubbleBox.
                TextComposable.text(string, null, AnimationConstants.ACCENT_COLOR, PanoramaUtils.packFloat(f, 4294967296L), null, ColorSchemeDefaults.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1745490347);
                ComponentsKt.BubbleBox(bl ? AnimationConstants.ACCENT_COLOR : ColorCompanion.withAlpha(0.45f, ColorCompanion.BASE_COLOR), f, composer, 48);
                composer.endGroup(false);
            }
            // endGroup(true) pairs with startReusableNode, while each replace group above closes
            // with endGroup(false).
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

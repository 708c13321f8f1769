/*
 * Builds the body of an animated-visibility block as a Compose column: a row of optional labels, a
 * weighted spacer, an animated content block and an optional bottom spacer. invoke receives the
 * scope and Composer and emits nodes directly through the Composer. It reads the constructor
 * fields as it goes: title and subtitle decide which labels appear, icon decides an extra spacer,
 * expanded hides the animated block, and visible feeds that block and adds bottom space. Each node
 * start is paired with a composer.end(true) and each conditional block with a replace group closed
 * by end(false), so the calls must stay balanced and in this order.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;
import composite.ComposeNodeUtils;
import core.Unit;
import functions.FunctionAlias;
import graphics.Colors;
import internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.ArrangementSpacing;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowColumnLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeHelper;
import layout.SpacerLayout;
import layout.WeightModifiers;
import material.TextRuntime;
import modifier.Alignments;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeSetter;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableStateHolder;
import specs.AnimationSpecs;
import text.FontWeights;
import transitions.AnimatedVisibilityScope;
import transitions.Transitions;
import units.TextSizes;

public final class AnimatedInfoContent implements FunctionAlias {
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final ViewerAction icon;
    /**
     * Read as a Boolean; while it holds true, the animated block near the end is told to hide.
     */
    public final MutableStateHolder expanded;

    public AnimatedInfoContent(boolean bl, String string2, String string3, ViewerAction viewerAction, MutableStateHolder mutableStateHolder) {
        this.visible = bl;
        this.title = string2;
        this.subtitle = string3;
        this.icon = viewerAction;
        this.expanded = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope)object;
        Composer composer = (Composer)object2;
        ((Number)object3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposeModifier columnModifier = SpacerLayout.toModifier(androidx.compose.foundation.layout.c_2.c);
        // Outer column node
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measure(ArrangementSpacing.Top, Alignments.Start, composer, 0);
        // The key hash, current locals and materialized modifier are captured before the node
        // starts, because the setters below write them into the new or reused node.
        int columnKey = composer.compoundKeyHash;
        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
        ComposeModifier columnMaterialized = ModifierLayout.materialize(columnModifier, composer);
        NodeFactory factory = ComposeNodeSetters.Constructor;
        // Inserting means nothing exists yet at this position, so a node is created from the
        // factory; on recomposition the existing node is reused instead.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
        Composables.set(setMeasurePolicy, columnPolicy, composer);
        NodeSetter setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
        Composables.set(setLocals, columnLocals, composer);
        NodeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
        // updateCompositeKeyHash runs only on insertion or when the hash differs from the value
        // remembered at this slot, which avoids a redundant update on each recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposeNodeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeSetters.SetModifier;
        Composables.set(setModifier, columnMaterialized, composer);
        ComposeModifier rowPadded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 16, 0.0f, 2);
        float topPadding;
        // One value of 6 serves both as the row's arrangement spacing and as the top padding
        // argument.
        float spacing = topPadding = 6;
        ComposeModifier rowModifier = androidx.compose.foundation.layout.a.n(rowPadded, 0.0f, topPadding, 0.0f, 0.0f, 13);
        // Inner row node holding the labels
        RowMeasurePolicy rowPolicy = RowColumnLayout.measure(ArrangementSpacing.spacedBy(spacing), Alignments.CenterVertically, composer, 54);
        int rowKey = composer.compoundKeyHash;
        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
        ComposeModifier rowMaterialized = ModifierLayout.materialize(rowModifier, composer);
        // The row node repeats the column's create-or-reuse and setter sequence, and because the
        // column is still open it becomes the column's child.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composables.set(setMeasurePolicy, rowPolicy, composer);
        Composables.set(setLocals, rowLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            ComposeNodeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
        }
        Composables.set(setModifier, rowMaterialized, composer);
        // The same spacer height leads the row and is repeated after the labels when the icon sits
        // in the TOP_ICON slot.
        float spacerHeight = ThemeTokens.SPACER_HEIGHT;
        SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.j(modifierCompanion, spacerHeight), composer);
        // Each optional label has its own replace group, started and closed even when the text is
        // null or empty, so the group structure stays the same whichever labels appear.
        composer.startReplaceGroup(-191980253);
        String title = this.title;
        // Null and empty titles are both skipped; for example, "" draws nothing, while "A" draws a
        // caption on a BaseColor background at 0.55 alpha in the default shape.
        if (title != null && title.length() != 0) {
            CaptureRequestUtilsKt.showCaption(title, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(modifierCompanion, Colors.Alpha(0.55f, Colors.BaseColor), ComponentsKt.defaultShape), 9, 5), composer, 0, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(-191967447);
        String subtitle = this.subtitle;
        if (subtitle != null && subtitle.length() != 0) {
            // The subtitle gets the same background modifier as the title but is drawn as 12 sp
            // regular-weight text in the accent color.
            long accentColor = ThemeTokens.ACCENT_COLOR;
            long fontSize = TextSizes.toSp(12);
            FontWeights fontWeight = FontWeights.REGULAR;
            TextRuntime.draw(subtitle, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(modifierCompanion, Colors.Alpha(0.55f, Colors.BaseColor), ComponentsKt.defaultShape), 9, 5), accentColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        }
        composer.end(false);
        SpacerLayout.Spacer(WeightModifiers.fill(), composer);
        composer.startReplaceGroup(-191947930);
        ViewerAction icon = this.icon;
        // A null icon, or one placed anywhere other than TOP_ICON, adds no trailing spacer.
        if (icon != null) {
            ControlSlot topIcon = ControlSlot.TOP_ICON;
            if (icon.placement == topIcon) {
                SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.j(modifierCompanion, spacerHeight), composer);
            }
        }
        composer.end(false);
        // Closes the row node; the calls after this add children to the column.
        composer.end(true);
        SpacerLayout.Spacer(RowScopeHelper.weight(modifierCompanion), composer);
        boolean visible;
        // The content shows only while expanded is false, and both transitions use tween(250,
        // ...). The visible flag is passed into the remembered lambda and kept in a local for the
        // check just below.
        androidx.compose.animation.a.c(!(Boolean)this.expanded.getValue(), null, Transitions.enter(AnimationSpecs.tween(250, 0, null, 6), 2), Transitions.exit(AnimationSpecs.tween(250, 0, null, 6), 2), null, ComposableLambdas.rememberLambda(1403993188, new GestureHintContent(4, visible = this.visible), composer), composer, 1600518);
        composer.startReplaceGroup(-171686574);
        // When visible is true, a spacer of 94 is added at the bottom of the column.
        if (visible) {
            SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 94), composer);
        }
        composer.end(false);
        // Closes the column node opened at the top of invoke.
        composer.end(true);
        return Unit.INSTANCE;
    }
}

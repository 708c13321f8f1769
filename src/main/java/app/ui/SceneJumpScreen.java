/*
 * Draws the scene-jump editor as one column. It shows an error dialog while an error message is
 * set, then either a hint when there are no scenes or a selectable scene list with the
 * initial-view controls, then an icon style card with a marker preview and a style editor, and
 * finally a delete button. The selection holder and the yaw, pitch and fov holders feed both the
 * row highlight and the preview's SceneJumpTarget, so any write to them appears in both places on
 * the next recomposition. Every layout node is opened with startReusableNode and closed with
 * end(true), and every replace group is closed with end(false); these pairs must stay balanced on
 * every path.
 */
package app.ui;

import app.offline.NativeIconConfig;
import app.offline.Scene;
import app.offline.SceneJumpTarget;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import app.music.ui.HotspotComposables;
import app.font.FontWeights;
import kotlin.jvm.functions.Function0;
import functions.ComposableContent;
import kotlin.jvm.functions.Function1;
import graphics.ThemeColors;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.layout.ArrangementSpacing;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.LayoutMeasurer;
import app.layout.MeasurePolicy;
import layout.RowColumnLayout;
import app.layout.SpacedArrangement;
import app.layout.SpacerLayout;
import layout.Spacers;
import app.material.TextRuntime;
import app.measure.BoxMeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposeModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutSizes;
import app.modifier.ModifierLayout;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeSetters;
import node.NodeFactory;
import app.node.NodeSetter;
import node.Recomposer;
import outlined.ComposeStateHelper;
import app.compose.ComposeRuntime;
import app.compose.ComposeSlotTable;
import runtime.Composer;
import app.compose.ComposerConstants;
import app.ui.runtime.MutableStateHolder;
import app.shape.CornerRadius;
import strings.StringFormatter;
import app.ui.style.TextStyleFactory;
import app.text.TextSizes;

import java.util.ArrayList;

public final class SceneJumpScreen implements ComposableContent {
    /**
     * Candidate target scenes. An empty list switches the body to the hint text and hides the
     * initial-view controls.
     */
    public final ArrayList scenes;
    /**
     * Holds the error message as a String, or null when no dialog should show.
     */
    public final MutableStateHolder errorState;
    /**
     * panoId of the chosen target scene; any row whose panoId equals it is drawn highlighted.
     */
    public final MutableStateHolder selectedPanoIdState;
    /**
     * The yaw, pitch and fov holders hold numbers read as doubles, both for the summary line and
     * for the preview target.
     */
    public final MutableStateHolder yawState;
    public final MutableStateHolder pitchState;
    public final MutableStateHolder fovState;
    /**
     * May be null. In that case the view-picker link is disabled and the preview receives a null
     * title.
     */
    public final Scene currentTarget;
    public final MutableStateHolder viewPickerState;
    public final SceneJumpItem jumpItem;
    /**
     * Holds the NativeIconConfig shared by the marker preview and the style editor.
     */
    public final MutableStateHolder iconConfigState;
    public final MutableStateHolder deleteState;

    public SceneJumpScreen(ArrayList scenes, MutableStateHolder errorState, MutableStateHolder selectedPanoIdState, MutableStateHolder yawState, MutableStateHolder pitchState, MutableStateHolder fovState, Scene currentTarget, MutableStateHolder viewPickerState, SceneJumpItem jumpItem, MutableStateHolder iconConfigState, MutableStateHolder deleteState) {
        this.scenes = scenes;
        this.errorState = errorState;
        this.selectedPanoIdState = selectedPanoIdState;
        this.yawState = yawState;
        this.pitchState = pitchState;
        this.fovState = fovState;
        this.currentTarget = currentTarget;
        this.viewPickerState = viewPickerState;
        this.jumpItem = jumpItem;
        this.iconConfigState = iconConfigState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries change bits, and the body is skipped only when (bits & 3) == 2 and the
        // composer is skipping. For example, 2 skips, while 0 or 3 recompose.
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing has changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column whose children sit 16 apart, built on the FillSize modifier; every
            // later section is a child of this node.
            SpacedArrangement gVarG = ArrangementSpacing.spacedBy(16);
            LayoutSizes layoutSizes = LayoutSizes.FillSize;
            HorizontalAlignment alignments = Alignments.columnAlignment;
            LayoutMeasurer layoutMeasurerA = ColumnLayout.measurePolicy(gVarG, alignments, composer, 6);
            int i = composer.compoundKeyHash;
            ComposeSlotTable table = composer.currentLocalMap();
            ComposeModifier composeModifierD = ModifierLayout.materialize(layoutSizes, composer);
            Recomposer.GET_RENDER_DATA.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            // Node setup used for each layout below: on first composition a node is created from
            // the factory, later passes reuse it, and then the measure policy, local map and
            // modifier are applied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeRuntime.applySetter(setMeasurePolicy, layoutMeasurerA, composer);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeRuntime.applySetter(setLocalMap, table, composer);
            NodeSetter setter = ComposeNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored value,
            // so an unchanged node skips that setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeHelpers.updateKeyHash(i, composer, i, setter);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeRuntime.applySetter(setModifier, composeModifierD, composer);
            MutableStateHolder errorState = this.errorState;
            String str = (String) errorState.getValue();
            // Replace group keys are fixed numbers, and each start must meet exactly one
            // end(false) on every path.
            composer.startReplaceGroup(-1616335940);
            Object remember = ComposerConstants.Empty;
            // The dialog and its dismiss action exist only while errorState is non-null. The
            // action is built once, when the slot still holds the Empty marker, and is reused
            // afterwards.
            if (str != null) {
                composer.startReplaceGroup(-12512669);
                Object objM3 = composer.rememberedValue();
                if (objM3 == remember) {
                    objM3 = new StateResetAction(errorState, 23);
                    composer.updateRememberedValue(objM3);
                }
                Function0 action = (Function0) objM3;
                composer.end(false);
                ComponentsKt.ErrorDialog(str, null, action::invoke, app.compose.Composer.of(composer), 384, 2);
            }
            // Closes the dialog's group whether or not the dialog was shown, so the group
            // structure stays the same either way.
            composer.end(false);
            ArrayList arrayList = this.scenes;
            // The empty check picks one of two groups with different keys, so the hint and the
            // list never share slots.
            boolean empty = arrayList.isEmpty();
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            MutableStateHolder selectedState = this.selectedPanoIdState;
            MutableStateHolder yawState = this.yawState;
            MutableStateHolder pitchState = this.pitchState;
            MutableStateHolder fovState = this.fovState;
            Scene target = this.currentTarget;
            // With no scenes, only a hint appears, reading roughly "No other scenes to jump to
            // yet; add one in Scene Management first", and the initial-view controls are skipped.
            if (empty) {
                composer.startReplaceGroup(1433275440);
                TextRuntime.text("还没有其他场景可以跳转，请先在「场景管理」里新增场景。", null, ThemeColors.Alpha(0.35f, ThemeColors.BlueColor), TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1433500624);
                // The value 8 is reused for the list spacing, in the row modifier, and for the
                // initial-view column spacing.
                float f = 8;
                LayoutMeasurer layoutMeasurerA2 = ColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(f), alignments, composer, 6);
                int i2 = composer.compoundKeyHash;
                ComposeSlotTable table2 = composer.currentLocalMap();
                ComposeModifier composeModifierD2 = ModifierLayout.materialize(layoutSizes, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(setMeasurePolicy, layoutMeasurerA2, composer);
                ComposeRuntime.applySetter(setLocalMap, table2, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    ComposeHelpers.updateKeyHash(i2, composer, i2, setter);
                }
                ComposeRuntime.applySetter(setModifier, composeModifierD2, composer);
                // Wraps all rows in one group, so the number of rows can change between
                // recompositions.
                composer.startReplaceGroup(-12501209);
                // One selectable row per target scene
                for (Scene scene7 : (ArrayList<Scene>) arrayList) {
                    // A row counts as selected when its panoId equals the selected id; several
                    // scenes sharing that id would all highlight.
                    boolean zA = Intrinsics.areEqual(scene7.panoId, (String) selectedState.getValue());
                    ComposeModifier composeModifierC = androidx.compose.foundation.layout.c_2.c(layoutSizes, 1.0f);
                    // Selected rows get a 16% accent background and an accent border, while other
                    // rows get the surface color and the theme border. Both kinds use a corner
                    // radius of 10.
                    long background = zA ? ThemeColors.Alpha(0.16f, AnimationConstants.accent) : AnimationConstants.surface;
                    float f4 = 10;
                    ComposeModifier composeModifierA = app.joingroup.ComposeHelpers.borderModifier(androidx.compose.foundation.a.a(composeModifierC, background, CornerRadius.rounded(f4)), 1, zA ? AnimationConstants.accent : ThemeColors.borderColor, CornerRadius.rounded(f4));
                    composer.startReplaceGroup(-85924592);
                    // The click action is rebuilt only on first use or when this row's scene
                    // changes, so it always captures the current Scene together with the shared
                    // selection, yaw, pitch and fov holders.
                    boolean zI = composer.changed(scene7);
                    Object objM4 = composer.rememberedValue();
                    if (zI || objM4 == remember) {
                        objM4 = new ResetStateAction(scene7, selectedState, yawState, pitchState, fovState, 0);
                        composer.updateRememberedValue(objM4);
                    }
                    Function0 action2 = (Function0) objM4;
                    composer.end(false);
                    // The click handling is attached to the bordered background modifier, so the
                    // whole row reacts to a tap.
                    ComposeModifier composeModifierJ = androidx.compose.foundation.layout.a.j(ComponentsKt.clickableWithRipple(1, composeModifierA, action2::invoke, app.compose.Composer.of(composer), false), f);
                    MeasurePolicy measurePolicyA = RowColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(f4), rowAlignment, composer, 54);
                    int i3 = composer.compoundKeyHash;
                    ComposeSlotTable table3 = composer.currentLocalMap();
                    ComposeModifier composeModifierD3 = ModifierLayout.materialize(composeModifierJ, composer);
                    Recomposer.GET_RENDER_DATA.getClass();
                    NodeFactory factory3 = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.applySetter(ComposeNodeSetters.setMeasurePolicy, measurePolicyA, composer);
                    ComposeRuntime.applySetter(ComposeNodeSetters.setLocalMap, table3, composer);
                    NodeSetter setter3 = ComposeNodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        ComposeHelpers.updateKeyHash(i3, composer, i3, setter3);
                    }
                    ComposeRuntime.applySetter(ComposeNodeSetters.setModifier, composeModifierD3, composer);
                    String str2 = scene7.thumbUrl;
                    // A null or empty thumbUrl reaches CoverImage as null. For example, "" is
                    // passed as null, while "a.jpg" passes unchanged.
                    String str3 = (str2 == null || str2.length() <= 0) ? null : str2;
                    ComposeModifier thumbModifier = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.k(layoutSizes, 72, 48), CornerRadius.rounded(6));
                    String str4 = scene7.title;
                    app.joingroup.ComposeHelpers.CoverImage(str3, str4, thumbModifier, composer, 0);
                    // The fallback title, meaning "Unnamed scene", is chosen after CoverImage has
                    // already received the raw title, so only the text shows it.
                    if (str4.length() == 0) {
                        str4 = "未命名场景";
                    }
                    TextRuntime.text(str4, null, ThemeColors.BlueColor, TextSizes.sp(14), null, FontWeights.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // Closes this row's node; the two ends after the loop close the rows group and
                    // the list column.
                    composer.end(true);
                }
                composer.end(false);
                composer.end(true);
                // Initial view settings for the jump target
                LayoutMeasurer layoutMeasurerA3 = ColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(f), alignments, composer, 6);
                int i4 = composer.compoundKeyHash;
                ComposeSlotTable table4 = composer.currentLocalMap();
                ComposeModifier composeModifierD4 = ModifierLayout.materialize(layoutSizes, composer);
                Recomposer.GET_RENDER_DATA.getClass();
                NodeFactory factory4 = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory4);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.applySetter(ComposeNodeSetters.setMeasurePolicy, layoutMeasurerA3, composer);
                ComposeRuntime.applySetter(ComposeNodeSetters.setLocalMap, table4, composer);
                NodeSetter setter4 = ComposeNodeSetters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                    ComposeHelpers.updateKeyHash(i4, composer, i4, setter4);
                }
                ComposeRuntime.applySetter(ComposeNodeSetters.setModifier, composeModifierD4, composer);
                long textColor = ThemeColors.BlueColor;
                // Labels use the blue text color at 70% alpha with size 13 and LABEL weight; the
                // summary below uses 40% alpha at size 11.
                long labelColor = ThemeColors.Alpha(0.7f, textColor);
                long labelSize = TextSizes.sp(13);
                FontWeights labelWeight = FontWeights.LABEL;
                // The label reads "Initial view after jump".
                TextRuntime.text("跳转后的初始视角", null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                long linkColor = ThemeColors.linkColor;
                long linkSize = TextSizes.sp(13);
                // The link background is the accent color with a corner radius of 10.
                ComposeModifier linkModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c(layoutSizes, 1.0f), AnimationConstants.accent, CornerRadius.rounded(10)), 0.0f, 11, 1);
                // The link is clickable only when currentTarget is non-null.
                boolean enabled = target != null;
                composer.startReplaceGroup(-12418966);
                Object objM5 = composer.rememberedValue();
                // The action that opens the picker is remembered once and wraps viewPickerState.
                if (objM5 == remember) {
                    objM5 = new StateResetAction(viewPickerState, 24);
                    composer.updateRememberedValue(objM5);
                }
                Function0 openViewPicker = (Function0) objM5;
                composer.end(false);
                // The link text reads "Set initial view after jump".
                TextRuntime.text("设置跳转后的初始视角", ComponentsKt.clickableWithRipple(0, linkModifier, openViewPicker::invoke, app.compose.Composer.of(composer), enabled), linkColor, linkSize, null, labelWeight, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130512);
                // The values are cast to int, which truncates toward zero: a yaw of 45.9 shows as
                // 45, and a pitch of -12.7 shows as -12.
                int yaw = (int) ((Number) yawState.getValue()).doubleValue();
                int pitch = (int) ((Number) pitchState.getValue()).doubleValue();
                int fov = (int) ((Number) fovState.getValue()).doubleValue();
                // Builds one summary line with the horizontal angle, pitch and field of view, each
                // followed by a degree sign.
                TextRuntime.text(ComposeStateHelper.concat(StringFormatter.concat(yaw, pitch, "视角：水平 ", "\u00b0 \u00b7 俯仰 ", "\u00b0 \u00b7 视野 "), fov, "\u00b0"), null, ThemeColors.Alpha(0.4f, textColor), TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                // Closes the initial-view column, then the group opened for the non-empty case.
                composer.end(true);
                composer.end(false);
            }
            // Icon style card
            ComposeModifier composeModifierC2 = androidx.compose.foundation.layout.c_2.c(layoutSizes, 1.0f);
            long surface = AnimationConstants.surface;
            float f1 = 12;
            // The card uses the surface color with a corner radius of 12; 12 also spaces the
            // card's children.
            ComposeModifier composeModifierJ2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(composeModifierC2, surface, CornerRadius.rounded(f1)), f1);
            LayoutMeasurer layoutMeasurerA4 = ColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(f1), alignments, composer, 6);
            int i5 = composer.compoundKeyHash;
            ComposeSlotTable table5 = composer.currentLocalMap();
            ComposeModifier composeModifierD5 = ModifierLayout.materialize(composeModifierJ2, composer);
            Recomposer.GET_RENDER_DATA.getClass();
            NodeFactory factory5 = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory5);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy5 = ComposeNodeSetters.setMeasurePolicy;
            ComposeRuntime.applySetter(setMeasurePolicy5, layoutMeasurerA4, composer);
            NodeSetter setLocalMap5 = ComposeNodeSetters.setLocalMap;
            ComposeRuntime.applySetter(setLocalMap5, table5, composer);
            NodeSetter setter5 = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                ComposeHelpers.updateKeyHash(i5, composer, i5, setter5);
            }
            NodeSetter setModifier5 = ComposeNodeSetters.setModifier;
            ComposeRuntime.applySetter(setModifier5, composeModifierD5, composer);
            // Header row: the label sits at the start, and a filling spacer pushes the preview box
            // to the far end.
            MeasurePolicy measurePolicyA2 = RowColumnLayout.measurePolicy(ArrangementSpacing.START, rowAlignment, composer, 48);
            int i7 = composer.compoundKeyHash;
            ComposeSlotTable table6 = composer.currentLocalMap();
            ComposeModifier composeModifierD6 = ModifierLayout.materialize(layoutSizes, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory5);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(setMeasurePolicy5, measurePolicyA2, composer);
            ComposeRuntime.applySetter(setLocalMap5, table6, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                ComposeHelpers.updateKeyHash(i7, composer, i7, setter5);
            }
            ComposeRuntime.applySetter(setModifier5, composeModifierD6, composer);
            TextRuntime.text("图标样式", null, ThemeColors.Alpha(0.7f, ThemeColors.BlueColor), TextSizes.sp(13), null, FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            Spacers.spacer(SpacerLayout.fill(), composer);
            ComposeModifier composeModifierE = androidx.compose.foundation.layout.c_2.e(layoutSizes, 52);
            BoxMeasurePolicy boxMeasurePolicyE = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int i8 = composer.compoundKeyHash;
            ComposeSlotTable table7 = composer.currentLocalMap();
            ComposeModifier composeModifierD7 = ModifierLayout.materialize(composeModifierE, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory5);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(setMeasurePolicy5, boxMeasurePolicyE, composer);
            ComposeRuntime.applySetter(setLocalMap5, table7, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i8)) {
                ComposeHelpers.updateKeyHash(i8, composer, i8, setter5);
            }
            ComposeRuntime.applySetter(setModifier5, composeModifierD7, composer);
            MutableStateHolder iconConfigState = this.iconConfigState;
            // The icon config drawn in the preview is the same state that the editor below
            // changes.
            NativeIconConfig iconConfig = (NativeIconConfig) iconConfigState.getValue();
            // A fresh SceneJumpTarget is built from the current selection and view values on every
            // recomposition, so the preview follows edits without extra state. Its title comes
            // from currentTarget, or is null when there is none.
            SceneJumpTarget sceneDraft = new SceneJumpTarget((String) selectedState.getValue(), ((Number) yawState.getValue()).doubleValue(), ((Number) pitchState.getValue()).doubleValue(), ((Number) fovState.getValue()).doubleValue());
            app.joingroup.ComposeHelpers.showMarkerLabel(SceneJumpItem.update(jumpItem, sceneDraft, iconConfig), target != null ? target.title : null, composer, 0);
            // Closes the preview box, then the header row.
            composer.end(true);
            composer.end(true);
            // The config is read again for the editor, whose change callback is remembered once
            // and wraps iconConfigState.
            NativeIconConfig iconConfig2 = (NativeIconConfig) iconConfigState.getValue();
            composer.startReplaceGroup(-12374720);
            Object objM6 = composer.rememberedValue();
            if (objM6 == remember) {
                objM6 = new StateSetter2(iconConfigState, 9);
                composer.updateRememberedValue(objM6);
            }
            Function1 onStyleChange = (Function1) objM6;
            composer.end(false);
            app.joingroup.ComposeHelpers.styleEditor(iconConfig2, false, onStyleChange, composer, 432);
            Object objM7 = ComposeStateHelper.endAndRemember(composer, true, -1616195092);
            // The delete action is created once and wraps deleteState; the button label reads
            // "Delete scene jump".
            if (objM7 == remember) {
                objM7 = new StateResetAction(deleteState, 25);
                composer.updateRememberedValue(objM7);
            }
            Function0 onDelete = (Function0) objM7;
            composer.end(false);
            HotspotComposables.TextActionButton("删除场景跳转", onDelete, composer, 54);
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}

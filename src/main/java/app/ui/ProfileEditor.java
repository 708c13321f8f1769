/*
 * Draws the project and author profile form as a composable body. A vertical column holds an
 * optional error dialog, the project name field, an introduction section, an avatar picker with
 * preview and remove link, and author tagline and school fields, with an uploading dialog at the
 * end. Each field reads its text from one captured MutableState and writes through a remembered
 * TextTransformAction built from the editor limits and that state. Layout nodes are emitted by
 * hand through the composer, so each start call must be matched by an end call in the same nesting
 * order.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.ComposeStateHelper;
import s1.ColorSchemeDefaults;
import s.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.AlignmentHolder;
import app.graphics.ColorCompanion;
import app.compose.internal.ComposeInternals;
import c0.ArrangementCompanion;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnScopeProvider;
import c0.LayoutFunctions;
import c0.BoxMeasurePolicy;
import c0.RowMeasurePolicy;
import c0.Spacing;
import q0.TextComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import G0.AlignmentCompanion;
import androidx.compose.ui.BiasAlignment;
import app.compose.ui.BoxLayout;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.music.ui.HotspotComposables;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.offline.EditorLimits;
import app.offline.ImageLoaderKt;
import app.compose.runtime.Composables;
import app.compose.runtime.ComposeNode;
import app.ui.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import runtime.NodeComposer;
import app.compose.shape.CornerRadius;
import app.panorama.PanoramaUtils;

/**
 * Implements Function2 over the composer and the changed-flags integer, the two arguments this
 * composable body is called with.
 */
public final class ProfileEditor implements Function2 {
    /**
     * Feeds the field transformers and the tagline and school texts; a different limits object
     * makes each transformer be rebuilt.
     */
    public final EditorLimits limits;
    /**
     * A non-null message shows the error dialog, whose dismiss action is a StateResetAction over
     * this same state.
     */
    public final MutableState errorMessage;
    public final MutableState projectName;
    public final MutableState projectIntro;
    /**
     * Launcher shared by the avatar box click and the choose-image button; both remembered actions
     * are rebuilt when it changes.
     */
    public final ActivityResultLauncher onPickAvatar;
    /**
     * Must hold a non-null String. An empty string means no avatar, which shows a placeholder tile
     * and hides the remove link.
     */
    public final MutableState avatarUrl;
    /**
     * When true, the button shows an uploading label; the final helper call also receives this
     * state.
     */
    public final MutableState uploading;
    public final MutableState authorOneLiner;
    public final MutableState authorSchool;

    public ProfileEditor(EditorLimits limits, MutableState errorMessage, MutableState projectName, MutableState projectIntro, ActivityResultLauncher onPickAvatar, MutableState avatarUrl, MutableState uploading, MutableState authorOneLiner, MutableState authorSchool) {
        this.limits = limits;
        this.errorMessage = errorMessage;
        this.projectName = projectName;
        this.projectIntro = projectIntro;
        this.onPickAvatar = onPickAvatar;
        this.avatarUrl = avatarUrl;
        this.uploading = uploading;
        this.authorOneLiner = authorOneLiner;
        this.authorSchool = authorSchool;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        NodeComposer composer = (NodeComposer) input1;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole form is skipped.
        if ((((Number) input2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Spacing is 12 between outer sections and in the avatar row, 8 inside each
            // label-plus-field column, and 6 in the button column.
            float largeSpacing = 12;
            Spacing arrangement = ArrangementCompanion.spacedBy(largeSpacing);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Alignment.Horizontal alignment = AlignmentCompanion.start;
            // The outer column is start-aligned with 12 spacing and holds every section below.
            ColumnScopeProvider measurePolicy1 = ColumnLayout.measurePolicy(arrangement, alignment, composer, 6);
            // The key hash, composition locals and materialized modifier are captured before
            // startReusableNode and written into the node right after it is created or reused.
            int intValue1 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable1 = composer.currentCompositionLocalMap();
            Modifier modifier1 = BoxLayout.materialize(modifierCompanion, composer);
            ComposeNodeFactory.Companion.getClass();
            ComposeNodeFactoryHolder provider1 = ComposeNodeApplier.constructor;
            // Every layout node here follows the same sequence: start a reusable node, create it
            // when inserting or reuse it otherwise, then set the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter defaultSetter = ComposeNodeApplier.setMeasurePolicy;
            Composables.set(defaultSetter, measurePolicy1, composer);
            ComposeNodeSetter defaultSetter1 = ComposeNodeApplier.setLocals;
            Composables.set(defaultSetter1, currentCompositionSlotTable1, composer);
            ComposeNodeSetter defaultSetter2 = ComposeNodeApplier.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash, which avoids a redundant write on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue1)) {
                ComposeInternals.applyKeyHash(intValue1, composer, intValue1, defaultSetter2);
            }
            ComposeNodeSetter defaultSetter3 = ComposeNodeApplier.setModifier;
            Composables.set(defaultSetter3, modifier1, composer);
            MutableState errorMessage = this.errorMessage;
            String message = (String) errorMessage.getValue();
            // The error dialog sits in its own replace group, so its appearing or disappearing
            // does not shift the slots of the fields after it.
            composer.startReplaceGroup(1293374745);
            // EMPTY is what rememberedValue returns when nothing is stored yet; an identity
            // comparison against it detects the first composition.
            Object emptyFactory = ComposerConstants.EMPTY;
            if (message != null) {
                composer.startReplaceGroup(-1173501888);
                // Remembered with no key, so one StateResetAction instance is reused while this
                // group stays in composition.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == emptyFactory) {
                    dismissAction = new StateResetAction(errorMessage, 21);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The inner group closes before the dialog is drawn, and the outer group closes at
                // the matching end below whether or not a message was present.
                composer.end(false);
                ComponentsKt.ErrorDialog(message, null, onDismiss::invoke, composer, 384, 2);
            }
            composer.end(false);
            MutableState projectName = this.projectName;
            String nameValue = (String) projectName.getValue();
            composer.startReplaceGroup(1293377092);
            EditorLimits limits = this.limits;
            // Called on every pass before the remembered lookup; a different limits object causes
            // a new mode 3 transformer to be built.
            boolean nameLimitsChanged = composer.changed(limits);
            Object nameAction = composer.rememberedValue();
            if (nameLimitsChanged || nameAction == emptyFactory) {
                nameAction = new TextTransformAction(limits, projectName, 3);
                composer.updateRememberedValue(nameAction);
            }
            Function1 onNameChange = (Function1) nameAction;
            composer.end(false);
            // The field's label marks the project name as required, and each edit goes through the
            // mode 3 transformer into projectName.
            Dialogs.showTextField(nameValue, onNameChange::invoke, "项目名称（必填）", null, 0, null, composer, 384, 56);
            float smallSpacing = 8;
            // The introduction section is a label above the intro field, 8 apart, and the
            // end(true) after the field closes it.
            ColumnScopeProvider measurePolicy2 = ColumnLayout.measurePolicy(ArrangementCompanion.spacedBy(smallSpacing), alignment, composer, 6);
            int intValue3 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable3 = composer.currentCompositionLocalMap();
            Modifier modifier3 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy2, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable3, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue3)) {
                ComposeInternals.applyKeyHash(intValue3, composer, intValue3, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier3, composer);
            long baseColor = ColorCompanion.defaultColor;
            // Section labels share one style: the default color at 0.7 alpha, text size 13 and
            // labelWeight.
            long labelColor = ColorCompanion.withAlpha(0.7F, baseColor);
            long labelSize = PanoramaUtils.textSize(13);
            ColorSchemeDefaults labelWeight = ColorSchemeDefaults.labelWeight;
            TextComposable.Text("项目介绍（选填）", null, labelColor, labelSize, null, labelWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            MutableState projectIntro = this.projectIntro;
            String introValue = (String) projectIntro.getValue();
            // The mode 4 transformer for the intro is rebuilt under the same limits check as the
            // name field.
            composer.startReplaceGroup(-1173490615);
            boolean introLimitsChanged = composer.changed(limits);
            Object introAction = composer.rememberedValue();
            if (introLimitsChanged || introAction == emptyFactory) {
                introAction = new TextTransformAction(limits, projectIntro, 4);
                composer.updateRememberedValue(introAction);
            }
            Function1 onIntroChange = (Function1) introAction;
            composer.end(false);
            Dialogs.showTextField(introValue, onIntroChange::invoke, "简介", null, 0, null, composer, 384, 56);
            composer.end(true);
            // The avatar section column holds the label, then a row with the avatar box and the
            // button column.
            ColumnScopeProvider measurePolicy3 = ColumnLayout.measurePolicy(ArrangementCompanion.spacedBy(smallSpacing), alignment, composer, 6);
            int intValue5 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable5 = composer.currentCompositionLocalMap();
            Modifier modifier5 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy3, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable5, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue5)) {
                ComposeInternals.applyKeyHash(intValue5, composer, intValue5, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier5, composer);
            TextComposable.Text("作者头像（选填）", null, ColorCompanion.withAlpha(0.7F, baseColor), PanoramaUtils.textSize(13), null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            BiasAlignment alignment2 = AlignmentCompanion.centerVertically;
            // The row is vertically centered with 12 spacing between the avatar box and the
            // buttons.
            RowMeasurePolicy measurePolicy4 = BoxMeasurePolicy.rememberPolicy(ArrangementCompanion.spacedBy(largeSpacing), alignment2, composer, 54);
            int intValue7 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable7 = composer.currentCompositionLocalMap();
            Modifier modifier7 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy4, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable7, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue7)) {
                ComposeInternals.applyKeyHash(intValue7, composer, intValue7, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier7, composer);
            // Built from the base modifier, the value 72, CornerRadius.circle, and the accent
            // color at 0.18 alpha; it becomes the click target for picking an avatar.
            G0.q_2 avatarBox = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.j(modifierCompanion,
                    72), CornerRadius.circle), ColorCompanion.withAlpha(0.18F, AnimationConstants.accentColor), AlignmentHolder.defaultShape);
            composer.startReplaceGroup(199029105);
            ActivityResultLauncher onPickAvatar = this.onPickAvatar;
            // Keyed on onPickAvatar, so a new launcher rebuilds the mode 5 click action.
            boolean pickerChanged = composer.changed(onPickAvatar);
            Object pickAction = composer.rememberedValue();
            if (pickerChanged || pickAction == emptyFactory) {
                pickAction = new MimeTypeAction(onPickAvatar, 5);
                composer.updateRememberedValue(pickAction);
            }
            Function0 onAvatarClick = (Function0) pickAction;
            composer.end(false);
            Modifier avatarClickable = ComponentsKt.clickableWithRipple(1, avatarBox, onAvatarClick::invoke, composer, false);
            // Content is centered, and the clickable modifier is materialized into this node so
            // the whole box responds.
            MeasurePolicy measurePolicy5 = LayoutFunctions.rememberBox(AlignmentCompanion.center, false);
            int intValue9 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable9 = composer.currentCompositionLocalMap();
            Modifier modifier9 = BoxLayout.materialize(avatarClickable, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy5, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable9, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue9)) {
                ComposeInternals.applyKeyHash(intValue9, composer, intValue9, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier9, composer);
            MutableState avatarUrl = this.avatarUrl;
            // A non-empty URL shows the image; otherwise a size-28 placeholder tile at 0.7 alpha
            // is drawn. Distinct replace-group keys keep the two branches from sharing slots.
            if (((String) avatarUrl.getValue()).length() > 0) {
                composer.startReplaceGroup(1656472737);
                ImageLoaderKt.showImage((String) avatarUrl.getValue(), "作者头像", androidx.compose.foundation.layout.c_2.c,
                        null, null, composer, 432, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1656746467);
                ComponentsKt.TileBox(ColorCompanion.withAlpha(0.7F, baseColor), 28, composer, 54);
                composer.end(false);
            }
            // Closes the avatar box node.
            composer.end(true);
            // The button column uses 6 spacing and holds the choose button, then the remove link
            // when an avatar exists.
            ColumnScopeProvider measurePolicy6 = ColumnLayout.measurePolicy(ArrangementCompanion.spacedBy(6), alignment, composer, 6);
            int intValue11 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable11 = composer.currentCompositionLocalMap();
            Modifier modifier11 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy6, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable11, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue11)) {
                ComposeInternals.applyKeyHash(intValue11, composer, intValue11, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier11, composer);
            MutableState uploading = this.uploading;
            // The label follows uploading: an uploading text while true, and a choose-image text
            // otherwise.
            String buttonLabel = ((Boolean) uploading.getValue()).booleanValue()
                    ? "上传中…"
                    : "选择图片";
            composer.startReplaceGroup(746189008);
            boolean chooserChanged = composer.changed(onPickAvatar);
            Object chooseAction = composer.rememberedValue();
            if (chooserChanged || chooseAction == emptyFactory) {
                // The mode 6 action comes from the same launcher and is also rebuilt when the
                // launcher changes.
                chooseAction = new MimeTypeAction(onPickAvatar, 6);
                composer.updateRememberedValue(chooseAction);
            }
            Function0 onChoose = (Function0) chooseAction;
            composer.end(false);
            HotspotComposables.ActionButton(buttonLabel, false, onChoose, composer, 0, 2);
            composer.startReplaceGroup(746191205);
            // The surrounding group is opened whether or not the link shows, so the slot layout
            // stays the same in both cases.
            if (((String) avatarUrl.getValue()).length() > 0) {
                long removeColor = AnimationConstants.labelColor;
                long removeSize = PanoramaUtils.textSize(12);
                composer.startReplaceGroup(746199456);
                Object removeAction = composer.rememberedValue();
                // Remembered once without a key; clicking the remove text runs a StateResetAction
                // over avatarUrl.
                if (removeAction == emptyFactory) {
                    removeAction = new StateResetAction(avatarUrl, 22);
                    composer.updateRememberedValue(removeAction);
                }
                Function0 onRemove = (Function0) removeAction;
                composer.end(false);
                TextComposable.Text("移除头像", ComponentsKt.clickableWithRipple(1, modifierCompanion, onRemove::invoke, composer, false), removeColor, removeSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            }
            composer.end(false);
            // These three end(true) calls close, in turn, the button column, the row and the
            // avatar section column.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The tagline section's field text states the limit; for example, with
            // authorTaglineMaxCharacters of 30 it reads 最多 30 个字.
            ColumnScopeProvider measurePolicy7 = ColumnLayout.measurePolicy(ArrangementCompanion.spacedBy(smallSpacing), alignment, composer, 6);
            int intValue13 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable13 = composer.currentCompositionLocalMap();
            Modifier modifier13 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy7, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable13, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue13)) {
                ComposeInternals.applyKeyHash(intValue13, composer, intValue13, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier13, composer);
            TextComposable.Text("作者一句话介绍（选填）", null, ColorCompanion.withAlpha(0.7F, baseColor),
                    PanoramaUtils.textSize(13), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            MutableState authorOneLiner = this.authorOneLiner;
            String oneLinerValue = (String) authorOneLiner.getValue();
            composer.startReplaceGroup(-1173423544);
            boolean oneLinerLimitsChanged = composer.changed(limits);
            Object oneLinerAction = composer.rememberedValue();
            if (oneLinerLimitsChanged || oneLinerAction == emptyFactory) {
                // The mode 5 transformer writes tagline edits into authorOneLiner.
                oneLinerAction = new TextTransformAction(limits, authorOneLiner, 5);
                composer.updateRememberedValue(oneLinerAction);
            }
            Function1 onOneLinerChange = (Function1) oneLinerAction;
            composer.end(false);
            Dialogs.showTextField(oneLinerValue, onOneLinerChange::invoke, StringFormatter.concat("最多 ", limits.authorTaglineMaxCharacters, " 个字"), null, 0, null, composer, 0, 56);
            composer.end(true);
            ColumnScopeProvider measurePolicy8 = ColumnLayout.measurePolicy(ArrangementCompanion.spacedBy(smallSpacing), alignment, composer, 6);
            int intValue15 = composer.compoundKeyHash;
            ComposeNode currentCompositionSlotTable15 = composer.currentCompositionLocalMap();
            Modifier modifier15 = BoxLayout.materialize(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(provider1);
            } else {
                composer.useNode();
            }
            Composables.set(defaultSetter, measurePolicy8, composer);
            Composables.set(defaultSetter1, currentCompositionSlotTable15, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), intValue15)) {
                ComposeInternals.applyKeyHash(intValue15, composer, intValue15, defaultSetter2);
            }
            Composables.set(defaultSetter3, modifier15, composer);
            TextComposable.Text("作者学校（选填）", null, ColorCompanion.withAlpha(0.7F, baseColor), PanoramaUtils.textSize(13), null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            MutableState authorSchool = this.authorSchool;
            String schoolValue = (String) authorSchool.getValue();
            composer.startReplaceGroup(-1173412282);
            boolean schoolLimitsChanged = composer.changed(limits);
            Object schoolAction = composer.rememberedValue();
            if (schoolLimitsChanged || schoolAction == emptyFactory) {
                // The mode 6 transformer handles the school field, whose text is built the same
                // way from authorSchoolMaxCharacters.
                schoolAction = new TextTransformAction(limits, authorSchool, 6);
                composer.updateRememberedValue(schoolAction);
            }
            Function1 onSchoolChange = (Function1) schoolAction;
            composer.end(false);
            Dialogs.showTextField(schoolValue, onSchoolChange::invoke, ComposeStateHelper.buildLabel(new StringBuilder("最多 "), limits.authorSchoolMaxCharacters, " 个字"), null, 0, null, composer, 0,
                    56);
            // The helper receives the composer, true, a group key and the uploading state, and its
            // Boolean result decides whether the uploading dialog is drawn.
            if ((Boolean) ComposeStateHelper.endNodeAndRead(composer, true, 1293469074, uploading)) {
                Dialogs.showUploadingDialog("正在上传头像", composer, 6);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}

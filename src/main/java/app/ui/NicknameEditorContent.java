package app.ui;

import activity.SaveRequest;
import android.graphics.Bitmap;
import avatar.ClearAvatarAction;
import base.Unit;
import callbacks.Action;
import callbacks.FunctionAlias;
import callbacks.ValueChangeAction;
import constraints.Constraints;
import graphics.ThemeBorders;
import graphics.ThemeColors;
import insets.Graph;
import intrinsics.Intrinsics;
import keys.Composables;
import layout.ArrangementSpacing;
import layout.ColumnLayout;
import layout.ConstraintsScope;
import layout.MeasurePolicy;
import layout.SpacerModifiers;
import layout.Spacers;
import material.TextRuntime;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeFactories;
import app.offline.AccountState;
import app.offline.Org;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyValue;
import runtime.LocalMap;
import runtime.MutableStateHolder;
import runtime.StateHolder;
import screens.Closeables;
import shapes.CornerRadius;
import style.TextStyleFactory;
import text.FontWeight;
import ui.Alignments;
import ui.ComposedModifier;
import ui.LayoutSizes;
import ui.ModifierComposable;
import app.panorama.PanoramaUtils;

/**
 * This is the content of a BoxWithConstraints. It lays out the avatar picker, the nickname field,
 * the org section, the error dialog, the save button and the message host in one column, capped at
 * the box's maximum width.
 */
public final class NicknameEditorContent implements FunctionAlias {
    public final Graph avatar;
    public final String editable;
    public final String name;
    public final SaveRequest picker;
    public final boolean nameFocused;
    public final AuthSession graph;
    public final MutableStateHolder error;
    public final MutableStateHolder avatarState;
    public final MutableStateHolder nickname;
    public final MutableStateHolder draftState;
    public final MutableStateHolder profile;
    public final SnackbarState cropper;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder saveTrigger;

    public NicknameEditorContent(Graph graph, String str, String str2, SaveRequest saveRequest, boolean z, AuthSession authSession, MutableStateHolder error, MutableStateHolder avatarState, MutableStateHolder nickname, MutableStateHolder draftState, MutableStateHolder profile, SnackbarState snackbarState, MutableStateHolder errorMessage, MutableStateHolder saveTrigger) {
        this.avatar = graph;
        this.editable = str;
        this.name = str2;
        this.picker = saveRequest;
        this.nameFocused = z;
        this.graph = authSession;
        this.error = error;
        this.avatarState = avatarState;
        this.nickname = nickname;
        this.draftState = draftState;
        this.profile = profile;
        this.cropper = snackbarState;
        this.errorMessage = errorMessage;
        this.saveTrigger = saveTrigger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // When bits 6 are clear, the scope is checked here and reported as 4 if changed or 2 if
        // unchanged. The body is skipped only when the flags masked with 0x13 equal 18 and the
        // composer is skipping. That means the scope is unchanged, bit 0x10 is set and the low
        // force bit is clear.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(constraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraintsValue = constraintsScope.constraints;
            float maxWidth;
            // An unbounded width means no cap. A bounded width is converted from px to dp, so 1080
            // px at density 3 gives 360 dp.
            if (Constraints.isBounded(constraintsValue)) {
                int maxWidthPx = Constraints.maxWidthOf(constraintsValue);
                maxWidth = constraintsScope.density.toDp(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            LayoutSizes modifier = LayoutSizes.FillSize;
            ModifierComposable columnModifier = androidx.compose.foundation.layout.c_2.g(android.support.v4.media.session.b_2.N(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), avatar), maxWidth, 0.0F, 2);
            float spacing = 18;
            ModifierComposable paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(columnModifier, spacing, 0.0F, 2),
                    0.0F, spacing, 0.0F, 28, 5);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ArrangementSpacing.spacedBy(22), Alignments.CenterHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ModifierComposable materialized = ComposedModifier.materialize(paddedModifier, composer);
            NodeConstructor constructor = UiNodeFactories.Constructor;
            // Emit the outer column layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeFactories.SetMeasurePolicy;
            ComposeRuntime.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocalMap = UiNodeFactories.SetLocalMap;
            ComposeRuntime.setNodeValue(setLocalMap, localMap, composer);
            NodeSetter setKeyHash = UiNodeFactories.SetCompositeKeyHash;
            // The composite key is written only on insert or when it differs from the remembered
            // one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Composables.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeFactories.SetModifier;
            ComposeRuntime.setNodeValue(setModifier, materialized, composer);
            StateHolder bitmapState = error;
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            StateHolder removedState = avatarState;
            boolean removed = (Boolean) removedState.getValue();
            String avatarUrl = this.editable;
            // The URL is passed only when it is non-empty and not marked removed; otherwise the
            // picker gets null.
            String shownUrl = !removed && avatarUrl.length() > 0 ? avatarUrl : null;
            composer.startReplaceGroup(1892382212);
            SaveRequest launcher = this.picker;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickAction = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.Empty;
            // The pick action is rebuilt whenever the launcher instance changes, so it always uses
            // the current launcher.
            if (launcherChanged || pickAction == empty) {
                pickAction = new MimeTypeAction(launcher, 7);
                composer.updateRememberedValue(pickAction);
            }
            Action onPick = (Action) pickAction;
            composer.endGroup(false);
            String nicknameText = this.name;
            Closeables.AvatarPicker(bitmap, shownUrl, nicknameText, onPick, composer, 0);
            composer.startReplaceGroup(1892393514);
            // The link appears when a bitmap has been picked, or when a non-empty URL exists and
            // is not removed. With a bitmap the label offers to undo the pick; without one it
            // offers to remove the existing avatar.
            if ((Bitmap) bitmapState.getValue() != null || avatarUrl.length() > 0 && !(Boolean) removedState.getValue()) {
                String label = (Bitmap) bitmapState.getValue() == null ? "移除头像" : "撤销选择";
                long labelColor = AnimationConstants.LinkColor;
                long labelSize = PanoramaUtils.toSp(12);
                FontWeight medium = FontWeight.Medium;
                composer.startReplaceGroup(1892405222);
                Object clearAction = composer.rememberedValue();
                // This action is created once and kept in this slot. It captures avatarUrl at
                // creation, so it does not see a later editable value.
                if (clearAction == empty) {
                    clearAction = new ClearAvatarAction(avatarUrl, bitmapState, nickname, removedState, 11);
                    composer.updateRememberedValue(clearAction);
                }
                Action onClear = (Action) clearAction;
                composer.endGroup(false);
                TextRuntime.text(label, ComponentsKt.clickableWithRipple(1, modifier, onClear, composer, false), labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131024);
            }
            composer.endGroup(false);
            ModifierComposable fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            MeasurePolicy fieldPolicy = ColumnLayout.columnPolicy(ArrangementSpacing.spacedBy(8), Alignments.Start, composer, 6);
            int fieldKeyHash = composer.compoundKeyHash;
            LocalMap fieldLocalMap = composer.currentLocalMap();
            ModifierComposable fieldMaterialized = ComposedModifier.materialize(fieldModifier, composer);
            // Emit the nickname field column node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(setMeasurePolicy, fieldPolicy, composer);
            ComposeRuntime.setNodeValue(setLocalMap, fieldLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                Composables.applyCompositeKey(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(setModifier, fieldMaterialized, composer);
            long baseColor = ThemeColors.BlueColor;
            long hintColor = ThemeColors.Alpha(0.45F, baseColor);
            long hintSize = PanoramaUtils.toSp(11);
            FontWeight regular = FontWeight.Regular;
            float labelInset = 4;
            TextRuntime.text("昵称", androidx.compose.foundation.layout.a.n(modifier, labelInset, 0.0F, 0.0F, 0.0F, 14), hintColor, hintSize, null,
                    regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            MutableStateHolder inputState = draftState;
            String inputValue = (String) inputState.getValue();
            composer.startReplaceGroup(-720869377);
            Object changeAction = composer.rememberedValue();
            // This action is also created only once. The typed text goes to draftState.
            if (changeAction == empty) {
                changeAction = new StateSetter(inputState, 4);
                composer.updateRememberedValue(changeAction);
            }
            ValueChangeAction onChange = (ValueChangeAction) changeAction;
            composer.endGroup(false);
            InputFields.Input(inputValue, onChange, "请输入昵称", null, 0, null, composer, 432, 56);
            composer.startReplaceGroup(-720865339);
            // The message is shown while name is empty and takes no space otherwise.
            if (nicknameText.length() == 0) {
                long errorColor = AnimationConstants.ErrorColor;
                long errorSize = PanoramaUtils.toSp(11);
                ModifierComposable errorModifier = androidx.compose.foundation.layout.a.n(modifier, labelInset, 0.0F, 0.0F, 0.0F, 14);
                TextRuntime.text("昵称不能为空", errorModifier, errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3510, 0, 131056);
            }
            composer.endGroup(false);
            // This closes the field column. The org section, dialog and save button below are
            // children of the outer column.
            composer.endGroup(true);
            Org org = ((AccountState) profile.getValue()).org;
            composer.startReplaceGroup(1892458435);
            if (org != null) {
                android.support.v4.media.session.b_2.i(org, cropper, composer, 0);
            }
            composer.endGroup(false);
            MutableStateHolder messageState = this.errorMessage;
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(1892462464);
            // The dialog is composed only while errorMessage holds a message.
            if (message != null) {
                composer.startReplaceGroup(-720842212);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new ClearErrorAction(messageState, 9);
                    composer.updateRememberedValue(dismissAction);
                }
                Action onDismiss = (Action) dismissAction;
                composer.endGroup(false);
                ComponentsKt.ErrorDialog(message, null, onDismiss, composer, 384, 2);
            }
            composer.endGroup(false);
            boolean enabled = this.nameFocused;
            long saveColor;
            // The enabled flag drives the label colour (35% alpha when off), the background (8%
            // alpha when off) and whether the click handler is active.
            if (enabled) {
                saveColor = ThemeColors.BaseColor;
            } else {
                saveColor = ThemeColors.Alpha(0.35F, baseColor);
            }
            long saveSize = PanoramaUtils.toSp(16);
            ModifierComposable saveModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), CornerRadius.of(12)), enabled ? AnimationConstants.AccentColor : ThemeColors.Alpha(0.08F, baseColor), ThemeBorders.DEFAULT);
            composer.startReplaceGroup(1892486554);
            Object saveAction = composer.rememberedValue();
            if (saveAction == empty) {
                saveAction = new ClearErrorAction(saveTrigger, 10);
                composer.updateRememberedValue(saveAction);
            }
            Action onSave = (Action) saveAction;
            composer.endGroup(false);
            TextRuntime.text("保存", androidx.compose.foundation.layout.a.l(ComponentsKt.clickableWithRipple(0, saveModifier, onSave, composer, enabled), 0.0F, 15, 1), saveColor,
                    saveSize, null, regular, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130512);
            Spacers.Spacer(SpacerModifiers.insetsHeight(modifier), composer);
            RangeValue plainText = RangeValue.PlainText;
            Closeables.MessageHost(graph, plainText, composer, 48, 0);
            // This closes the outer column opened above, after the spacer and message host.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

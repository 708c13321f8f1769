/*
 * Lays out a profile editor inside a BoxWithConstraints, stacked in one column capped at the
 * available width. From top to bottom it holds an avatar picker with a remove/undo link, a
 * labelled nickname field, an optional organisation block, an error dialog, a save button and a
 * message host. Screen state arrives as holders passed to the constructor; this class reads them
 * and hands remembered callbacks built on them to child composables. Nodes are emitted directly
 * through the composer, so each startReusableNode must be closed by endGroup(true) and each
 * startReplaceGroup by endGroup(false), in nesting order.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ScrollState;
import android.graphics.Bitmap;
import avatar.ClearAvatarAction;
import kotlin.Unit;
import app.function.Action;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import constraints.Constraints;
import app.graphics.ThemeBorders;
import graphics.ThemeColors;
import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeHelpers;
import app.layout.ArrangementSpacing;
import app.layout.ColumnLayout;
import layout.ConstraintsScope;
import app.layout.MeasurePolicy;
import layout.SpacerModifiers;
import layout.Spacers;
import app.material.TextRuntime;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import node.UiNodeFactories;
import app.offline.AccountState;
import app.offline.Org;
import app.compose.ComposeRuntime;
import runtime.Composer;
import app.compose.ComposerConstants;
import app.compose.ComposeSlotTable;
import app.ui.runtime.MutableStateHolder;
import screens.Closeables;
import app.shape.CornerRadius;
import app.ui.style.TextStyleFactory;
import app.font.FontWeights;
import ui.Alignments;
import ui.ComposedModifier;
import app.modifier.LayoutSizes;
import app.modifier.ComposeModifier;
import app.panorama.PanoramaUtils;

/**
 * Several field names don't match what they carry. avatar is the ScrollState, editable the current
 * avatar URL, name the nickname checked for emptiness and nameFocused the save button's enabled
 * flag. error holds the picked Bitmap, avatarState the removed-avatar flag, and graph the
 * AuthSession handed to the message host.
 */
public final class NicknameEditorContent implements Function3 {
    public final ScrollState avatar;
    public final String editable;
    public final String name;
    public final ActivityResultLauncher picker;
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

    public NicknameEditorContent(ScrollState graph, String str, String str2, ActivityResultLauncher saveRequest, boolean z, AuthSession authSession, MutableStateHolder error, MutableStateHolder avatarState, MutableStateHolder nickname, MutableStateHolder draftState, MutableStateHolder profile, SnackbarState snackbarState, MutableStateHolder errorMessage, MutableStateHolder saveTrigger) {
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
        // When the scope bits (mask 6) are unset, the composer is asked whether the scope changed,
        // and 4 or 2 is ORed in. The body is skipped only if the result masked with 0x13 equals 18
        // and the composer is skipping. Example: incoming 16 with an unchanged scope gives 16|2 =
        // 18, so it skips; incoming 0 gives 2 and recomposes.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(constraintsScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraintsValue = constraintsScope.constraints;
            float maxWidth;
            // A bounded max width is converted from pixels to dp through the scope's density. An
            // unbounded one becomes infinity, so the width cap on the column places no limit.
            if (Constraints.isBounded(constraintsValue)) {
                int maxWidthPx = Constraints.maxWidthOf(constraintsValue);
                maxWidth = constraintsScope.density.toDp(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            LayoutSizes modifier = LayoutSizes.FillSize;
            ComposeModifier columnModifier = androidx.compose.foundation.layout.c_2.g(android.support.v4.media.session.b_2.N(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), avatar), maxWidth, 0.0F, 2);
            float spacing = 18;
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(columnModifier, spacing, 0.0F, 2),
                    0.0F, spacing, 0.0F, 28, 5);
            // Children of the outer column are spaced 22 apart and centred horizontally.
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ArrangementSpacing.spacedBy(22), Alignments.CenterHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            ComposeSlotTable localMap = composer.currentLocalMap();
            ComposeModifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            NodeConstructor constructor = UiNodeFactories.Constructor;
            // Emit the outer column layout node
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below update it.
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
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeFactories.SetModifier;
            ComposeRuntime.setNodeValue(setModifier, materialized, composer);
            MutableStateHolder bitmapState = error;
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            MutableStateHolder removedState = avatarState;
            boolean removed = (Boolean) removedState.getValue();
            String avatarUrl = this.editable;
            // The saved URL is passed only if it is non-empty and not marked removed; otherwise
            // null is passed. For example, an empty URL or removed=true both yield null.
            String shownUrl = !removed && avatarUrl.length() > 0 ? avatarUrl : null;
            composer.startReplaceGroup(1892382212);
            ActivityResultLauncher launcher = this.picker;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickAction = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            // The pick callback is rebuilt whenever the launcher instance changes, so it always
            // launches through the current launcher; otherwise the remembered one is reused.
            if (launcherChanged || pickAction == empty) {
                pickAction = new MimeTypeAction(launcher, 7);
                composer.updateRememberedValue(pickAction);
            }
            Function0 onPick = (Function0) pickAction;
            composer.endGroup(false);
            String nicknameText = this.name;
            Closeables.AvatarPicker(bitmap, shownUrl, nicknameText, onPick, composer, 0);
            composer.startReplaceGroup(1892393514);
            // The link appears when a new bitmap has been picked, or when a non-empty saved URL
            // exists and hasn't been removed. With no bitmap the first label is used; with a
            // picked bitmap the second one is.
            if ((Bitmap) bitmapState.getValue() != null || avatarUrl.length() > 0 && !(Boolean) removedState.getValue()) {
                String label = (Bitmap) bitmapState.getValue() == null ? "移除头像" : "撤销选择";
                long labelColor = AnimationConstants.LinkColor;
                long labelSize = PanoramaUtils.toSp(12);
                FontWeights medium = FontWeights.Medium;
                composer.startReplaceGroup(1892405222);
                Object clearAction = composer.rememberedValue();
                // This click action is created once, on first composition, and reused afterwards.
                // Unlike the pick action it isn't keyed on any input, so it keeps the URL and
                // holders captured at that time.
                if (clearAction == empty) {
                    clearAction = new ClearAvatarAction(avatarUrl, bitmapState, nickname, removedState, 11);
                    composer.updateRememberedValue(clearAction);
                }
                Action onClear = (Action) clearAction;
                composer.endGroup(false);
                TextRuntime.text(label, ComponentsKt.clickableWithRipple(1, modifier, onClear, app.compose.Composer.of(composer), false), labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131024);
            }
            composer.endGroup(false);
            ComposeModifier fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The inner column holds the label, the field and the empty-name hint, spaced 8 apart
            // and start-aligned.
            MeasurePolicy fieldPolicy = ColumnLayout.columnPolicy(ArrangementSpacing.spacedBy(8), Alignments.Start, composer, 6);
            int fieldKeyHash = composer.compoundKeyHash;
            ComposeSlotTable fieldLocalMap = composer.currentLocalMap();
            ComposeModifier fieldMaterialized = ComposedModifier.materialize(fieldModifier, composer);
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
                ComposeHelpers.updateKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(setModifier, fieldMaterialized, composer);
            long baseColor = ThemeColors.BlueColor;
            long hintColor = ThemeColors.Alpha(0.45F, baseColor);
            long hintSize = PanoramaUtils.toSp(11);
            FontWeights regular = FontWeights.Regular;
            float labelInset = 4;
            TextRuntime.text("昵称", androidx.compose.foundation.layout.a.n(modifier, labelInset, 0.0F, 0.0F, 0.0F, 14), hintColor, hintSize, null,
                    regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            MutableStateHolder inputState = draftState;
            // The field shows the draft holder's text, and the remembered setter writes each edit
            // back to that holder. Typing therefore recomposes this lambda with the new value.
            String inputValue = (String) inputState.getValue();
            composer.startReplaceGroup(-720869377);
            Object changeAction = composer.rememberedValue();
            if (changeAction == empty) {
                changeAction = new StateSetter(inputState, 4);
                composer.updateRememberedValue(changeAction);
            }
            Function1 onChange = (Function1) changeAction;
            composer.endGroup(false);
            Dialogs.showTextField(inputValue, onChange::invoke, "请输入昵称", null, 0, null, app.ui.runtime.Composer.of(composer), 432, 56);
            composer.startReplaceGroup(-720865339);
            // The hint depends on the name passed to the constructor, not on the draft being
            // typed.
            if (nicknameText.length() == 0) {
                long errorColor = AnimationConstants.ErrorColor;
                long errorSize = PanoramaUtils.toSp(11);
                ComposeModifier errorModifier = androidx.compose.foundation.layout.a.n(modifier, labelInset, 0.0F, 0.0F, 0.0F, 14);
                TextRuntime.text("昵称不能为空", errorModifier, errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3510, 0, 131056);
            }
            composer.endGroup(false);
            // Closes the inner column's node. Everything after this, up to the last
            // endGroup(true), is a child of the outer column.
            composer.endGroup(true);
            Org org = ((AccountState) profile.getValue()).org;
            composer.startReplaceGroup(1892458435);
            // The organisation block, built from the org and the SnackbarState, is emitted only
            // when the account has an org.
            if (org != null) {
                android.support.v4.media.session.b_2.i(org, cropper, composer, 0);
            }
            composer.endGroup(false);
            MutableStateHolder messageState = this.errorMessage;
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(1892462464);
            // A non-null message opens the error dialog, whose remembered dismiss action is built
            // on the message holder. The dialog leaves the composition as soon as the holder reads
            // null.
            if (message != null) {
                composer.startReplaceGroup(-720842212);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new ClearErrorAction(messageState, 9);
                    composer.updateRememberedValue(dismissAction);
                }
                Action onDismiss = (Action) dismissAction;
                composer.endGroup(false);
                ComponentsKt.ErrorDialog(message, null, onDismiss, app.compose.Composer.of(composer), 384, 2);
            }
            composer.endGroup(false);
            boolean enabled = this.nameFocused;
            long saveColor;
            // When disabled, the save button uses the blue colour at 35% alpha for its text and 8%
            // for its background. When enabled, it uses the base colour on the accent background,
            // and the same flag turns the click handler on or off.
            if (enabled) {
                saveColor = ThemeColors.BaseColor;
            } else {
                saveColor = ThemeColors.Alpha(0.35F, baseColor);
            }
            long saveSize = PanoramaUtils.toSp(16);
            ComposeModifier saveModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), CornerRadius.of(12)), enabled ? AnimationConstants.AccentColor : ThemeColors.Alpha(0.08F, baseColor), ThemeBorders.DEFAULT);
            composer.startReplaceGroup(1892486554);
            Object saveAction = composer.rememberedValue();
            if (saveAction == empty) {
                // Save taps go through a remembered action built once on the saveTrigger holder.
                saveAction = new ClearErrorAction(saveTrigger, 10);
                composer.updateRememberedValue(saveAction);
            }
            Action onSave = (Action) saveAction;
            composer.endGroup(false);
            TextRuntime.text("保存", androidx.compose.foundation.layout.a.l(ComponentsKt.clickableWithRipple(0, saveModifier, onSave, app.compose.Composer.of(composer), enabled), 0.0F, 15, 1), saveColor,
                    saveSize, null, regular, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130512);
            // A spacer sized from the insets sits between the save button and the message host,
            // which shows the AuthSession's messages as plain text.
            Spacers.Spacer(SpacerModifiers.insetsHeight(modifier), composer);
            RangeValue plainText = RangeValue.PlainText;
            Closeables.MessageHost(graph, plainText, composer, 48, 0);
            // Closes the outer column node opened at the top of the body.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

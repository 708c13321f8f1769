/*
 * Builds the app's full-screen dialogs on the Compose runtime: a confirm dialog, a text-input
 * dialog that the rename dialog reuses, and a blocking upload-progress dialog, plus the text
 * button and text field they are built from. Every method except showError starts a restart group
 * and folds a 2 ("same") or 4 ("different") bit pattern per argument into $dirty. It skips its
 * body when every tracked argument is marked same; otherwise it lays out a dimmed full-size box
 * holding a rounded card column and, for the interactive dialogs, a button row. Click handlers and
 * the input text state are stored with rememberedValue/updateRememberedValue so they survive
 * recomposition, and each method ends by registering its arguments as the restart block.
 */
package app.ui;

import G0.q_2;
import app.collections.Intrinsics;
import app.ui.back.BackHandler;
import app.ui.corners.CornerRadius;
import app.ui.font.FontWeights;
import app.ui.functions.Action;
import app.ui.functions.ValueChangeAction;
import app.ui.graphics.ThemeBorders;
import app.ui.graphics.ThemeColors;
import app.ui.helpers.ComposeHelpers;
import app.ui.input.KeyboardOptions;
import app.ui.lambdas.ComposableLambdas;
import app.ui.layout.ArrangementSpacing;
import app.ui.layout.BoxLayout;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.RowColumnLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.RowWeights;
import app.ui.listeners.ForegroundListener;
import app.ui.material.ProgressIndicator;
import app.ui.material.TextFieldBase;
import app.ui.material.TextFieldColors;
import app.ui.material.TextFieldDefaults;
import app.ui.material.TextRuntime;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposeModifier;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.ModifierLayout;
import app.ui.modifier.ModifierRoot;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeSetters;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.runtime.ComposeRuntime;
import app.ui.runtime.ComposeSlotTable;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerConstants;
import app.ui.runtime.ComposerEmpty;
import app.ui.runtime.MutableStateHolder;
import app.ui.runtime.ScopeUpdate;
import app.ui.shape.Shape;
import app.ui.state.ComposeStateHelper;
import app.ui.strings.StringUtils;
import app.ui.style.TextStyleFactory;
import app.ui.units.TextSizes;

public abstract class Dialogs {
    public static final int $stable = 0;
    /**
     * Card background colour for the confirm and input dialogs; both paint their card with it over
     * rectangleShape after the rounded-corner step.
     */
    public static final long overlayColor = ThemeBorders.ofColor(4279900704L);

    /**
     * Renders a modal confirm dialog with a title, an optional detail line and two buttons. Back
     * presses call onCancel, and so does a backdrop tap when dismissOnOutside is true. Arguments 5
     * to 8 (confirmColor, cancelText, dismissOnOutside, equalWidthButtons) can be defaulted
     * through bits 0x20, 0x40, 0x80 and 0x100 of $default.
     */
    public static final void showConfirmDialog(String title, String detail, String confirmText, Action onCancel, Action onConfirm, long confirmColor, String cancelText, boolean dismissOnOutside, boolean equalWidthButtons, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        $composer.startRestartGroup(1760814100);
        int $dirty;
        // Argument i owns the 3-bit slot at bits 3i+1..3i+3 of $changed. When the caller left it
        // empty, the composer compares the value and writes 2 (same) or 4 (different) into slot 0;
        // later arguments use the same values shifted by 3i, for example 16/32 for detail.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(detail) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(confirmText) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // A defaulted argument's slot is filled with both low bits (0x30000 for confirmColor) so
        // it counts as unchanged and is never compared. The real default is only substituted in
        // the non-skipping branch.
        int confirmColorDefault = $default & 0x20;
        if (confirmColorDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(confirmColor) ? 131072 : 65536;
        }
        int cancelTextDefault = $default & 0x40;
        String cancelLabel;
        if (cancelTextDefault != 0) {
            $dirty |= 0x180000;
            cancelLabel = cancelText;
        } else {
            cancelLabel = cancelText;
            if (($changed & 0x180000) == 0) {
                $dirty |= $composer.changed(cancelText) ? 1048576 : 524288;
            }
        }
        int dismissDefault = $default & 0x80;
        if (dismissDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(dismissOnOutside) ? 8388608 : 4194304;
        }
        int equalWidthDefault = $default & 0x100;
        if (equalWidthDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(equalWidthButtons) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 plus the "same" bit of all nine slots (bits 1, 4, 7 ... 25), and
        // the expected value sets every one except bit 0. A single argument reported as 4
        // (different), for example a new title, clears bit 1 and forces the full body to run.
        if (($dirty & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
        } else {
            // Defaults are resolved here, after the skip test: CONFIRM_BACKGROUND for
            // confirmColor, a fixed Chinese cancel label, backdrop dismissal on, and buttons at
            // natural width.
            confirmColor = confirmColorDefault != 0 ? AnimationConstants.CONFIRM_BACKGROUND : confirmColor;
            if (cancelTextDefault != 0) {
                cancelLabel = "取消";
            }
            if (dismissDefault != 0) {
                dismissOnOutside = true;
            }
            if (equalWidthDefault != 0) {
                equalWidthButtons = false;
            }
            // Shifting $dirty right by 6 moves onCancel's slot (bits 10-12) to bits 4-6, which
            // masked with 0x70 is slot 1 of BackHandler.Install, the position onCancel is passed
            // in.
            int shiftedDirty = $dirty >> 6;
            BackHandler.Install(false, onCancel, $composer, shiftedDirty & 0x70, 1);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            long scrimColor = ThemeColors.withAlpha(0.6F, ThemeColors.BLACK);
            Shape rectangleShape = ThemeBorders.RECTANGLE_SHAPE;
            // The scrim is black at 60% alpha drawn over a fill element in a rectangle. It becomes
            // the outermost box, so every tap outside the card lands on it.
            ComposeModifier scrimModifier = androidx.compose.foundation.a.a(fillElement, scrimColor, rectangleShape);
            $composer.startReplaceableGroup(-810733345);
            // 8388608 is the "different" value in dismissOnOutside's slot and 2048 the one in
            // onCancel's slot. The backdrop handler is rebuilt when either is marked changed or
            // nothing is stored yet; otherwise the stored ConditionalAction keeps its earlier
            // values.
            int invalid = ((0x1c00000 & $dirty) == 8388608 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (invalid != 0 || remembered == empty) {
                // Tapping the backdrop cancels only when dismissOnOutside is set
                remembered = new ConditionalAction(dismissOnOutside, onCancel);
                $composer.updateRememberedValue(remembered);
            }
            Action backdropClick = (Action) remembered;
            $composer.end(false);
            // Clicks on the scrim go to the remembered backdrop handler. The leading 1 and
            // trailing false are passed the same way to every backdrop and card clickable in this
            // class.
            ComposeModifier backdropModifier = q_2.of(ComponentsKt.clickableWithRipple(1, scrimModifier, backdropClick, $composer, false));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable boxLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier boxModifier = ModifierLayout.materialize(backdropModifier, $composer);
            // Each layout node below follows the same order: start a reusable node, create it on
            // first insertion or reuse the existing one, then set its measure policy, composition
            // local map, key hash and materialized modifier. That order is repeated for the box,
            // the column and the row, and each node must stay open until its children are emitted.
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.updateNode(setMeasurePolicy, boxPolicy, $composer);
            NodeSetter setLocalMap = ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeRuntime.updateNode(setLocalMap, boxLocalMap, $composer);
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids a node update on every recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.updateNode(setModifier, boxModifier, $composer);
            // The card uses value 32, a 16 rounded corner and then overlayColor. Its own clickable
            // holds the remembered card handler, and value 20 is applied after that clickable.
            ComposeModifier cardModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.a.j(modifierRoot,
                    32), CornerRadius.of(16)), Dialogs.overlayColor, rectangleShape);
            $composer.startReplaceableGroup(-1104071841);
            Object consumeClick = $composer.rememberedValue();
            if (consumeClick == empty) {
                // Swallows taps on the card so they do not reach the backdrop
                consumeClick = new ForegroundListener(10);
                $composer.updateRememberedValue(consumeClick);
            }
            Action cardClick = (Action) consumeClick;
            $composer.end(false);
            ComposeModifier cardPadded = androidx.compose.foundation.layout.a.j(ComponentsKt.clickableWithRipple(1, cardModifier, cardClick, $composer, false), 20);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Children are centred horizontally and spaced 14 apart: title, optional detail, then
            // the button row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measure(ArrangementSpacing.spacedBy(14), centerHorizontally, $composer, 54);
            int columnKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable columnLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier columnModifier = ModifierLayout.materialize(cardPadded, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, columnPolicy, $composer);
            ComposeRuntime.updateNode(setLocalMap, columnLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(setModifier, columnModifier, $composer);
            long white = ThemeColors.WHITE;
            long titleSize = TextSizes.sp(16);
            FontWeights medium = FontWeights.MEDIUM;
            TextStyleFactory centerAlign = new TextStyleFactory(3);
            ComposeModifier buttonModifier = modifierRoot;
            // Title is white, size 16, medium weight, with TextStyleFactory(3). Its change bits
            // come straight from slot 0 of $dirty (mask 0xe).
            TextRuntime.text(title, null, white, titleSize, null, medium, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, null, $composer,
                    $dirty & 0xe | 0x30d80, 0, 130514);
            // The replaceable group brackets the conditional detail text, so the slot table keeps
            // the same shape whether or not the detail is shown. An empty detail string emits
            // nothing inside the group.
            $composer.startReplaceableGroup(-220690544);
            if (detail.length() > 0) {
                // Detail is 60% white at size 12. Its slot is bits 4-6 of $dirty; shifting right
                // by 3 and masking 0xe moves it into slot 0.
                TextRuntime.text(detail, null, ThemeColors.withAlpha(0.6F, white), TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, $dirty >> 3 & 0xe | 0xd80, 0, 131058);
            }
            $composer.end(false);
            // With equalWidthButtons the row gets two extra layout steps from the androidx helper.
            // Otherwise it uses the plain root modifier.
            ComposeModifier rowModifier = equalWidthButtons ? androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.o(buttonModifier)) : buttonModifier;
            RowMeasurePolicy rowPolicy = RowColumnLayout.measure(ArrangementSpacing.spacedBy(10), Alignments.CENTER_VERTICALLY, $composer, 6);
            int rowKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable rowLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier rowMaterialized = ModifierLayout.materialize(rowModifier, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, rowPolicy, $composer);
            ComposeRuntime.updateNode(setLocalMap, rowLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(setModifier, rowMaterialized, $composer);
            if (equalWidthButtons) {
                // Equal width gives both buttons the same RowWeights weight plus one more layout
                // element. When equalWidthButtons is false, buttonModifier stays the bare root and
                // each button takes its own width.
                buttonModifier = q_2.of(RowWeights.equalWeight().then(androidx.compose.foundation.layout.c_2.b));
            }
            // Bit trace: cancelText's slot (bits 19-21) >> 18 lands in slot 0, and onCancel's slot
            // (bits 10-12) << 9 lands in bits 19-21, slot 6 of showTextButton. 0x1b0 presets the
            // color and bg slots, and $default 24 leaves outlined and flashEnabled to their
            // defaults.
            showTextButton(cancelLabel, white, ThemeColors.withAlpha(0.12F, white), false, false, buttonModifier, onCancel, $composer, $dirty >> 18 & 0xe | 0x1b0 | $dirty << 9 & 0x380000, 24);
            // confirmText's slot (bits 7-9) >> 6 goes to slot 0, confirmColor's slot (bits 16-18)
            // >> 9 goes to slot 2 (bg), and onConfirm's slot (bits 13-15) << 6 goes to slot 6
            // (onClick).
            showTextButton(confirmText, white, confirmColor, false, false, buttonModifier, onConfirm, $composer, shiftedDirty & 0xe | 0x30 | $dirty >> 9 & 0x380 | $dirty << 6 & 0x380000, 24);
            // Closes the three nodes still open in this branch: the row, the column and the box,
            // each started above with startReusableNode.
            ComposeStateHelper.endNodes($composer, true, true, true);
        }
        // endRestartGroup returns null when nothing can recompose this scope. Otherwise the block
        // captures the arguments with the default-resolved confirmColor and cancelLabel, together
        // with the original $changed and $default.
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemContent(title, detail, confirmText, onCancel, onConfirm, confirmColor, cancelLabel, dismissOnOutside, equalWidthButtons, $changed, $default);
        }
    }

    /** A message line in the error colour (the hotspot form's last error). */
    public static final void showError(String text, u0.o_2 composer, int changed) {
        // The caller's changed bits are not forwarded; ErrorText always receives 0.
        HotspotEditorKt.ErrorText(text, composer, 0);
    }

    /**
     * Single text field with white text, an ACCENT indicator and a placeholder. Defaults come from
     * $default: bit 8 gives the root modifier and bit 0x10 gives maxLines 1. supportingText is
     * accepted but never passed to TextField.
     */
    public static final void showTextField(String value, ValueChangeAction onValueChange, String placeholder, ComposeModifier modifier, int maxLines, String supportingText, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        $composer.startRestartGroup(-800862725);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(placeholder) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        ComposeModifier fieldModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            fieldModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            fieldModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            fieldModifier = modifier;
        }
        int maxLinesDefault = $default & 0x10;
        if (maxLinesDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(maxLines) ? 16384 : 8192;
        }
        // supportingText's slot (bits 16-18) is forced to "same" without comparing it, so a new
        // supportingText alone never stops the skip.
        int $dirty2 = $dirty | 0x30000;
        String shownSupportingText;
        // The mask covers bit 0 and the "same" bits of slots 0 to 5 (bits 1, 4, 7, 10, 13, 16), so
        // all six must read unchanged to skip.
        if ((0x12493 & $dirty2) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
            shownSupportingText = supportingText;
        } else {
            if (modifierDefault != 0) {
                fieldModifier = ModifierRoot.INSTANCE;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            ComposeModifier fillModifier = androidx.compose.foundation.layout.c_2.c(fieldModifier, 1.0F);
            $composer.startReplaceableGroup(718027868);
            $composer.end(false);
            // maxLines is the first argument of KeyboardOptions, so the line limit set by the
            // caller reaches the keyboard configuration. The default is 1.
            KeyboardOptions keyboardOptions = new KeyboardOptions(maxLines, 123);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long white = ThemeColors.WHITE;
            long focusedContainer = ThemeColors.withAlpha(0.08F, white);
            long unfocusedContainer = ThemeColors.withAlpha(0.08F, white);
            long accent = AnimationConstants.ACCENT;
            // Both container colours are 8% white; text and cursor-related colours are white and
            // ACCENT, with a transparent final colour.
            TextFieldColors colors = TextFieldDefaults.colors(white, white, focusedContainer, unfocusedContainer, accent, accent, ThemeColors.TRANSPARENT, $composer);
            // The placeholder is composed by a lambda holding the placeholder string. The $changed
            // bits forwarded are value (mask 0xe) and onValueChange (mask 0x70), so changes to
            // those two reach TextField.
            TextFieldBase.TextField(value, onValueChange, fillModifier, false, false, null, null, ComposableLambdas.composableLambda(-1748767306, new ComposeScreenContent(2, placeholder), $composer), null, null,
                    null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, colors, $composer,
                    $dirty2 & 0xe | 0xc00000 | $dirty2 & 0x70, 12582912, 0, 4030264);
            // After a full composition the restart block receives null for supportingText; when
            // the body is skipped it receives the caller's value.
            shownSupportingText = null;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BannerSyncAction(value, onValueChange, placeholder, G0.q_2.of(fieldModifier), maxLines, shownSupportingText, $changed, $default);
        }
    }

    /**
     * Rename dialog that fixes every text of showInputDialog to constants and allows an empty
     * name. It only tracks initial, onCancel and onConfirm.
     */
    public static final void showRenameDialog(String initial, Action onCancel, ValueChangeAction onConfirm, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        $composer.startRestartGroup(-1546523633);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(initial) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the "same" bits of the three slots; 146 means all three
        // unchanged.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
        } else {
            int shiftedDirty = $dirty << 15;
            // initial's slot << 6 becomes slot 2, and << 15 moves onCancel's slot (bits 4-6) to
            // bits 19-21 (slot 6) and onConfirm's (bits 7-9) to bits 22-24 (slot 7). 0x36c36
            // presets the slots of the constant arguments, and $default 0 means none of them is
            // defaulted.
            showInputDialog("重命名", "留空则恢复为按拍摄时间显示", initial, "请输入名称", "保存", true, onCancel, onConfirm, $composer,
                    $dirty << 6 & 0x380 | 0x36c36 | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionContentLambda(initial, onCancel, onConfirm, $changed, 5);
        }
    }

    /**
     * Draws text on a bg-coloured shape that calls onClick when clicked. The outlined flag is
     * handed to clickableWithRipple with onClick and defaults to true. Text is size 14, medium
     * weight, with TextStyleFactory(3).
     */
    public static final void showTextButton(String text, long color, long bg, boolean outlined, boolean flashEnabled, ComposeModifier modifier, Action onClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer.startRestartGroup(1264357243);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(bg) ? 256 : 128;
        }
        int outlinedDefault = $default & 8;
        if (outlinedDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(outlined) ? 2048 : 1024;
        }
        // flashEnabled's slot (bits 13-15) is always marked "same", and the skip mask below does
        // not include it, so flashEnabled never prevents skipping.
        int $dirty2 = $dirty | 0x6000;
        int modifierDefault = $default & 0x20;
        ComposeModifier buttonModifier;
        if (modifierDefault != 0) {
            $dirty2 = 0x36000 | $dirty;
            buttonModifier = modifier;
        } else if ((0x30000 & $changed) == 0) {
            buttonModifier = modifier;
            $dirty2 |= $composer.changed(modifier) ? 131072 : 65536;
        } else {
            buttonModifier = modifier;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty2 |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Mask 0x92493 tests the "same" bits of text, color, bg, outlined, modifier and onClick
        // (bits 1, 4, 7, 10, 16, 19) plus bit 0.
        if ((0x92493 & $dirty2) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
        } else {
            // Defaulting outlined via $default bit 8 makes it true, so both confirm-dialog
            // buttons, which pass $default 24, get true.
            if (outlinedDefault != 0) {
                outlined = true;
            }
            ComposeModifier modifierRoot = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                buttonModifier = modifierRoot;
            }
            long textSize = TextSizes.sp(14);
            FontWeights medium = FontWeights.MEDIUM;
            // The modifier chain runs: caller's modifier, then bg painted in
            // ComponentsKt.defaultShape, then the clickable carrying onClick and outlined, then
            // the 22 and 10 values from the layout helper. The click area and background therefore
            // match the padded text.
            TextRuntime.text(text,
                    androidx.compose.foundation.layout.a.k(ComponentsKt.clickableWithRipple(0,
                    q_2.of(buttonModifier.then(androidx.compose.foundation.a.a(modifierRoot, bg, ComponentsKt.defaultShape))), onClick, $composer, outlined), 22, 10), color, textSize, null, medium, null,
                    0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, $composer, $dirty2 & 0xe | 0x30c00 | $dirty2 << 3 & 0x380,
                    0, 130512);
            // After a full composition the restart block always gets false for flashEnabled,
            // whatever the caller passed.
            flashEnabled = false;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new TextButtonBlock(text, color, bg, outlined, flashEnabled, buttonModifier, onClick, $changed, $default);
        }
    }

    /**
     * Non-dismissable upload overlay: a 65% black scrim, a card at 75% black, a white circular
     * progress indicator, the caller's text and a fixed hint line. Unlike the other dialogs, it
     * installs no BackHandler.
     */
    public static final void showUploadingDialog(String text, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        $composer.startRestartGroup(332491999);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Only one argument is tracked: bit 0 clear and slot 0 marked same (value 2) skips the
        // body, while 4 (different) runs it.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            long black = ThemeColors.BLACK;
            long scrimColor = ThemeColors.withAlpha(0.65F, black);
            Shape rectangleShape = ThemeBorders.RECTANGLE_SHAPE;
            ComposeModifier scrimModifier = androidx.compose.foundation.a.a(fillElement, scrimColor, rectangleShape);
            $composer.startReplaceableGroup(1252402813);
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                // Blocks taps while the upload is running
                remembered = new ForegroundListener(10);
                $composer.updateRememberedValue(remembered);
            }
            Action backdropClick = (Action) remembered;
            $composer.end(false);
            // The scrim's clickable carries the remembered handler created once above, so backdrop
            // taps never reach onCancel-style logic here.
            ComposeModifier backdropModifier = q_2.of(ComponentsKt.clickableWithRipple(1, scrimModifier, backdropClick, $composer, false));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable boxLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier boxModifier = ModifierLayout.materialize(backdropModifier, $composer);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.updateNode(setMeasurePolicy, boxPolicy, $composer);
            NodeSetter setLocalMap = ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeRuntime.updateNode(setLocalMap, boxLocalMap, $composer);
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.updateNode(setModifier, boxModifier, $composer);
            // The same 26 is used twice, before the rounded background and again after it, giving
            // equal spacing outside and inside the card.
            float cardPadding = 26;
            ComposeModifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.a.j(modifierRoot,
                    cardPadding), CornerRadius.of(16)), ThemeColors.withAlpha(0.75F, black), rectangleShape), cardPadding);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measure(ArrangementSpacing.spacedBy(12), centerHorizontally, $composer, 54);
            int columnKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable columnLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier columnModifier = ModifierLayout.materialize(cardModifier, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, columnPolicy, $composer);
            ComposeRuntime.updateNode(setLocalMap, columnLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(setModifier, columnModifier, $composer);
            long white = ThemeColors.WHITE;
            // The column's children are spaced 12 apart and centred: indicator, caller's text at
            // size 14, then the hint.
            ProgressIndicator.circularProgress(null, white, 2, 0L, 0, $composer, 432, 25);
            TextRuntime.text(text, null, white, TextSizes.sp(14), null, FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, $dirty & 0xe | 0x30d80, 0, 131026);
            // Hint text is fixed, 50% white at size 11, centred with TextStyleFactory(3). Its
            // change bits are constant (3462) because nothing in it depends on the arguments.
            TextRuntime.text("正在上传，请保持网络畅通", null,
                    ThemeColors.withAlpha(0.5F, white), TextSizes.sp(11), null, null, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0,
                    null, null, $composer, 3462, 0, 130546);
            // The two end(true) calls close the column and then the box, in reverse of the order
            // they were started.
            $composer.end(true);
            $composer.end(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionAdapter(text, $changed, 6);
        }
    }

    /**
     * Modal dialog with a title, a single-line text field, a detail line below the field, and
     * cancel/confirm buttons. The typed text lives in a remembered state seeded from initial, and
     * confirming hands that state to onConfirm. Defaults: $default bit 0x10 gives a fixed confirm
     * label, and bit 0x20 gives allowEmpty false.
     */
    public static final void showInputDialog(String title, String detail, String initial, String placeholder, String confirmText, boolean allowEmpty, Action onCancel, ValueChangeAction onConfirm, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        $composer.startRestartGroup(-884787440);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(detail) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(initial) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(placeholder) ? 2048 : 1024;
        }
        int confirmTextDefault = $default & 0x10;
        String confirmLabel;
        if (confirmTextDefault != 0) {
            $dirty |= 0x6000;
            confirmLabel = confirmText;
        } else if (($changed & 0x6000) == 0) {
            confirmLabel = confirmText;
            $dirty |= $composer.changed(confirmText) ? 16384 : 8192;
        } else {
            confirmLabel = confirmText;
        }
        int allowEmptyDefault = $default & 0x20;
        if (allowEmptyDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(allowEmpty) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        // onConfirm's slot (bits 22-24) is filled last into $dirty2.
        int $dirty2 = (0xc00000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onConfirm) ? 8388608 : 4194304) : $dirty;
        // Mask 0x492493 checks bit 0 and the "same" bits of all eight slots (bits 1, 4 ... 22);
        // 4793490 is that mask without bit 0.
        if (($dirty2 & 0x492493) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnding();
        } else {
            if (confirmTextDefault != 0) {
                confirmLabel = "确认";
            }
            if (allowEmptyDefault != 0) {
                allowEmpty = false;
            }
            $composer.startReplaceableGroup(1499251300);
            Object remembered = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The state is created from initial only when nothing is stored yet. On later
            // recompositions a different initial does not replace the text already in the field.
            if (remembered == empty) {
                remembered = ComposeRuntime.mutableStateOf(initial, ComposerEmpty.STRUCTURAL_POLICY);
                $composer.updateRememberedValue(remembered);
            }
            MutableStateHolder input = (MutableStateHolder) remembered;
            $composer.end(false);
            // The trimmed text decides the confirm button's state. For example, "  " trims to an
            // empty string, so confirm is disabled unless allowEmpty is true; the rename dialog
            // passes true and keeps it enabled.
            String trimmed = StringUtils.trim((String) input.getValue()).toString();
            boolean confirmEnabled;
            if (!allowEmpty && trimmed.length() <= 0) {
                confirmEnabled = false;
            } else {
                confirmEnabled = true;
            }
            // onCancel's slot (bits 19-21) >> 15 masked with 0x70 becomes slot 1, which is where
            // BackHandler.Install takes onCancel.
            BackHandler.Install(false, onCancel, $composer, $dirty2 >> 15 & 0x70, 1);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            long black = ThemeColors.BLACK;
            long scrimColor = ThemeColors.withAlpha(0.6F, black);
            Shape rectangleShape = ThemeBorders.RECTANGLE_SHAPE;
            ComposeModifier scrimModifier = androidx.compose.foundation.a.a(fillElement, scrimColor, rectangleShape);
            int shiftedDirty = $dirty2 >> 12;
            // Here the backdrop calls onCancel directly, so any tap outside the card cancels; this
            // dialog has no dismissOnOutside switch.
            ComposeModifier backdropModifier = q_2.of(ComponentsKt.clickableWithRipple(1, scrimModifier, onCancel, $composer, false));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable boxLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier boxModifier = ModifierLayout.materialize(backdropModifier, $composer);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.updateNode(setMeasurePolicy, boxPolicy, $composer);
            NodeSetter setLocalMap = ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP;
            ComposeRuntime.updateNode(setLocalMap, boxLocalMap, $composer);
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeRuntime.updateNode(setModifier, boxModifier, $composer);
            $composer.startReplaceableGroup(-1104071841);
            Object consumeClick = $composer.rememberedValue();
            if (consumeClick == empty) {
                // Swallows taps on the card so they do not reach the backdrop
                consumeClick = new ForegroundListener(10);
                $composer.updateRememberedValue(consumeClick);
            }
            Action cardClick = (Action) consumeClick;
            $composer.end(false);
            // The card uses value 28 for its outer spacing, where the confirm dialog uses 32. Its
            // clickable uses the remembered card handler, and 20 is applied inside it.
            ComposeModifier cardModifier = androidx.compose.foundation.layout.a.j(ComponentsKt.clickableWithRipple(1, androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.a.j(modifierRoot,
                    28), CornerRadius.of(16)), Dialogs.overlayColor, rectangleShape), cardClick, $composer, false), 20);
            // Children are start-aligned and spaced 14 apart: title, text field, detail, button
            // row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measure(ArrangementSpacing.spacedBy(14), Alignments.START, $composer, 6);
            int columnKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable columnLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier columnModifier = ModifierLayout.materialize(cardModifier, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, columnPolicy, $composer);
            ComposeRuntime.updateNode(setLocalMap, columnLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(setModifier, columnModifier, $composer);
            long white = ThemeColors.WHITE;
            TextRuntime.text(title, null, white, TextSizes.sp(16), null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, $dirty2 & 0xe | 0x30d80, 0, 131026);
            // Reading input.getValue() during composition ties this scope to the state, so typing
            // recomposes the field and the confirm button's enabled look.
            String value = (String) input.getValue();
            $composer.startReplaceableGroup(459218860);
            Object setter = $composer.rememberedValue();
            if (setter == empty) {
                // Built once and reused; it wraps the input state holder and is the field's
                // onValueChange, so edits write back into input.
                setter = new StateSetter(input, 7);
                $composer.updateRememberedValue(setter);
            }
            ValueChangeAction onInputChange = (ValueChangeAction) setter;
            $composer.end(false);
            int shiftedDirty3 = $dirty2 >> 3;
            // placeholder's slot (bits 10-12) >> 3 lands in slot 2. 0x30 presets the remembered
            // setter's slot, and $default 56 defaults modifier, maxLines (1) and supportingText.
            showTextField(value, onInputChange, placeholder, null, 0, null, $composer, shiftedDirty3 & 0x380 | 0x30, 56);
            // Detail is drawn under the field at 40% white, size 11. Its slot (bits 4-6) reaches
            // slot 0 through the same >> 3 shift.
            TextRuntime.text(detail, null, ThemeColors.withAlpha(0.4F, white), TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, shiftedDirty3 & 0xe | 0xd80, 0, 131058);
            RowMeasurePolicy rowPolicy = RowColumnLayout.measure(ArrangementSpacing.spacedBy(10), Alignments.CENTER_VERTICALLY, $composer, 6);
            int rowKeyHash = $composer.compoundKeyHash;
            ComposeSlotTable rowLocalMap = $composer.getCompositionLocalMap();
            ComposeModifier rowModifier = ModifierLayout.materialize(modifierRoot, $composer);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode(setMeasurePolicy, rowPolicy, $composer);
            ComposeRuntime.updateNode(setLocalMap, rowLocalMap, $composer);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(setModifier, rowModifier, $composer);
            // onCancel's slot in $dirty2 is already at bits 19-21, slot 6 of showTextButton, so it
            // is masked without a shift. $default 56 defaults outlined (to true), flashEnabled and
            // modifier.
            showTextButton("取消", white, ThemeColors.withAlpha(0.12F, white), false, false, null, onCancel, $composer, $dirty2 & 0x380000 | 0x1b6, 56);
            // Enabled confirm uses black text on ACCENT; disabled uses 35% white text on 8% white.
            long textColor = confirmEnabled ? black : ThemeColors.withAlpha(0.35F, white);
            long background = confirmEnabled ? AnimationConstants.ACCENT : ThemeColors.withAlpha(0.08F, white);
            $composer.startReplaceableGroup(1684618193);
            // 8388608 is the "different" value in onConfirm's slot; the forwarding handler is
            // rebuilt only then or on first composition, and it always carries the same input
            // holder.
            int invalid = ($dirty2 & 0x1c00000) == 8388608 ? 1 : 0;
            Object confirmClick = $composer.rememberedValue();
            if (invalid != 0 || confirmClick == empty) {
                // Hands the current input to onConfirm
                confirmClick = new ValueForwardAction(onConfirm, input, 1);
                $composer.updateRememberedValue(confirmClick);
            }
            Action onConfirmClick = (Action) confirmClick;
            $composer.end(false);
            // confirmEnabled goes in as the outlined argument, which showTextButton hands to
            // clickableWithRipple. confirmText's slot (bits 13-15) >> 12 becomes slot 0, and
            // $default 48 defaults flashEnabled and modifier.
            showTextButton(confirmLabel, textColor, background, confirmEnabled, false, null, onConfirmClick, $composer, shiftedDirty & 0xe, 48);
            // Closes the row, column and box opened in this branch, in that nesting order.
            ComposeStateHelper.endNodes($composer, true, true, true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block captures confirmLabel after default resolution together with the original
            // $changed and $default, so a restart resolves the same defaults again.
            scopeUpdateEndRestartGroup.block = new InputDialogBlock(title, detail, initial, placeholder, confirmLabel, allowEmpty, onCancel, onConfirm, $changed, $default);
        }
    }
}

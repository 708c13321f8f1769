/*
 * Draws small canvas-painted markers, a labelled card, an error row with a close control, a
 * selectable setting row and a clickable box, all as composable functions that drive a Composer
 * directly, plus two click-modifier helpers. Most functions follow one path: open a restart group,
 * fold per-argument change bits from changed and defaults into a dirty mask, and skip the body
 * when every argument reads as unchanged and the composer is skipping. Otherwise they remember a
 * painter keyed on the color (and sometimes a flag or stroke width) and pass it to
 * UiHelpers.drawContentLayer. Layout functions emit nodes with startNode, createNode or useNode,
 * then the measure-policy, composition-local, key-hash and modifier setters, and close each node
 * with endGroup(true) in reverse order. Each restart group is closed at the end, and when a
 * ScopeUpdate comes back its block receives the arguments so the function can run again.
 */
package app.ui;

import app.collections.Intrinsics;
import app.compose.ComposeRuntime;
import app.compose.ComposeSlotTable;
import app.compose.Composer;
import app.compose.ComposerConstants;
import app.compose.ScopeUpdate;
import app.font.FontWeights;
import app.function.Action;
import app.function.ValueChangeAction;
import app.graphics.ThemeBorders;
import app.graphics.ThemeColors;
import app.helpers.ComposeHelpers;
import app.interaction.InteractionSource;
import app.json.JsonWriter;
import app.lambda.ComposableSlot;
import app.layout.ArrangementSpacing;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.LayoutMeasurer;
import app.layout.MeasurePolicy;
import app.layout.RowLayout;
import app.layout.SpacedArrangement;
import app.layout.SpacerLayout;
import app.material.TextRuntime;
import app.measure.BoxMeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposeModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutSizes;
import app.modifier.ModifierLayout;
import app.node.ComposeNodeSetters;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.shape.CornerRadius;
import app.shape.CornerShape;
import app.shape.CornerSize;
import app.slot.SlotInvoker;
import app.text.TextSizes;
import app.util.UiHelpers;

/**
 * Holds only static members, and being abstract it cannot be instantiated; nothing is kept between
 * calls except the shared shape and whatever the Composer remembers.
 */
public abstract class ComponentsKt {
    /**
     * Built once in the static initializer from the same CornerSize(50) instance for all four
     * corners, and handed out unchanged by getDefaultShape; no other code here reads it.
     */
    public static final CornerShape defaultShape;

    static {
        CornerShape circle = CornerRadius.CIRCLE;
        CornerSize half = new CornerSize(50);
        defaultShape = new CornerShape(half, half, half, half);
    }

    /**
     * Draws a dot in AnimationConstants.Accent when filled, or BlueColor at 0.3 alpha otherwise.
     * filled occupies slot 0 of the change mask (bits 0xe) and size slot 1 (bits 0x70); the value
     * 2 in defaults asks for the default size 17. SettingItem calls it with defaults 2, so any
     * size it passes is replaced.
     */
    public static final void StatusDot(boolean filled, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-460903020);
        int dirty;
        // A zero in (changed & 6) means the caller gave no change information for filled, so the
        // composer compares it and records 4 for different or 2 for same; any other caller bits
        // are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(filled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        // With the default size requested, 0x30 marks slot 1 as settled, so the incoming size is
        // never compared.
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1, and 18 means both read as unchanged
        // with bit 0 clear. Example: changed 0, filled same (2), size same (16) gives 18, so the
        // body is skipped while isSkipping; filled different gives 4 | 16 = 20, and 20 & 0x13 =
        // 16, so it recomposes.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only in the recompose branch; the skip branch passes the
            // caller's size to the restart block, which also gets defaults, so a rerun substitutes
            // 17 again.
            if (useDefaultSize != 0) {
                size = 17;
            }
            long dotColor;
            if (filled) {
                dotColor = AnimationConstants.Accent;
            } else {
                dotColor = ThemeColors.Alpha(0.3F, ThemeColors.BlueColor);
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-764657882);
            // The painter is rebuilt when filled was reported different ((dirty & 0xe) == 4) or
            // the derived dotColor changed; the non-short-circuit | makes
            // composer.changed(dotColor) run on every pass, even when the first test already
            // holds.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(dotColor);
            Object cached = composer.rememberedValue();
            // ComposerConstants.Empty marks a slot with nothing remembered, so the first
            // composition always builds the painter and later passes reuse the stored one until
            // invalid is true.
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconPainter(dotColor, filled, 5);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            // Closes the replaceable group that wraps only the remembered painter, before the draw
            // call adds its own content.
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        // When a ScopeUpdate is returned, its block is given filled, size, changed and defaults;
        // when it is null, nothing is stored.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new StatusDotContent(filled, size, changed, defaults);
        }
    }

    /**
     * Has no defaults mask, so color and size must both be given. Only a color change invalidates
     * the remembered CanvasIconPainter, because size feeds the modifier, which is rebuilt on every
     * recompose pass, and never the painter.
     */
    public static final void ColorSwatch(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-757213415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1062478617);
            // size is not part of this test; a size change alone reuses the cached painter with
            // the freshly built modifier.
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new CanvasIconPainter(color, 2);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 22);
        }
    }

    /**
     * Repeats ColorSwatch's change checks at its own restart group and then calls it, so unchanged
     * arguments are skipped here before ColorSwatch opens a group.
     */
    public static final void ColorSwatchWrapper(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1217631578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0x7e keeps slots 0 and 1 and drops bit 0, so ColorSwatch reuses these
            // results. Example: color different and size same gives 4 | 16 = 20; 20 & 0x7e = 20,
            // and ColorSwatch skips both changed() calls because 20 & 6 and 20 & 0x30 are
            // non-zero, then recomposes since 20 & 0x13 = 16.
            ColorSwatch(color, size, composer, dirty & 0x7e);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 19);
        }
    }

    /**
     * Draws an IconDrawer in the given color; the value 2 in defaults selects size 14. Only color
     * enters the painter, so a size change alone keeps the remembered drawer.
     */
    public static final void RingIndicator(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(583971671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 14;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(1277124715);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 15);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // defaults travels with the restart block, so a rerun applies the default size again
            // instead of relying on the size stored here.
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 3);
        }
    }

    /**
     * Lays out a column with items spaced by 8 holding a bold label (BlueColor at 0.45 alpha, sp
     * 11), followed by a nested card column with items spaced by 1 whose children come from
     * content. label sits in slot 0 and is compared with changed; content sits in slot 1 and is
     * compared with changedInstance.
     */
    public static final void IconLabel(String label, ComposableSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-475731707);
        int labelDirty;
        if ((changed & 6) == 0) {
            labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            labelDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? labelDirty | (composer.changedInstance(content) ? 32 : 16) : labelDirty;
        // Skipped only when label reads 2 and content 16 in the mask, for example 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacedArrangement spacing = ArrangementSpacing.spacedBy(8);
            LayoutSizes fillSize = LayoutSizes.FillSize;
            HorizontalAlignment alignment = Alignments.CenterVertically;
            // The measure policy, key hash, composition-local scope and materialized modifier are
            // captured before startNode and applied to the node through the setters that follow.
            LayoutMeasurer columnPolicy = ColumnLayout.measurePolicy(spacing, alignment, composer, 6);
            int keyHash = composer.compositeKeyHash;
            ComposeSlotTable locals = composer.currentCompositionLocalScope();
            ComposeModifier materialized = ModifierLayout.materialize(fillSize, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            // A node is created only while inserting; on later passes useNode reuses the existing
            // node and the setters update it in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeRuntime.set(setCompositionLocals, locals, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered value no longer
            // equals keyHash, so an unchanged hash causes no write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeRuntime.set(setModifier, materialized, composer);
            long labelColor = ThemeColors.Alpha(0.45F, ThemeColors.BlueColor);
            long fontSize = TextSizes.sp(11);
            FontWeights weight = FontWeights.Bold;
            // dirty & 0xe passes label's change bits in the first slot of the text call, ORed with
            // fixed bits for its other arguments.
            TextRuntime.text(label, androidx.compose.foundation.layout.a.n(fillSize, 4, 0.0F, 0.0F, 0.0F, 14), labelColor, fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            // The card modifier combines FillSize, the value 1.0F, CornerRadius.of(14),
            // AnimationConstants.CardBackground and ThemeBorders.DefaultShape; it is materialized
            // for the inner column only.
            ComposeModifier cardModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.c(fillSize,
                    1.0F), CornerRadius.of(14)), AnimationConstants.CardBackground, ThemeBorders.DefaultShape);
            LayoutMeasurer cardPolicy = ColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(1), alignment, composer, 6);
            int cardKeyHash = composer.compositeKeyHash;
            ComposeSlotTable cardLocals = composer.currentCompositionLocalScope();
            ComposeModifier cardMaterialized = ModifierLayout.materialize(cardModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, cardPolicy, composer);
            ComposeRuntime.set(setCompositionLocals, cardLocals, composer);
            // Same key-hash rule as the outer node, checked against the hash read for the card.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(setModifier, cardMaterialized, composer);
            // dirty >> 3 & 0xe moves content's bits from slot 1 into the slot-0 position of the
            // value handed to content. Example: content different gives 32, and 32 >> 3 = 4.
            content.invoke(composer, dirty >> 3 & 0xe);
            // The first endGroup(true) closes the card node and the second the outer column,
            // matching the two startNode calls in reverse order; each startNode needs exactly one.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeRenderer(label, content, changed, 2);
        }
    }

    /**
     * Same flow as RingIndicator, painting with CanvasIconPainter as ColorSwatch and ChipBox do;
     * the value 2 in defaults selects size 14.
     */
    public static final void SmallBadge(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(89145757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 14;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(925085477);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new CanvasIconPainter(color, 3);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block keeps defaults, so the default size is applied again on a rerun.
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 7);
        }
    }

    /**
     * No defaults mask: color and size are both required and both compared, but only color
     * rebuilds the cached IconDrawer.
     */
    public static final void TintedBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1607385147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-849024896);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 17);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 8);
        }
    }

    /**
     * The value 2 in defaults selects size 9, the smallest default among these boxes; only a color
     * change rebuilds the IconDrawer.
     */
    public static final void AccentBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1089988057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 9;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1936330150);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 28);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 5);
        }
    }

    /**
     * Same shape as RingIndicator, with default size 14 and its own IconDrawer, rebuilt only when
     * the color is reported different.
     */
    public static final void ShadowBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1610391350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 14;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-609315308);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 14);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 2);
        }
    }

    /**
     * Default size 10 when the value 2 is set in defaults; the painter is keyed on color alone.
     */
    public static final void OutlineBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2019907558);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 10;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-57358474);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 12);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 1);
        }
    }

    /**
     * Returns the same static instance on every call; no copy is made here.
     */
    public static final CornerShape getDefaultShape() {
        return defaultShape;
    }

    /** clickableWithRipple, under the name and in the u0.o_2 dialect HotspotEditorContent calls it by. */
    public static final G0.q_2 tapModifier(int defaults, G0.q_2 modifier, I4.a onClick, u0.o_2 composer, boolean enabled) {
        // Passes defaults, onClick and enabled through in the order clickableWithRipple takes
        // them, so a defaults value with bit 1 still forces the click on.
        return G0.q_2.of(clickableWithRipple(defaults, modifier, onClick, Composer.of(composer), enabled));
    }

    /** A click without a ripple (the narration panel's thumbnail and badge); bit 1 of defaults leaves it enabled. */
    public static final androidx.compose.ui.Modifier clickableWithoutRipple(int defaults, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        // Unlike clickableWithRipple, no InteractionSource is remembered and no composer is used;
        // nulls are passed in those positions. Example: defaults 1 with enabled false still passes
        // true.
        return androidx.compose.foundation.a.c(modifier, null, null, (defaults & 1) != 0 || enabled, null, null, onClick);
    }

    /**
     * Remembers one InteractionSource for this call site and passes it, with the resolved enabled
     * flag and onClick, to foundation.a.c. Two replaceable groups are opened, the outer on entry
     * and an inner one around the remembered value, and both are closed before returning. Example:
     * defaults 0 with enabled false leaves the click disabled; ErrorDialog passes defaults 1 with
     * false and gets it enabled.
     */
    public static final ComposeModifier clickableWithRipple(int defaults, ComposeModifier composeModifier, Action onClick, Composer composer, boolean enabled) {
        Intrinsics.checkNotNullParameter(composeModifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(1234783488);
        // Bit 1 of defaults selects the default value (true) for enabled.
        boolean isEnabled = (defaults & 1) != 0 ? true : enabled;
        composer.startReplaceableGroup(775640030);
        Object objRememberedValue = composer.rememberedValue();
        // The InteractionSource is created only while the slot is empty and never replaced, so the
        // same instance reaches the click on every recomposition.
        if (objRememberedValue == ComposerConstants.Empty) {
            objRememberedValue = new InteractionSource();
            composer.updateRememberedValue(objRememberedValue);
        }
        InteractionSource interactionSource = (InteractionSource) objRememberedValue;
        // Closes the inner remember group; the group opened on entry is closed after the click
        // modifier is built.
        composer.endGroup(false);
        ComposeModifier composeModifierClickable = androidx.compose.foundation.a.c(composeModifier, interactionSource, null, isEnabled, null, null, onClick);
        composer.endGroup(false);
        return composeModifierClickable;
    }

    /**
     * Required color and size, both compared; the IconDrawer is cached on color and rebuilt only
     * when color reads as different.
     */
    public static final void PlaceholderBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(86992718);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(184024312);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 13);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 10);
        }
    }

    /**
     * Takes size but never compares it: 0x30 marks slot 1 as settled, and size is overwritten with
     * 13 before drawing, so every pass through the recompose branch draws at 13.
     */
    public static final void ThinBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-469001640);
        // With 0x30 always set, skipping depends on color alone: color same gives 2 | 0x30 = 50,
        // and 50 & 0x13 = 18; color different gives 52, and 52 & 0x13 = 16.
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 13;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(1340793139);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 24);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // In the recompose branch the block receives 13, not the caller's size; in the skip
            // branch it receives the caller's value.
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 14);
        }
    }

    /**
     * Builds the same size modifier as the other boxes and then passes it through graphics.a.b
     * with a run of constant arguments before drawing; the painter is cached on color only.
     */
    public static final void PaddedBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1552001919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, false, 1, 65535);
            composer.startReplaceableGroup(2045926087);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 23);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 18);
        }
    }

    /**
     * Three value slots: color (0xe), size (0x70) and strokeWidth (0x380). The value 4 in defaults
     * selects stroke width 2; size has no default and is always compared when the caller gives no
     * bits.
     */
    public static final void SpacedBox(long color, float size, float strokeWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-409397509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int useDefaultStroke = defaults & 4;
        // 0x180 marks the stroke slot as settled, so (dirty & 0x380) is 384 and the stroke test
        // below can never hold when the default is used.
        if (useDefaultStroke != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(strokeWidth) ? 256 : 128;
        }
        // 0x93 adds bit 7 for the third slot; 146 = 2 | 16 | 128 means all three slots read as
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultStroke != 0) {
                strokeWidth = 2;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(469570720);
            // The painter is rebuilt when strokeWidth is reported different (256) or color is (4);
            // size only reaches the modifier.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new StrokeIconPainter(strokeWidth, 2, color);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProgressIndicatorContent(color, size, strokeWidth, changed, defaults, 1);
        }
    }

    /**
     * The value 1 in defaults substitutes BlueColor and the value 2 substitutes size 16. With the
     * default color, slot 0 is set to 6 without comparing, so (dirty & 0xe) is 6 or 14, never 4,
     * and the IconDrawer is then built only when its slot is empty.
     */
    public static final void CircleBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-54716960);
        int useDefaultColor = defaults & 1;
        int dirty;
        if (useDefaultColor != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultColor != 0) {
                // Both defaults are applied only in the recompose branch; the skip branch keeps
                // the caller's values.
                color = ThemeColors.BlueColor;
            }
            if (useDefaultSize != 0) {
                size = 16;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-503595091);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 11);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 0);
        }
    }

    /**
     * The value 2 in defaults selects size 12; the IconDrawer is cached on color.
     */
    public static final void DividerBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-309580421);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 12;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(1718784938);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 29);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 6);
        }
    }

    /**
     * Draws a centered box that is clickable with a ripple and holds content. The value 1 in
     * defaults replaces modifier with FillSize; onClick (slot 2, 0x180) and content (slot 3,
     * 0xc00) are compared with changedInstance, and the flag's slot is always forced to 0x30.
     */
    public static final void ActionItem(ComposeModifier modifier, boolean z, Action onClick, ComposableSlot content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(872828433);
        int useDefaultModifier = defaults & 1;
        // The flag argument is never compared; it is always treated as changed.
        int dirty = (useDefaultModifier != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        ComposeModifier actualModifier;
        // 0x493 checks bit 0 and the low bit of four slots; 1170 = 2 | 16 | 128 | 1024 means all
        // four read as unchanged.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier and flag reach the restart block exactly as
            // received.
            actualModifier = modifier;
        } else {
            if (useDefaultModifier != 0) {
                modifier = LayoutSizes.FillSize;
            }
            // clickableWithRipple gets defaults 0 and enabled true, so the click is on whenever
            // this branch runs; its remember groups sit inside this restart group, before the node
            // starts, and JsonWriter.weight receives 1.0F.
            ComposeModifier boxModifier = JsonWriter.weight(clickableWithRipple(0,
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.j(modifier, AnimationConstants.Padding), AnimationConstants.Border, CornerRadius.CIRCLE),
                    onClick, composer, true), 1.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = composer.compositeKeyHash;
            ComposeSlotTable locals = composer.currentCompositionLocalScope();
            ComposeModifier materialized = ModifierLayout.materialize(boxModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(ComposeNodeSetters.SetMeasurePolicy, boxMeasurePolicy, composer);
            ComposeRuntime.set(ComposeNodeSetters.SetCompositionLocals, locals, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(ComposeNodeSetters.SetModifier, materialized, composer);
            // dirty >> 9 & 0xe moves content's bits from slot 3 down to slot 0; content different
            // gives 2048 >> 9 = 4.
            SlotInvoker.invokeContent(dirty >> 9 & 0xe, content, composer, true);
            actualModifier = modifier;
            // After composing, the flag is set to true, and that is the value the restart block
            // stores.
            z = true;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionItemContent(actualModifier, z, onClick, content, changed, defaults);
        }
    }

    /**
     * All three parameters have defaults: the value 1 gives BlueColor, 2 gives size 15 and 4 gives
     * stroke width 1.8. ErrorDialog calls it with defaults 0 and every slot pre-marked, so no
     * comparisons run there.
     */
    public static final void ProgressBar(long color, float size, float strokeWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1847819208);
        int useDefaultColor = defaults & 1;
        int dirty;
        // A default color fills slot 0 with 6 instead of comparing, which also keeps (dirty & 0xe)
        // away from 4, so the default color never rebuilds the painter.
        if (useDefaultColor != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int useDefaultStroke = defaults & 4;
        if (useDefaultStroke != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(strokeWidth) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultColor != 0) {
                color = ThemeColors.BlueColor;
            }
            if (useDefaultSize != 0) {
                size = 15;
            }
            if (useDefaultStroke != 0) {
                strokeWidth = 1.8f;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-2550297);
            // Color and strokeWidth both enter the StrokeIconPainter, so either reported as
            // different rebuilds it; size stays in the modifier.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new StrokeIconPainter(strokeWidth, 1, color);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProgressIndicatorContent(color, size, strokeWidth, changed, defaults, 0);
        }
    }

    /**
     * Arguments come in the order size, changed, color, composer, active, but the slots still
     * follow color (0xe), size (0x70), active (0x180). The active slot is forced to 0x180 without
     * comparing, and the painter is built with false in place of active.
     */
    public static final void AnimatedBar(float size, int changed, long color, Composer composer, boolean active) {
        composer.startRestartGroup(-84532629);
        int colorDirty;
        if ((changed & 6) == 0) {
            colorDirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            colorDirty = changed;
        }
        // Forcing 0x180 means the skip test needs only color and size unchanged: 2 | 16 | 0x180 =
        // 402, and 402 & 0x93 = 146.
        int dirty = ((changed & 0x30) == 0 ? colorDirty | (composer.changed(size) ? 32 : 16) : colorDirty) | 0x180;
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(2117115757);
            // (dirty & 0x380) is always 384 here, so that test never holds and only a color
            // reported as 4 rebuilds the painter.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconPainter(false, color, 2);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
            // active is cleared after drawing, so the restart block gets false whenever this
            // branch ran; on a skip it gets the caller's value.
            active = false;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new AnimatedBarContent(color, size, active, changed);
        }
    }

    /**
     * size is never compared (slot 1 forced to 0x30) and is replaced with 13 before drawing; only
     * color decides both skipping and painter rebuilds.
     */
    public static final void HighlightBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(2067672502);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 13;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(761109310);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 27);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 17);
        }
    }

    /**
     * Required color and size, both compared; the IconDrawer is cached on color.
     */
    public static final void BorderBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1820471467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(1527415327);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 19);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 11);
        }
    }

    /**
     * Lays out a row with items spaced by 8 on a background built from ThemeBorders.border values
     * and CornerRadius.of(9): a LabelBox, the message at sp 12, and a 16-size clickable box
     * holding a ProgressBar, with onDismiss as the click action. message sits in slot 0, the
     * modifier in slot 1 and onDismiss in slot 2; the value 2 in defaults replaces the modifier
     * with FillSize.
     */
    public static final void ErrorDialog(String message, ComposeModifier composeModifier, Action onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1001947767);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultModifier = defaults & 2;
        ComposeModifier actualModifier;
        if (useDefaultModifier != 0) {
            dirty |= 0x30;
            // Every branch starts actualModifier as the argument; FillSize replaces it only later,
            // inside the recompose branch, so a skip keeps the caller's modifier for the restart
            // block.
            actualModifier = composeModifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = composeModifier;
            dirty |= composer.changed(composeModifier) ? 32 : 16;
        } else {
            actualModifier = composeModifier;
        }
        // onDismiss is compared with changedInstance and recorded as 256 or 128 in slot 2.
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        if ((fullDirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutSizes layoutSizes = LayoutSizes.FillSize;
            if (useDefaultModifier != 0) {
                actualModifier = layoutSizes;
            }
            ComposeModifier background = androidx.compose.foundation.a.a(actualModifier, ThemeBorders.border(0.72F, 0.2F, 0.18F, 0.92F, 16), CornerRadius.of(9));
            // The same value 10 is used in the background modifier and later as the ProgressBar
            // size.
            float spacing = 10;
            ComposeModifier padded = androidx.compose.foundation.layout.a.j(background, spacing);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(ArrangementSpacing.spacedBy(8), Alignments.CenterHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            ComposeSlotTable locals = composer.currentCompositionLocalScope();
            ComposeModifier materialized = ModifierLayout.materialize(padded, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeRuntime.set(setCompositionLocals, locals, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeRuntime.set(setModifier, materialized, composer);
            long contentColor = ThemeColors.BlueColor;
            // Passing 6 marks LabelBox's color slot as settled, so it skips its own comparison;
            // with LabelBox's forced 0x30 its mask is 0x36, and 0x36 & 0x13 = 18, so it may skip
            // whenever the composer is skipping. LabelBox ignores the 0.0F size.
            LabelBox(contentColor, 0.0F, composer, 6);
            long fontSize = TextSizes.sp(12);
            ComposeModifier textModifier = SpacerLayout.defaultModifier();
            // message's bits pass through in slot 0 of the text call, ORed with fixed bits for the
            // remaining arguments.
            TextRuntime.text(message, textModifier, contentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    fullDirty & 0xe | 0xd80, 0, 131056);
            // defaults 1 overrides the false argument, so the close box is always clickable.
            ComposeModifier closeModifier = clickableWithRipple(1, androidx.compose.foundation.layout.c_2.j(layoutSizes, 16), onDismiss, composer, false);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
            int closeKeyHash = composer.compositeKeyHash;
            ComposeSlotTable closeLocals = composer.currentCompositionLocalScope();
            ComposeModifier closeMaterialized = ModifierLayout.materialize(closeModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, boxMeasurePolicy, composer);
            ComposeRuntime.set(setCompositionLocals, closeLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(closeKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(closeKeyHash, composer, closeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(setModifier, closeMaterialized, composer);
            // 438 = 0x1B6 sets 6, 0x30 and 0x180, so ProgressBar compares none of its three
            // arguments, and 438 & 0x93 = 146 matches its skip test. With defaults 0 the given
            // BlueColor, size 10 and stroke 2 are used.
            ProgressBar(contentColor, spacing, 2, composer, 438, 0);
            // The first endGroup(true) closes the close box and the second closes the row, in
            // reverse order of their startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives G0.q_2.of(actualModifier) and a method reference to
            // onDismiss.invoke rather than onDismiss itself.
            scopeUpdateEndRestartGroup.block = new ActionLambda(message, G0.q_2.of(actualModifier), onDismiss::invoke, changed, defaults);
        }
    }

    /**
     * Called by ErrorDialog with changed 6. size is never compared and is replaced with 13; the
     * IconDrawer is cached on color.
     */
    public static final void LabelBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(863269382);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 13;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(1590992093);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 10);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 6);
        }
    }

    /**
     * Three slots with no size default; the value 4 in defaults sets active to false. The painter
     * takes color and active in that order and is rebuilt when either is reported as different.
     */
    public static final void FadingBox(long color, float size, boolean active, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(49730379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int useDefaultActive = defaults & 4;
        // A default active leaves slot 2 at 0x180, so (dirty & 0x380) is 384 and only an
        // explicitly passed active reported as 256 can rebuild the painter.
        if (useDefaultActive != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultActive != 0) {
                active = false;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1139350240);
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconPainter(color, active, 3);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ForwardAction2(color, size, active, changed, defaults, 1);
        }
    }

    /**
     * The value 2 in defaults selects size 10; only color rebuilds the IconDrawer.
     */
    public static final void StrokeBox(long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-204565664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 10;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1696560483);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 21);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new WidgetComposable(color, size, changed, defaults, 4);
        }
    }

    /**
     * size is ignored in favour of 16, the slot forced to 0x30; color alone decides skipping and
     * caching.
     */
    public static final void AvatarBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1406388535);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 16;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-599973912);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 25);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 15);
        }
    }

    /**
     * size is forced to 13 and never compared, as in LabelBox and HighlightBox; the painter
     * follows color.
     */
    public static final void HintBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1808971028);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 13;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1454252358);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 18);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 9);
        }
    }

    /**
     * Ignores its color argument: slot 0 is set to 6 without comparing and color becomes
     * BlueColor. Because (dirty & 0xe) is then 6 or 14, never 4, the IconDrawer is built only when
     * its slot is empty; size still shapes the modifier and is compared normally.
     */
    public static final void BorderlessBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1942187704);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaced color also reaches the restart block, so a rerun passes BlueColor in
            // again.
            color = ThemeColors.BlueColor;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(898394018);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 26);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 16);
        }
    }

    /**
     * Draws a bordered clickable row: a box holding a StatusDot driven by z, then a column with
     * the title and the detail text. title, detail, z and z2 sit in slots 0 to 3 and are compared
     * with changed; onClick sits in slot 4 (0x6000) and is compared with changedInstance. z picks
     * the selected look and z2 turns the click on or off.
     */
    public static final void SettingItem(String title, String detail, boolean z, boolean z2, Action onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1784557434);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(detail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(z2) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // 9362 = 2 | 16 | 128 | 1024 | 8192 means all five slots read as unchanged with bit 0
        // clear.
        if ((fullDirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutSizes layoutSizes = LayoutSizes.FillSize;
            // The border uses Accent at 0.1 alpha when z is true, and AnimationConstants.Muted
            // otherwise.
            ComposeModifier composeModifierBorder = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c(layoutSizes, 1.0F),
                    z ? ThemeColors.Alpha(0.1F, AnimationConstants.Accent) : AnimationConstants.Muted, ThemeBorders.DefaultShape);
            // Shifting by 6 moves z's bits from slot 2 into slot 0 for StatusDot. Example: z
            // different gives 256 >> 6 = 4, so StatusDot skips its own comparison and rebuilds its
            // painter.
            int selectedDirty = fullDirty >> 6;
            // z2 is passed as enabled with defaults 0, so it is not overridden, and it also
            // selects the JsonWriter.weight value: 1.0F when enabled, 0.4F when not.
            ComposeModifier rowModifier = androidx.compose.foundation.layout.a.k(JsonWriter.weight(clickableWithRipple(0, composeModifierBorder, onClick, composer, z2), !z2 ? 0.4F : 1.0F), 14,
                    12);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(ArrangementSpacing.spacedBy(11), Alignments.CenterHorizontally, composer, 54);
            int keyHash = composer.compositeKeyHash;
            ComposeSlotTable locals = composer.currentCompositionLocalScope();
            ComposeModifier materialized = ModifierLayout.materialize(rowModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeRuntime.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeRuntime.set(setCompositionLocals, locals, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            ComposeRuntime.set(setModifier, materialized, composer);
            ComposeModifier dotModifier = androidx.compose.foundation.layout.a.n(layoutSizes, 0.0F, 1, 0.0F, 0.0F, 13);
            // The dot box aligns its child to Alignments.TopStart and is materialized from its own
            // modifier.
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int dotKeyHash = composer.compositeKeyHash;
            ComposeSlotTable dotLocals = composer.currentCompositionLocalScope();
            ComposeModifier dotMaterialized = ModifierLayout.materialize(dotModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, boxMeasurePolicy, composer);
            ComposeRuntime.set(setCompositionLocals, dotLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(dotKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(dotKeyHash, composer, dotKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(setModifier, dotMaterialized, composer);
            // defaults 2 makes StatusDot drop the 0.0F and use its default size 17.
            StatusDot(z, 0.0F, composer, selectedDirty & 0xe, 2);
            // Closing the dot box before the column opens makes the column a sibling of the box
            // inside the row, not a child of it.
            composer.endGroup(true);
            LayoutMeasurer columnPolicy = ColumnLayout.measurePolicy(ArrangementSpacing.spacedBy(3), Alignments.CenterVertically, composer, 6);
            int columnKeyHash = composer.compositeKeyHash;
            ComposeSlotTable columnLocals = composer.currentCompositionLocalScope();
            ComposeModifier columnMaterialized = ModifierLayout.materialize(layoutSizes, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(setMeasurePolicy, columnPolicy, composer);
            ComposeRuntime.set(setCompositionLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(setModifier, columnMaterialized, composer);
            // The title is drawn at sp 15 in Accent and Bold when z is true, or BlueColor and
            // Medium otherwise, with its change bits taken from slot 0.
            TextRuntime.text(title, null, z ? AnimationConstants.Accent : ThemeColors.BlueColor, TextSizes.sp(15), null, z ? FontWeights.Bold : FontWeights.Medium, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, fullDirty & 0xe | 0xc00, 0, 131026);
            // detail's bits move from slot 1 to slot 0 with >> 3; it is drawn at sp 11 in
            // BlueColor at 0.5 alpha.
            TextRuntime.text(detail, null, ThemeColors.Alpha(0.5F, ThemeColors.BlueColor), TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, fullDirty >> 3 & 0xe | 0xd80, 0, 131058);
            // Closes the text column, then the row, matching the outer two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionForwarderLambda(title, detail, z, z2, onClick, changed);
        }
    }

    /**
     * size is replaced with 22 and never compared; the CanvasIconPainter is cached on color, as in
     * BadgeBox.
     */
    public static final void ChipBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(2046851172);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 22;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1411684190);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new CanvasIconPainter(color, 0);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 20);
        }
    }

    /**
     * size is forced to 14; the test on the masked color bits is the same as in the other boxes,
     * only written with the operands swapped.
     */
    public static final void TileBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1852862617);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 14;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1577481593);
            boolean invalid = (0xe & dirty) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 20);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 12);
        }
    }

    /**
     * Required color and size, both compared; the IconDrawer is rebuilt only when color reads as
     * different.
     */
    public static final void BubbleBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-206942289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-2088925576);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 16);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 7);
        }
    }

    /**
     * The value 2 in defaults selects size 16 and the value 4 sets active to false. The painter
     * takes active first and color second, and is rebuilt when either is reported as different.
     */
    public static final void SwitchBox(long color, float size, boolean active, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1063371252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int useDefaultSize = defaults & 2;
        if (useDefaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int useDefaultActive = defaults & 4;
        if (useDefaultActive != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultSize != 0) {
                size = 16;
            }
            if (useDefaultActive != 0) {
                active = false;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1285624459);
            // With a default active, slot 2 holds 0x180, so only a color reported as 4 can rebuild
            // the painter.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconPainter(active, color, 1);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ForwardAction2(color, size, active, changed, defaults, 0);
        }
    }

    /**
     * Same as ChipBox except for the fixed integer passed to CanvasIconPainter: size is forced to
     * 22 and the painter follows color.
     */
    public static final void BadgeBox(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(1766414910);
        int dirty = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            size = 22;
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(924622139);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new CanvasIconPainter(color, 1);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 21);
        }
    }

    /**
     * Required color and size, both compared; only color rebuilds the IconDrawer.
     */
    public static final void OutlineTile(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(250772148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(648128402);
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconDrawer(color, 22);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ParamForwarderLambda(color, size, changed, 13);
        }
    }

    /**
     * size is required and compared; only active has a default (false, from the value 4 in
     * defaults). The painter takes active then color, and either reported as different rebuilds
     * it.
     */
    public static final void ToggleBox(long color, float size, boolean active, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1385601957);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int useDefaultActive = defaults & 4;
        if (useDefaultActive != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefaultActive != 0) {
                active = false;
            }
            ComposeModifier modifier = androidx.compose.foundation.layout.c_2.j(LayoutSizes.FillSize, size);
            composer.startReplaceableGroup(-1314341586);
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.Empty) {
                cached = new IconPainter(active, color, 4);
                composer.updateRememberedValue(cached);
            }
            ValueChangeAction onDraw = (ValueChangeAction) cached;
            composer.endGroup(false);
            UiHelpers.drawContentLayer(modifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ForwardAction2(color, size, active, changed, defaults, 2);
        }
    }
}

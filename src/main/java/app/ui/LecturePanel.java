/*
 * Builds the lecture narration editor as a Compose content function. The layout is a column
 * holding an optional error dialog, a section of narration-frame images with a clear action and an
 * add tile, and an audio section whose contents depend on the audio mode value "none", "tts" or
 * "upload". Every piece of UI state is a MutableState passed in by the caller. Composition reads
 * these states, and the callback objects built here capture and write the same instances. Each
 * callback is kept in the composer's slot table and rebuilt only when the instances in its key
 * change. Every startNode and startReplaceableGroup has a matching end call in the same nesting
 * order, which the composer needs to keep its group structure intact.
 */
package app.ui;

import B.ComposeInternals;
import androidx.compose.ui.Alignment;
import G0.AlignmentCompanion;
import androidx.compose.ui.BiasAlignment;
import app.compose.ui.BoxLayout;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import H3.GroupItemAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import android.support.v4.media.session.ModifierExt;
import app.compose.foundation.BackgroundKt;
import app.compose.foundation.PaddingKt;
import app.compose.foundation.SizeKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.collections.Intrinsics;
import app.graphics.AlignmentHolder;
import app.graphics.ColorCompanion;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.ImageLoaderKt;
import app.offline.NativeNarrationFrame;
import app.offline.ProjectViewModel;
import app.offline.TtsVoice;
import app.panorama.PanoramaUtils;
import c0.ArrangementCompanion;
import c0.BoxMeasurePolicy;
import c0.ColumnLayout;
import c0.ColumnMeasurePolicy;
import c0.LayoutFunctions;
import c0.RowMeasurePolicy;
import c0.RowScopeProvider;
import c0.Spacing;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.activity.result.ActivityResultLauncher;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.compose.shape.CornerRadius;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import n0.ComposeStateHelper;
import q0.TextComposable;
import s1.ColorSchemeDefaults;
import app.compose.runtime.Composables;
import app.compose.runtime.ComposeNode;
import app.ui.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Implements Function2 so it can be called with a Composer and an integer of changed flags. It
 * keeps no state of its own beyond the references it captures, so calling it again with the same
 * composer re-reads the current state values.
 */
public final class LecturePanel implements Function2 {
    /**
     * When its String value is non-null, that value becomes the message of an error dialog. The
     * synthesize and preview callbacks also capture it.
     */
    public final MutableState draftText;
    public final EditorLimits editorLimits;
    /**
     * Holds a List of NativeNarrationFrame. Each frame's url is drawn as a thumbnail, and a
     * non-empty list shows the clear action.
     */
    public final MutableState images;
    public final ActivityResultLauncher onPickImage;
    public final ExoPlayer player;
    public final TtsEngine ttsState;
    public final List<TtsVoice> voices;
    /**
     * When false, a hint text is shown under the voice picker. The value is also passed to the
     * synthesize action and is part of that action's cache key.
     */
    public final boolean ttsAvailable;
    public final ActivityResultLauncher onPickAudio;
    /**
     * Its String value picks the audio section. The value "tts" shows the narration editor,
     * "upload" shows the file picker or the uploaded row, and any other value shows nothing.
     */
    public final MutableState audioMode;
    public final MutableState isPlaying;
    public final MutableState narrationText;
    public final MutableState narrationName;
    /**
     * A null or empty value means no narration audio exists yet. This choice sets the synthesize
     * button label and, in upload mode, decides between the picker button and the uploaded row.
     */
    public final MutableState generatedNarrationUrl;
    public final MutableState errorMessage;
    public final MutableState voiceQueryText;
    public final MutableState selectedVoice;
    public final CoroutineScope mainScope;
    public final ProjectViewModel viewModel;
    public final String projectId;
    /**
     * While its value is true, the synthesize button is disabled. The same state is also passed to
     * the busy-dialog check at the end of composition.
     */
    public final MutableState isBusy;

    /**
     * Stores all 21 references without copying them. Many of the parameters share the type
     * MutableState, so swapping two of them at the call site still compiles but wires the wrong
     * state into the UI.
     */
    public LecturePanel(MutableState mutableState, EditorLimits editorLimits, MutableState mutableState2, ActivityResultLauncher fileChooser, ExoPlayer exoPlayer, TtsEngine ttsEngine, List<TtsVoice> list, boolean z, ActivityResultLauncher fileChooser2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, CoroutineScope coroutineScope, ProjectViewModel projectViewModel, String str, MutableState mutableState11) {
        this.draftText = mutableState;
        this.editorLimits = editorLimits;
        this.images = mutableState2;
        this.onPickImage = fileChooser;
        this.player = exoPlayer;
        this.ttsState = ttsEngine;
        this.voices = list;
        this.ttsAvailable = z;
        this.onPickAudio = fileChooser2;
        this.audioMode = mutableState3;
        this.isPlaying = mutableState4;
        this.narrationText = mutableState5;
        this.narrationName = mutableState6;
        this.generatedNarrationUrl = mutableState7;
        this.errorMessage = mutableState8;
        this.voiceQueryText = mutableState9;
        this.selectedVoice = mutableState10;
        this.mainScope = coroutineScope;
        this.viewModel = projectViewModel;
        this.projectId = str;
        this.isBusy = mutableState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer that receives the emitted nodes. The second is the
        // changed-flags Number, whose low two bits feed the skip check.
        Composer composer = (Composer) obj;
        // Skip recomposition when the caller reports no changes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Sets up the outer column, which spaces its children 20 apart and aligns them
            // top-start.
            Spacing outerSpacing = ArrangementCompanion.spacedBy(20);
            ModifierCompanion modifier = ModifierCompanion.defaultInstance;
            Alignment start = AlignmentCompanion.topStart;
            ColumnMeasurePolicy outerPolicy = ColumnLayout.rememberPolicy(outerSpacing, start, composer, 6);
            // The compound key hash and the local map are read before startNode so the new node is
            // tagged with the composer's position at this point.
            int i = composer.compoundKeyHash;
            ComposeNode localMap = composer.localMap();
            Modifier2 selectableGroup = BoxLayout.materialize(modifier, composer);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeFactoryHolder factory = ComposeNodeApplier.FACTORY_HOLDER;
            // On first composition (inserting) a new layout node is created from the factory. On
            // recomposition the existing node is reused, so the node tree stays in step with the
            // slot table.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeApplier.SET_MEASURE_POLICY;
            Composables.set(setMeasurePolicy, outerPolicy, composer);
            ComposeNodeSetter setLocalMap = ComposeNodeApplier.SET_LOCAL_MAP;
            Composables.set(setLocalMap, localMap, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeApplier.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, which avoids rewriting it on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeInternals.initCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeApplier.SET_MODIFIER;
            Composables.set(setModifier, selectableGroup, composer);
            MutableState draftText = this.draftText;
            String str = (String) draftText.getValue();
            // This replaceable group wraps the conditional error dialog so the slots after it keep
            // their positions whether or not the dialog is emitted.
            composer.startReplaceableGroup(-188404972);
            Object emptySlot = ComposerConstants.Empty;
            if (str != null) {
                composer.startReplaceableGroup(-379650629);
                Object rememberedValue = composer.rememberedValue();
                // The dialog callback is remembered with no change checks, so one StateResetAction
                // (code 19) bound to this state lasts as long as this slot does.
                if (rememberedValue == emptySlot) {
                    rememberedValue = new StateResetAction(draftText, 19);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceableGroup(false);
                ComponentsKt.ErrorDialog(str, null, function0::invoke, composer, 384, 2);
            }
            composer.endReplaceableGroup(false);
            // The value 8 is reused as the spacing of the inner column, the image row and the
            // audio column, as the thumbnail corner radius, and as the second padding value of the
            // preview button.
            float f1 = 8;
            // The inner column groups the frame header, the image row and the hint text, spaced 8
            // apart.
            ColumnMeasurePolicy innerPolicy = ColumnLayout.rememberPolicy(ArrangementCompanion.spacedBy(f1), start, composer, 6);
            int i2 = composer.compoundKeyHash;
            ComposeNode localMap2 = composer.localMap();
            Modifier2 selectableGroup2 = BoxLayout.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, innerPolicy, composer);
            Composables.set(setLocalMap, localMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                ComposeInternals.initCompositeKeyHash(i2, composer, i2, setCompositeKeyHash);
            }
            Composables.set(setModifier, selectableGroup2, composer);
            BiasAlignment centerVertically = AlignmentCompanion.centerVertically;
            // The header row centres its children vertically and places them from the start edge.
            RowMeasurePolicy headerPolicy = BoxMeasurePolicy.rememberPolicy(ArrangementCompanion.start, centerVertically, composer, 48);
            int i3 = composer.compoundKeyHash;
            ComposeNode localMap3 = composer.localMap();
            Modifier2 selectableGroup3 = BoxLayout.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, headerPolicy, composer);
            Composables.set(setLocalMap, localMap3, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeInternals.initCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
            }
            Composables.set(setModifier, selectableGroup3, composer);
            EditorLimits editorLimits = this.editorLimits;
            // The label is built from the frame limits. For example, a minimum of 10 and a maximum
            // of 60 gives the text "…需上传 10-60 张 PNG 图片）".
            String concat = ComposeStateHelper.concat(ComposeInternals.concat("数字人动画（选填，需上传 ", editorLimits.narrationFrameMinCount, "-"), editorLimits.narrationFrameMaxCount, " 张 PNG 图片）");
            long withAlpha = ColorCompanion.withAlpha(0.7F, ColorCompanion.baseColor);
            long textSize = PanoramaUtils.textSize(13);
            ColorSchemeDefaults colorSchemeDefaults = ColorSchemeDefaults.regular;
            TextComposable.text(concat, RowScopeProvider.current(), withAlpha, textSize, null, colorSchemeDefaults, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            composer.startReplaceableGroup(1195249243);
            MutableState images = this.images;
            // The clear action is composed only while the image list is non-empty. The surrounding
            // group keeps the slot layout stable when it appears or disappears.
            if (!((List) images.getValue()).isEmpty()) {
                long clearColor = Color.selectableGroup;
                long textSize2 = PanoramaUtils.textSize(12);
                composer.startReplaceableGroup(1195253250);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == emptySlot) {
                    // A StateResetAction (code 20) over the images state is created once and
                    // reused. The clickable "清空" text invokes it.
                    rememberedValue2 = new StateResetAction(images, 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composer.endReplaceableGroup(false);
                androidx.compose.ui.Modifier clearModifier = ComponentsKt.clickableWithRipple(1, modifier, function02::invoke, composer, false);
                TextComposable.text("清空", clearModifier, clearColor, textSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            }
            composer.endReplaceableGroup(false);
            // Ends the header row node. In this method, end calls passing true close the startNode
            // groups, and those passing false close startReplaceableGroup groups.
            composer.endReplaceableGroup(true);
            Modifier2 scrollModifier = ModifierExt.combine(modifier, ModifierExt.safeArea(composer));
            Spacing imageSpacing = ArrangementCompanion.spacedBy(f1);
            BiasAlignment centerStart = AlignmentCompanion.centerStart;
            // The image row spaces its items 8 apart and centres them vertically at the start
            // edge.
            RowMeasurePolicy imagesPolicy = BoxMeasurePolicy.rememberPolicy(imageSpacing, centerStart, composer, 6);
            int i4 = composer.compoundKeyHash;
            ComposeNode localMap4 = composer.localMap();
            Modifier2 selectableGroup5 = BoxLayout.materialize(scrollModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, imagesPolicy, composer);
            Composables.set(setLocalMap, localMap4, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                ComposeInternals.initCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
            }
            Composables.set(setModifier, selectableGroup5, composer);
            composer.startReplaceableGroup(1195262752);
            // Emits one thumbnail per frame in list order. Items are not keyed, so they are
            // matched to their slots by position on recomposition.
            Iterator it = ((List) images.getValue()).iterator();
            while (it.hasNext()) {
                // Each thumbnail is 72 in size, clipped to a corner radius of 8, and given a
                // background of the base colour at 8% alpha.
                ImageLoaderKt.showImage(((NativeNarrationFrame) it.next()).url, "数字人图片", BackgroundKt.background(ModifierExt.clip(SizeKt.size(modifier, 72), CornerRadius.circular(f1)), ColorCompanion.withAlpha(0.08F, ColorCompanion.baseColor), AlignmentHolder.defaultShape), null, null, composer, 48, 24);
            }
            composer.endReplaceableGroup(false);
            // The add tile is a 72-size square with the onPrimary colour and the same corner
            // radius as the thumbnails.
            Modifier2 selectableGroup6 = BackgroundKt.background(SizeKt.size(modifier, 72), Color.onPrimary, CornerRadius.circular(f1));
            composer.startReplaceableGroup(1195280619);
            ActivityResultLauncher onImageSelected = this.onPickImage;
            // The MimeTypeAction (code 3) is rebuilt when the launcher instance changes, so a tap
            // always goes through the current image launcher.
            boolean changed = composer.changedInstance(onImageSelected);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptySlot) {
                rememberedValue3 = new MimeTypeAction(onImageSelected, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 pickImageAction = (Function0) rememberedValue3;
            composer.endReplaceableGroup(false);
            androidx.compose.ui.Modifier clickableTile = ComponentsKt.clickableWithRipple(1, selectableGroup6, pickImageAction::invoke, composer, false);
            // The box centres the "+" glyph inside the add tile.
            MeasurePolicy rememberBox = LayoutFunctions.rememberBox(AlignmentCompanion.center, false);
            int i5 = composer.compoundKeyHash;
            ComposeNode localMap5 = composer.localMap();
            Modifier2 selectableGroup7 = BoxLayout.materialize(clickableTile, composer);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeFactoryHolder factory2 = ComposeNodeApplier.FACTORY_HOLDER;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy2 = ComposeNodeApplier.SET_MEASURE_POLICY;
            Composables.set(setMeasurePolicy2, rememberBox, composer);
            ComposeNodeSetter setLocalMap2 = ComposeNodeApplier.SET_LOCAL_MAP;
            Composables.set(setLocalMap2, localMap5, composer);
            ComposeNodeSetter setCompositeKeyHash2 = ComposeNodeApplier.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                ComposeInternals.initCompositeKeyHash(i5, composer, i5, setCompositeKeyHash2);
            }
            ComposeNodeSetter setModifier2 = ComposeNodeApplier.SET_MODIFIER;
            Composables.set(setModifier2, selectableGroup7, composer);
            long baseColor = ColorCompanion.baseColor;
            long plusColor = ColorCompanion.withAlpha(0.5F, baseColor);
            long textSize3 = PanoramaUtils.textSize(22);
            TextComposable.text("+", null, plusColor, textSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            composer.endReplaceableGroup(true);
            // These two ends close the add-tile box and then the image row, in reverse order of
            // their startNode calls.
            composer.endReplaceableGroup(true);
            long hintColor = ColorCompanion.withAlpha(0.45F, baseColor);
            long textSize4 = PanoramaUtils.textSize(11);
            // The hint only describes playback rate, image size and format. This composable does
            // not enforce any of those constraints on the selected images.
            TextComposable.text("每秒播放 15 张，与语音同步；暂停或切换场景时会一起停止。\n· 建议图片 512×512（1:1），单张不超过 1MB\n· 支持透明背景的 PNG\n· 图片会按比例缩放，不会被拉伸", null, hintColor, textSize4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Closes the inner column, so the audio column that follows becomes the next child of
            // the outer column.
            composer.endReplaceableGroup(true);
            ColumnMeasurePolicy audioPolicy = ColumnLayout.rememberPolicy(ArrangementCompanion.spacedBy(f1), start, composer, 6);
            int i6 = composer.compoundKeyHash;
            ComposeNode localMap6 = composer.localMap();
            Modifier2 selectableGroup9 = BoxLayout.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy2, audioPolicy, composer);
            Composables.set(setLocalMap2, localMap6, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                ComposeInternals.initCompositeKeyHash(i6, composer, i6, setCompositeKeyHash2);
            }
            Composables.set(setModifier2, selectableGroup9, composer);
            long withAlpha2 = ColorCompanion.withAlpha(0.7F, baseColor);
            long textSize5 = PanoramaUtils.textSize(13);
            ColorSchemeDefaults colorSchemeDefaults2 = ColorSchemeDefaults.regular;
            TextComposable.text("讲解音频", null, withAlpha2, textSize5, null, colorSchemeDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Each option pairs a mode key with its label. The keys "tts" and "upload" must match
            // the string comparisons below, and "none" has no section of its own.
            List listOf = CollectionsKt.listOf(new Pair[]{new Pair("none", "无"),
                    new Pair("tts", "文字转语音"),
                    new Pair("upload", "上传音频")});
            MutableState audioMode = this.audioMode;
            String str2 = (String) audioMode.getValue();
            composer.startReplaceableGroup(-379573149);
            ExoPlayer player = this.player;
            boolean changed2 = composer.changedInstance(player);
            TtsEngine ttsState = this.ttsState;
            boolean changed3 = changed2 | composer.changedInstance(ttsState);
            Object rememberedValue4 = composer.rememberedValue();
            MutableState isPlaying = this.isPlaying;
            // The ActionHandler captures the player, the TTS engine, isPlaying and audioMode. Only
            // the player and engine instances form its cache key, and the MutableState references
            // are not checked.
            if (changed3 || rememberedValue4 == emptySlot) {
                rememberedValue4 = new ActionHandler(player, ttsState, isPlaying, audioMode);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onModeChanged = (Function1) rememberedValue4;
            composer.endReplaceableGroup(false);
            // Renders the mode options with the current audioMode value selected. The chosen
            // option is passed to the ActionHandler.
            HotspotComposables.selectionList(6, onModeChanged, str2, listOf, composer);
            // audioMode is read again after the selector. Within a single composition this read
            // returns the same value that was passed to the selector.
            boolean isTts = Intrinsics.areEqual((String) audioMode.getValue(), "tts");
            MutableState generatedNarrationUrl = this.generatedNarrationUrl;
            MutableState isBusy = this.isBusy;
            if (isTts) {
                composer.startReplaceableGroup(1118442132);
                MutableState narrationText = this.narrationText;
                String str3 = (String) narrationText.getValue();
                composer.startReplaceableGroup(-379565946);
                boolean changed4 = composer.changedInstance(editorLimits) | composer.changedInstance(player) | composer.changedInstance(ttsState);
                Object rememberedValue5 = composer.rememberedValue();
                MutableState narrationName = this.narrationName;
                MutableState errorMessage = this.errorMessage;
                // The EditorCallback is the text field's change handler. It is rebuilt when the
                // editor limits, player or TTS engine instance changes, and it writes the
                // narration text, name, playing flag, generated URL and error message states.
                if (changed4 || rememberedValue5 == emptySlot) {
                    rememberedValue5 = new EditorCallback(editorLimits, narrationText, narrationName, player, ttsState, isPlaying, generatedNarrationUrl, errorMessage);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function13 = (Function1) rememberedValue5;
                composer.endReplaceableGroup(false);
                Dialogs.showTextField(str3, function13::invoke, "请输入讲解文字", null, 0, null, composer, 384, 56);
                composer.startReplaceableGroup(-379555214);
                List<TtsVoice> list = this.voices;
                // The voice picker is composed only when at least one voice exists. The
                // replaceable group around it keeps later slots aligned when the list is empty.
                boolean noVoices = list.isEmpty();
                MutableState voiceQueryText = this.voiceQueryText;
                MutableState selectedVoice = this.selectedVoice;
                if (!noVoices) {
                    TextComposable.text("发音人", null, ColorCompanion.withAlpha(0.7F, baseColor), PanoramaUtils.textSize(13), null, colorSchemeDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // The list is pre-sized to the voice count, and each entry pairs a voice id
                    // with its display name in the same order as the voices list.
                    ArrayList voiceOptions = new ArrayList<>(list.size());
                    for (TtsVoice next : list) {
                        String voiceId = next.voice;
                        String voiceName = next.name;
                        voiceOptions.add(new Pair(voiceId, voiceName));
                    }
                    String str4 = (String) voiceQueryText.getValue();
                    composer.startReplaceableGroup(-379548106);
                    boolean changed5 = composer.changedInstance(player) | composer.changedInstance(ttsState);
                    Object voiceSelectedCallback = composer.rememberedValue();
                    // The MultiSourceHandler is rebuilt only when the player or TTS engine
                    // instance changes. The states it receives are wrapped before being passed in.
                    if (changed5 || voiceSelectedCallback == emptySlot) {
                        voiceSelectedCallback = new MultiSourceHandler(u0.U_2.of(voiceQueryText), u0.U_2.of(selectedVoice), player, ttsState, u0.U_2.of(isPlaying), u0.U_2.of(generatedNarrationUrl), u0.U_2.of(errorMessage));
                        composer.updateRememberedValue(voiceSelectedCallback);
                    }
                    Function1 function14 = (Function1) voiceSelectedCallback;
                    composer.endReplaceableGroup(false);
                    HotspotComposables.selectionList(0, function14, str4, voiceOptions, composer);
                }
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-379537144);
                boolean ttsAvailable = this.ttsAvailable;
                // The notice is shown only when speech synthesis is reported as unavailable.
                if (!ttsAvailable) {
                    TextComposable.text("语音合成暂不可用。点「生成语音」会用本机语音试听，文字仍可保存，预览时也用本机朗读。", null, ColorCompanion.withAlpha(0.35F, ColorCompanion.baseColor), PanoramaUtils.textSize(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                composer.endReplaceableGroup(false);
                String str5 = (String) errorMessage.getValue();
                composer.startReplaceableGroup(-379527283);
                // The error line appears only while errorMessage holds a non-null value, and an
                // empty string still produces an empty line.
                if (str5 != null) {
                    TextComposable.text(str5, null, Color.onTertiary, PanoramaUtils.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.endReplaceableGroup(false);
                // The actions row holds the synthesize button and, when there is narration text,
                // the preview button, spaced 10 apart.
                RowMeasurePolicy actionsPolicy = BoxMeasurePolicy.rememberPolicy(ArrangementCompanion.spacedBy(10), centerStart, composer, 6);
                int i7 = composer.compoundKeyHash;
                ComposeNode localMap7 = composer.localMap();
                Modifier2 selectableGroup10 = BoxLayout.materialize(modifier, composer);
                ComposeNodeFactory.INSTANCE.getClass();
                ComposeNodeFactoryHolder factory3 = ComposeNodeApplier.FACTORY_HOLDER;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                Composables.set(ComposeNodeApplier.SET_MEASURE_POLICY, actionsPolicy, composer);
                Composables.set(ComposeNodeApplier.SET_LOCAL_MAP, localMap7, composer);
                ComposeNodeSetter setCompositeKeyHash3 = ComposeNodeApplier.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                    ComposeInternals.initCompositeKeyHash(i7, composer, i7, setCompositeKeyHash3);
                }
                Composables.set(ComposeNodeApplier.SET_MODIFIER, selectableGroup10, composer);
                String str6 = (String) generatedNarrationUrl.getValue();
                // A URL that is null or "" yields "生成语音". Any non-empty URL, such as one filled in
                // after a successful synthesis, yields "重新生成".
                String concat2 = str6 != null && str6.length() != 0 ? "重新生成" : "生成语音";
                // The button is enabled only when the narration text is not blank and no work is
                // in progress. For example, text consisting of spaces, or isBusy set to true,
                // disables it.
                boolean z = !StringUtils.isBlank((String) narrationText.getValue()) && !((Boolean) isBusy.getValue()).booleanValue();
                composer.startReplaceableGroup(1195369459);
                CoroutineScope mainScope = this.mainScope;
                // The synthesize action's key covers the scope, player, engine, voices list,
                // availability flag, view model and project id. Changes inside the 17 captured
                // values that are MutableState objects do not rebuild it.
                boolean changed6 = composer.changedInstance(mainScope) | composer.changedInstance(player) | composer.changedInstance(ttsState) | composer.changedInstance(list) | composer.changed(ttsAvailable);
                ProjectViewModel projectViewModel = this.viewModel;
                boolean changed7 = changed6 | composer.changedInstance(projectViewModel);
                String str7 = this.projectId;
                boolean changed8 = changed7 | composer.changed(str7);
                Object synthesizeAction = composer.rememberedValue();
                if (changed8 || synthesizeAction == emptySlot) {
                    synthesizeAction = new PlayerLaunchAction(mainScope, ttsAvailable, projectViewModel, str7, ttsState, isBusy, errorMessage, player, isPlaying, narrationText, voiceQueryText, list, generatedNarrationUrl, draftText, narrationName, selectedVoice, audioMode);
                    composer.updateRememberedValue(synthesizeAction);
                }
                Function0 function03 = (Function0) synthesizeAction;
                composer.endReplaceableGroup(false);
                HotspotComposables.ActionButton(concat2, z, function03, composer, 0, 0);
                composer.startReplaceableGroup(1195453379);
                // The preview button appears only for non-blank narration text. Its label shows
                // "暂停" while isPlaying is true and "试听" otherwise.
                if (!StringUtils.isBlank((String) narrationText.getValue())) {
                    String str8 = ((Boolean) isPlaying.getValue()).booleanValue() ? "暂停" : "试听";
                    long previewBase = ColorCompanion.baseColor;
                    long withAlpha3 = ColorCompanion.withAlpha(0.85F, previewBase);
                    long textSize6 = PanoramaUtils.textSize(13);
                    Modifier2 decorationBox = BackgroundKt.background(modifier, ColorCompanion.withAlpha(0.1F, previewBase), ComponentsKt.defaultShape);
                    composer.startReplaceableGroup(1195467128);
                    boolean changed9 = composer.changedInstance(player) | composer.changedInstance(ttsState);
                    Object playPauseAction = composer.rememberedValue();
                    // The PlayerCallbackLambda is rebuilt when the player or TTS engine instance
                    // changes. It captures the generated URL, narration text and draftText states
                    // as well.
                    if (changed9 || playPauseAction == emptySlot) {
                        playPauseAction = new PlayerCallbackLambda(ttsState, generatedNarrationUrl, player, isPlaying, narrationText, draftText);
                        composer.updateRememberedValue(playPauseAction);
                    }
                    Function0 function04 = (Function0) playPauseAction;
                    composer.endReplaceableGroup(false);
                    // The clickable area gets a translucent background, and padding of 14 and 8 is
                    // applied outside the click modifier.
                    TextComposable.text(str8, PaddingKt.padding(ComponentsKt.clickableWithRipple(1, decorationBox, function04::invoke, composer, false), 14, f1), withAlpha3, textSize6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                }
                // Closes the groups opened for the TTS branch, including the actions row node.
                ComposeStateHelper.finish(composer, false, true, false);
            } else {
                if (Intrinsics.areEqual((String) audioMode.getValue(), "upload")) {
                    composer.startReplaceableGroup(1124186060);
                    String str9 = (String) generatedNarrationUrl.getValue();
                    // A non-empty uploaded URL shows the play and remove row. A null or empty URL
                    // shows the file picker button instead.
                    if (str9 != null && str9.length() != 0) {
                        composer.startReplaceableGroup(1124391156);
                        RowMeasurePolicy uploadedPolicy = BoxMeasurePolicy.rememberPolicy(ArrangementCompanion.spacedBy(10), centerVertically, composer, 54);
                        int i8 = composer.compoundKeyHash;
                        ComposeNode localMap8 = composer.localMap();
                        Modifier2 selectableGroup11 = BoxLayout.materialize(modifier, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(setMeasurePolicy2, uploadedPolicy, composer);
                        Composables.set(setLocalMap2, localMap8, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i8)) {
                            ComposeInternals.initCompositeKeyHash(i8, composer, i8, setCompositeKeyHash2);
                        }
                        Composables.set(setModifier2, selectableGroup11, composer);
                        String str10 = ((Boolean) isPlaying.getValue()).booleanValue() ? "暂停" : "试听";
                        long accentColor = Color.accentColor;
                        long textSize7 = PanoramaUtils.textSize(13);
                        composer.startReplaceableGroup(1195526757);
                        // The URL string is part of this cache key, so choosing a new audio file
                        // rebuilds the play action with the new URL.
                        boolean changed11 = composer.changedInstance(player) | composer.changedInstance(ttsState) | composer.changed(str9);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed11 || rememberedValue6 == emptySlot) {
                            rememberedValue6 = new GroupItemAction(str9, player, isPlaying, ttsState, 4);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Function0 function07 = (Function0) rememberedValue6;
                        composer.endReplaceableGroup(false);
                        TextComposable.text(str10, ComponentsKt.clickableWithRipple(1, modifier, function07::invoke, composer, false), accentColor, textSize7, null, colorSchemeDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                        long uploadedColor = ColorCompanion.withAlpha(0.75F, baseColor);
                        long uploadedSize = PanoramaUtils.textSize(13);
                        TextComposable.text("已上传讲解音频", RowScopeProvider.current(), uploadedColor, uploadedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                        long withAlpha4 = ColorCompanion.withAlpha(0.55F, baseColor);
                        long textSize8 = PanoramaUtils.textSize(12);
                        composer.startReplaceableGroup(1195546323);
                        boolean changed12 = composer.changedInstance(player) | composer.changedInstance(ttsState);
                        Object rememberedValue7 = composer.rememberedValue();
                        // The remove action (GroupItemAction code 5) captures the player, engine,
                        // isPlaying and the URL state, and it is keyed only on the player and
                        // engine instances.
                        if (changed12 || rememberedValue7 == emptySlot) {
                            composer.updateRememberedValue(rememberedValue7 = new GroupItemAction(player, ttsState, isPlaying, generatedNarrationUrl, 5));
                        }
                        Function0 function08 = (Function0) rememberedValue7;
                        composer.endReplaceableGroup(false);
                        TextComposable.text("移除", ComponentsKt.clickableWithRipple(1, modifier, function08::invoke, composer, false), withAlpha4, textSize8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1124234823);
                        composer.startReplaceableGroup(-379374612);
                        ActivityResultLauncher onAudioSelected = this.onPickAudio;
                        boolean changed10 = composer.changedInstance(onAudioSelected);
                        Object rememberedValue5 = composer.rememberedValue();
                        // The MimeTypeAction (code 4) is rebuilt when the audio launcher instance
                        // changes, mirroring the image picker.
                        if (changed10 || rememberedValue5 == emptySlot) {
                            rememberedValue5 = new MimeTypeAction(onAudioSelected, 4);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function0 function05 = (Function0) rememberedValue5;
                        composer.endReplaceableGroup(false);
                        HotspotComposables.ActionButton("选择音频文件（MP3/M4A）", false, function05, composer, 6, 2);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    // An empty group is still started and ended for the "none" mode, so all three
                    // modes occupy a group at this position.
                    composer.startReplaceableGroup(1125734231);
                    composer.endReplaceableGroup(false);
                }
            }
            // The processing dialog is composed only when this helper, given the busy state,
            // returns true.
            if ((Boolean) ComposeStateHelper.composableLambda(composer, true, -188080758, isBusy)) {
                Dialogs.showUploadingDialog("处理中", composer, 6);
            }
            // These final ends close the remaining audio-column and outer-column groups. Dropping
            // either one leaves the composer's group stack unbalanced for the caller.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}

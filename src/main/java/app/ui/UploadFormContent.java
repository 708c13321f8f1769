/*
 * Composes the body of an audio source and upload form as a single column with 18 spacing between
 * children. Each pass reads the shared ValueState holders to decide which parts appear: an error
 * dialog while inputText holds a message, the source selector, a library list, the upload section,
 * settings once a source other than "none" is chosen, and a processing dialog while isProcessing
 * is true. Callbacks for the child composables are stored in remembered slots so that
 * recompositions reuse them; those that capture the context or the launcher are rebuilt when that
 * object changes. Every startGroup is matched by an endGroup in the same order so the composer's
 * group structure stays balanced.
 */
package app.ui;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.compose.runtime.ComposeNode;
import app.compose.runtime.Composables;
import app.compose.runtime.ComposerConstants;
import app.compose.ui.BoxLayout;
import app.compose.ui.Modifier2;
import app.composition.TreeComposer;
import app.composition.ValueState;
import app.helpers.ComposeStateHelper;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.MusicLibrary;
import app.offline.MusicTrack;
import B.ComposeInternals;
import app.compose.ui.ModifierCompanion;
import c0.ArrangementCompanion;
import c0.ColumnLayout;
import c0.ColumnMeasurePolicy;
import c0.Spacing;
import G0.AlignmentCompanion;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFormContent implements Function2 {
   public final Context context;
   public final EditorLimits uiState;
   public final ActivityResultLauncher launcher;
   public final ValueState inputText;
   public final ValueState sourceType;
   public final ValueState fileUri;
   public final ValueState progress;
   public final ValueState result;
   public final ValueState message;
   public final ValueState uploadUrl;
   public final ValueState isLoading;
   public final ValueState status;
   public final ValueState selectedIds;
   public final ValueState tabIndex;
   public final ValueState isProcessing;
   public final ValueState isEnabled;

   public UploadFormContent(Context context, EditorLimits uiState, ActivityResultLauncher launcher, ValueState inputText, ValueState sourceType, ValueState fileUri, ValueState progress, ValueState result, ValueState message, ValueState uploadUrl, ValueState isLoading, ValueState status, ValueState selectedIds, ValueState tabIndex, ValueState isProcessing, ValueState isEnabled) {
      this.context = context;
      this.uiState = uiState;
      this.launcher = launcher;
      this.inputText = inputText;
      this.sourceType = sourceType;
      this.fileUri = fileUri;
      this.progress = progress;
      this.result = result;
      this.message = message;
      this.uploadUrl = uploadUrl;
      this.isLoading = isLoading;
      this.status = status;
      this.selectedIds = selectedIds;
      this.tabIndex = tabIndex;
      this.isProcessing = isProcessing;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      TreeComposer composer = (TreeComposer)arg1;
      // When the low two bits of the change flags equal 2 and the composer allows skipping, the
      // previous output is kept and no content is emitted again.
      if ((((Number)arg2).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Spacing arrangement = ArrangementCompanion.spacedBy(18);
         ModifierCompanion modifierRoot = ModifierCompanion.defaultInstance;
         ColumnMeasurePolicy measurePolicy = ColumnLayout.rememberPolicy(arrangement, AlignmentCompanion.topStart, composer, 6);
         int keyHash = composer.compoundKeyHash;
         ComposeNode locals = composer.currentCompositionLocalMap();
         Modifier2 modifier = BoxLayout.materialize(modifierRoot, composer);
         ComposeNodeFactoryHolder factory = ComposeNodeApplier.FACTORY_HOLDER;
         // Emits the column layout node: a new node is created on first insertion and the existing
         // one is reused otherwise, before its policy, locals, key hash and modifier are set.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composables.set(ComposeNodeApplier.SET_MEASURE_POLICY, measurePolicy, composer);
         Composables.set(ComposeNodeApplier.SET_LOCAL_MAP, locals, composer);
         ComposeNodeSetter keyHashSetter = ComposeNodeApplier.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only on insertion or when the remembered value differs, which
         // avoids a node update on every pass.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeInternals.initCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
         }

         Composables.set(ComposeNodeApplier.SET_MODIFIER, modifier, composer);
         ValueState inputText = this.inputText;
         String text = (String)inputText.getValue();
         composer.startGroup(-47058484);
         Object empty = ComposerConstants.Empty;
         // The error dialog appears only while inputText is non-null; its dismiss callback is
         // built once, because it captures only the state holder.
         if (text != null) {
            composer.startGroup(-1033183117);
            Object dismissCached = composer.rememberedValue();
            if (dismissCached == empty) {
               dismissCached = new StateResetAction(inputText, 16);
               composer.updateRememberedValue(dismissCached);
            }

            Function0 onDismiss = (Function0)dismissCached;
            composer.endGroup(false);
            ComponentsKt.ErrorDialog(text, null, onDismiss::invoke, composer, 384, 2);
         }

         composer.endGroup(false);
         HotspotComposables.sectionDivider(0, composer);
         ValueState sourceType = this.sourceType;
         // Tells the selector whether no source is chosen; "none" is the sentinel compared here
         // and again before the settings section.
         boolean noSource = Intrinsics.areEqual((String)sourceType.getValue(), "none");
         composer.startGroup(-47054214);
         Object resetCached = composer.rememberedValue();
         ValueState fileUri = this.fileUri;
         ValueState progress = this.progress;
         ValueState result = this.result;
         ValueState message = this.message;
         ValueState uploadUrl = this.uploadUrl;
         // The reset callback captures only state holders, so it is created once and kept for
         // later passes.
         if (resetCached == empty) {
            resetCached = new SceneResetAction(fileUri, progress, sourceType, result, message, uploadUrl, 0);
            composer.updateRememberedValue(resetCached);
         }

         Function0 onReset = (Function0)resetCached;
         composer.endGroup(false);
         HotspotComposables.sourceSelector(noSource, onReset, composer, 48);
         boolean loading = (Boolean)this.isLoading.getValue();
         MusicLibrary libraryStatus = (MusicLibrary)this.status.getValue();
         MusicTrack entry = (MusicTrack)result.getValue();
         Integer entryId;
         // The library list highlights an entry only when the source is "library"; a result left
         // over from another source, such as "upload", yields a null entry id.
         if (entry != null) {
            if (!Intrinsics.areEqual((String)sourceType.getValue(), "library")) {
               entry = null;
            }

            if (entry != null) {
               entryId = entry.id;
            } else {
               entryId = null;
            }
         } else {
            entryId = null;
         }

         Integer currentProgress = (Integer)progress.getValue();
         ValueState selectedIds = this.selectedIds;
         Set selection = (Set)selectedIds.getValue();
         composer.startGroup(-47037434);
         Object toggleCached = composer.rememberedValue();
         if (toggleCached == empty) {
            toggleCached = new ComposeEffectHandler(fileUri, progress, selectedIds, 4);
            composer.updateRememberedValue(toggleCached);
         }

         Function1 onToggle = (Function1)toggleCached;
         composer.endGroup(false);
         composer.startGroup(-47027245);
         Context context = this.context;
         // This callback captures the context, so it is rebuilt whenever the composer reports that
         // the context changed, rather than keeping an old one.
         boolean contextChanged = composer.changed(context);
         Object actionCached = composer.rememberedValue();
         ValueState tabIndex = this.tabIndex;
         if (contextChanged || actionCached == empty) {
            actionCached = new ActionHandler(context, progress, fileUri, tabIndex);
            composer.updateRememberedValue(actionCached);
         }

         Function1 onAction = (Function1)actionCached;
         composer.endGroup(false);
         composer.startGroup(-47024442);
         // The media callback also captures the context and follows the same rebuild rule.
         boolean contextChangedForMedia = composer.changed(context);
         Object mediaCached = composer.rememberedValue();
         if (contextChangedForMedia || mediaCached == empty) {
            mediaCached = new EditorCallback(sourceType, result, message, uploadUrl, context, progress, fileUri, tabIndex);
            composer.updateRememberedValue(mediaCached);
         }

         Function1 onMediaAction = (Function1)mediaCached;
         composer.endGroup(false);
         HotspotComposables.MusicLibraryList(loading, libraryStatus, entryId, currentProgress, selection, onToggle, onAction, onMediaAction, composer, 196672);
         ValueState isProcessing = this.isProcessing;
         boolean processing = (Boolean)isProcessing.getValue();
         String url;
         boolean hasUpload;
         // An upload counts as present only for source "upload" with a non-null, non-empty URL; an
         // empty string gives false.
         if (Intrinsics.areEqual((String)sourceType.getValue(), "upload") && (url = (String)uploadUrl.getValue()) != null
               && url.length() != 0) {
            hasUpload = true;
         } else {
            hasUpload = false;
         }

         String messageText = (String)message.getValue();
         Integer latestProgress = (Integer)progress.getValue();
         // A progress of -1 is treated as failure; null or any other value is not.
         boolean failed = latestProgress != null && latestProgress.intValue() == -1;
         composer.startGroup(-47005816);
         ActivityResultLauncher launcher = this.launcher;
         // The picker callback wraps the launcher and is rebuilt when the launcher instance
         // changes.
         boolean launcherChanged = composer.changed(launcher);
         Object pickCached = composer.rememberedValue();
         if (launcherChanged || pickCached == empty) {
            pickCached = new MimeTypeAction(launcher, 0);
            composer.updateRememberedValue(pickCached);
         }

         Function0 onPick = (Function0)pickCached;
         composer.endGroup(false);
         composer.startGroup(-47003501);
         boolean contextChangedForShare = composer.changed(context);
         Object shareCached = composer.rememberedValue();
         if (contextChangedForShare || shareCached == empty) {
            shareCached = new ShareActions(uploadUrl, context, progress, fileUri, tabIndex);
            composer.updateRememberedValue(shareCached);
         }

         Function0 onShare = (Function0)shareCached;
         // The remembered slot for the clear callback is read through the helper under its own
         // group key; the single endGroup below closes this step.
         Object clearCached = ComposeStateHelper.restartGroupAndRemember(composer, false, -47000951);
         if (clearCached == empty) {
            clearCached = new ShareActions(fileUri, progress, sourceType, message, uploadUrl);
            composer.updateRememberedValue(clearCached);
         }

         Function0 onClear = (Function0)clearCached;
         composer.endGroup(false);
         HotspotComposables.uploadSection(this.uiState, processing, hasUpload, messageText, failed, onPick, onShare, onClear, composer, 12582920);
         composer.startGroup(-46994541);
         // Settings appear only once a source other than "none" is chosen; both of their callbacks
         // capture only state holders and are created once.
         if (!Intrinsics.areEqual((String)sourceType.getValue(), "none")) {
            ValueState isEnabled = this.isEnabled;
            boolean enabled = (Boolean)isEnabled.getValue();
            composer.startGroup(-46990735);
            Object enabledCached = composer.rememberedValue();
            if (enabledCached == empty) {
               enabledCached = new StateSetter2(isEnabled, 6);
               composer.updateRememberedValue(enabledCached);
            }

            Function1 onEnabledChange = (Function1)enabledCached;
            composer.endGroup(false);
            int tab = ((Number)tabIndex.getValue()).intValue();
            composer.startGroup(-46987754);
            Object tabCached = composer.rememberedValue();
            if (tabCached == empty) {
               tabCached = new StateUpdater(tabIndex, fileUri, 1);
               composer.updateRememberedValue(tabCached);
            }

            Function1 onTabChange = (Function1)tabCached;
            composer.endGroup(false);
            HotspotComposables.settingsSection(enabled, onEnabledChange, tab, onTabChange, composer, 3120);
         }

         // The helper reads isProcessing under its own group key; while it is true, the uploading
         // dialog is shown with its fixed message.
         if ((Boolean)ComposeStateHelper.restartGroupAndRead(composer, false, -46981716, isProcessing)) {
            Dialogs.showUploadingDialog("正在处理音频", composer, 6);
         }

         // Closes the last open group and then the column's outer scope; leaving out either call
         // would unbalance the composer's groups.
         composer.endGroup(false);
         composer.endGroup(true);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Builds a full-screen camera scanner for joining a group. A live PreviewView fills a black box,
 * with a centred 240-unit frame, a close button at top-start, a spinner while loading, a bottom
 * status line and, once a target name is set, a confirmation dialog. JoinDialog remembers one
 * AtomicBoolean and a set of MutableStates: loading, message, message counter, target name, target
 * token, current code and scan counter. It hands the same instances to the scan handler, the
 * camera effect and the dialog's dismiss and confirm actions, so they share state through them.
 * Status text is set through showStatus or showStatusInScope, and StatusText renders whichever
 * message is current.
 */
package app.ui;

import android.content.Context;

import app.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.compose.foundation.PaddingKt;
import app.compose.foundation.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.BackHandlers;
import app.async.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.async.LineBreakHelper;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView.ScaleType;
import app.collections.Intrinsics;
import app.ui.listeners.ForegroundListener;
import app.compose.ComposeInternals;
import kotlinx.coroutines.internal.ContextScope;
import app.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphics.AlignmentHolder;
import app.graphics.ColorCompanion;
import app.joingroup.ComposeHelpers;
import app.layout.LayoutFunctions;
import app.layout.SpacerLayout;
import app.lifecycle.LocalLifecycleOwner;
import app.material.ProgressIndicator;
import app.material.TextComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import G0.AlignmentCompanion;
import app.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.offline.OrgManager;
import app.offline.SessionStore;
import app.compose.runtime.ComposeNode;
import app.runtime.ComposeOwner;
import app.runtime.Composables;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.runtime.MutableStateFactory;
import app.runtime.RecomposeScope;
import app.compose.semantics.SemanticsModifiers;
import app.compose.shape.CornerRadius;
import app.state.ComposeStateHelper;
import s1.ColorSchemeDefaults;
import app.panorama.PanoramaUtils;

public abstract class JoinDialogKt {
   public static final int stable = 0;
   /**
    * Colour handed to showConfirmDialog together with the confirm label.
    */
   public static final long confirmButtonColor = AlignmentHolder.color(4281298907L);

   /**
    * Composable entry point. onJoined and onClose are also held through rememberUpdatedState, so
    * remembered callbacks read the latest ones without having to be rebuilt.
    */
   public static final void JoinDialog(int changed, Function0 onClose, Function1 onJoined, ComposerImpl composer) {
      Intrinsics.checkNotNullParameter(onJoined, "onJoined");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      // The restart group lets the runtime re-run just this call when state it read changes; it is
      // closed at the end, where the restart block is registered.
      composer.startRestartGroup(-1783255853);
      int dirty;
      // Bits 1–2 of changed describe onJoined: 4 means changed and 2 means unchanged. When the
      // caller left them 0, the composer compares the instance itself.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onJoined) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // onClose uses bits 4–5 the same way (32 changed, 16 unchanged). The body is skipped only
      // when both are known unchanged and the composer allows skipping. For example, dirty = 2 |
      // 16 = 18, masked with 0x13, stays 18.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.current);
         // On first composition rememberedValue returns the sentinel empty. Every remember block
         // below creates its value only then, or when its keys changed, and stores it with
         // updateRememberedValue.
         Object scopeOwner = composer.rememberedValue();
         Object empty = ComposerCompanion.empty;
         // The scope owner is created once from the composition's coroutine context and reused, so
         // coroutines launched through coroutineScope belong to this composition.
         ContextScope coroutineScope = ((ComposeOwner) (scopeOwner == empty
               ? ComposeInternals.createScopeOwner(Composables.coroutineContext(composer), composer)
               : scopeOwner)).coroutineScope;
         composer.startReplaceGroup(244527556);
         boolean contextChanged = composer.changed(context);
         Object sessionObject = composer.rememberedValue();
         // The SessionStore is fetched again only when the context changes. The org cache below is
         // recomputed only when the store instance changes, so the two stay paired.
         if (contextChanged || sessionObject == empty) {
            sessionObject = SessionStore.Companion.getInstance(context);
            composer.updateRememberedValue(sessionObject);
         }

         SessionStore sessionStore = (SessionStore) sessionObject;
         composer.end(false);
         composer.startReplaceGroup(244529956);
         boolean sessionChanged = composer.changed(sessionStore);
         Object orgObject = composer.rememberedValue();
         if (sessionChanged || orgObject == empty) {
            orgObject = OrgManager.Companion.getCache(sessionStore);
            composer.updateRememberedValue(orgObject);
         }

         OrgManager orgManager = (OrgManager) orgObject;
         composer.end(false);
         // The updated-state holders keep the same MutableState object across recompositions while
         // their value tracks the newest callback. Keys that use changed() on them therefore do
         // not rebuild when the caller passes new lambdas.
         MutableState onJoinedState = Composables.rememberUpdatedState(onJoined, composer);
         MutableState onCloseState = Composables.rememberUpdatedState(onClose, composer);
         composer.startReplaceGroup(244536977);
         Object joiningObject = composer.rememberedValue();
         // The AtomicBoolean is only created when the slot is empty and is never re-keyed. Every
         // callback built below therefore holds the same instance for the life of the dialog.
         if (joiningObject == empty) {
            joiningObject = new AtomicBoolean(false);
            composer.updateRememberedValue(joiningObject);
         }

         AtomicBoolean joining = (AtomicBoolean) joiningObject;
         // Each state below starts as false, null or 0 and is created only on first composition.
         // Later recompositions read the same objects.
         Object loadingObject = ComposeStateHelper.nextRemembered(composer, false, 244538642);
         MutableStateFactory policy = MutableStateFactory.POLICY;
         if (loadingObject == empty) {
            loadingObject = Composables.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(loadingObject);
         }

         MutableState loading = (MutableState) loadingObject;
         Object messageObject = ComposeStateHelper.nextRemembered(composer, false, 244540314);
         if (messageObject == empty) {
            messageObject = Composables.mutableStateOf(null, policy);
            composer.updateRememberedValue(messageObject);
         }

         MutableState message = (MutableState) messageObject;
         Object messageCounterObject = ComposeStateHelper.nextRemembered(composer, false, 244542542);
         if (messageCounterObject == empty) {
            messageCounterObject = Composables.mutableStateOf(0, policy);
            composer.updateRememberedValue(messageCounterObject);
         }

         MutableState messageCounter = (MutableState) messageCounterObject;
         Object targetNameObject = ComposeStateHelper.nextRemembered(composer, false, 244544282);
         if (targetNameObject == empty) {
            targetNameObject = Composables.mutableStateOf(null, policy);
            composer.updateRememberedValue(targetNameObject);
         }

         MutableState targetName = (MutableState) targetNameObject;
         Object targetTokenObject = ComposeStateHelper.nextRemembered(composer, false, 244546394);
         if (targetTokenObject == empty) {
            targetTokenObject = Composables.mutableStateOf(null, policy);
            composer.updateRememberedValue(targetTokenObject);
         }

         MutableState targetToken = (MutableState) targetTokenObject;
         Object currentCodeObject = ComposeStateHelper.nextRemembered(composer, false, 244550042);
         if (currentCodeObject == empty) {
            currentCodeObject = Composables.mutableStateOf(null, policy);
            composer.updateRememberedValue(currentCodeObject);
         }

         MutableState currentCode = (MutableState) currentCodeObject;
         Object scanCounterObject = ComposeStateHelper.nextRemembered(composer, false, 244552366);
         if (scanCounterObject == empty) {
            scanCounterObject = Composables.mutableStateOf(0, policy);
            composer.updateRememberedValue(scanCounterObject);
         }

         MutableState scanCounter = (MutableState) scanCounterObject;
         composer.end(false);
         composer.startReplaceGroup(244652718);
         // The handler is rebuilt only when one of its plain-object dependencies changes. The
         // MutableStates are not part of the key because they are remembered once.
         boolean handlerChanged = composer.changedInstance(joining) | composer.changedInstance(sessionStore)
               | composer.changedInstance(coroutineScope) | composer.changedInstance(orgManager);
         Object handlerObject = composer.rememberedValue();
         if (handlerChanged || handlerObject == empty) {
            // The scan handler receives the shared flag, the store, the scope, the org manager and
            // the status and target states, so a scan result can update what the rest of the
            // dialog shows.
            handlerObject = new InviteScanHandler(joining, sessionStore, loading, currentCode, coroutineScope, message,
                  messageCounter, scanCounter, orgManager, targetToken, targetName);
            composer.updateRememberedValue(handlerObject);
         }

         Function1 scanHandler = (Function1) handlerObject;
         composer.end(false);
         // Wrapping the handler in updated state lets the camera effect always call the newest
         // handler without being rebuilt itself, because the state object it is keyed on stays the
         // same.
         MutableState scanHandlerState = Composables.rememberUpdatedState(scanHandler, composer);
         composer.startReplaceGroup(244654517);
         Object previewObject = composer.rememberedValue();
         // The PreviewView is built once with the first context and FILL_CENTER scaling. It is not
         // recreated if the context later changes.
         if (previewObject == empty) {
            PreviewView createdView = new PreviewView(context);
            previewObject = createdView;
            createdView.setScaleType(ScaleType.FILL_CENTER);
            composer.updateRememberedValue(previewObject);
         }

         PreviewView previewView = (PreviewView) previewObject;
         composer.end(false);
         composer.startReplaceGroup(244661374);
         boolean effectChanged = composer.changedInstance(joining) | composer.changed(scanHandlerState)
               | composer.changedInstance(previewView) | composer.changedInstance(context)
               | composer.changedInstance(lifecycleOwner);
         Object effectObject = composer.rememberedValue();
         if (effectChanged || effectObject == empty) {
            // The camera effect gets the view, the context, the shared flag, the handler state and
            // the lifecycle owner.
            effectObject = new CameraPreviewEffect(previewView, context, joining, scanHandlerState, lifecycleOwner);
            composer.updateRememberedValue(effectObject);
         }

         Function1 previewEffect = (Function1) effectObject;
         composer.end(false);
         // DisposableEffect is keyed on lifecycleOwner, so a new owner disposes the previous
         // effect and runs it again.
         Composables.DisposableEffect(lifecycleOwner, previewEffect, composer);
         composer.startReplaceGroup(244739076);
         boolean backChanged = composer.changed(onCloseState);
         Object backObject = composer.rememberedValue();
         if (backChanged || backObject == empty) {
            // Back presses and the close button each wrap onCloseState in a SheetDismissCallback,
            // with different variant numbers.
            backObject = new SheetDismissCallback(onCloseState, 2);
            composer.updateRememberedValue(backObject);
         }

         Function0 onBack = (Function0) backObject;
         composer.end(false);
         BackHandlers.BackHandler(false, onBack, composer, 0, 1);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
         // The black background covers the whole area, so anything the preview does not paint
         // stays black.
         Modifier background = BackgroundKt.background(fillMaxSize, ColorCompanion.black, AlignmentHolder.rectangleShape);
         composer.startReplaceGroup(244744851);
         Object clickObject = composer.rememberedValue();
         if (clickObject == empty) {
            clickObject = new ForegroundListener(4);
            composer.updateRememberedValue(clickObject);
         }

         Function0 onBackgroundClick = (Function0) clickObject;
         composer.end(false);
         // The root box gets a click handler that is remembered once and has no keys.
         Modifier rootModifier = ComponentsKt.clickableWithRipple(1, G0.q_2.of(background), onBackgroundClick, composer, false);
         Alignment topStart = AlignmentCompanion.topStart;
         MeasurePolicy rootPolicy = LayoutFunctions.boxMeasurePolicy(topStart, false);
         int rootHash = composer.compoundKeyHash;
         ComposeNode rootLocals = composer.currentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifier.materialize(rootModifier, composer);
         ComposeNodeFactory.Companion.getClass();
         ComposeNodeFactoryHolder constructor = ComposeNodeApplier.constructor;
         // Layout-node emission: a node is created when inserting and reused otherwise. Measure
         // policy, composition locals and modifier are pushed each time, while the key hash is
         // written only on insert or when the stored hash differs.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = ComposeNodeApplier.setMeasurePolicy;
         Composables.setNodeValue(setMeasurePolicy, rootPolicy, composer);
         ComposeNodeSetter setCompositionLocals = ComposeNodeApplier.setCompositionLocals;
         Composables.setNodeValue(setCompositionLocals, rootLocals, composer);
         ComposeNodeSetter setCompositeKeyHash = ComposeNodeApplier.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
            ComposeInternals.updateCompositeKeyHash(rootHash, composer, rootHash, setCompositeKeyHash);
         }

         ComposeNodeSetter setModifier = ComposeNodeApplier.setModifier;
         Composables.setNodeValue(setModifier, rootMaterialized, composer);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         composer.startReplaceGroup(-104295938);
         boolean previewChanged = composer.changedInstance(previewView);
         Object factoryObject = composer.rememberedValue();
         if (previewChanged || factoryObject == empty) {
            // The AndroidView factory depends only on the remembered PreviewView, which never
            // changes after first composition, so the factory is built once.
            factoryObject = new ContextPassthrough(previewView, 0);
            composer.updateRememberedValue(factoryObject);
         }

         Function1 previewFactory = (Function1) factoryObject;
         composer.end(false);
         // The preview uses the same full-size modifier as the root, so it sits under the frame
         // and the close button.
         AndroidView_androidKt.AndroidView(previewFactory, fillMaxSize, null, composer, 48, 4);
         Alignment center = AlignmentCompanion.center;
         // Centred 240-unit frame with a 2-unit white border at 0.85 alpha and corners of 18. It
         // has no content and only marks where to aim.
         Modifier frameModifier = SizeKt.size(boxScope.align(modifier, center), 240);
         float borderWidth = 2;
         long white = ColorCompanion.white;
         LayoutFunctions.Box(ComposeHelpers.borderModifier(frameModifier, borderWidth, ColorCompanion.copyAlpha(0.85F, white), CornerRadius.rounded(18)), composer, 0);
         // The close area is aligned top-start inside system insets and padded with 16 and 8.
         Modifier closeArea = PaddingKt.padding(SpacerLayout.insetsPadding(boxScope.align(modifier, topStart)), 16, 8);
         MeasurePolicy closePolicy = LayoutFunctions.boxMeasurePolicy(topStart, false);
         int closeHash = composer.compoundKeyHash;
         ComposeNode closeLocals = composer.currentCompositionLocalMap();
         Modifier closeMaterialized = ComposedModifier.materialize(closeArea, composer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composables.setNodeValue(setMeasurePolicy, closePolicy, composer);
         Composables.setNodeValue(setCompositionLocals, closeLocals, composer);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), closeHash)) {
            ComposeInternals.updateCompositeKeyHash(closeHash, composer, closeHash, setCompositeKeyHash);
         }

         Composables.setNodeValue(setModifier, closeMaterialized, composer);
         composer.startReplaceGroup(-642196115);
         Object semanticsObject = composer.rememberedValue();
         if (semanticsObject == empty) {
            semanticsObject = new LineBreakHelper(25);
            composer.updateRememberedValue(semanticsObject);
         }

         Function1 semanticsBlock = (Function1) semanticsObject;
         composer.end(false);
         Modifier closeButtonModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock);
         composer.startReplaceGroup(-642191262);
         boolean closeChanged = composer.changed(onCloseState);
         Object closeObject = composer.rememberedValue();
         if (closeChanged || closeObject == empty) {
            closeObject = new SheetDismissCallback(onCloseState, 3);
            composer.updateRememberedValue(closeObject);
         }

         Function0 onCloseClick = (Function0) closeObject;
         composer.end(false);
         ComponentsKt.ActionItem(G0.q_2.of(closeButtonModifier), false, onCloseClick, OfflineStyleDefaults.closeContent, composer, 3072, 2);
         // The spinner is emitted only while loading is true, centred in the root box.
         if ((Boolean) ComposeStateHelper.nextValue(composer, true, -104267898, loading)) {
            Modifier loadingModifier = boxScope.align(modifier, center);
            MeasurePolicy loadingPolicy = LayoutFunctions.boxMeasurePolicy(topStart, false);
            int loadingHash = composer.compoundKeyHash;
            ComposeNode loadingLocals = composer.currentCompositionLocalMap();
            Modifier loadingMaterialized = ComposedModifier.materialize(loadingModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Composables.setNodeValue(setMeasurePolicy, loadingPolicy, composer);
            Composables.setNodeValue(setCompositionLocals, loadingLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), loadingHash)) {
               ComposeInternals.updateCompositeKeyHash(loadingHash, composer, loadingHash, setCompositeKeyHash);
            }

            Composables.setNodeValue(setModifier, loadingMaterialized, composer);
            // The spinner is drawn in white and reuses the 2 value given to the frame border.
            ProgressIndicator.CircularProgressIndicator(null, white, borderWidth, 0L, 0, composer, 432, 25);
            composer.end(true);
         }

         composer.end(false);
         // The status line is composed after the box. A null message draws nothing.
         StatusText((String) message.getValue(), composer, 0);
         String name = (String) targetName.getValue();
         composer.startReplaceGroup(-104259941);
         // A non-null target name is what opens the confirmation dialog, and the prompt reads
         // "Confirm joining 【name】?".
         if (name != null) {
            String prompt = "是否确认加入【" + name + "】？";
            composer.startReplaceGroup(-642168159);
            // The dismiss action is keyed only on the flag and the scope. It receives the token,
            // name, code and scan-counter states so it can act on them.
            boolean dismissChanged = composer.changedInstance(joining) | composer.changedInstance(coroutineScope);
            Object dismissObject = composer.rememberedValue();
            if (dismissChanged || dismissObject == empty) {
               dismissObject = new PlayerCallbackLambda(joining, targetToken, targetName, coroutineScope, currentCode, scanCounter);
               composer.updateRememberedValue(dismissObject);
            }

            Function0 onDismiss = (Function0) dismissObject;
            composer.end(false);
            composer.startReplaceGroup(-642166593);
            // The confirm action is rebuilt when the scope, org manager, store, flag or either
            // updated-callback holder changes. It carries every state it may touch, including
            // loading and the status pair.
            boolean confirmChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(orgManager)
                  | composer.changed(onJoinedState) | composer.changed(onCloseState)
                  | composer.changedInstance(sessionStore) | composer.changedInstance(joining);
            Object confirmObject = composer.rememberedValue();
            if (confirmChanged || confirmObject == empty) {
               confirmObject = new ImportStartAction(targetToken, targetName, loading, coroutineScope, orgManager, sessionStore,
                     joining, onJoinedState, onCloseState, message, messageCounter, currentCode, scanCounter);
               composer.updateRememberedValue(confirmObject);
            }

            Function0 onConfirm = (Function0) confirmObject;
            composer.end(false);
            // The dialog is titled with the prompt and has an empty second text, a "Confirm join"
            // confirm button in confirmButtonColor and a "Cancel" dismiss button.
            Dialogs.showConfirmDialog(
               prompt, "", "确认加入", onDismiss, onConfirm, confirmButtonColor, "取消", false, false, composer, 1769904, 384
            );
         }

         composer.end(false);
         composer.end(true);
      }

      // endRestartGroup returns null when nothing observable was read. Otherwise the block
      // rebuilds this call from the same onJoined, onClose and changed.
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new ContentWrapper(onJoined, onClose, changed, 0);
      }
   }

   /**
    * Stores the boolean in the given state, which triggers recomposition of any readers.
    */
   public static final void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   // The incremented counter value identifies the message shown last.
   public static final void showStatus(ContextScope scope, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState counter, String text) {
      // The message is set before the counter is bumped, and the job gets the new count. For
      // example, counter 4 becomes 5 and the job is created with 5.
      message.setValue(text);
      counter.setValue(((Number) counter.getValue()).intValue() + 1);
      int generation = ((Number) counter.getValue()).intValue();
      // The clear job is launched in the given scope and holds the counter and message states.
      BuildersKt.launch(scope, null, null, new MessageClearJob(generation, counter, message, null), 3);
   }

   /**
    * Same steps as showStatus, but accepts any CoroutineScope rather than the composition's
    * ContextScope.
    */
   public static final void showStatusInScope(CoroutineScope scope, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState counter, String text) {
      message.setValue(text);
      counter.setValue(((Number) counter.getValue()).intValue() + 1);
      int generation = ((Number) counter.getValue()).intValue();
      BuildersKt.launch(scope, null, null, new MessageClearJob(generation, counter, message, null), 3);
   }

   /**
    * Renders the message as a rounded, dark pill near the bottom of the screen; a null message
    * renders nothing.
    */
   public static final void StatusText(String message, ComposerImpl composer, int changed) {
      composer.startRestartGroup(1267739063);
      int dirty;
      // Bits 1–2 of changed track message, compared with changed() (equality), not by instance.
      // The body is skipped when dirty & 3 is 2, meaning the message is known unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The null path still closes the restart group and registers its block, so the runtime
         // can call again when a message appears.
         if (message == null) {
            RecomposeScope earlyScope = composer.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.block = new ActionAdapter(message, changed, 2);
            }

            return;
         }

         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // A full-size, inset-padded box with bottom-centre alignment puts the text near the
         // bottom edge.
         Modifier boxModifier = SpacerLayout.insetsPadding(SizeKt.FillWholeMaxSize);
         MeasurePolicy policy = LayoutFunctions.boxMeasurePolicy(AlignmentCompanion.bottomCenter, false);
         int hash = composer.compoundKeyHash;
         ComposeNode locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(boxModifier, composer);
         ComposeNodeFactory.Companion.getClass();
         ComposeNodeFactoryHolder constructor = ComposeNodeApplier.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composables.setNodeValue(ComposeNodeApplier.setMeasurePolicy, policy, composer);
         Composables.setNodeValue(ComposeNodeApplier.setCompositionLocals, locals, composer);
         ComposeNodeSetter setCompositeKeyHash = ComposeNodeApplier.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeInternals.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
         }

         Composables.setNodeValue(ComposeNodeApplier.setModifier, materialized, composer);
         long textColor = ColorCompanion.white;
         long fontSize = PanoramaUtils.sp(13);
         ColorSchemeDefaults fontWeight = ColorSchemeDefaults.statusWeight;
         // The 24 and 48 outer paddings are applied before the translucent black background and
         // the 16/10 padding after it. The backdrop therefore hugs the text with inner spacing and
         // keeps a gap from the screen edges. The text is white and 13 sp.
         TextComposable.Text(
            message,
            PaddingKt.padding(BackgroundKt.background(PaddingKt.paddingSides(PaddingKt.paddingSymmetric(modifier, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 48, 7), ColorCompanion.copyAlpha(0.82F, ColorCompanion.black), ComponentsKt.defaultShape), 16, 10),
            textColor,
            fontSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            dirty & 0xe | 0x30db0,
            0,
            131024
         );
         // Closes the layout node opened for the box.
         composer.end(true);
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new ActionAdapter(message, changed, 3);
      }
   }

   /**
    * Exposes the confirm colour used by the dialog.
    */
   public static final long getConfirmButtonColor() {
      return confirmButtonColor;
   }
}

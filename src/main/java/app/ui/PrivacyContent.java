/*
 * One Function2 body receives a composer and change flags and renders one of three pieces of UI,
 * chosen by the mode that the constructor fixes. The same four fields hold different objects in
 * each mode, so every branch casts the shared locals to what its constructor stored. Each branch
 * skips its body when the flags report no change and the composer is skipping. Click handlers are
 * kept across recompositions in remembered slots, each inside a replaceable group with a fixed key
 * so that slot positions stay stable.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.BorderStyles;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;

import android.support.v4.media.session.ModifierExt;

import kotlin.jvm.internal.Intrinsics;
import app.collections.LambdaBase;
import app.compose.internal.ComposeInternals;
import app.compose.layout.ArrangementCompanion;
import app.compose.layout.ArrangementVertical;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnScopeProvider;
import app.compose.material.MaterialButtons;
import app.compose.material.TextComposable;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactoryHolder;
import app.compose.node.ComposeNodeSetter;
import app.compose.runtime.ComposeNode;
import app.compose.runtime.Composables;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.semantics.SemanticsModifiers;
import app.compose.shape.CornerRadius;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.text.FontWeight;
import app.compose.ui.Alignment;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.BoxLayout;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.widget.ClickableLabels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.AlignmentHolder;
import app.graphics.ColorCompanion;
import kotlin.Unit;
import app.offline.SaveResult;
import app.offline.SessionStore;
import app.panorama.PanoramaUtils;

import app.util.Ranges;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Composable content lambdas, picked by mode:
// 0 a single clickable label, 1 the personal information protection dialog, 2 the profile menu rows.
public final class PrivacyContent implements Function2 {

    /**
     * Each constructor fixes this value; in invoke, any value other than 0 and 1 takes the
     * profile-row branch.
     */
    final int mode;
    final Object primary;
    final Object secondary;
    final Object content;
    /**
     * Mode 0 uses this state as the key of the remembered action, mode 1 reads it as an optional
     * String note, and mode 2 reads it as a SaveResult.
     */
    final MutableState saveInfoState;

    /**
     * Mode 1: primary and secondary become the two dialog button callbacks, and content is the
     * annotated body text.
     */
    public PrivacyContent(Function0 primary, Function0 secondary, AnnotatedString content, MutableState saveInfoState) {
        this.mode          = 1;
        this.primary       = primary;
        this.secondary     = secondary;
        this.content       = content;
        this.saveInfoState = saveInfoState;
    }

    /**
     * Mode 2: the parameter names do not match their roles. The Context and SessionStore are
     * passed to both legal text loaders, and the last state is given to those loaders as their
     * target.
     */
    public PrivacyContent(Context secondary, SessionStore content, MutableState saveInfoState, MutableState primary) {
        this.mode          = 2;
        this.secondary     = secondary;
        this.content       = content;
        this.saveInfoState = saveInfoState;
        this.primary       = primary;
    }

    /**
     * Mode 0: all four fields are states, and only a change of the first one rebuilds the
     * remembered action.
     */
    public PrivacyContent(MutableState saveInfoState, MutableState primary, MutableState secondary, MutableState content) {
        this.mode          = 0;
        this.saveInfoState = saveInfoState;
        this.primary       = primary;
        this.secondary     = secondary;
        this.content       = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals once so that each branch can cast them to the type its
        // mode stores.
        State state = this.saveInfoState;
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        // Empty marks a slot that has never been written, so comparing rememberedValue with it
        // detects the first composition.
        Object emptyMarker = ComposerConstants.Empty;
        Object content = this.content;
        Object secondary = this.secondary;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, the caller reported
                // no change, so the whole body is skipped and the previous output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(154415111);
                    MutableState saveState = this.saveInfoState;
                    // The action is rebuilt only when saveInfoState is a different object or the
                    // slot is still empty. Otherwise the same StateLambda instance is reused, so
                    // the label does not get a new callback on every recomposition. The other
                    // three states are captured when the action is created and are never compared.
                    boolean changed = composer.changed(saveState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new StateLambda(saveState, (MutableState) primary, (MutableState) secondary, (MutableState) content, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    LambdaBase action = (LambdaBase) remembered;
                    composer.endGroup(false);
                    ClickableLabels.Label("", (Function0) action, composer, 6);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.Instance;
                    // The value 8 serves both as the horizontal card inset and, further down, as
                    // the gap between body items. Read from the inside out, the card modifier
                    // applies horizontal padding, a clip to 16 corners, a border with
                    // AlignmentHolder colours, and then 20 of inner padding.
                    float spacing = 8;
                    // The card is filled with the colour of Dialogs.overlayColor (Dialogs is not in the build yet).
                    Modifier2 cardModifier = PaddingModifiers.padding(BorderStyles.border(ModifierExt.clip(PaddingModifiers.paddingInsets(companion,
                            spacing, 0.0F, 2), CornerRadius.of(16)), AlignmentHolder.color(4279900704L), AlignmentHolder.borderColor), 20);
                    // Title, scrollable body and the two buttons are stacked 14 apart and aligned
                    // to the start.
                    ArrangementVertical verticalArrangement = ArrangementCompanion.spacedBy(14);
                    Alignment alignmentStart = AlignmentCompanion.Start;
                    ColumnScopeProvider machine = ColumnLayout.Column(verticalArrangement, alignmentStart, composer, 6);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    ComposeNode currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize = BoxLayout.materialize(cardModifier, composer);
                    ComposeNodeFactoryHolder composeNodeFactoryHolder = ComposeNodeApplier.factory;
                    // The node is emitted in a fixed order: start the reusable node, create it
                    // when inserting or reuse the existing one, then set the measure policy, the
                    // composition locals, the key hash when it changed, and finally the modifier.
                    // All of this happens before any child is composed.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactoryHolder);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeApplier.setMeasurePolicy;
                    Composables.set(setMeasurePolicy, machine, composer);
                    ComposeNodeSetter setLocalMap = ComposeNodeApplier.setCompositionLocalMap;
                    Composables.set(setLocalMap, currentCompositionLocalMap, composer);
                    ComposeNodeSetter setResolvedCompositionLocals = ComposeNodeApplier.reconcile;
                    // Reconciling runs only on first insertion or when the stored key hash differs
                    // from the current one, so a node at an unchanged position costs nothing
                    // extra.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeInternals.reconcileIfNeeded(currentCompositeKeyHash, composer, currentCompositeKeyHash, setResolvedCompositionLocals);
                    }
                    ComposeNodeSetter modifier2 = ComposeNodeApplier.setModifier;
                    Composables.set(modifier2, modifierMaterialize, composer);
                    long titleColor = ColorCompanion.White;
                    long titleSize = PanoramaUtils.sp(17);
                    FontWeight bold = FontWeight.Bold;
                    composer.startReplaceableGroup(-1494271261);
                    // The semantics block has no keys: it is created once, when the slot is empty,
                    // and reused afterwards.
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsValue == emptyMarker) {
                        semanticsValue = new SharedLambdas(15);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    Function1 semanticsBlock = (Function1) semanticsValue;
                    composer.endGroup(false);
                    // The title is white, 17sp and bold, with the remembered semantics block
                    // applied to its modifier.
                    TextComposable.Text("个人信息保护提示", SemanticsModifiers.semantics(companion, false, semanticsBlock), titleColor, titleSize,
                            null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 without fill lets the body take the height left over by the title
                    // and the buttons. verticalScroll with a remembered scroll state lets long
                    // text scroll inside that space instead of pushing the buttons off the card.
                    Modifier2 bodyModifier = ModifierExt.verticalScroll(new LayoutWeightElement(Ranges.coerceAtMost(1.0F,
                            Float.MAX_VALUE), false), ModifierExt.rememberScrollState(composer));
                    // The inner column holds the body text and the optional note, 8 apart. It is
                    // emitted with the same node sequence as the card and reuses the card's
                    // factory and setters.
                    ColumnScopeProvider machine2 = ColumnLayout.Column(ArrangementCompanion.spacedBy(spacing), alignmentStart, composer, 6);
                    int currentCompositeKeyHash2 = composer.compoundKeyHash;
                    ComposeNode currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize2 = BoxLayout.materialize(bodyModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactoryHolder);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(setMeasurePolicy, machine2, composer);
                    Composables.set(setLocalMap, currentCompositionLocalMap2, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                        ComposeInternals.reconcileIfNeeded(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setResolvedCompositionLocals);
                    }
                    Composables.set(modifier2, modifierMaterialize2, composer);
                    // The body text uses the title's white at 75% alpha, 14sp with a 21sp line
                    // height.
                    long bodyColor = ColorCompanion.withAlpha(0.75F, titleColor);
                    long bodySize = PanoramaUtils.sp(14);
                    long lineHeight = PanoramaUtils.sp(21);
                    TextComposable.AnnotatedText((AnnotatedString) content, null, bodyColor, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                            null, null, null, composer, 3456, 6);
                    String note = (String) state.getValue();
                    composer.startReplaceableGroup(-1727872184);
                    // The note row exists only while the state holds a non-null string. The group
                    // around it keeps later slots in place whether the note is shown or not.
                    if (note != null) {
                        TextComposable.Text(note, null, TextColors.hint, PanoramaUtils.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3456, 0, 131058);
                    }
                    // Groups close in this order: false ends the note group, the first true ends
                    // the inner body node, and the last true, after both buttons, ends the card
                    // column. This places the buttons inside the card, below the scroll area.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The two buttons differ only in the boolean and in the callback: primary goes
                    // to the first button and secondary to the second.
                    MaterialButtons.DialogButton("", true, (Function0) primary, composer, 54);
                    MaterialButtons.DialogButton("", false, (Function0) secondary, composer, 54);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                Composer composerImpl2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.skipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // A null SaveResult, or one with a null timestamp, hides the last-saved row.
                    // The timestamp is handed to java.util.Date, so it is read as epoch
                    // milliseconds.
                    SaveResult saveInfo = (SaveResult) state.getValue();
                    Number timestamp;
                    if (saveInfo != null) {
                        timestamp = saveInfo.timestamp;
                    } else {
                        timestamp = null;
                    }
                    composerImpl2.startReplaceableGroup(1389044889);
                    if (timestamp != null) {
                        long jLongValue2 = timestamp.longValue();
                        // The date is formatted with Locale.CHINA whatever the device locale is.
                        String lastSavedLabel = new SimpleDateFormat("", Locale.CHINA).format(new Date(jLongValue2));
                        Intrinsics.checkNotNullExpressionValue(lastSavedLabel, "format(...)");
                        ProfileScreen.MenuItem("", lastSavedLabel, false, null, ProfileIcons.PenIcon, composerImpl2, 24582, 12);
                    }
                    composerImpl2.endGroup(false);
                    int itemSpacing = ProfileScreen.itemSpacing;
                    ProfileScreen.MenuItem("", "", false, null, ProfileIcons.LogoutIcon, composerImpl2, 24582, 12);
                    composerImpl2.startReplaceableGroup(1389063925);
                    Context context = (Context) secondary;
                    // The two changedInstance calls are combined with | rather than ||, so both
                    // run on every composition and each consumes its own slot. A new Context or a
                    // new SessionStore rebuilds the loader.
                    boolean contextChanged = composerImpl2.changedInstance(context);
                    SessionStore sessionStore = (SessionStore) content;
                    boolean changed = contextChanged | composerImpl2.changedInstance(sessionStore);
                    Object remembered = composerImpl2.rememberedValue();
                    MutableState targetState = (MutableState) primary;
                    if (changed || remembered == emptyMarker) {
                        // Loader mode 0 is wired to the row with ProfileIcon and loader mode 1,
                        // below, to the row with NoteIcon. Both receive the same context, store
                        // and target state.
                        remembered = new LegalTextLoader(context, sessionStore, targetState, 0);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function0 privacyPolicyClick = (Function0) remembered;
                    composerImpl2.endGroup(false);
                    // Only the last two rows pass true with a click handler; the timestamp and
                    // logout rows pass false and null.
                    ProfileScreen.MenuItem("", "", true, privacyPolicyClick, ProfileIcons.ProfileIcon, composerImpl2, 25014, 0);
                    composerImpl2.startReplaceableGroup(1389075703);
                    boolean changed2 = composerImpl2.changedInstance(context) | composerImpl2.changedInstance(sessionStore);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // The keys are the same as above, but the separate group and slot keep the two
                    // loaders remembered independently.
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new LegalTextLoader(context, sessionStore, targetState, 1);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function0 userAgreementClick = (Function0) remembered2;
                    composerImpl2.endGroup(false);
                    ProfileScreen.MenuItem("", "", true, userAgreementClick, ProfileIcons.NoteIcon, composerImpl2, 25014, 0);
                }
                return unit;
            }
        }
    }
}

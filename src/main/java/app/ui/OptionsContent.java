/*
 * Composable content lambda whose mode picks what it draws: a list of capture modes, a list of
 * available lenses, two output-size choices, or a slide carousel. The first constructor stores UI
 * state in owner and the view model in data for modes 0 to 2. The second fixes mode 3 and stores a
 * callback in owner and a mutable state in data, which the default branch reads. Each list branch
 * emits one SettingItem per option, marks it selected by comparing against the UI state, and
 * disables it when enabled is false. The item's click action is remembered in the composer and
 * rebuilt only when its inputs change.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.capture.CaptureMode;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.capture.LensType;
import runtime.Composer;
import kotlin.Unit;

import java.util.List;

public final class OptionsContent implements Function2 {
    /**
     * Holds a CaptureUiState for modes 0 to 2 and the second constructor's callback for the
     * default branch, so how it is cast depends on mode.
     */
    public final Object owner;
    public final boolean enabled;
    /**
     * Holds a CaptureViewModel for modes 0 to 2, and the mutable state whose value is the slide
     * list for the default branch.
     */
    public final Object data;
    public final int mode;

    public OptionsContent(CaptureUiState captureUiState, boolean z, CaptureViewModel captureViewModel, int i) {
        this.mode = i;
        this.owner = captureUiState;
        this.enabled = z;
        this.data = captureViewModel;
    }

    /**
     * There is no case 3, so this mode falls through to the default carousel branch.
     */
    public OptionsContent(boolean z, Function1 function1, u0.U_2 mutableState) {
        this.mode = 3;
        this.enabled = z;
        this.owner = function1;
        this.data = mutableState;
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        switch (this.mode) {
            case 0:
                // If the low two change bits equal 2 and the composer reports it may skip, the
                // whole body is skipped and the items emitted earlier stay as they were.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (CaptureMode band : CaptureMode.getEntries()) {
                        String label = band.label;
                        boolean isSelected = ((CaptureUiState)this.owner).mode == band;
                        boolean isDisabled = !this.enabled;
                        composer.startReplaceableGroup(-1054428462);
                        CaptureViewModel viewModel = (CaptureViewModel)this.data;
                        // The remembered click action is recreated when the view model instance or
                        // this mode entry changed, or when nothing was remembered yet; otherwise
                        // the stored action is reused.
                        boolean dirty = composer.changedInstance(viewModel) | composer.changed(band);
                        Object rememberedValue = composer.rememberedValue();
                        if (dirty || rememberedValue == app.compose.runtime.ComposerConstants.Empty) {
                            rememberedValue = new DispatchAction(viewModel, band, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.end(false);
                        ComponentsKt.SettingItem(label, band.description, isSelected, isDisabled, (app.function.Action) onClick, app.compose.Composer.of(composer), 0);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CaptureUiState captureUiState = (CaptureUiState)this.owner;
                    // Only lenses listed in availableLenses are shown, in that list's order.
                    for (LensType lensType : (List<LensType>)captureUiState.availableLenses) {
                        String title = lensType.label();
                        int i2 = lensType.ordinal();
                        String description;
                        // The description is chosen by ordinal: 0 and 1 each have a fixed text,
                        // and any later ordinal throws instead of emitting an item.
                        if (i2 != 0) {
                            if (i2 == 1) {
                                description = "视野更宽，重叠更多，拼得更稳，但画质和暗光表现不如主摄。";
                            } else {
                                throw new M1.c_2(0);
                            }
                        } else {
                            description = "画质与暗光表现更好。单排只能覆盖上下 72°。";
                        }
                        boolean selected = captureUiState.lens == lensType;
                        boolean disabled = !this.enabled;
                        composer.startReplaceableGroup(-1054401198);
                        CaptureViewModel viewModel = (CaptureViewModel)this.data;
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(lensType);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == app.compose.runtime.ComposerConstants.Empty) {
                            rememberedValue = new ActionCallback2(viewModel, 9, lensType);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0)rememberedValue;
                        composer.end(false);
                        ComponentsKt.SettingItem(title, description, selected, disabled, (app.function.Action) onClick, app.compose.Composer.of(composer), 0);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CaptureUiState captureUiState2 = (CaptureUiState)this.owner;
                    // Exactly one of the two size items is selected: the first when largeOutput is
                    // false, the second when it is true.
                    boolean selected2 = !captureUiState2.largeOutput;
                    boolean disabled2 = !this.enabled;
                    composer.startReplaceableGroup(1518024699);
                    CaptureViewModel viewModel2 = (CaptureViewModel)this.data;
                    boolean changed2 = composer.changedInstance(viewModel2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == app.compose.runtime.ComposerConstants.Empty) {
                        rememberedValue2 = new PlayerCommandAction(viewModel2, 12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick2 = (Function0)rememberedValue2;
                    composer.end(false);
                    ComponentsKt.SettingItem("4096 × 2048", "默认。所有手机都能稳定导出。", selected2, disabled2, (app.function.Action) onClick2, app.compose.Composer.of(composer), 54);
                    // Each size item has its own replaceable group and remembered action, keyed
                    // only on the view model instance because the options themselves are fixed.
                    composer.startReplaceableGroup(1518033434);
                    boolean changed3 = composer.changedInstance(viewModel2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == app.compose.runtime.ComposerConstants.Empty) {
                        rememberedValue3 = new PlayerCommandAction(viewModel2, 13);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick3 = (Function0)rememberedValue3;
                    composer.end(false);
                    ComponentsKt.SettingItem("8192 × 4096", "画面更细腻，占用内存更多，内存较小的手机可能无法导出。", captureUiState2.largeOutput, disabled2, (app.function.Action) onClick3, app.compose.Composer.of(composer), 54);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the current list held in data, the enabled flag and the callback from
                    // owner to ShowSlides.
                    SlideCarousel.ShowSlides((List)((u0.U_2)this.data).getValue(), this.enabled, (I4.c_2)this.owner, null, u0.o_2.of(composer), 384);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Four capture-screen click handlers share one class, chosen by classId. Each reads the
 * CaptureUiState snapshot it was built with and acts on the CaptureViewModel. Handler 0 stops a
 * running capture. Otherwise, when the live state is Ready and guide points exist, it resets the
 * view model's buffers, filters and native sweep state, publishes a capturing state, logs the
 * setup and launches the hint and result-update jobs. Handler 1 flips the large-output choice
 * through checkExportMemory, handler 2 cycles ring count or coverage pattern, and the default
 * handler asks for a torch change outside capture.
 */
package app.ui;

import android.util.Size;

import com.belvimex.panorama.core.PanoramaNative;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.a0_2;
import app.capture.PanoramaPipeline;
import app.capture.CaptureMode;
import app.capture.CaptureState;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.capture.DelayClearCoroutine;
import app.capture.PanoramaResultUpdaterKt;
import app.capture.SetFlagCoroutine;
import app.capture.SweepPattern;
import app.collections.Intrinsics;
import app.joingroup.GyroFilter;
import app.util.UiHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import panorama.CapturePlan;
import panorama.DiagLog;
import panorama.PlanStep;
import panorama.SensorCalibration;

public final class CaptureController implements I4.a {
    /**
     * Set to 0 by the two-argument constructor. Through the three-argument constructor, 1 and 2
     * pick their own branches and any other value reaches the torch branch.
     */
    public final int classId;
    public final CaptureUiState $state;
    public final CaptureViewModel $viewModel;

    /**
     * This constructor always builds the start/stop handler.
     */
    public CaptureController(CaptureUiState captureUiState, CaptureViewModel captureViewModel) {
        this.classId = 0;
        this.$state = captureUiState;
        this.$viewModel = captureViewModel;
    }

    public CaptureController(CaptureViewModel captureViewModel, CaptureUiState captureUiState, int i) {
        this.classId = i;
        this.$viewModel = captureViewModel;
        this.$state = captureUiState;
    }

    @Override
    public final Object a() {
        Unit screenDefaults = Unit.INSTANCE;
        boolean flag = true;
        switch (this.classId) {
            case 0:
                // stops a running capture, otherwise starts a new one
                CaptureUiState captureUiState = this.$state;
                CaptureViewModel captureViewModel = this.$viewModel;
                CaptureState capturing = CaptureState.Capturing;
                // The phase test reads the snapshot held in $state. The start path below rereads
                // the live uiState value and requires Ready there.
                if (captureUiState.phase == capturing) {
                    captureViewModel.resetCapture();
                } else {
                    CaptureUiState value = (CaptureUiState) captureViewModel.uiState.getValue();
                    // Nothing happens unless the live phase is Ready and there is at least one
                    // guide point.
                    if (value.phase == CaptureState.Ready && !((List) captureViewModel.getGuidePoints()).isEmpty()) {
                        SensorCalibration sensorCalibration = captureViewModel.getOrientationSensor().calibration;
                        // Without a calibration, the only effect is a message written into the
                        // state, and capture does not start.
                        if (sensorCalibration == null) {
                            captureViewModel.uiState.setValue(CaptureUiState.copy$default(value, null, null, null, 0, 0, 0.0F, false, 0.0F, null, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 0, false, false, null, null, 0.0F, 0.0F, null, null, null, false, false, "\u624b\u673a\u65b9\u5411\u8fd8\u6ca1\u5c31\u7eea\uff0c\u8bf7\u7a0d\u7b49\u4e00\u79d2\u518d\u5f00\u59cb\u3002", false, false, false, false, false, false, null, null, null, null, 0, null, Integer.MAX_VALUE, 4095));
                        } else {
                            // Reset runs before the new state is published. Frames, bitmap pool,
                            // shot index, finishing flag, the timeline array and the gyro filter's
                            // two timestamps are cleared so nothing from a previous run carries
                            // over.
                            captureViewModel.getCapturedFrames().clear();
                            captureViewModel.clearBitmapPool();
                            captureViewModel.setShotIndex(0);
                            captureViewModel.setFinishing(false);
                            java.util.Arrays.fill((long[]) captureViewModel.getTimeline().g, 0L);
                            GyroFilter gyroFilter = captureViewModel.getGyroFilter();
                            gyroFilter.setStableSince(null);
                            gyroFilter.setReleaseSince(null);
                            // The calibration angle becomes the rotation offset. Together with the
                            // scan timeline's float buffer, it also seeds the native sweep reset.
                            float rotation = sensorCalibration.angle;
                            captureViewModel.setRotationOffset(rotation);
                            a0_2 sweepBuffer = captureViewModel.getScanTimeline();
                            sweepBuffer.getClass();
                            PanoramaNative.INSTANCE.nativeSweepReset((float[]) sweepBuffer.g, rotation);
                            // startYaw stays 0 unless the plan exists and has a first row; in that
                            // case it takes that row's pitch.
                            float startYaw = 0.0F;
                            captureViewModel.setBandProgress(0.0F);
                            captureViewModel.getFrameHistory().clear();
                            captureViewModel.setPendingRestart(false);
                            CapturePlan capturePlan = value.plan;
                            if (capturePlan != null) {
                                PlanStep planStep = (PlanStep) CollectionsKt.firstOrNull(capturePlan.rows);
                                if (planStep != null) {
                                    startYaw = planStep.getPitch();
                                }
                            }
                            // multiRing is 1 only in SWEEP mode with more than one ring. The
                            // boolean passed into the new state is true only when multiRing is 1
                            // and the absolute startYaw exceeds 0.5. For example, 3 rings at pitch
                            // 30 gives true, while 1 ring, or pitch 0.2, gives false.
                            int multiRing = value.mode == CaptureMode.SWEEP && value.sweepRings > 1 ? 1 : 0;
                            // The published state has phase Capturing and one of two hint texts,
                            // depending on whether the mode is GUIDED.
                            captureViewModel.uiState.setValue(CaptureUiState.copy$default(value, capturing, null, null, 0, 0, startYaw, multiRing == 0 || !(Math.abs(startYaw) > 0.5F) ? false : flag, 0.0F, null, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 0, false, false, value.mode == CaptureMode.GUIDED ? "\u7f13\u6162\u8f6c\u52a8\u624b\u673a\uff0c\u8ba9\u5706\u73af\u5957\u4f4f\u4e2d\u5fc3\u5341\u5b57" : "\u4fdd\u6301\u5300\u901f\uff0c\u5411\u540c\u4e00\u65b9\u5411\u8f6c\u6ee1\u4e00\u5708", null, 0.0F, 0.0F, null, null, null, false, false, null, false, false, false, false, false, false, null, null, null, null, 0, null, 2136505614, 4095));
                            CaptureMode mode = value.mode;
                            SweepPattern pattern = value.coverage;
                            int rings = value.sweepRings;
                            int width = captureViewModel.exportWidth;
                            int height = captureViewModel.exportHeight;
                            int count = ((List) captureViewModel.getGuidePoints()).size();
                            // The FOV and calibration angle are rounded to whole degrees only for
                            // the log line below.
                            int stepDegrees = UiHelpers.roundFloatToInt(captureViewModel.getCurrentFov());
                            int startDegrees = UiHelpers.roundFloatToInt(sensorCalibration.angle);
                            PanoramaPipeline cameraController = captureViewModel.pipeline;
                            float fieldOfView = cameraController.getFovDegrees();
                            Size photoSize = cameraController.getCaptureSize();
                            Size analysisSize = cameraController.getAnalysisSize();
                            String title = "\u5f00\u59cb\u91c7\u96c6 " + mode + " \u8986\u76d6=" + pattern + " \u5708\u6570=" + rings + " \u8f93\u51fa=" + width + "x" + height + " \u76ee\u6807\u6570=" + count + " \u6b65\u957f=" + stepDegrees + "\u00b0 \u8d77\u59cbyaw=" + startDegrees + "\u00b0 \u89c6\u573a=" + fieldOfView + "\u00b0 \u7167\u7247=" + photoSize + " \u5206\u6790\u5e27=" + analysisSize;
                            Intrinsics.checkNotNullParameter(title, "title");
                            DiagLog.log("========== " + title + " ==========");
                            // Any earlier ready job is cancelled before the next hint is written
                            // and a new DelayClearCoroutine job is stored. The view model
                            // therefore keeps a single reference to the current ready job.
                            Job job = captureViewModel.getReadyJob();
                            if (job != null) {
                                job.cancel(null);
                            }
                            captureViewModel.uiState.setValue(CaptureUiState.copy$default((CaptureUiState) captureViewModel.uiState.getValue(), null, null, null, 0, 0, 0.0F, false, 0.0F, null, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 0, false, false, null, "\u624b\u8098\u8d34\u8eab\uff0c\u4ee5\u624b\u8155\u4e3a\u8f74\u8f6c\u52a8\n\u955c\u5934\u8d8a\u63a5\u8fd1\u539f\u5730\u8f6c\u52a8\uff0c\u91cd\u5f71\u8d8a\u5c11", 0.0F, 0.0F, null, null, null, false, false, null, false, false, false, false, false, false, null, null, null, null, 0, null, -4194305, 4095));
                            captureViewModel.setReadyJob(BuildersKt.launch(ViewModelKt.getViewModelScope(captureViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DelayClearCoroutine(captureViewModel).run(continuation)));
                            // The previous sweep job is cancelled and exporting cleared before
                            // updatePanoramaResult is launched and stored as the new sweep job.
                            captureViewModel.cancelSweepJob();
                            captureViewModel.setExporting(false);
                            captureViewModel.setSweepJob(BuildersKt.launch(ViewModelKt.getViewModelScope(captureViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PanoramaResultUpdaterKt.updatePanoramaResult(captureViewModel, continuation)));
                            // Only SWEEP mode routes pipeline analysis frames to onAnalysisFrame.
                            // Other modes leave the pipeline's state callback as it was.
                            if (value.mode == CaptureMode.SWEEP) {
                                captureViewModel.pipeline.setStateCallback(image -> { captureViewModel.onAnalysisFrame(image); return Unit.INSTANCE; });
                            }
                        }
                    }
                }
                return screenDefaults;
            case 1:
                // Passes the inverse of the snapshot's largeOutput flag.
                this.$viewModel.checkExportMemory(!this.$state.largeOutput);
                return screenDefaults;
            case 2:
                CaptureUiState currentState = this.$state;
                CaptureViewModel viewModel = this.$viewModel;
                if (currentState.mode == CaptureMode.SWEEP) {
                    // Ring count cycles 1, 2, 3: sweepRings 1 gives 2, 2 gives 3, and 3 gives 1.
                    viewModel.setBandCount((currentState.sweepRings % 3) + 1);
                } else {
                    // Outside SWEEP mode, coverage toggles: a full-sphere pattern becomes
                    // HORIZONTAL_BAND, and anything else becomes FULL_SPHERE_DENSE.
                    viewModel.selectBand(currentState.coverage.isFullSphere() ? SweepPattern.HORIZONTAL_BAND : SweepPattern.FULL_SPHERE_DENSE);
                }
                return screenDefaults;
            default:
                // The requested torch state is the opposite of the snapshot's. The launch is
                // skipped while capturing or when the live state reports no torch.
                boolean torchOn = !this.$state.torchEnabled;
                CaptureViewModel torchViewModel = this.$viewModel;
                CaptureUiState latest = (CaptureUiState) torchViewModel.uiState.getValue();
                if (latest.phase != CaptureState.Capturing && latest.torchAvailable) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(torchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SetFlagCoroutine(torchViewModel, torchOn).run(continuation));
                }
                return screenDefaults;
        }
    }
}

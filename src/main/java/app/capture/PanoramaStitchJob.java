/*
 * Runs as a coroutine body that turns the captured frames into an equirectangular panorama. It
 * first requires at least three frames and checks each frame's tonemap read-back to see whether
 * the camera tone curve took effect. If the curve was verified as not applied, it switches the
 * whole run to a software lookup table built here. It then opens a native panorama session, adds a
 * small analysis copy of every frame, logs exposure statistics and publishes a summary to the UI,
 * then solves alignment, renders every frame by index, finishes seams and returns the bitmap with
 * both reports. Progress rises from 0.02 to 0.97 across these phases.
 */
package app.capture;

import android.graphics.Bitmap;

import com.belvimex.panorama.core.PanoramaNative;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.camera.CaptureRequestUtilsKt;
import app.offline.ProjectStateException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import media.Closeables;
import panorama.DiagLog;
import panorama.ExposureExif;
import panorama.PanoramaException;
import panorama.AlignmentResult;
import panorama.PanoramaSession;
import panorama.ParallaxReport;
import panorama.ToneCurve;

/**
 * Coroutine body that analyzes the captured frames, solves the panorama and renders it.
 */
public final class PanoramaStitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the export size, the pipeline focal scale, the UI state flow and progress
     * reporting.
     */
    public final CaptureViewModel host;
    /**
     * Elements are CapturedFrame; list order defines the frame index used for both addFrame and
     * renderFrame.
     */
    public final List frames;
    /**
     * Requested tone mapping; invokeSuspend may replace it locally with a SOFTWARE_LUT copy but
     * never changes this field.
     */
    public final ToneMapping options;

    public PanoramaStitchJob(CaptureViewModel host, List frames, ToneMapping options, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.frames = frames;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit as the
        // resume value.
        return ((PanoramaStitchJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the three captured values are carried over.
        return new PanoramaStitchJob(this.host, this.frames, this.options, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension points after this check, so a single call runs it to
        // completion or throws.
        ResultKt.throwOnFailure(obj);
        CaptureViewModel host = this.host;
        List list = this.frames;
        // Fewer than three frames fails before any decoding or native work.
        if (list.size() < 3) {
            throw new ProjectStateException("至少需要 3 张照片才能合成，当前只有 " + list.size() + " 张。");
        }
        // One entry per frame in frame order; an entry is null when the frame has no still-capture
        // reading.
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StillCaptureReading stillCaptureReading = ((CapturedFrame) it.next()).still;
            arrayList.add(stillCaptureReading != null ? stillCaptureReading.tonemapMode : null);
        }
        ToneMapping toneMapping = this.options;
        ToneMapMode toneMapMode = toneMapping.mode;
        ToneMapMode toneMapMode2 = ToneMapMode.HAL_CURVE;
        ApplyStatus applyStatus2 = ApplyStatus.NOT_APPLIED;
        ApplyStatus applyStatus3 = ApplyStatus.NOT_APPLICABLE;
        ApplyStatus applyStatus4;
        // Only HAL_CURVE is verified; every other mode is NOT_APPLICABLE and skips the read-back
        // diagnostics.
        if (toneMapMode != toneMapMode2) {
            applyStatus4 = applyStatus3;
        } else {
            List<Integer> readBack = CollectionsKt.filterNotNull(arrayList);
            // Frames without read-back are dropped first, so UNVERIFIED means no frame reported a
            // mode at all.
            if (readBack.isEmpty()) {
                applyStatus4 = ApplyStatus.UNVERIFIED;
            } else {
                // tonemap mode 0 read back from a still means the custom curve was applied
                int curveCount = 0;
                for (Integer mode : readBack) {
                    if (mode.intValue() == 0 && ++curveCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // Example: 5 read-backs with 5 zeros give APPLIED, with no zeros NOT_APPLIED, and
                // with 3 zeros MIXED.
                if (curveCount == readBack.size()) {
                    applyStatus4 = ApplyStatus.APPLIED;
                } else if (curveCount == 0) {
                    applyStatus4 = applyStatus2;
                } else {
                    applyStatus4 = ApplyStatus.MIXED;
                }
            }
        }
        ToneMapMode toneMapMode3 = ToneMapMode.SOFTWARE_LUT;
        // Only a verified NOT_APPLIED triggers the fallback; MIXED and UNVERIFIED keep HAL_CURVE.
        // The copy keeps the same compensation index and stops.
        if (applyStatus4 == applyStatus2 && toneMapping.mode == toneMapMode2) {
            toneMapping = new ToneMapping(toneMapMode3, toneMapping.compensationIndex, toneMapping.compensationStops);
        }
        // Both values come from the possibly replaced mapping, so the later logs and the LUT
        // decision reflect the fallback.
        double d4 = toneMapping.compensationStops;
        ToneMapMode toneMapMode4 = toneMapping.mode;
        if (applyStatus4 != applyStatus3) {
            int appliedCount = 0;
            for (Integer mode : arrayList) {
                if (mode != null && mode.intValue() == 0 && ++appliedCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            int missingCount = 0;
            for (Integer mode : arrayList) {
                if (mode == null && ++missingCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // Remaining frames reported a nonzero mode; example: 6 frames, 3 zeros and 1 null give
            // 2 not applied.
            int notAppliedCount = arrayList.size() - appliedCount - missingCount;
            String stops = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d4)}, 1));
            DiagLog.log("静态曲线核对 结论=" + applyStatus4 + " 已应用=" + appliedCount + " 未应用=" + notAppliedCount
                    + " 无回读=" + missingCount + " 拼接色调=" + toneMapMode4 + "/" + stops + "EV");
        }
        // ordinal positions of the status enum: 3 = not applied, 4 = mixed
        int ordinal = applyStatus4.ordinal();
        // These messages are only diagnostics; the fallback decision was already made above, and
        // MIXED leaves the tone mode unchanged.
        if (ordinal == 3) {
            DiagLog.log("警告 静态拍照未应用自定义色调曲线，本轮拼接整轮改套软件 LUT（"
                    + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d4)}, 1)) + "EV）");
        } else if (ordinal == 4) {
            DiagLog.log("警告 静态拍照曲线时有时无，无法用一张 LUT 统一补救，保持原样");
        }
        int[] iArr;
        // A table is built for SOFTWARE_LUT whether it was requested or forced by the fallback;
        // otherwise iArr stays null and both passes leave frame pixels untouched.
        if (toneMapMode4 == toneMapMode3) {
            ToneCurve toneCurve = new ToneCurve(-d4);
            iArr = new int[256];
            // Each 8-bit input is normalized, linearized, passed through toneCurve.encode and
            // scaled back to 0..255. Example: i=10 gives 0.0392, which is at most 0.04045, so the
            // linear value is about 0.00304.
            for (int i = 0; i < 256; i++) {
                double coerceIn = CaptureRequestUtilsKt.coerceIn(i / 255.0d, 0.0d, 1.0d);
                // sRGB-encoded value to linear light
                double d2;
                if (coerceIn <= 0.04045d) {
                    d2 = coerceIn / 12.92d;
                } else {
                    d2 = Math.pow((coerceIn + 0.055d) / 1.055d, 2.4d);
                }
                // Rounding then clamping keeps every entry a valid byte even if encode returns a
                // value outside 0..1.
                iArr[i] = CaptureRequestUtilsKt.clampInt(MathKt.roundToInt(toneCurve.encode(d2) * 255.0d), 0, 255);
            }
        } else {
            iArr = null;
        }
        int i = host.exportWidth;
        int i2 = host.exportHeight;
        float f5 = host.pipeline.focalScale;
        PanoramaSession panoramaSession = new PanoramaSession();
        // Output must be exactly 2:1; for example 8192x4096 passes and 8000x4096 throws. The check
        // runs before any native handle exists, so nothing needs closing.
        if (i != i2 * 2) {
            throw new IllegalArgumentException(
                    "等距圆柱输出必须保持严格 2:1，收到 " + i + "x" + i2);
        }
        PanoramaNative panoramaNative = PanoramaNative.INSTANCE;
        int nativeAbiVersion = panoramaNative.nativeAbiVersion();
        // The native library must report ABI version 1, or the job stops before creating a
        // session.
        if (nativeAbiVersion != 1) {
            throw new IllegalStateException("panorama-core ABI 版本不匹配：期望 1，实际 "
                    + nativeAbiVersion + "。请重新交叉编译 Rust 内核。");
        }
        // 512 is also the width to which the analysis frames are sampled and capped below.
        panoramaSession.nativeHandle = panoramaNative.nativeCreateSession(i, i2, 512, f5, true, true, true, true);
        // A zero handle means creation failed; the native error text is used, or a default message
        // when that text is empty.
        if (panoramaSession.nativeHandle == 0L) {
            String lastError = panoramaNative.nativeLastError();
            throw new PanoramaException(lastError.length() == 0 ? "创建全景会话失败" : lastError, 0);
        }
        // the session is closed on every exit from here, like Kotlin's use {}
        Throwable failure = null;
        try {
            // Holds one entry per frame, null when EXIF lacks a positive exposure time or ISO.
            ArrayList<Double> exposureValues = new ArrayList<>(list.size());
            int i3 = 0;
            double luminanceSum = 0.0d;
            double maxDark = 0.0d;
            double brightSum = 0.0d;
            double maxBright = 0.0d;
            double darkSum = 0.0d;
            // First pass: analyze exposure and add each frame to the session; the session needs
            // every frame before solve.
            for (Object frameObj : list) {
                int next = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CapturedFrame capturedFrame = (CapturedFrame) frameObj;
                File file = capturedFrame.file;
                Bitmap decodeSampledBitmap = Closeables.decodeSampledBitmap(file, 512);
                // Sampling can still leave a width above 512, so the bitmap is scaled to exactly
                // 512 wide with its aspect ratio kept. Example: 640x480 becomes 512x384. The long
                // multiply avoids int overflow, and the height is floored at 1.
                if (decodeSampledBitmap.getWidth() > 512) {
                    int height = (int) ((long) decodeSampledBitmap.getHeight() * 512 / decodeSampledBitmap.getWidth());
                    if (height < 1) {
                        height = 1;
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeSampledBitmap, 512, height, true);
                    // createScaledBitmap may return the same object, and recycling it then would
                    // free the bitmap still in use.
                    if (createScaledBitmap != decodeSampledBitmap) {
                        decodeSampledBitmap.recycle();
                    }
                    decodeSampledBitmap = Closeables.normalizeBitmap(createScaledBitmap);
                }
                try {
                    // Sums feed the per-run means; the maxima record the darkest and brightest
                    // single frame.
                    ExposureSample analyzeBitmap = CaptureViewModel.analyzeBitmap(decodeSampledBitmap);
                    luminanceSum += analyzeBitmap.meanLuminance;
                    double brightFraction = analyzeBitmap.brightFraction;
                    brightSum += brightFraction;
                    maxBright = Math.max(maxBright, brightFraction);
                    double darkFraction = analyzeBitmap.darkFraction;
                    darkSum += darkFraction;
                    maxDark = Math.max(maxDark, darkFraction);
                    ExposureExif readExif = Closeables.readExif(capturedFrame.file);
                    Integer num = readExif.iso;
                    Double d17 = readExif.exposureSeconds;
                    Double log;
                    // The exposure value is log2 of seconds times ISO. Example: 1/100 s at ISO 100
                    // gives log2(1) = 0. A missing or non-positive input gives null.
                    if (d17 != null && num != null && !(d17 <= 0.0d) && num.intValue() > 0) {
                        log = Math.log(d17 * num.intValue()) / Math.log(2.0d);
                    } else {
                        log = null;
                    }
                    exposureValues.add(log);
                    String shutter;
                    if (d17 != null && !(d17 <= 0.0d)) {
                        // Example: 0.008 s prints as 1/125s, and 2.0 s prints as 2.00s.
                        shutter = d17.doubleValue() < 1.0d
                                ? "1/" + MathKt.roundToInt(1.0d / d17.doubleValue()) + "s"
                                : String.format("%.2f", Arrays.copyOf(new Object[]{d17}, 1)).concat("s");
                    } else {
                        shutter = "?";
                    }
                    Object isoText = num != null ? num : "?";
                    String captureDescription = CaptureUtilsKt.describeCaptureResult(capturedFrame.still);
                    String darkPercent = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(darkFraction * 100)}, 1));
                    String brightPercent = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(brightFraction * 100)}, 1));
                    DiagLog.log("帧#" + i3 + " 曝光=" + shutter + " ISO=" + isoText + " " + captureDescription
                            + " 暗部≤5=" + darkPercent + "% 溢出≥250=" + brightPercent + "%");
                    if (iArr != null) {
                        decodeSampledBitmap = Closeables.applyLut(decodeSampledBitmap, iArr);
                    }
                    // focal length rescaled to the decoded bitmap's width
                    float focalPixels = capturedFrame.focalPixelsFull;
                    float scaledFocal;
                    if (focalPixels > 0.0f) {
                        // Example: a focal length of 3000 px on a 4000-wide source, decoded to 512
                        // wide, becomes 384 px. An unknown focal length or source width sends 0.
                        int sourceWidth = capturedFrame.fullWidth;
                        if (sourceWidth > 0) {
                            scaledFocal = focalPixels * decodeSampledBitmap.getWidth() / sourceWidth;
                        } else {
                            scaledFocal = 0.0f;
                        }
                    } else {
                        scaledFocal = 0.0f;
                    }
                    // Frames are added in list order, matching the index later passed to
                    // renderFrame.
                    panoramaSession.addFrame(decodeSampledBitmap, capturedFrame.quaternion, scaledFocal, capturedFrame.row, capturedFrame.timestampNanoseconds);
                } finally {
                    // Each analysis bitmap is released as soon as the session has taken it, even
                    // if analysis or addFrame throws.
                    decodeSampledBitmap.recycle();
                }
                i3 = next;
                // Analysis covers 0.02 to 0.20; example: the 3rd of 10 frames gives 3*0.18/10+0.02
                // = 0.074.
                float progress = i3 * 0.18f / list.size() + 0.02f;
                host.updateProgress("正在分析第 " + i3 + "/" + list.size() + " 张", progress);
            }
            // The list holds at least three frames here, so these divisions never divide by zero.
            double meanLuminance = luminanceSum / list.size();
            double meanBright = brightSum / list.size();
            double meanDark = darkSum / list.size();
            double evSpan = CaptureRequestUtilsKt.evSpan(exposureValues);
            String stops = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d4)}, 1));
            double luminancePercent = meanLuminance * 100;
            int roundedLuminance = MathKt.roundToInt(luminancePercent);
            String meanDarkText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(meanDark * 100)}, 1));
            String maxDarkText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(maxDark * 100)}, 1));
            double brightPercent = meanBright * 100;
            String meanBrightText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(brightPercent)}, 1));
            String maxBrightText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(maxBright * 100)}, 1));
            String exposureSummary = "色调 " + toneMapMode4 + "/" + stops + "EV · 平均亮度 " + roundedLuminance
                    + "% · 暗部截断 " + meanDarkText + "%（最暗帧 " + maxDarkText + "%） · 溢出 " + meanBrightText
                    + "%（最亮帧 " + maxBrightText + "%）";
            DiagLog.log("采集曝光 " + exposureSummary + " EV跨度="
                    + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(evSpan)}, 1)) + " 帧数=" + list.size());
            if (CaptureRequestUtilsKt.isWashedOut(meanLuminance, meanBright)) {
                DiagLog.log("警告 采集帧整体发白：平均亮度 " + MathKt.roundToInt(luminancePercent) + "% 溢出 "
                        + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(brightPercent)}, 1))
                        + "% 色调=" + toneMapMode4);
            }
            // A spread above 0.34 EV between frames is logged as auto-exposure lock not holding.
            if (evSpan > 0.34d) {
                DiagLog.log("警告 AE 锁定未生效：帧间曝光跨度 "
                        + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(evSpan)}, 1)) + " EV");
            }
            MutableStateFlow uiState = host.uiState;
            // Publishes exposureSummary into the current UI state through the generated copy
            // helper; it is the only computed argument here.
            uiState.setValue(CaptureUiState.copy$default((CaptureUiState) uiState.getValue(), null, null, null, 0, 0, 0.0f, false,
                    0.0f, null, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 0, false, false, null, null, 0.0f, 0.0f, null, null,
                    null, false, false, null, false, false, false, false, false, false, null, null, null, null, 0,
                    exposureSummary, -1, 2047));
            host.updateProgress("正在对齐画面、统一亮度", 0.22f);
            // Solve runs only after every frame was added in the loop above; the report is read
            // after it.
            panoramaSession.ensureOpen();
            PanoramaSession.checkResult(PanoramaNative.INSTANCE.nativeSolve(panoramaSession.nativeHandle));
            AlignmentResult panoramaReport = panoramaSession.getReport();
            int frameCount = panoramaReport.frameCount;
            int rowCount = panoramaReport.rowCount;
            int reliablePairs = panoramaReport.reliablePairs();
            int matchedPoints = panoramaReport.matchedPoints();
            int unmatchedFrames = panoramaReport.unmatchedFrames();
            String meanReprojection = String.format("%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(panoramaReport.meanReprojectionPx())}, 1));
            String maxReprojection = String.format("%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(panoramaReport.maxReprojectionPx())}, 1));
            String meanPoseCorrection = String.format("%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(panoramaReport.meanPoseCorrectionDeg())}, 1));
            String maxPoseCorrection = String.format("%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(panoramaReport.maxPoseCorrectionDeg())}, 1));
            String calibratedFov = String.format("%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(panoramaReport.calibratedFovDeg())}, 1));
            int longitudeCoverage = MathKt.roundToInt(panoramaReport.longitudeCoverageDeg());
            int minLatitude = MathKt.roundToInt(panoramaReport.minLatitudeDeg());
            int maxLatitude = MathKt.roundToInt(panoramaReport.maxLatitudeDeg());
            int coveragePercent = MathKt.roundToInt(panoramaReport.coverageRatio() * 100);
            DiagLog.log(new StringBuilder().append("拼接报告 帧=").append(frameCount)
                    .append(" 排=").append(rowCount).append(" 可靠匹配=").append(reliablePairs)
                    .append("对/").append(matchedPoints)
                    .append("点 未建立匹配=").append(unmatchedFrames)
                    .append("帧 重投影 平均").append(meanReprojection)
                    .append("px/最大").append(maxReprojection)
                    .append("px 姿态修正 平均").append(meanPoseCorrection)
                    .append("°/最大").append(maxPoseCorrection)
                    .append("° 标定视场=").append(calibratedFov)
                    .append("° 经度覆盖=").append(longitudeCoverage)
                    .append("° 纬度=").append(minLatitude).append("°~").append(maxLatitude)
                    .append("° 覆盖率=").append(coveragePercent).append("%").toString());
            ParallaxReport parallaxReport;
            // A parallax failure is not fatal: it is logged with its message, or the class name
            // when there is none, and the result carries null.
            try {
                parallaxReport = panoramaSession.getParallax();
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = e.getClass().getSimpleName();
                }
                DiagLog.log("读取视差诊断失败：" + message);
                parallaxReport = null;
            }
            if (parallaxReport != null) {
                DiagLog.log(parallaxReport.getSummary());
            }
            host.updateProgress("画面已对齐，正在合成", 0.35f);
            // Render width is half the export width, clamped to 1280..4096; example: export 8192
            // gives 4096, and export 2000 gives 1280.
            int coerceIn2 = CaptureRequestUtilsKt.clampInt(host.exportWidth / 2, 1280, 4096);
            int i7 = 0;
            for (Object obj2 : list) {
                int i8 = i7 + 1;
                if (i7 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Second pass: each file is decoded again at render size and gets the same LUT as
                // in analysis, so alignment and output use matching tones.
                Bitmap decodeSampledBitmap2 = Closeables.decodeSampledBitmap(((CapturedFrame) obj2).file, coerceIn2);
                try {
                    if (iArr != null) {
                        decodeSampledBitmap2 = Closeables.applyLut(decodeSampledBitmap2, iArr);
                    }
                    panoramaSession.renderFrame(i7, decodeSampledBitmap2);
                } finally {
                    decodeSampledBitmap2.recycle();
                }
                // Rendering covers 0.35 to 0.90 using the 1-based count; example: the 5th of 10
                // frames gives 5*0.55/10+0.35 = 0.625.
                float f8 = i8 * 0.55f / list.size() + 0.35f;
                host.updateProgress("正在合成第 " + i8 + "/" + list.size() + " 张", f8);
                i7 = i8;
            }
            host.updateProgress("正在处理接缝", 0.93f);
            // Seams are finished only after every frame has been rendered, and the output bitmap
            // is read only after that.
            panoramaSession.finish();
            host.updateProgress("正在导出", 0.97f);
            Bitmap panorama = panoramaSession.outputBitmap();
            return new CaptureResult(panorama, panoramaReport, parallaxReport);
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            Closeables.closeFinally(panoramaSession, failure);
        }
    }
}

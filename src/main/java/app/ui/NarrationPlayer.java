package app.ui;

import android.content.Context;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.offline.NativeNarration;
import app.offline.NativeNarrationFrame;
import app.camera.CaptureRequestUtilsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Plays narration for one timeline item, either from an audio URL or by speaking ttsText, and runs
 * a Choreographer-driven frame timer beside it. Each underscore state field is paired with a
 * wrapper built from it in the constructor.
 */
public final class NarrationPlayer {
    public boolean timerActive;
    public boolean frameCallbackPosted;
    public long activeStartNanos;
    public long pausedNanos;
    /**
     * Counters that make earlier work stale: stop() bumps both, and playUrl returns early when its
     * token no longer equals playToken.
     */
    public int loadGeneration;
    public int playToken;
    public boolean ttsSpeaking;
    public long speakStartMillis;
    public NativeNarration currentItem;
    public m2.D_2 player;
    public int frameIndex;
    public Long cachedDuration;
    public boolean autoPlayPending;
    public boolean pendingStop;
    public boolean finished;
    public final Context appContext;
    public final I4.g_2 eventSink;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Choreographer choreographer;
    public final TtsEngine ttsEngine;
    public final V4.O_2 _speaking;
    public final V4.z_2 speaking;
    public final V4.O_2 _loading;
    public final V4.z_2 loading;
    public final V4.O_2 _canPlay;
    public final V4.z_2 canPlay;
    public final V4.O_2 _segmentIndex;
    public final V4.z_2 segmentIndex;
    public final V4.O_2 _highlightWord;
    public final V4.z_2 highlightWord;
    public String sourceText;
    public List segments;
    /**
     * Set from item.fps in load, falling back to 15 when fps is zero or negative.
     */
    public double wordsPerMinute;
    public Object timedSegments;
    /**
     * Replaced in speakText by an estimate of 180 ms per character, never less than 800 ms.
     */
    public long durationMillis;
    public final NarrationFrameCallback frameCallback;

    public NarrationPlayer(Context appContext, I4.g_2 eventSink) {
        this.appContext = appContext;
        this.eventSink = eventSink;
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
        choreographer = Choreographer.getInstance();
        ttsEngine = new TtsEngine(appContext);
        Boolean initial = Boolean.FALSE;
        _speaking = V4.E_2.b(initial);
        speaking = new V4.z_2(_speaking);
        _loading = V4.E_2.b(initial);
        loading = new V4.z_2(_loading);
        _canPlay = V4.E_2.b(initial);
        canPlay = new V4.z_2(_canPlay);
        _segmentIndex = V4.E_2.b(null);
        segmentIndex = new V4.z_2(_segmentIndex);
        _highlightWord = V4.E_2.b(null);
        highlightWord = new V4.z_2(_highlightWord);
        sourceText = "";
        segments = w4.t_2.g;
        wordsPerMinute = 15.0;
        timedSegments = w4.t_2.g;
        durationMillis = 1L;
        frameCallback = new NarrationFrameCallback(this);
    }

    /**
     * Bumps playToken so a pending playUrl returns early. The player is released and cleared,
     * unlike pause, so the next playOrResume builds a new one. TTS is not flushed here.
     */
    public final void onPlaybackEnded() {
        playToken++;
        Boolean off = Boolean.FALSE;
        V4.O_2 loadingState = this._loading;
        loadingState.k(null, off);
        m2.D_2 current = this.player;
        if (current != null) {
            current.K();
        }
        this.player = null;
        V4.O_2 speakingState = this._speaking;
        speakingState.k(null, off);
        cachedDuration = null;
        _highlightWord.j(null);
        updateTimer();
    }

    public final void load(NativeNarration item, String text) {
        // Resets everything from the previous item before the new item's state is written.
        stop();
        pendingStop = false;
        finished = false;
        this.currentItem = item;
        this.sourceText = text;
        V4.O_2 canPlayState = _canPlay;
        if (item == null) {
            canPlayState.k(null, Boolean.FALSE);
            return;
        }
        int fps = item.fps;
        // fps of 0 or below falls back to 15.
        wordsPerMinute = fps <= 0 ? 15 : fps;
        String audioMode = item.audioMode;
        boolean isTts = Objects.equals(audioMode, "tts");
        w4.t_2 empty = w4.t_2.g;
        String ttsText = item.ttsText;
        List built;
        if (isTts) {
            String trimmed = StringsKt.trim(ttsText == null ? "" : ttsText).toString();
            // Sentence ends include full-width punctuation and newline. A soft break only splits
            // once the segment holds 24 chars, so short clauses stay joined.
            Set sentenceEnds = w4.y_2.i0(new Character[]{'\u3002', '\uff01', '\uff1f', '\uff1b', '\n', '.', '!', '?', ';'});
            Set softBreaks = w4.y_2.i0(new Character[]{'\uff0c', ',', '\u3001'});
            ArrayList<String> parts = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            int length = trimmed.length();
            // Split at sentence ends, or at commas once the segment has at least 24 chars.
            for (int i = 0; i < length; i++) {
                char ch = trimmed.charAt(i);
                builder.append(ch);
                boolean sentenceEnd = sentenceEnds.contains(ch);
                boolean softBreak = softBreaks.contains(Character.valueOf(ch)) && builder.length() >= 24;
                if (sentenceEnd || softBreak) {
                    String part = StringsKt.trim(builder.toString()).toString();
                    // Whitespace left after a split trims to nothing and is skipped. In "A.\nB",
                    // the lone newline yields "" and is dropped.
                    if (part.length() > 0) {
                        parts.add(part);
                    }
                    builder.setLength(0);
                }
            }
            String rest = StringsKt.trim(builder.toString()).toString();
            if (rest.length() > 0) {
                parts.add(rest);
            }
            int total = 0;
            for (String part : parts) {
                total += part.length();
            }
            // total is 0 only when no non-blank part was found.
            if (total > 0) {
                // Each segment is paired with the cumulative share of text that ends with it.
                ArrayList weighted = new ArrayList<>(w4.n_2.r0(parts));
                int progress = 0;
                // Example: parts "Hello." (6) and "World again." (12) give total 18 and shares
                // 0.333 and 1.0.
                for (String part : parts) {
                    progress += part.length();
                    Double ratio = (double) progress / total;
                    weighted.add(new Pair(part, ratio));
                }
                ArrayList result = w4.l_2.O0(weighted);
                built = result;
                // Pins the last share to exactly 1.0, so that position == total in updateProgress
                // always matches the final segment.
                if (!result.isEmpty()) {
                    Pair last = (Pair) w4.l_2.F0(built);
                    int lastIndex = w4.m_2.m0(built);
                    Object lastText = last.getFirst();
                    Double full = 1.0;
                    result.set(lastIndex, new Pair(lastText, full));
                }
            } else {
                built = empty;
            }
        } else {
            built = empty;
        }
        timedSegments = built;
        boolean isTtsMode = Objects.equals(audioMode, "tts");
        String audioUrl = item.audioUrl;
        // tts mode plays with a non-empty audioUrl or non-blank ttsText. upload mode needs a
        // non-empty audioUrl. Any other mode cannot play.
        Boolean playable = isTtsMode ? audioUrl != null && audioUrl.length() != 0 || ttsText != null && !StringsKt.isBlank(ttsText)
                : Objects.equals(audioMode, "upload") && audioUrl != null && audioUrl.length() != 0;
        canPlayState.k(null, playable);
        autoPlayPending = (Boolean) canPlayState.getValue();
        // Captured after the increment and handed to FrameLoadTask. The next load or stop bumps
        // loadGeneration past it.
        int generation = ++loadGeneration;
        // Segments stay empty until frames load, and updateTimer needs more than one, so the timer
        // stays off meanwhile.
        this.segments = empty;
        _segmentIndex.j(null);
        List frames = item.frames;
        if (!frames.isEmpty()) {
            ArrayList<String> ringUrls = new ArrayList<>(w4.n_2.r0(frames));
            Iterator iterator = frames.iterator();
            while (iterator.hasNext()) {
                String rawUrl = ((NativeNarrationFrame) iterator.next()).url;
                String url;
                if (rawUrl != null) {
                    url = StringsKt.trim(rawUrl).toString();
                } else {
                    url = null;
                }
                // Null, empty and whitespace-only URLs all end up null.
                if (url == null) {
                    url = "";
                }
                if (url.length() == 0) {
                    url = null;
                } else if (StringsKt.contains(url, "x-oss-process", false)) {
                    // Existing thumbnail parameters get their width set to 264.
                    Pattern pattern = Pattern.compile("resize,w_\\d+");
                    if (pattern.matcher(url).find()) {
                        url = pattern.matcher(url).replaceAll("resize,w_264");
                    }
                } else {
                    // Without x-oss-process the resize parameter is appended, for example "a.jpg"
                    // becomes "a.jpg?x-oss-process=image/resize,w_264", or uses & when a query
                    // already exists.
                    String separator = "?";
                    if (StringsKt.contains(url, "?", false)) {
                        separator = "&";
                    }
                    url = url + separator + "x-oss-process=image/resize,w_264";
                }
                ringUrls.add(url);
            }
            // Frames are only loaded when every one of them has a URL.
            for (String url : ringUrls) {
                // A single missing URL leaves segments empty and starts no load.
                if (url == null) {
                    return;
                }
            }
            FrameLoadTask task = new FrameLoadTask(ringUrls, generation, this, null);
            S4.C_2.v(scope, null, null, task, 3);
        }
    }

    public final void pause() {
        // Keeps the player instance so playOrResume can resume it. Queued and current TTS is
        // flushed rather than paused.
        playToken++;
        Boolean off = Boolean.FALSE;
        V4.O_2 loadingState = this._loading;
        loadingState.k(null, off);
        m2.D_2 current = this.player;
        if (current != null) {
            current.P(false);
        }
        ttsEngine.flush();
        ttsSpeaking = false;
        V4.O_2 speakingState = this._speaking;
        speakingState.k(null, off);
        _highlightWord.j(null);
        updateTimer();
    }

    public final void speakText(int token, String text) {
        ttsSpeaking = true;
        speakStartMillis = System.currentTimeMillis();
        // Example: 10 chars give 1800 ms, and 3 chars give 540 ms, raised to 800 ms.
        durationMillis = CaptureRequestUtilsKt.maxOf(text.length() * 180L, 800L);
        Boolean on = Boolean.TRUE;
        V4.O_2 speakingState = this._speaking;
        speakingState.k(null, on);
        updateTimer();
        // The token travels with the callback so completion can be matched against playToken.
        SpeechDoneCallback callback = new SpeechDoneCallback(token, this);
        ttsEngine.speak(text, callback);
    }

    public final void playOrResume() {
        // Nothing starts unless load marked the item playable.
        if (!(Boolean) _canPlay.getValue()) {
            return;
        }
        m2.D_2 current = this.player;
        V4.O_2 speakingState = this._speaking;
        // A paused player resumes instead of being rebuilt.
        if (current != null) {
            Boolean on = Boolean.TRUE;
            speakingState.k(null, on);
            updateTimer();
            current.g();
            return;
        }
        NativeNarration item = this.currentItem;
        // Ignored while already speaking or loading, so a second call cannot start playback twice.
        if (item != null && !(Boolean) speakingState.getValue()) {
            V4.O_2 loadingState = this._loading;
            if (!(Boolean) loadingState.getValue()) {
                // The new token makes any earlier in-flight playback stale.
                int token = playToken + 1;
                playToken = token;
                String audioUrl = item.audioUrl;
                // A non-empty audioUrl is always preferred, even in tts mode.
                if (audioUrl != null && audioUrl.length() != 0) {
                    playUrl(token, audioUrl);
                } else {
                    String ttsText = item.ttsText;
                    String trimmed;
                    if (ttsText != null) {
                        trimmed = StringsKt.trim(ttsText).toString();
                    } else {
                        trimmed = null;
                    }
                    String text = trimmed == null ? "" : trimmed;
                    if (Objects.equals(item.audioMode, "tts") && text.length() != 0) {
                        I4.g_2 sink = this.eventSink;
                        // With no sourceText the ttsText is spoken directly. Otherwise loading is
                        // raised and SpeechFetchTask runs in scope.
                        if (sourceText.length() == 0) {
                            speakText(token, text);
                        } else {
                            loadingState.k(null, Boolean.TRUE);
                            boolean running = timerActive;
                            Choreographer frameSource = this.choreographer;
                            NarrationFrameCallback callback = frameCallback;
                            // Same decision as in updateTimer, except that loading also keeps the
                            // frame callback posted.
                            if (!running && !(Boolean) speakingState.getValue() && !(Boolean) loadingState.getValue()) {
                                frameCallbackPosted = false;
                                frameSource.removeFrameCallback(callback);
                            } else if (!frameCallbackPosted) {
                                frameCallbackPosted = true;
                                frameSource.postFrameCallback(callback);
                            }
                            SpeechFetchTask task = new SpeechFetchTask((I4.g_2) sink, this, text, item, token, null);
                            S4.C_2.v(scope, null, null, task, 3);
                        }
                    }
                }
            }
        }
    }

    public final void playUrl(int token, String url) {
        // Stale requests from an older play, pause, stop or end are dropped.
        if (token != playToken) {
            return;
        }
        m2.D_2 current = this.player;
        // Any previous player is disposed of the same way as in stop before the new one replaces
        // it.
        if (current != null) {
            current.K();
        }
        m2.D_2 newPlayer = new m2.o_2(appContext).a();
        newPlayer.m(f2.z_2.a(url));
        newPlayer.J();
        PlayerEventListener listener = new PlayerEventListener(2, this);
        newPlayer.l.a(listener);
        this.player = newPlayer;
        Boolean on = Boolean.TRUE;
        V4.O_2 speakingState = this._speaking;
        speakingState.k(null, on);
        cachedDuration = null;
        updateTimer();
        newPlayer.i(0L, 5);
        newPlayer.g();
    }

    public final void stop() {
        // Full reset: both counters move on so pending playback and frame loads go stale, and the
        // timer restarts from zero.
        playToken++;
        loadGeneration++;
        Boolean off = Boolean.FALSE;
        V4.O_2 loadingState = this._loading;
        loadingState.k(null, off);
        frameCallbackPosted = false;
        NarrationFrameCallback callback = frameCallback;
        choreographer.removeFrameCallback(callback);
        m2.D_2 current = this.player;
        if (current != null) {
            current.K();
        }
        this.player = null;
        ttsEngine.flush();
        ttsSpeaking = false;
        V4.O_2 speakingState = this._speaking;
        speakingState.k(null, off);
        timerActive = false;
        pausedNanos = 0L;
        frameIndex = 0;
        segments = w4.t_2.g;
        _segmentIndex.j(null);
        cachedDuration = null;
        _highlightWord.j(null);
        autoPlayPending = false;
    }

    /**
     * The timer runs only with more than one segment, and then either when the item cannot play or
     * while speaking. Elapsed time carries across pauses: after 2 s of running, pausedNanos is
     * 2e9, and on restart activeStartNanos is set 2e9 before now.
     */
    public final void updateTimer() {
        int size = segments.size();
        V4.O_2 speakingState = this._speaking;
        boolean shouldRun = size > 1 && (!(Boolean) _canPlay.getValue() || (Boolean) speakingState.getValue());
        long now = System.nanoTime();
        if (shouldRun && !timerActive) {
            timerActive = true;
            activeStartNanos = now - pausedNanos;
        } else if (!shouldRun && timerActive) {
            timerActive = false;
            pausedNanos = now - activeStartNanos;
        }
        boolean running = timerActive;
        Choreographer frameSource = this.choreographer;
        NarrationFrameCallback callback = frameCallback;
        // The frame callback stays posted while the timer runs or audio is speaking, and is
        // removed once neither holds.
        if (!running && !(Boolean) speakingState.getValue()) {
            frameCallbackPosted = false;
            frameSource.removeFrameCallback(callback);
        } else if (!frameCallbackPosted) {
            frameCallbackPosted = true;
            frameSource.postFrameCallback(callback);
        }
    }

    /** The flows the narration panel (ComposeHelpers.showPanel) reads, under its names. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getPlayableFlow() {
        return (kotlinx.coroutines.flow.StateFlow) canPlay;
    }

    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getHighlightFlow() {
        return (kotlinx.coroutines.flow.StateFlow) speaking;
    }

    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getSegmentFlow() {
        return (kotlinx.coroutines.flow.StateFlow) loading;
    }

    /** A tap on the panel's badge (ActionLambda2). */
    public final void onAction() {
        togglePlayback();
    }

    public final void togglePlayback() {
        // Loading counts as playing, so a toggle during a fetch pauses it and sets pendingStop.
        if (!(Boolean) _speaking.getValue() && !(Boolean) _loading.getValue()) {
            pendingStop = false;
            autoPlayPending = false;
            playOrResume();
        } else {
            pendingStop = true;
            autoPlayPending = false;
            pause();
        }
    }

    public final void updateProgress(long position, long total) {
        // Only TTS items have timed segments, and a total of 0 or less is ignored, so there is no
        // division by zero.
        if (!((List) timedSegments).isEmpty() && total > 0L) {
            double ratio = CaptureRequestUtilsKt.coerceIn((double) position / total, 0.0, 1.0);
            // First segment whose end share is not below the current ratio.
            Pair match = null;
            for (Object entry : (Iterable) timedSegments) {
                if (ratio <= ((Number) ((Pair) entry).getSecond()).doubleValue()) {
                    match = (Pair) entry;
                    break;
                }
            }
            String word;
            // Falls back to the last segment when nothing matches.
            if (match == null || (word = (String) match.getFirst()) == null) {
                word = (String) ((Pair) w4.l_2.F0((List) timedSegments)).getFirst();
            }
            V4.O_2 highlight = this._highlightWord;
            // Written only on change, so repeated progress ticks don't re-emit the same word.
            if (!Objects.equals(highlight.getValue(), word)) {
                highlight.j(word);
            }
        }
    }
}

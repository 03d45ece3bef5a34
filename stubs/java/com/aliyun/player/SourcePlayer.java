// Stand-in for AliyunPlayer (com.aliyun.player), a native SDK that no registry serves: a player
// without a decoder. prepare() reads the source on a worker thread, an http(s) URL with okhttp or
// a local file path. An HLS playlist (#EXTM3U) gives the duration as the sum of its #EXTINF
// segment durations; a master playlist is followed to its first variant, whose RESOLUTION gives
// the video width. Any other readable source gets the fixed DEFAULT_DURATION_MS, and the width is
// DEFAULT_VIDEO_WIDTH wherever the source states none. Once started, playback is a clock on the
// main looper that advances the position at the set speed, reports it as InfoCode.CurrentPosition
// every POSITION_INTERVAL_MS and completes at the end; the display is kept black. A source that
// can't be read ends in state error with ErrorCode.ERROR_GENERAL_EIO.
package com.aliyun.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

final class SourcePlayer implements AliPlayer {

    static final long DEFAULT_DURATION_MS = 10 * 60 * 1000L;
    static final int DEFAULT_VIDEO_WIDTH = 1280;
    private static final long POSITION_INTERVAL_MS = 500;
    private static final ByteString PLAYLIST_TAG = ByteString.encodeUtf8("#EXTM3U");
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private SurfaceHolder display;
    private boolean autoPlay;
    private boolean startWhenPrepared;
    private boolean rendered;
    private boolean released;
    private float speed = 1f;
    private int state = idle;
    // Bumped by prepare, stop and release, so that a load still running is dropped.
    private int generation;
    private long duration;
    private int videoWidth;
    private long position;
    // Uptime at which position was last brought up to date while started.
    private long clockBase;

    private OnLoadingStatusListener loadingStatusListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnRenderingStartListener renderingStartListener;
    private OnStateChangedListener stateChangedListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnTrackChangedListener trackChangedListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            advance();
            reportPosition();
            // Completion is only noticed on a tick, so at speed 1 it can come up to
            // POSITION_INTERVAL_MS after the true end. With a 1200 ms duration, the ticks at 500
            // and 1000 ms find the position short of the end. The 1500 ms tick clamps it to 1200,
            // reports that, and completes 300 ms late.
            if (position >= duration) {
                setState(completion);
                emit(new Runnable() {
                    @Override
                    public void run() {
                        if (completionListener != null) {
                            completionListener.onCompletion();
                        }
                    }
                });
            } else {
                main.postDelayed(this, POSITION_INTERVAL_MS);
            }
        }
    };

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (rendered) {
            redraw();
        }
    }

    /**
     * The SDK repaints the current video frame here. This only fills the surface with black, and
     * does nothing while no holder is set or its surface is invalid.
     */
    @Override
    public void redraw() {
        SurfaceHolder holder = display;
        Surface surface = holder == null ? null : holder.getSurface();
        if (surface == null || !surface.isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Returns at once; the outcome arrives through the listeners, which may be set afterwards.
     */
    @Override
    public void prepare() {
        if (released) {
            return;
        }
        main.removeCallbacks(ticker);
        final int gen = ++generation;
        duration = 0;
        videoWidth = 0;
        position = 0;
        rendered = false;
        startWhenPrepared = false;
        final String uri = source == null ? null : source.getUri();
        final int timeoutMs = config.mNetworkTimeout;
        setState(initalized);
        emit(new Runnable() {
            @Override
            public void run() {
                if (gen == generation && loadingStatusListener != null) {
                    loadingStatusListener.onLoadingBegin();
                }
            }
        });
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Media media = load(uri, timeoutMs);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoaded(gen, media, uri);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    final String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen == generation && !released) {
                                fail(ErrorCode.ERROR_GENERAL_EIO, message, uri);
                            }
                        }
                    });
                }
            }
        }, "AliPlayer-prepare");
        loader.setDaemon(true);
        loader.start();
    }

    private void onLoaded(int gen, final Media media, String uri) {
        if (gen != generation || released) {
            return;
        }
        if (media.durationMs <= 0) {
            fail(ErrorCode.ERROR_DEMUXER_NO_VALID_STREAM, "no media segments", uri);
            return;
        }
        duration = media.durationMs;
        videoWidth = media.width;
        emit(new Runnable() {
            @Override
            public void run() {
                if (loadingStatusListener != null) {
                    // Progress is reported once, as 100 percent after the whole read, where the
                    // SDK reports it repeatedly while buffering. The kbps here is the bytes read
                    // times 8 over the load's milliseconds, so 5000 bytes in 400 ms gives 100.
                    loadingStatusListener.onLoadingProgress(100, media.kbps);
                    loadingStatusListener.onLoadingEnd();
                }
            }
        });
        setState(prepared);
        emit(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
        if (autoPlay || startWhenPrepared) {
            start();
        }
    }

    private void fail(ErrorCode code, String message, String uri) {
        final ErrorInfo info = new ErrorInfo();
        info.setCode(code);
        info.setMsg(message);
        info.setExtra(uri);
        emit(new Runnable() {
            @Override
            public void run() {
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingEnd();
                }
            }
        });
        setState(error);
        emit(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onError(info);
                }
            }
        });
    }

    /**
     * Before prepare has finished this only asks to start once prepared; after completion it
     * plays again from the start unless a seek moved the position back.
     */
    @Override
    public void start() {
        if (released) {
            return;
        }
        if (state == initalized) {
            startWhenPrepared = true;
            return;
        }
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion && position >= duration) {
            position = 0;
        }
        clockBase = SystemClock.uptimeMillis();
        setState(started);
        if (!rendered) {
            rendered = true;
            redraw();
            emit(new Runnable() {
                @Override
                public void run() {
                    if (renderingStartListener != null) {
                        renderingStartListener.onRenderingStart();
                    }
                }
            });
        }
        main.removeCallbacks(ticker);
        main.postDelayed(ticker, POSITION_INTERVAL_MS);
    }

    @Override
    public void pause() {
        if (released || state != started) {
            return;
        }
        advance();
        main.removeCallbacks(ticker);
        setState(paused);
    }

    @Override
    public void stop() {
        if (released || state == idle || state == stopped) {
            return;
        }
        advance();
        generation++;
        main.removeCallbacks(ticker);
        setState(stopped);
    }

    /** The player can't be used again; pending callbacks are dropped. */
    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        generation++;
        main.removeCallbacksAndMessages(null);
        display = null;
        loadingStatusListener = null;
        preparedListener = null;
        completionListener = null;
        seekCompleteListener = null;
        renderingStartListener = null;
        stateChangedListener = null;
        errorListener = null;
        infoListener = null;
        trackChangedListener = null;
    }

    @Override
    public void seekTo(long target, SeekMode mode) {
        if (released || (state != prepared && state != started && state != paused && state != completion)) {
            return;
        }
        // The mode is ignored, where the SDK seeks to the exact frame for Accurate. The target is
        // clamped at once, so 700000 with a 600000 ms duration sets the position to 600000, and
        // onSeekComplete follows on the main looper.
        position = Math.max(0, Math.min(duration, target));
        clockBase = SystemClock.uptimeMillis();
        emit(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });
        reportPosition();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        // The time played so far counts at the old speed.
        advance();
        this.speed = speed;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    /** Stored only: the stand-in has one track per source, so no track ever changes. */
    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        trackChangedListener = listener;
    }

    private void advance() {
        if (state != started) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        position = Math.min(duration, position + (long) ((now - clockBase) * speed));
        clockBase = now;
    }

    private void setState(final int newState) {
        state = newState;
        emit(new Runnable() {
            @Override
            public void run() {
                if (stateChangedListener != null) {
                    stateChangedListener.onStateChanged(newState);
                }
            }
        });
    }

    private void reportPosition() {
        final long reported = position;
        emit(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    InfoBean info = new InfoBean();
                    info.setCode(InfoCode.CurrentPosition);
                    info.setExtraValue(reported);
                    infoListener.onInfo(info);
                }
            }
        });
    }

    // Listeners always hear from the main looper after the call that caused the event returns,
    // in the order the events happened.
    private void emit(Runnable callback) {
        main.post(callback);
    }

    private static final class Media {
        long durationMs;
        int width = DEFAULT_VIDEO_WIDTH;
        float kbps;
    }

    private static final class Fetched {
        // null when the source is not an HLS playlist.
        String playlist;
        long bytes;
    }

    private static Media load(String uri, int timeoutMs) throws IOException {
        long begin = SystemClock.elapsedRealtime();
        Media media = new Media();
        Fetched fetched = fetch(uri, timeoutMs);
        long bytes = fetched.bytes;
        if (fetched.playlist == null) {
            media.durationMs = DEFAULT_DURATION_MS;
        } else {
            String playlist = fetched.playlist;
            String variant = null;
            String[] lines = playlist.split("\r?\n");
            for (int i = 0; i < lines.length && variant == null; i++) {
                if (!lines[i].startsWith("#EXT-X-STREAM-INF")) {
                    continue;
                }
                Matcher matcher = RESOLUTION.matcher(lines[i]);
                if (matcher.find()) {
                    media.width = Integer.parseInt(matcher.group(1));
                }
                for (int j = i + 1; j < lines.length; j++) {
                    String line = lines[j].trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        variant = line;
                        break;
                    }
                }
            }
            if (variant != null) {
                fetched = fetch(resolve(uri, variant), timeoutMs);
                bytes += fetched.bytes;
                playlist = fetched.playlist;
            }
            media.durationMs = playlist == null ? 0 : segmentsDuration(playlist);
        }
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - begin);
        // Bits per millisecond is kilobits per second.
        media.kbps = bytes * 8f / elapsed;
        return media;
    }

    private static long segmentsDuration(String playlist) {
        double seconds = 0;
        for (String line : playlist.split("\r?\n")) {
            line = line.trim();
            if (!line.startsWith("#EXTINF:")) {
                continue;
            }
            String value = line.substring("#EXTINF:".length());
            int comma = value.indexOf(',');
            if (comma >= 0) {
                value = value.substring(0, comma);
            }
            try {
                seconds += Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                // A segment without a readable duration adds nothing.
            }
        }
        return Math.round(seconds * 1000);
    }

    private static Fetched fetch(String uri, int timeoutMs) throws IOException {
        if (uri == null) {
            throw new IOException("no data source");
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            OkHttpClient client = HTTP.newBuilder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
            Request request = new Request.Builder().url(uri).get().build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + uri);
                }
                return read(response.body().source());
            }
        }
        File file = new File(uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri);
        if (!file.isFile()) {
            throw new FileNotFoundException(uri);
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return read(source);
        }
    }

    // Reads a playlist whole; of any other media only the first bytes are looked at.
    private static Fetched read(BufferedSource source) throws IOException {
        Fetched fetched = new Fetched();
        if (source.rangeEquals(0, PLAYLIST_TAG)) {
            ByteString body = source.readByteString();
            fetched.playlist = body.utf8();
            fetched.bytes = body.size();
        } else {
            fetched.bytes = source.getBuffer().size();
        }
        return fetched;
    }

    private static String resolve(String base, String reference) {
        if (reference.contains("://")) {
            return reference;
        }
        HttpUrl baseUrl = HttpUrl.parse(base);
        if (baseUrl != null) {
            HttpUrl resolved = baseUrl.resolve(reference);
            return resolved != null ? resolved.toString() : reference;
        }
        if (reference.startsWith("/")) {
            return reference;
        }
        String basePath = base.startsWith("file://") ? Uri.parse(base).getPath() : base;
        return new File(new File(basePath).getParentFile(), reference).getPath();
    }
}

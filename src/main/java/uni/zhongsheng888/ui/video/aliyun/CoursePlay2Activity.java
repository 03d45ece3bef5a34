/*
 * Plays a single course video in an AliPlayer instance drawn on a SurfaceView, with an auto-hiding
 * control bar, a seek bar, swipe-to-seek, a speed dialog and a portrait/landscape switch. init
 * reads the video id and path from the Intent, sizes the player area, binds the surface to the
 * player and calls initPlayer. initPlayer points the player at the path as served by the local
 * HTTP server and registers the player callbacks. The state callback keeps currentPlayerStatus,
 * and the tap, play, replay and resume handlers branch on it. Position events feed the seek bar
 * and the seconds that onDestroy saves, and onRenderingStart seeks back to that saved position on
 * the next visit.
 */
package uni.zhongsheng888.ui.video.aliyun;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.hxiguan.aliyun.utils.TimeFormater;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityCoursePlay2Binding;
import uni.zhongsheng888.receiver.NetWorkStateReceiver;
import uni.zhongsheng888.ui.video.LocalServer;
import uni.zhongsheng888.ui.video.aliyun.gesture.GestureView;
import uni.zhongsheng888.utils.AppUtils;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.widget.dialog.VideoSpeedDialog;

public class CoursePlay2Activity extends BaseActivity<ActivityCoursePlay2Binding> {

    AliPlayer aliyunVodPlayer;
    NetWorkStateReceiver netWorkStateReceiver;
    private String mCourse_item_id;
    private String mVideo_id;
    private String mVideo_name;
    private String mVideo_urls;
    private UrlSource mUrlSource;
    private String mPosition;
    private String mSeconds;
    private VideoSpeedDialog videoSpeedDialog;
    /**
     * Last state reported by onStateChanged, as IPlayer constants such as started or paused; it is
     * 0 until the first callback arrives.
     */
    private int currentPlayerStatus;
    /**
     * True while the user drags the seek bar. It stops position events from moving the bar and
     * stops the delayed hide of the controls, so neither fights the drag.
     */
    private boolean seekBarTouch = false;
    private HashSet<String> setPlaySec = new HashSet<>();
    /**
     * Set when initPlayer returned early on a mobile connection, so the 4G prompt's button knows
     * to rerun initPlayer rather than resume.
     */
    boolean initReturn = false;
    /**
     * Whether playback over 4G is allowed; init seeds it from the stored preference and the prompt
     * button sets it.
     */
    boolean can4gPlay = false;
    boolean isHaveCache = false;
    /**
     * Playback position in whole seconds from the latest position event; onDestroy saves it.
     */
    private int currentPlayPosition = 0;
    /**
     * Duration in whole seconds, set when the first frame renders.
     */
    private int videoTotalDuration = 0;
    private String timeScale = "";
    /**
     * Position in milliseconds from the latest position event; swipe seeking starts from this
     * value.
     */
    private long mCurrentPosition = 0;

    private boolean isSelfStop = false;

    /**
     * Runs the delayed UI timeouts. Message 4 hides the controls and the play button unless a drag
     * is under way, and message 6 hides the more panel. They are posted with
     * sendEmptyMessageDelayed and cleared in onStop.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 4) {
                if (!seekBarTouch) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                }
            } else if (message.what == 5) {
                //语速弹窗消失
            } else if (message.what == 6) {
                //更多信息隐藏
                binding.llParentMore.setVisibility(View.GONE);
            }
            return false;
        }
    });

    /**
     * The Intent extras must be read before initPlayer, which uses the path and id. The player is
     * created before the surface callback is added, because the callback hands the holder to it
     * and clears the holder again on destroy.
     */
    @Override
    public void init() {
        mCourse_item_id = getIntent().getStringExtra("course_item_id");
        mVideo_id = getIntent().getStringExtra("video_id");
        mVideo_name = getIntent().getStringExtra("video_name");
        mVideo_urls = getIntent().getStringExtra("video_urls");
        mSeconds = getIntent().getStringExtra("seconds");

        Log.e("TAG", "init222: " + mVideo_id + AppUtils.getVideoPlayPosition(mVideo_id));
        can4gPlay = AppUtils.getIs4gPlay();

        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        //适用于大部分视频的16:9的宽高
        mLayoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.56);
        // On a screen 1080 px wide the height becomes (int)(1080 × 0.56) = 604 px.
        binding.rlParentPlayer.setLayoutParams(mLayoutParams);

        //创建实例
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //注意：建议在SurfaceView销毁时设置Display为null。
                aliyunVodPlayer.setDisplay(null);
            }
        });

        // The more panel's padding depends on the current orientation, so it is set here for the
        // first layout and again on each configuration change.
        setMoreHoverViewHeight();
        initPlayer();
        initListener();
    }

    /**
     * Wires the views that don't depend on the data source; the play button and the gesture view
     * are wired in initPlayer.
     */
    private void initListener() {
        binding.llBack.setOnClickListener((view) -> {
            finish();
        });

        // Only the requested orientation is flipped here. View sizes follow in
        // onConfigurationChanged through updatePlayerViewMode.
        binding.llSwitchScreen.setOnClickListener((view) -> {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // Requests portrait and hides the fullscreen top bar at once, without waiting for the
        // rotation.
        binding.llLargeBack.setOnClickListener((view) -> {
            setScreenPortrait();
            binding.llParentLargeTop.setVisibility(View.GONE);
        });

        binding.llPlayerSpeed.setOnClickListener((view) -> {
            binding.llParentMore.setVisibility(View.GONE);
            showVideoSpeedDialog();
        });

        // Restarts only from the stopped, completed or error state; see videoReplay.
        binding.llRestart.setOnClickListener((view) -> {
            videoReplay();
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, matching the max set from getDuration. Only user
                // moves seek; updates from position events arrive with fromUser false, so they
                // don't loop back into seekTo.
                if (fromUser) {
                    binding.tvCurrentPosition.setText(TimeFormater.formatMs(progress));
                }

                if (fromUser && aliyunVodPlayer != null) {
                    // A seek is issued on every move during a drag, not only on release.
                    aliyunVodPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.e("onProgressChanged", "---onProgressChanged=停ssssss拖懂" + seekBar.getProgress());
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.e("onProgressChanged", "---onProgressChanged=停ssssss停止" + seekBar.getProgress());
                seekBarTouch = false;
            }
        });

        // Handles two cases. If initPlayer stopped at the 4G check, it allows 4G and sets up the
        // source now; if the player is merely paused, it hides the prompt and resumes. In any
        // other state the tap does nothing.
        binding.tv4gPlay.setOnClickListener((view) -> {
            if (initReturn) {
                can4gPlay = true;
                binding.ll4gPlay.setVisibility(View.GONE);
                initPlayer();
            } else if (currentPlayerStatus == IPlayer.paused) {
                //暂停中
                if (aliyunVodPlayer != null) {
                    binding.ll4gPlay.setVisibility(View.GONE);
                    aliyunVodPlayer.start();
                }
            }
        });
    }

    public static String getHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // 9999 为本地服务端口号
        return String.format("http://127.0.0.1:%d%s", LocalServer.PORT, url);
    }

    /**
     * Sets up a fresh playback of mVideo_urls. It is also the restart path for replay and for the
     * 4G prompt.
     */
    private void initPlayer() {
        isSelfStop = false;

        // On 4G without permission, it returns before any source or listener is set, so nothing is
        // fetched over mobile data; the prompt's button reruns this method.
        if (AppUtils.is4GConnected(getApplicationContext()) && !can4gPlay) {
            initReturn = true;
            binding.ll4gPlay.setVisibility(View.VISIBLE);
            return;
        }

        if (binding.llRestart.getVisibility() == View.VISIBLE) {
            binding.llRestart.setVisibility(View.GONE);
        }
        // The spinner is cleared by whichever comes first: loading end, prepared, first frame or
        // error.
        binding.pbLoading.setVisibility(View.VISIBLE);

        //获取引擎配置。
        PlayerConfig playerConfig = aliyunVodPlayer.getConfig();
        //设置最大延迟时间
        playerConfig.mMaxDelayTime = 1000;
        // 设置网络超时时间
        playerConfig.mNetworkTimeout = 15 * 1000;
        // 设置高缓冲时长
        playerConfig.mHighBufferDuration = 10;
        // 设置首帧缓冲时长
        playerConfig.mStartBufferDuration = 10;
        // 设置配置
        aliyunVodPlayer.setConfig(playerConfig);

        // A new source object is built on every call, so a replay reloads the same path from the
        // start.
        mUrlSource = new UrlSource();
        mUrlSource.setUri("" + getHttpUrl(mVideo_urls));
        aliyunVodPlayer.setDataSource(mUrlSource);

        binding.seekBar.setVisibility(View.VISIBLE);
        binding.llPlayerSpeed.setVisibility(View.VISIBLE);

        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + kbps);
            }

            @Override
            public void onLoadingEnd() {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                try {
                    binding.pbLoading.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });

        //设置自动播放
        aliyunVodPlayer.setAutoPlay(true);
        //准备播放
        aliyunVodPlayer.prepare();

        // Preparation reports back through onPrepared. With auto play set, playback then begins
        // without any start call.
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            /**
             * @explain 准备成功事件，可以开始播放;
             */
            @Override
            public void onPrepared() {
                //准备完成
                binding.pbLoading.setVisibility(View.GONE);
                LogUtils.e("setOnStateChangedListener", "start");
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            /**
             * @explain 播放完成事件;
             */
            @Override
            public void onCompletion() {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=onCompletion");
            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            /**
             * @explain 拖动结束事件;
             */
            @Override
            public void onSeekComplete() {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=onSeekComplete");
            }
        });

        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            /**
             * @explain 获取状态;
             */
            @Override
            public void onStateChanged(int status) {
                //Idle(0),空闲状态
                //Initalized(1),初始化完成
                //Prepared(2),准备
                //Started(3),开始
                //Paused(4),暂停
                //Stopped(5),结束
                //Completion(6),播放完成
                //Error(7),播放错误
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=" + status);
                // The state is stored before the branches, so every other handler sees the newest
                // value. Stopped and completion bring up the replay overlay. Error only hides the
                // controls here, because onError shows the overlay itself.
                currentPlayerStatus = status;
                if (IPlayer.stopped == currentPlayerStatus) {
                    //已经停止
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.llRestart.setVisibility(View.VISIBLE);
                    binding.tvRestart.setText("重新播放");
                } else if (IPlayer.error == currentPlayerStatus) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                } else if (IPlayer.completion == currentPlayerStatus) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                    binding.llRestart.setVisibility(View.VISIBLE);
                    binding.tvRestart.setText("重新播放");
                }
                LogUtils.e("--onStateChanged--", "--onStateChanged=" + status);
            }
        });

        // Clears the spinner and controls and shows the replay overlay, so videoReplay can restart
        // from the error state. The EIO code gets its own variant of the toast.
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            /**
             * @explain 出错事件;
             */
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogUtils.e("--onError--", "--onError=getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.rlParentLargeTopBg.setVisibility(View.GONE);
                binding.llPlay.setVisibility(View.GONE);
                binding.llRestart.setVisibility(View.VISIBLE);
                binding.tvRestart.setText("重新播放");
                if (errorInfo.getCode() == ErrorCode.ERROR_GENERAL_EIO) {
                    ToastUtils.showCenterToast("网络异常，请检查网络重试!", false);
                } else {
                    ToastUtils.showCenterToast("网络异常，请检查网络重试", false);
                }

            }
        });

        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            /**
             * @explain 首帧显示事件;
             */
            @Override
            public void onRenderingStart() {
                binding.pbLoading.setVisibility(View.GONE);

                // getDuration is in milliseconds. videoTotalDuration keeps whole seconds, so
                // 125400 ms gives 125, while the seek bar max takes the full milliseconds.
                long duration = aliyunVodPlayer.getDuration();
                videoTotalDuration = (int) (duration / 1000);
                LogUtils.e("--duration--", "--duration--" + duration);

                binding.tvVideoTotalPosition.setText(TimeFormater.formatMs(duration));
                binding.seekBar.setMax((int) duration);

                if (!StringUtils.isEmpty(mVideo_id)) {
                    int lastPosition = AppUtils.getVideoPlayPosition(mVideo_id);
                    LogUtils.e("--duration--", "--duration--" + duration + ",lastPosition=" + lastPosition);
                    // The stored position is in seconds. A value of 90 seeks to 90000 ms only when
                    // that point lies before the end, so a video finished last time starts from
                    // zero.
                    if (lastPosition > 0 && lastPosition * 1000 < duration) {
                        aliyunVodPlayer.seekTo(lastPosition * 1000L, IPlayer.SeekMode.Accurate);
                    }
                }
            }
        });

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                //getCode获取消息类型
                //getExtraValue为流的时间戳
                LogUtils.e("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());

                //获取当前播放位置
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // For CurrentPosition events the extra value is the position in milliseconds.
                    // It is kept both as milliseconds and as whole seconds, so 65300 gives 65.
                    timeScale = String.valueOf(infoBean.getExtraValue() / 1000);
                    mCurrentPosition = infoBean.getExtraValue();
                    currentPlayPosition = (int) (infoBean.getExtraValue() / 1000);
                    LogUtils.e("InfoBean", "---timeScale=" + timeScale);

                    Log.d("InfoBean", "setPlaySec.size():" + setPlaySec.size());
                    Log.d("InfoBean", "setPlaySec.contains(setPlaySec.size()):" + setPlaySec.contains(setPlaySec.size()));
                    // Skipped while the user drags, so the bar stays under the finger.
                    if (!seekBarTouch) {
                        try {
                            LogUtils.e("InfoBean", "---getExtraValue=" + infoBean.getExtraValue());
                            binding.tvCurrentPosition.setText(TimeFormater.formatMs(infoBean.getExtraValue()));
                            // The animated setProgress overload exists from API 24; older versions
                            // jump straight to the value.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                            } else {
                                binding.seekBar.setProgress((int) infoBean.getExtraValue());
                            }
                        } catch (Exception e) {

                        }
                    }
                }

            }
        });

        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                //切换成功
                LogUtils.e("trackInfos", "trackInfos=" + "onChangedSuccess" + "=" + trackInfo.index + "-" + trackInfo.vodDefinition);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                //切换失败
                LogUtils.e("trackInfos", "trackInfos=" + "onChangedFail" + "=" + errorInfo.getCode() + errorInfo.getMsg());
            }
        });

        // Pauses while playing. In any other state it calls start and hides the overlay controls.
        binding.llPlay.setOnClickListener((view) -> {
            if (aliyunVodPlayer != null) {
                if (currentPlayerStatus == IPlayer.started) {
                    //播放中则暂停
                    aliyunVodPlayer.pause();
                    binding.llPlay.setVisibility(View.VISIBLE);
                    binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                } else {
                    aliyunVodPlayer.start();
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    binding.llPlay.setVisibility(View.GONE);
                }
            }
        });

        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                LogUtils.e("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);

                if (aliyunVodPlayer.getVideoWidth() == 0) {
                    return;
                }
                long duration = aliyunVodPlayer.getDuration();
                // The jump starts from the last reported position, not from the seek bar.
                long position = mCurrentPosition;
                // Maps the pixel drag onto the whole duration across the video width, e.g. a 128
                // px drag on a 1280 px wide video of 600000 ms gives 60000 ms before scaling. A
                // video width of 0 (not yet prepared) returns early above.
                long add = (long) (nowX - downX) * duration / aliyunVodPlayer.getVideoWidth();
                // getTargetPosition scales the jump down for longer videos and clamps it to the
                // range 0 to duration.
                int targetPosition = getTargetPosition(duration, position, add);
                aliyunVodPlayer.seekTo(targetPosition, IPlayer.SeekMode.Accurate);
                // The bar and the time label move at once, so they match the target before the
                // next position event arrives.
                binding.seekBar.setProgress(targetPosition);
                binding.tvCurrentPosition.setText(TimeFormater.formatMs(targetPosition));

                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeFormater.formatMs(targetPosition));
            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {

            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {

            }

            // Hides the floating time label shown during the swipe and resets its text.
            @Override
            public void onGestureEnd() {
                LogUtils.e("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
                binding.tvTime.setVisibility(View.GONE);
                binding.tvTime.setText("00:00");
            }

            // Toggles the controls only while playing or paused. The centre button then follows
            // the state. While playing it appears with the pause icon only if the controls are
            // showing; while paused it shows the play icon; in other states it is hidden. The
            // visibility check must come after the toggle above.
            @Override
            public void onSingleTap() {
                binding.llParentMore.setVisibility(View.GONE);
                //播放中或暂停中
                if (currentPlayerStatus == IPlayer.started || currentPlayerStatus == IPlayer.paused) {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    } else {
                        showControlBottom();
                    }
                }

                if (aliyunVodPlayer != null) {
                    if (currentPlayerStatus == IPlayer.started) {
                        if (binding.llControlBottom.getVisibility() == View.GONE) {
                            binding.llPlay.setVisibility(View.GONE);
                        } else {
                            binding.llPlay.setVisibility(View.VISIBLE);
                            binding.ivPlay.setImageResource(R.mipmap.ic_video_pause);
                        }
                    } else if (currentPlayerStatus == IPlayer.paused) {
                        binding.llPlay.setVisibility(View.VISIBLE);
                        binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                    } else {
                        binding.llPlay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onDoubleTap() {

            }
        });
    }

    /**
     * A position of 0 is not saved, so leaving before the first position event keeps any older
     * saved position. Exceptions from saving or releasing are swallowed, so the EventBus
     * unregister below still runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != aliyunVodPlayer && currentPlayPosition > 0 && !StringUtils.isEmpty(mVideo_id)) {
                AppUtils.saveVideoPlayPosition(mVideo_id, currentPlayPosition, videoTotalDuration);
                LogUtils.e("currentPlayPosition", "currentPlayPosition=" + currentPlayPosition + ",videoTotalDuration=" + videoTotalDuration);
                LogUtils.e("currentPlayPosition", "currentPlayPosition=" + mVideo_id + ",videoTotalDuration=" + videoTotalDuration);
            }
            // stop and release run whether or not a position is saved.
            videoStops();
        } catch (Exception e) {

        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts only a player left paused, for example by onPause.
        videoResume();

        // 注册网络变化监听
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("onPause", "------onPause------");
        // Pausing leaves the state as paused, which is what videoResume checks before restarting.
        videoPause();

        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //清除此处的消息
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
    }

    /**
     * Restarts after a stop, completion or error (status 5, 6 or 7), the states that show the
     * replay overlay.
     */
    public void videoReplay() {
        //在停止、播放完成或出错时重新播放
        if (aliyunVodPlayer != null && (currentPlayerStatus == IPlayer.stopped || currentPlayerStatus == IPlayer.completion || currentPlayerStatus == IPlayer.error)) {
            binding.llRestart.setVisibility(View.GONE);
            initPlayer();
        }
    }

    /**
     * Unlike videoReplay, it restarts whatever the current state is.
     */
    public void videoSelfReplay() {
        if (aliyunVodPlayer != null) {
            binding.llRestart.setVisibility(View.GONE);
            initPlayer();
        }
    }

    public void videoResume() {
        if (null != aliyunVodPlayer && currentPlayerStatus == IPlayer.paused) {
            aliyunVodPlayer.start();
        }
    }

    public void videoPause() {
        if (null != aliyunVodPlayer) {
            aliyunVodPlayer.pause();
        }
    }

    /**
     * Stops without releasing, so initPlayer can later give the same player a new source.
     */
    public void videoStop() {
        isSelfStop = true;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
        }
    }

    /**
     * Stops and releases the player, after which it must not be used; in this file it is called
     * from onDestroy.
     */
    public void videoStops() {
        isSelfStop = true;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    /**
     * Shows the controls and restarts their 3-second hide timer. The pending message is removed
     * first, so repeated calls extend the timeout rather than hide the controls early.
     */
    private void showControlBottom() {
        //显示下方的选项
        handler.removeMessages(4);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.rlParentLargeTopBg.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(4, 3 * 1000);
    }

    public void setScreenPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * @explain 语速选择
     */
    private void showVideoSpeedDialog() {
        handler.removeMessages(5);

        // The dialog opens on the current speed, or on 1.0 when there is no player.
        float speed = 1.0f;
        if (aliyunVodPlayer != null) {
            speed = aliyunVodPlayer.getSpeed();
        }
        videoSpeedDialog = new VideoSpeedDialog(this, true, speed);
        videoSpeedDialog.setCancelable(true);
        videoSpeedDialog.setOnClickSpeedListener(new VideoSpeedDialog.OnClickSpeedListener() {
            @Override
            public void onSpeed(float speed) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSpeed(speed);
                    // Only the four listed speeds update the label; any other value changes the
                    // speed but leaves the old text.
                    if (speed == 1.0f) {
                        binding.tvPlaySpeed.setText("1.0X");
                    } else if (speed == 1.25f) {
                        binding.tvPlaySpeed.setText("1.25X");
                    } else if (speed == 1.5f) {
                        binding.tvPlaySpeed.setText("1.5X");
                    } else if (speed == 2.0f) {
                        binding.tvPlaySpeed.setText("2.0X");
                    }
                }
            }
        });
        handler.sendEmptyMessageDelayed(5, 3 * 1000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the orientation-dependent layout and padding after each configuration change.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
        setMoreHoverViewHeight();
    }

    /**
     * @explain 判断当前屏幕方向，设置横屏竖屏的view
     */
    private void updatePlayerViewMode() {
        int orientation = getResources().getConfiguration().orientation;
        // Portrait leaves fullscreen, shows the header and restores the 56% height. Landscape goes
        // fullscreen and fills the parent. Both branches call showControlBottom, so the controls
        // appear for 3 seconds after the rotation.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rlParentHead.setVisibility(View.VISIBLE);
            binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_full);
            //视频高度为屏幕宽度的56%
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
            mLayoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.56);
            mLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            binding.llParentLargeTop.setVisibility(View.GONE);
            showControlBottom();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.rlParentHead.setVisibility(View.GONE);
            binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_small);

            //set height to match parent
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();

            mLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            binding.llParentLargeTop.setVisibility(View.VISIBLE);
            showControlBottom();
        }
    }

    /**
     * Landscape uses a 35 dp top inset and 14 dp row padding, portrait 12 dp and 10 dp; the side
     * padding of 20 is in raw pixels.
     */
    public void setMoreHoverViewHeight() {
        int orientation = getResources().getConfiguration().orientation;
        int paddingNumberSmall = DensityUtil.dip2px(mContext, 10f);
        int paddingNumberLarge = DensityUtil.dip2px(mContext, 14f);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏
            binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 35f), 20, 0);
            binding.llPlayerSwitchAudio.setPadding(0, paddingNumberLarge, 0, paddingNumberLarge);
            binding.llPlayerEvaluateTeacher.setPadding(0, paddingNumberLarge, 0, paddingNumberLarge);
            binding.llPlayerFeedback.setPadding(0, paddingNumberLarge, 0, paddingNumberLarge);
        } else {
            //非全屏
            binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 12f), 20, 0);
            binding.llPlayerSwitchAudio.setPadding(0, paddingNumberSmall, 0, paddingNumberSmall);
            binding.llPlayerEvaluateTeacher.setPadding(0, paddingNumberSmall, 0, paddingNumberSmall);
            binding.llPlayerFeedback.setPadding(0, paddingNumberSmall, 0, paddingNumberSmall);
        }
    }

    /**
     * 根据视频长度缩小手势快进的距离，并限制在 0 到总时长之间
     *
     * @param duration     总时长
     * @param currPos      当前时长
     * @param timeShifting 手势快进的时长
     * @return 手势结束位置
     */
    public int getTargetPosition(long duration, long currPos, long timeShifting) {
        // Worked example: a 600000 ms video is 10 minutes, which isn't over 10 but is over 3, so a
        // 60000 ms shift is halved to 30000. From 580000 the target of 610000 is then clamped to
        // 600000. Videos of an hour or more divide the shift by 10 before minutes is looked at,
        // since minutes is taken modulo 60.
        long totalMinutes = duration / 1000 / 60;
        int hours = (int) (totalMinutes / 60);
        int minutes = (int) (totalMinutes % 60);
        if (hours >= 1) {
            timeShifting /= 10;
        } else if (minutes > 30) {
            timeShifting /= 5;
        } else if (minutes > 10) {
            timeShifting /= 3;
        } else if (minutes > 3) {
            timeShifting /= 2;
        }
        long target = timeShifting + currPos;
        if (target < 0) {
            target = 0;
        }
        return (int) (target <= duration ? target : duration);
    }

}

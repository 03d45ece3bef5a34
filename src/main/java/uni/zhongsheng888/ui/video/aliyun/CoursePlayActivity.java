/*
 * Plays one course video in a SurfaceView with the Aliyun AliPlayer, runs its custom control
 * overlay, and lists the course's chapters so another video can be picked. init reads the launch
 * extras, sizes the player, wires listeners and fetches the chapter tree. play, play2 and the
 * retry paths all lead into initPlayer, which points the shared player at mVideo_urls and
 * registers every callback again. The status that onStateChanged reports is kept in
 * currentPlayerStatus, which the tap, play-button, resume and replay handlers read to decide what
 * to do. Watched seconds are gathered in setPlaySec from position callbacks and posted to the
 * server in batches, on completion and on destroy, while the last position is saved locally and
 * restored on the first rendered frame.
 */
package uni.zhongsheng888.ui.video.aliyun;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.CourseArrangAdapter;
import uni.zhongsheng888.adapter.CourseArrangPlayAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.databinding.ActivityCoursePlayBinding;
import uni.zhongsheng888.receiver.NetWorkStateReceiver;
import uni.zhongsheng888.ui.main.classes.ChapterListLandDialog;
import uni.zhongsheng888.ui.main.classes.OnChapterSelectedListener;
import uni.zhongsheng888.ui.video.LocalServer;
import uni.zhongsheng888.ui.video.aliyun.gesture.GestureView;
import uni.zhongsheng888.utils.AppUtils;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.dialog.VideoSpeedDialog;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding>{

    private String mCourse_item_id;//课程id
    private String mVideo_id;//视频id
    private String mVideo_name;
    private String mVideo_urls;//视频地址
    private String mSeconds; //时长
    private String mPosition;
    /**
     * Chapter tree from the chapter-list response; it stays null until that request succeeds, and
     * play returns early while it is null.
     */
    private List<ChapterListBean.DataBean> allData;
    /**
     * 阿里云播放器
     */
    AliPlayer aliyunVodPlayer;
    /**
     * True while the user's finger is on the seek bar; it stops position callbacks from moving the
     * thumb and keeps the delayed auto-hide from hiding the controls mid-drag.
     */
    private boolean seekBarTouch = false;

    /**
     * 控制播控工具视图延时隐藏
     */
    private static final int HANDLER_BOTTOM_WHAT = 4;
    /**
     * Message codes for the delayed handler below; onStop removes all three so no hide runs after
     * the screen is stopped.
     */
    private static final int HANDLER_SPEED_LAYOUT_WHAT = 5;
    private static final int HANDLER_MORE_LAYOUT_WHAT = 6;

    /**
     * Last status delivered by onStateChanged, compared with the player state constants by the
     * tap, play-button, 4G, resume and replay handlers; it is 0 until the first callback arrives.
     */
    private int currentPlayerStatus;

    //阿里云
    private UrlSource mUrlSource;
    private boolean isShow = false;
    /**
     * Distinct whole-second positions, stored as strings, seen since the last report; its size is
     * sent as the watched duration, so a second that plays repeatedly counts once per batch.
     */
    private HashSet<String> setPlaySec = new HashSet<String>();
    /**
     * Set when initPlayer stopped at the 4G gate, telling the 4G button to run initPlayer rather
     * than only resume.
     */
    boolean initReturn = false;
    /**
     * Whether playback over 4G is allowed; it is seeded from the saved preference and set true
     * once the user taps the 4G prompt.
     */
    boolean can4gPlay = false;
    boolean isHaveCache = false;
    /**
     * Position and total length in whole seconds, saved by onDestroy so a later launch can resume
     * from the same point.
     */
    private int currentPlayPosition = 0;
    private int videoTotalDuration = 0;
    /**
     * Current position in whole seconds as text, sent as the seconds value of every watch report.
     */
    private String timeScale = "";
    /**
     * Current position in milliseconds, used as the starting point of horizontal swipe seeks.
     */
    private long mCurrentPosition = 0;
    private CourseArrangAdapter mCourseArrangAdapter;
    private CourseArrangPlayAdapter mCourseArrangPlayAdapter;

    //选集
    private ChapterListLandDialog landDialog;
    private String experienceDuration;//试看视频时长
    private boolean isExperience = false;//是否试看
    //更多－倍速
    private VideoSpeedDialog videoSpeedDialog;
    Boolean isNormalClass = false;//是否系列课 默认是单课
    NetWorkStateReceiver netWorkStateReceiver;
    int position = 0;

    /**
     * Reads the launch extras, then creates the player before anything that uses it: the surface
     * callback, initPlayer and the listeners all dereference aliyunVodPlayer. getTab runs after
     * initPlayer, so the passed URL starts loading without waiting for the chapter request.
     */
    @Override
    public void init() {
        mCourse_item_id = getIntent().getStringExtra("course_item_id");
        mVideo_id = getIntent().getStringExtra("video_id");
        mVideo_name = getIntent().getStringExtra("video_name");
        mVideo_urls = getIntent().getStringExtra("video_urls");
        mSeconds = getIntent().getStringExtra("seconds");
        isExperience = getIntent().getBooleanExtra("experience", false);//是否试看
        isNormalClass = getIntent().getBooleanExtra("is_normal", false);//是否系列课
        isShow = getIntent().getBooleanExtra("isShow", false);
        experienceDuration = getIntent().getStringExtra("duration");
        // The landscape picker's list starts from the caller's extra; getTab and play may replace
        // it once the chapter tree is known.
        videoListBeanXList = (List<ChapterListBean.DataBean.ChildBean.VideoListBeanX>) getIntent().getExtras().getSerializable("VideoListBeanX_list");
        can4gPlay = AppUtils.getIs4gPlay();
        LinearLayout.LayoutParams rLParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        // 0.56 approximates 9/16 (0.5625); a 1080 px wide screen gives a 604 px tall player,
        // because the cast truncates 604.8.
        rLParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.56);//宽高比16:9
        binding.rlParentPlayer.setLayoutParams(rLParams);
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

        // Ties the player's output to the SurfaceView lifecycle: attach on creation, redraw on
        // resize, detach on destruction, so the player is not left holding a destroyed surface.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            //Surface创建后回调
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //带SurfaceView的播放器设置Holder,必须
                aliyunVodPlayer.setDisplay(holder);
            }

            //Surface大小发生改变回调
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                //重绘画面以适应surface变化
                aliyunVodPlayer.redraw();
            }

            //Surface销毁后回调
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //带SurfaceView的播放器设置Holder,必须
                aliyunVodPlayer.setDisplay(null);
            }
        });
        // The more-panel padding depends on orientation, so it is applied here at start and again
        // on every configuration change.
        setMoreHoverViewHeight();
        initPlayer();
        initListener();

        getTab();



        // The course list recycler is shown only for series courses.
        if (!isNormalClass){
            binding.recycleCourses.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recycleCoursePlay.setLayoutManager(layoutManager);

    }

    private List<ChapterListBean.DataBean> mData;
    /**
     * Loads the chapter tree and marks the current video inside it. With no course id (empty or
     * "0") there is nothing to fetch, so a trial viewing gets a one-item list and any other case
     * leaves the list empty.
     */
    private void getTab() {
        //获取章节列表
        if(TextUtils.isEmpty(mCourse_item_id)||"0".equals(mCourse_item_id)){
            if (isExperience) {
               showSingleVideoItem();
            }
            return;
        }
        Log.d("章节列表ES", mCourse_item_id);
        // The request is asynchronous; until the response arrives allData stays null, so play
        // returns early in that window.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.CHAPTERLIST)
                .addParams("course_item_id", "" + mCourse_item_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("课程详情章节列表15", response);
                        ChapterListBean bean = JSON.parseObject(response, ChapterListBean.class);
                        // Only code 200 counts as success; any other code shows the server message
                        // as a toast and leaves allData and the list as they were.
                        if (bean.getCode() == 200) {
                            allData = bean.getData();
                            if (allData != null && allData.size() > 0) {


                                // Walks up to three levels: chapter videos, child videos and
                                // grandchild videos. Each video gets video_ids equal to its own id
                                // when it matches mVideo_id and -1 otherwise, so only matching
                                // entries carry an id. The comparison is on strings, so mVideo_id
                                // "12" matches video_id 12.
                                for (int i = 0; i < allData.size(); i++) {
                                    if (allData.get(i).getVideo_list() != null && allData.get(i).getVideo_list().size() > 0) {
                                        for (int j = 0; j < allData.get(i).getVideo_list().size(); j++) {
                                            int video_id = allData.get(i).getVideo_list().get(j).getVideo_id();
                                            if (mVideo_id.equals(String.valueOf(video_id))) {
                                                allData.get(i).getVideo_list().get(j).setVideo_ids(video_id);
                                            } else {
                                                allData.get(i).getVideo_list().get(j).setVideo_ids(-1);
                                            }

                                        }
                                    }
                                        if (allData.get(i).getChild() != null && allData.get(i).getChild().size() > 0) {
                                            Log.e("HTTP_LOG", "paseData: 二级标题" );
                                            List<ChapterListBean.DataBean.ChildBean> child = allData.get(i).getChild();
                                            for (int k = 0; k < child.size(); k++) {
                                                if (child.get(k).getVideo_list() != null && child.get(k).getVideo_list().size() > 0) {
                                                    for (int a = 0; a < child.get(k).getVideo_list().size(); a++) {
                                                        int video_id = child.get(k).getVideo_list().get(a).getVideo_id();
                                                        if (mVideo_id.equals(String.valueOf(video_id))) {
                                                        // A match in a child list makes that list the
                                                        // picker's list, so landscape selection offers the
                                                        // siblings of the current video; a top-level match
                                                        // leaves the picker's list unchanged.
                                                        videoListBeanXList = allData.get(i).getChild().get(k).getVideo_list();
                                                        allData.get(i).getChild().get(k).getVideo_list().get(a).setVideo_ids(video_id);
                                                        } else {
                                                        allData.get(i).getChild().get(k).getVideo_list().get(a).setVideo_ids(-1);
                                                    }
                                                }

                                                }
                                                if (child.get(k).getChild() != null && child.get(k).getChild().size() > 0) {
                                                        Log.e("HTTP_LOG", "paseData: 三级标题" );
                                                        List<ChapterListBean.DataBean.ChildBean> grandChildren = child.get(k).getChild();
                                                        for (int m = 0; m < grandChildren.size(); m++) {
                                                            if (grandChildren.get(m).getVideo_list() != null && grandChildren.get(m).getVideo_list().size() > 0) {
                                                                Log.e("HTTP_LOG", "paseData: 四级视频" );
                                                                for (int n = 0; n < grandChildren.get(m).getVideo_list().size(); n++) {
                                                                int video_id = grandChildren.get(m).getVideo_list().get(n).getVideo_id();
                                                                if (mVideo_id.equals(String.valueOf(video_id))){
                                                                // At the deepest level the same swap happens, so the
                                                                // picker shows the grandchild group that holds the
                                                                // current video.
                                                                videoListBeanXList = allData.get(i).getChild().get(k).getChild().get(m).getVideo_list();
                                                                allData.get(i).getChild().get(k).getChild().get(m).getVideo_list().get(n).setVideo_ids(video_id);
                                                                } else {
                                                                allData.get(i).getChild().get(k).getChild().get(m).getVideo_list().get(n).setVideo_ids(-1);
                                                                }
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    }
                                }

                            // Full courses show the whole marked tree; trial viewings show only
                            // the video being tried.
                            if (!isExperience) {
                                mCourseArrangPlayAdapter = new CourseArrangPlayAdapter(mContext, allData, R.layout.item_course_arrang, "");
                                binding.recycleCoursePlay.setAdapter(mCourseArrangPlayAdapter);
                            } else {
                                showSingleVideoItem();
                            }

                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a one-entry list from the current fields so the list shows just the playing video.
     * mVideo_id goes through Integer.parseInt, so it must hold a decimal integer or a
     * NumberFormatException is thrown. The URL fills only the q480 slot. The adapter is created
     * once and afterwards refilled in place.
     */
    private void showSingleVideoItem() {
        ChapterListBean.DataBean.VideoListBean videoListBean = new ChapterListBean.DataBean.VideoListBean();
        videoListBean.setVideo_name(mVideo_name);
        videoListBean.setVideo_ids(Integer.parseInt(mVideo_id));
        videoListBean.setDuration(experienceDuration);

        ChapterListBean.DataBean.VideoListBean.VideoUrlsBean videoUrlsBean = new ChapterListBean.DataBean.VideoListBean.VideoUrlsBean();
        videoUrlsBean.setQ480(mVideo_urls);
        videoListBean.setVideo_urls(videoUrlsBean);

        List<ChapterListBean.DataBean.VideoListBean> videoListBeanList = new ArrayList<>();
        videoListBeanList.add(videoListBean);
        Log.e("TAG", "showSingleVideoItem: "+ JSON.toJSONString(videoListBeanList));
        if (resultAdapter == null){
            resultAdapter = new CourseArrangPlayAdapter.CourseResultAdapter(mContext, videoListBeanList, R.layout.item_course_result, mCourse_item_id, true);
            binding.recycleCoursePlay.setAdapter(resultAdapter);
        }else {
            resultAdapter.setAllData(videoListBeanList);
            resultAdapter.notifyDataSetChanged();
        }

    }

    private CourseArrangPlayAdapter.CourseResultAdapter resultAdapter;
    /**
     * Switches playback to another video picked from the list. It moves the landscape dialog's
     * highlight, re-marks the tree with the same rule as getTab using the new id, then stores URL,
     * id and duration, drops the watched-seconds batch and reloads the player. When allData is
     * still null it returns before any of that, so only the dialog position and isNormalClass
     * change.
     */
    public void play(int position, String chapterNm, String url, String id, String hour, Boolean isNormalFromAdapter) {
        if (null != landDialog){
            landDialog.setPlayingPosition(position);
        }
        Log.d("isNormalClass", url);
        this.isNormalClass = isNormalFromAdapter;


        if (aliyunVodPlayer != null) {
            Log.d("CoursePlaySSSSS", url);
            if(allData==null) return;
            for (int i = 0; i < allData.size(); i++) {
                if (allData.get(i).getVideo_list() != null && allData.get(i).getVideo_list().size() > 0) {
                    for (int j = 0; j < allData.get(i).getVideo_list().size(); j++) {
                        int video_id = allData.get(i).getVideo_list().get(j).getVideo_id();
                        Log.e("TAG", "play1: "+JSON.toJSONString(allData));
                        if (id.equals(String.valueOf(video_id))) {
                            allData.get(i).getVideo_list().get(j).setVideo_ids(video_id);
                            mCourseArrangPlayAdapter.notifyDataSetChanged();
                            } else {
                            allData.get(i).getVideo_list().get(j).setVideo_ids(-1);
                        }
                    }
                }
                //二级目录
                if (allData.get(i).getChild() != null && allData.get(i).getChild().size() > 0) {
                    for (int k = 0; k < allData.get(i).getChild().size(); k++) {
                        if (allData.get(i).getChild().get(k).getVideo_list() != null && allData.get(i).getChild().get(k).getVideo_list().size() > 0) {
                            for (int a = 0; a < allData.get(i).getChild().get(k).getVideo_list().size(); a++) {
                                int video_id = allData.get(i).getChild().get(k).getVideo_list().get(a).getVideo_id();
                                if (id.equals(String.valueOf(video_id))) {
                                    allData.get(i).getChild().get(k).getVideo_list().get(a).setVideo_ids(video_id);
                                    // As in getTab, a match in a child list becomes the picker's
                                    // list; a top-level match leaves it unchanged.
                                    videoListBeanXList = allData.get(i).getChild().get(k).getVideo_list();
                                    mCourseArrangPlayAdapter.notifyDataSetChanged();
                                } else {
                                    allData.get(i).getChild().get(k).getVideo_list().get(a).setVideo_ids(-1);
                                }
                            }
                        }
                                            if (allData.get(i).getChild().get(k).getChild() != null && allData.get(i).getChild().get(k).getChild().size() > 0) {

                                                //三级目录
                                                List<ChapterListBean.DataBean.ChildBean> child = allData.get(i).getChild().get(k).getChild();
                                                for (int m = 0; m < child.size(); m++) {
                                                    if (child.get(m).getVideo_list() != null && child.get(m).getVideo_list().size() > 0) {
                                                        for (int n = 0; n < child.get(m).getVideo_list().size(); n++) {
                                                            int video_id1 = child.get(m).getVideo_list().get(n).getVideo_id();
                                                            if (id.equals(String.valueOf(video_id1))) {
                                                                allData.get(i).getChild().get(k).getChild().get(m).getVideo_list().get(n).setVideo_ids(video_id1);
                                                                videoListBeanXList = child.get(m).getVideo_list();
                                                                mCourseArrangPlayAdapter.notifyDataSetChanged();
                                                            } else {
                                                                allData.get(i).getChild().get(k).getChild().get(m).getVideo_list().get(n).setVideo_ids(-1);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                }

            }
            mVideo_urls = url;
            mVideo_id = id;
            mSeconds = hour;
            // Seconds gathered for the previous video are dropped without a report, so the new
            // video's batch starts empty.
            setPlaySec.clear();
            initPlayer();

        }
    }

    /**
     * Plays a video chosen in the landscape picker. Unlike play, it takes the URL from the q480
     * field, also updates mVideo_name and does not re-mark the tree. It always ends by showing the
     * single-item list for the new video, even when the player is null.
     */
    public void play2(ChapterListBean.DataBean.ChildBean.VideoListBeanX video){
        if (aliyunVodPlayer != null) {
            mVideo_urls = video.getVideo_urls().getQ480();
            mVideo_id = video.getVideo_id()+"";
            mSeconds = video.getSeconds()+"";
            mVideo_name = video.getVideo_name();
            setPlaySec.clear();
            initPlayer();
        }
        showSingleVideoItem();
    }

    /**
     * Posts a watch report. Callers pass the current position in seconds, the number of distinct
     * seconds watched, and is_full_play "1" on completion or "0" otherwise; the course id comes
     * from the field. Every value is joined to "" and so is sent as text. The response is only
     * logged, so a failed report is not sent again.
     */
    public void getChapterWatch(String chapter_id, String seconds, String duration, String is_full_play) {//记录视频观看情况
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.CHAPTERWATCH)
                .addParams("chapter_id", "" + chapter_id)
                .addParams("seconds", "" + seconds)
                .addParams("duration", "" + duration)
                .addParams("is_full_play", "" + is_full_play)
                .addParams("course_item_id", "" + mCourse_item_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("记录视频观看情况41", response);

                    }
                });
    }

    /**
     * Registers the back, orientation, speed, replay, seek-bar and 4G-prompt handlers; the play
     * button, gesture and picker handlers are set in initPlayer.
     */
    private void initListener() {
       binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //竖屏-切换横屏/竖屏
       binding.llSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by the current orientation; any other value, such as undefined, leaves
                // it unchanged.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });


       binding.llLargeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving fullscreen forces portrait; onConfigurationChanged then restores the
                // portrait layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
               binding.llParentLargeTop.setVisibility(View.GONE);
            }
        });

        /**
         * 更多－倍速
         */
       binding.llPlayerSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               binding.llParentMore.setVisibility(View.GONE);
                showVideoSpeedDialog();
            }
        });



        //重放视频
       binding.llRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoReplay();
            }
        });

       // Each user move seeks at once in accurate mode, so a drag issues many seeks; progress set
       // by code (fromUser false) neither relabels nor seeks.
       binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                   binding.tvCurrentPosition.setText(TimeFormater.formatMs(progress));
                }
                if (fromUser && aliyunVodPlayer != null) {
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
       binding.tv4gPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If initPlayer stopped at the 4G gate, permission is granted for this screen and
                // loading starts; otherwise the prompt only resumes a paused player.
                if (initReturn) {
                    can4gPlay = true;
                   binding.ll4gPlay.setVisibility(View.GONE);
                    initPlayer();
                } else {
                    if (currentPlayerStatus == AliPlayer.paused) {
                        if (aliyunVodPlayer != null) {
                           binding.ll4gPlay.setVisibility(View.GONE);
                            aliyunVodPlayer.start();
                        }
                    }
                }
            }
        });
    }

    public static String getHttpUrl(String httpUrl) {
        String ret;
        if (TextUtils.isEmpty(httpUrl)) {
            ret = httpUrl;
        } else {
            // 格式自定义
            ret = String.format("http://127.0.0.1:%d%s", LocalServer.PORT, httpUrl);
        }
        return ret;
    }

    /**
     * Loads mVideo_urls into the shared player and starts it. On a 4G connection without
     * permission it only shows the 4G prompt and returns before touching the player, setting
     * initReturn so the prompt knows to call back here. Every call sets config, data source and
     * all listeners again and prepares with auto-play on, so the same path serves first load,
     * video switching and replay.
     */
    private void initPlayer() {
        // Cleared on every load; videoStop and videoStops set it.
        isSelfStop = false;
        if (AppUtils.is4GConnected(getApplicationContext())) {
            if (!can4gPlay) {
                initReturn = true;
                //4g网络 && 未允许
               binding.ll4gPlay.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (binding.llRestart.getVisibility() == View.VISIBLE) {
           binding.llRestart.setVisibility(View.GONE);
        }
       binding.pbLoading.setVisibility(View.VISIBLE);
        // The config is read, edited and written back, so fields not set here keep the player's
        // values.
        PlayerConfig config = aliyunVodPlayer.getConfig();
        config.mMaxDelayTime = 1000;// 允许最大延时，参考速率来定，如果延时较大，就缓冲
        config.mNetworkTimeout = 15000;// 连接超时时，会重试，这是重试的超时时间
        config.mHighBufferDuration = 10;// 最大缓存多大，单位ms
        config.mStartBufferDuration = 10;// 开始缓存的阈值，单位ms
        aliyunVodPlayer.setConfig(config);
        mUrlSource = new UrlSource();
        mUrlSource.setUri("" + mVideo_urls);
        aliyunVodPlayer.setDataSource(mUrlSource);
       binding.seekBar.setVisibility(View.VISIBLE);
       binding.llPlayerSpeed.setVisibility(View.VISIBLE);
        // Buffering begin and progress are only logged; the end of buffering hides the spinner.
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int percent, float v) {
                LogUtils.e("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + v);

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
        // With auto-play on, playback begins by itself once preparation finishes, so first load
        // needs no explicit start.
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.prepare();
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
               binding.pbLoading.setVisibility(View.GONE);
                LogUtils.e("setOnStateChangedListener", "start");
            }
        });
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=onCompletion");
            }
        });
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=onSeekComplete");
            }
        });
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int status) {
                LogUtils.e("setOnStateChangedListener", "setOnStateChangedListener-status=" + status);
                currentPlayerStatus = status;
                // Stopped and completion both hide the controls and show the replay overlay; error
                // only hides the controls, because onError shows the overlay itself.
                if (IPlayer.stopped == currentPlayerStatus) {
                   binding.llControlBottom.setVisibility(View.GONE);
                   binding.rlParentLargeTopBg.setVisibility(View.VISIBLE);
                   binding.llPlay.setVisibility(View.GONE);
                   binding.llRestart.setVisibility(View.VISIBLE);
                   binding.tvRestart.setText("重新播放");
                } else if (IPlayer.error == currentPlayerStatus) {
                   binding.llControlBottom.setVisibility(View.GONE);
                   binding.rlParentLargeTopBg.setVisibility(View.GONE);
                   binding.llPlay.setVisibility(View.GONE);
                } else if (IPlayer.completion == currentPlayerStatus) {
                   binding.llControlBottom.setVisibility(View.GONE);
                   binding.rlParentLargeTopBg.setVisibility(View.VISIBLE);
                   binding.llPlay.setVisibility(View.GONE);
                   binding.llRestart.setVisibility(View.VISIBLE);
                    // Completion sends a full-play report: position in seconds, the distinct
                    // seconds still in the current batch, and flag "1". Seconds already sent in
                    // earlier 30-second batches are not counted again.
                    getChapterWatch(mVideo_id, timeScale, "" + setPlaySec.size(), "1");
                   binding.tvRestart.setText("重新播放");

                }
                LogUtils.e("--onStateChanged--", "--onStateChanged=" + status);
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // 错误数据有：code，msg，extra
                LogUtils.e("--onError--", "--onError=getCode=" + errorInfo.getCode() +
                        "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
               binding.pbLoading.setVisibility(View.GONE);
               binding.llControlBottom.setVisibility(View.GONE);
               binding.rlParentLargeTopBg.setVisibility(View.GONE);
               binding.llPlay.setVisibility(View.GONE);
               binding.llRestart.setVisibility(View.VISIBLE);
               binding.tvRestart.setText("重新播放");
                if (errorInfo.getCode() == ErrorCode.ERROR_GENERAL_EIO) {
                    //网络异常
                    ToastUtils.showCenterToast("网络异常，请检查网络重试!", false);
                } else {
                    ToastUtils.showCenterToast("网络异常，请检查网络重试", false);
                }
            }
        });
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            /**
             * rendering start  首帧显示回调
             */
            @Override
            public void onRenderingStart() {
               binding.pbLoading.setVisibility(View.GONE);
                // Duration is in milliseconds, and so is the seek bar range; videoTotalDuration
                // keeps whole seconds for saving.
                long duration = aliyunVodPlayer.getDuration();
                videoTotalDuration = (int) (duration / 1000);
                LogUtils.e("--duration--", "--duration--" + duration);
               binding.tvVideoTotalPosition.setText(TimeFormater.formatMs(duration));
               binding.seekBar.setMax((int) duration);
                if (!StringUtils.isEmpty(mVideo_id)) {
                    // Resumes from the saved second only if it lies inside the video. A saved 90
                    // seeks to 90000 ms when the duration exceeds 90000; 0, or a position at or
                    // past the end, starts from the beginning. This runs on every first frame, so
                    // it also applies after each reload.
                    int lastPosition = AppUtils.getVideoPlayPosition(mVideo_id);
                    LogUtils.e("--duration--", "--duration--" + duration + ",lastPosition=" + lastPosition);
                    if (lastPosition > 0 && lastPosition * 1000 < duration) {
                        aliyunVodPlayer.seekTo(lastPosition * 1000L, IPlayer.SeekMode.Accurate);
                    }

                }
            }
        });

        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            /**
             * 1. LOOPING_START : HLS直播循环开始
             * 2. LOOPING_RESTART : HLS直播seek到很早时刻发生的循环重新开始
             * 3. CURRENT_POSITION : 当前播放位置（毫秒）
             * 4. BUFFER_POSITION : 当前缓冲位置（毫秒）
             * 5. NETWORK_RETRY : 网络重试
             * 6. AUTO_SPEED : 当前开启了自动降速开关
             * 注意：InfoBean返回的是一个事件，如果同时存在多个事件的话，会返回多个InfoBean
             */
            @Override
            public void onInfo(InfoBean infoBean) {
                LogUtils.e("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // Only position events are handled. The three fields hold the same value in
                // different forms: 65432 ms gives timeScale "65", mCurrentPosition 65432 and
                // currentPlayPosition 65.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    //当前播放位置换算成秒
                    timeScale = String.valueOf(infoBean.getExtraValue() / 1000);
                    mCurrentPosition = infoBean.getExtraValue();
                    currentPlayPosition = (int) (infoBean.getExtraValue() / 1000);
                    LogUtils.e("InfoBean", "---timeScale=" + timeScale);
                    Log.d("InfoBean","setPlaySec.size():"+setPlaySec.size());
                    Log.d("InfoBean","setPlaySec.contains(setPlaySec.size()):"+setPlaySec.contains(setPlaySec.size()));

                    // Batches distinct seconds: up to 30 are collected, then the next tick clears
                    // the set and reports a duration of "30" with flag "0" instead of adding its
                    // own second, so that second counts only if it comes again.
                    if (setPlaySec.size() >= 30) {
                        setPlaySec.clear();
                        LogUtils.e("InfoBean", "---upload=" + setPlaySec.toString());
                        getChapterWatch(mVideo_id, timeScale, "30", "0");
                    } else {
                        setPlaySec.add(timeScale);
                    }
                    // While dragging, the thumb and label follow the finger, not the player.
                    if (!seekBarTouch) {
                        try {
                            LogUtils.e("InfoBean", "---getExtraValue=" + infoBean.getExtraValue());
                           binding.tvCurrentPosition.setText(TimeFormater.formatMs(infoBean.getExtraValue()));
                            // The animated setProgress overload exists only from API 24 (N).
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
                LogUtils.e("trackInfos", "trackInfos=onChangedSuccess=" + trackInfo.index + "-" + trackInfo.vodDefinition);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                LogUtils.e("trackInfos", "trackInfos=onChangedFail=" + errorInfo.getCode() + errorInfo.getMsg());
            }
        });
       // Toggles by status: when started it pauses and keeps the button visible with the play
       // icon; in any other state it calls start and hides the overlay.
       binding.llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aliyunVodPlayer != null) {
                    if (currentPlayerStatus == AliPlayer.started) {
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
            }
        });
       // On a tap, the first block toggles the control bar only while started or paused; the
       // second then reads the bar's new visibility to choose the centre button, so the two blocks
       // must stay in this order. In any other state the centre button is hidden.
       binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {
               binding.llParentMore.setVisibility(View.GONE);
                if (currentPlayerStatus == AliPlayer.started || currentPlayerStatus == AliPlayer.paused) {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                       binding.llControlBottom.setVisibility(View.GONE);
                       binding.rlParentLargeTopBg.setVisibility(View.GONE);
                    } else {
                        showControlBottom();
                    }

                }
                if (aliyunVodPlayer != null) {
                    if (currentPlayerStatus == AliPlayer.started) {
                        if (binding.llControlBottom.getVisibility() == View.GONE) {
                           binding.llPlay.setVisibility(View.GONE);
                        } else {
                           binding.llPlay.setVisibility(View.VISIBLE);
                           binding.ivPlay.setImageResource(R.mipmap.ic_video_pause);
                        }
                    } else if (currentPlayerStatus == AliPlayer.paused) {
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

            @Override
            public void onHorizontalDistance(float downX, float nowX) {//左右移动 下跳秒

                LogUtils.e("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);
                // A zero video width means no frame size is known yet; returning here also avoids
                // dividing by zero below.
                if (aliyunVodPlayer.getVideoWidth() == 0) {
                    return;
                }
                long duration = aliyunVodPlayer.getDuration();
                long currentPosition = mCurrentPosition;
                long videoWidth = aliyunVodPlayer.getVideoWidth();

                //分子
                long numerator = (long) (nowX - downX);
                // The drag distance is scaled by the video's pixel width, not the view width: for
                // a 600000 ms video 1280 px wide, a 128 px drag to the right gives a raw step of
                // 60000 ms.
                long target = (duration * numerator) / videoWidth;

                //快进退 每次seek
                int seekTargetPosition = getTargetPosition(duration, currentPosition, target);
                aliyunVodPlayer.seekTo(seekTargetPosition, IPlayer.SeekMode.Accurate);
               binding.seekBar.setProgress(seekTargetPosition);
               binding.tvCurrentPosition.setText(TimeFormater.formatMs(seekTargetPosition));

               binding.tvTime.setVisibility(View.VISIBLE);
               binding.tvTime.setText(TimeFormater.formatMs(seekTargetPosition));
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {

            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {

            }

            @Override
            public void onGestureEnd() {
                LogUtils.e("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
               binding.tvTime.setVisibility(View.GONE);
               binding.tvTime.setText("00:00");

            }
        });

       binding.tvSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens only when there is a non-empty sibling list. It is built once
                // and reused, takes its first highlight from the "position" extra (default 0), and
                // gets the current list again on every open.
                if (videoListBeanXList != null && videoListBeanXList.size() > 0) {
                    if (landDialog == null) {
                        landDialog = new ChapterListLandDialog(CoursePlayActivity.this);
                        if (getIntent() != null){
                            landDialog.setPlayingPosition(getIntent().getIntExtra("position", 0));
                        }
                        landDialog.setOnChapterSelectedListener(new OnChapterSelectedListener() {
                            @Override
                            public void onSelected(int position, ChapterListBean.DataBean.ChildBean.VideoListBeanX videoListBean) {
                                play2(videoListBean);
                            }
                        });
                    }
                    landDialog.setChapterList(videoListBeanXList);

                    landDialog.show();
                }
            }
        });
    }

    /**
     * Videos offered by the landscape picker: the launch extra at first, later the child group
     * holding the playing video, as set by getTab and play.
     */
    List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> videoListBeanXList;

    /**
     * Before releasing the player, saves the last second and total length locally, reports the
     * partial batch with flag "0" and posts a MessageEvent. All of that runs only when playback
     * passed second 0 and there is a video id. Exceptions in this block are swallowed, so the
     * EventBus unregistration below still runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (aliyunVodPlayer != null) {
                if (currentPlayPosition > 0 && !StringUtils.isEmpty(mVideo_id)) {
                    //保存当前播放点
                    AppUtils.saveVideoPlayPosition(mVideo_id, currentPlayPosition, videoTotalDuration);
                    LogUtils.e("currentPlayPosition", "currentPlayPosition=" + currentPlayPosition + ",videoTotalDuration=" + videoTotalDuration);
                    Log.d("CoursePlayArrayList",""+setPlaySec.size());
                    //调用接口上传时间秒数 并刷新数据
                    getChapterWatch(mVideo_id, timeScale, "" + setPlaySec.size(), "0");

                    //发送视频刷新的数据
                    EventBus.getDefault().post(new MessageEvent(0,"setPlaySec"));
                }
                videoStops();
            }
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Resumes only a paused player, then registers the connectivity receiver. The receiver is
     * created once and registered on each resume, matched by the unregister in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoResume();
        if (netWorkStateReceiver == null){
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        //自定义广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkStateReceiver, intentFilter);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The pause here is what onResume's paused check later resumes.
        videoPause();
        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops pending delayed hides so none of them touches the views after the activity is
        // stopped.
        handler.removeMessages(HANDLER_BOTTOM_WHAT);
        handler.removeMessages(HANDLER_SPEED_LAYOUT_WHAT);
        handler.removeMessages(HANDLER_MORE_LAYOUT_WHAT);
    }

    public void videoReplay() {
        // Replays after a stop, completion or error, the states that show the restart overlay.
        if (aliyunVodPlayer != null && (currentPlayerStatus == AliPlayer.stopped
                || currentPlayerStatus == AliPlayer.completion || currentPlayerStatus == AliPlayer.error)) {
           binding.llRestart.setVisibility(View.GONE);
            initPlayer();
        }
    }

    /**
     * Set true by videoStop and videoStops, cleared by initPlayer.
     */
    private boolean isSelfStop = false;

    /**
     * Unlike videoReplay, reloads whatever the current status is.
     */
    public void videoSelfReplay() {
        if (aliyunVodPlayer != null) {
           binding.llRestart.setVisibility(View.GONE);
            initPlayer();
        }
    }

    public void videoResume() {

        if (aliyunVodPlayer != null && currentPlayerStatus == AliPlayer.paused) {
            aliyunVodPlayer.start();
        }
    }

    public void videoPause() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
    }

    /**
     * Stops without releasing, so initPlayer can load into the same player later.
     */
    public void videoStop() {
        isSelfStop = true;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
        }
    }

    /**
     * Stops and then releases the player; onDestroy calls it as the last step of teardown.
     */
    public void videoStops() {
        isSelfStop = true;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    /**
     * Removing the pending message first restarts the timer, so repeated taps keep the bar up
     * until 3000 ms after the last one.
     */
    private void showControlBottom() {
        handler.removeMessages(HANDLER_BOTTOM_WHAT);
       binding.llControlBottom.setVisibility(View.VISIBLE);
       binding.rlParentLargeTopBg.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(HANDLER_BOTTOM_WHAT, 3000);
    }


    public void setScreenPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * The dialog starts at the player's current speed, or 1.0 with no player. The label is
     * rewritten only for 1.0, 1.25, 1.5 and 2.0, which compare exactly as floats; any other speed
     * is applied but leaves the previous label.
     */
    private void showVideoSpeedDialog() {
        handler.removeMessages(HANDLER_SPEED_LAYOUT_WHAT);
        float speed = 1.0f;
        if (aliyunVodPlayer != null) {
            speed = aliyunVodPlayer.getSpeed();
        }
        videoSpeedDialog = new VideoSpeedDialog(CoursePlayActivity.this, true, speed);
        videoSpeedDialog.setCancelable(true);
        videoSpeedDialog.setOnClickSpeedListener(new VideoSpeedDialog.OnClickSpeedListener() {
            @Override
            public void onSpeed(float speed) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.setSpeed(speed);
                    if (speed == 1.0F) {
                       binding.tvPlaySpeed.setText("1.0X");
                    } else if (speed == 1.25F) {
                       binding.tvPlaySpeed.setText("1.25X");
                    } else if (speed == 1.5F) {
                       binding.tvPlaySpeed.setText("1.5X");
                    } else if (speed == 2.0F) {
                       binding.tvPlaySpeed.setText("2.0X");
                    }
                }
            }

        });
        handler.sendEmptyMessageDelayed(HANDLER_SPEED_LAYOUT_WHAT, 3000);

    }


    /**
     * Built during field initialisation on the main thread, so delayed messages run on the main
     * looper. The bottom-bar hide is skipped while the seek bar is held, so the controls stay up
     * during a drag.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_BOTTOM_WHAT) {
                if (!seekBarTouch) {
                   binding.llControlBottom.setVisibility(View.GONE);
                   binding.rlParentLargeTopBg.setVisibility(View.GONE);
                   binding.llPlay.setVisibility(View.GONE);
                }

            } else if (msg.what == HANDLER_SPEED_LAYOUT_WHAT) {

            } else if (msg.what == HANDLER_MORE_LAYOUT_WHAT) {
               binding.llParentMore.setVisibility(View.GONE);
            }
            return false;
        }
    });


    /**
     * Refreshes the layout and the panel padding after rotation; both read the orientation from
     * the resources.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
        setMoreHoverViewHeight();
    }

    /**
     * Portrait leaves fullscreen, shows the header, sizes the player to 0.56 of the width and
     * closes the picker dialog; tvSelectVideo is made visible and then hidden again, so it ends
     * hidden. Landscape goes fullscreen, hides the header, lets the player fill the screen, shows
     * the picker button and sets immersive flags. Both branches show the controls for three
     * seconds.
     */
    private void updatePlayerViewMode() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
           binding.rlParentPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
           binding.rlParentHead.setVisibility(View.VISIBLE);//标题view显示
           binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_full);//切换大屏
            LinearLayout.LayoutParams rLParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
            rLParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.56);//宽高比16:9
            rLParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
           binding.llParentLargeTop.setVisibility(View.GONE);
           binding.tvSelectVideo.setVisibility(View.VISIBLE);
            showControlBottom();
            if (landDialog != null && landDialog.isShowing()){
                landDialog.dismiss();
            }
           binding.tvSelectVideo.setVisibility(View.GONE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
           binding.rlParentHead.setVisibility(View.GONE);//标题view隐藏
           binding.ivSwitchScreen.setImageResource(R.mipmap.ic_player_to_small);//切换小屏
           binding.tvSelectVideo.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams rLParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
            rLParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            rLParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
           binding.llParentLargeTop.setVisibility(View.VISIBLE);
            showControlBottom();
           binding.tvSelectVideo.setVisibility(View.VISIBLE);
            //触发全屏沉浸式模式
            fullScreenImmersive(binding.rlParentPlayer);
        }

    }

    /**
     * Hides the status and navigation bars and lays the content out under them; the sticky flag
     * lets a swipe show the bars briefly without leaving the mode.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * The 20 side padding is raw pixels, while top and row paddings go through dip2px: landscape
     * uses 35 dp top and 14 dp rows, portrait 12 dp and 10 dp.
     */
    public void setMoreHoverViewHeight() {
        int orientation = getResources().getConfiguration().orientation;
        int v10dp = DensityUtil.dip2px(mContext, 10);
        int v14dp = DensityUtil.dip2px(mContext, 14);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
           binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 35), 20, 0);

           binding.llPlayerSwitchAudio.setPadding(0, v14dp, 0, v14dp);
           binding.llPlayerEvaluateTeacher.setPadding(0, v14dp, 0, v14dp);
           binding.llPlayerFeedback.setPadding(0, v14dp, 0, v14dp);
        } else {
           binding.llParentMore.setPadding(20, DensityUtil.dip2px(mContext, 12), 20, 0);

           binding.llPlayerSwitchAudio.setPadding(0, v10dp, 0, v10dp);
           binding.llPlayerEvaluateTeacher.setPadding(0, v10dp, 0, v10dp);
           binding.llPlayerFeedback.setPadding(0, v10dp, 0, v10dp);
        }
    }


    /**
     * Damps a swipe step by video length and clamps the result to between 0 and duration, all in
     * milliseconds. The length splits into whole hours and leftover minutes: one hour or more
     * divides by 10; otherwise over 30, over 10 and over 3 minutes divide by 5, 3 and 2, and
     * shorter videos keep the full step. For a 45-minute video a 60000 ms step becomes 12000 ms;
     * from 5000 ms, a step of -12000 clamps to 0.
     */
    public int getTargetPosition(long duration, long currentPosition, long step) {
        long totalMinutes = duration / 1000 / 60;
        int hour = (int) (totalMinutes / 60);
        int minute = (int) (totalMinutes % 60);
        if (hour >= 1) {
            step /= 10;
        } else if (minute > 30) {
            step /= 5;
        } else if (minute > 10) {
            step /= 3;
        } else if (minute > 3) {
            step /= 2;
        }
        long target = currentPosition + step;
        if (target < 0) {
            target = 0;
        }
        if (target > duration) {
            target = duration;
        }
        // The int cast holds for durations up to about 24.8 days in milliseconds.
        return (int) target;
    }
}

/*
 * Lets the user add a follow-up to an existing question: typed text plus up to three album photos
 * and any number of recorded voice clips, sent to the server as one post. Question and reply ids
 * arrive as Intent extras. On submit with attachments, uploadImage acts as a polling loop. Each
 * run starts at most one image and one audio upload to OSS, and a Handler re-runs it every 500 ms
 * until the URL lists catch up with the local lists. Only then does getOnlineCreate post the
 * content. Recording progress is driven by EventBus events that start and stop a one-second
 * Runnable.
 */
package uni.zhongsheng888.ui.main.my;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.AddPostSelImgAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CategoryTreeBean;
import uni.zhongsheng888.bean.OnlineCreateBean;
import uni.zhongsheng888.bean.ProBlemBean;
import uni.zhongsheng888.bean.ProvinceBean;
import uni.zhongsheng888.databinding.ActivityPutQuestionsToBinding;
import uni.zhongsheng888.oss.OssConfig;
import uni.zhongsheng888.soundrecording.MsgType;
import uni.zhongsheng888.soundrecording.adapter.ChatAdapter;
import uni.zhongsheng888.soundrecording.bean.AudioMsgBody;
import uni.zhongsheng888.soundrecording.bean.MsgSendStatus;
import uni.zhongsheng888.soundrecording.utils.ChatUiHelper;
import uni.zhongsheng888.soundrecording.utils.LogUtil;
import uni.zhongsheng888.soundrecording.widget.MediaManager;
import uni.zhongsheng888.soundrecording.widget.RecordButton;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideEngine;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.MD5Util;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * 提问
 */
public class PutQuestionsToActivity extends BaseActivity<ActivityPutQuestionsToBinding> {

    /**
     * Two-level category picker; stays null until getPicker's response arrives and
     * initOptionPicker builds it.
     */
    private OptionsPickerView pvOptions;

    /**
     * First picker level, one entry per top-level category in the order of mData; index i lines up
     * with options2Items index i.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();

    /**
     * Second picker level: for each top-level index, the names of that category's children, so
     * get(options1).get(options2) is the chosen child name.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Photos chosen in the album, kept parallel to stringList: index i in both always refers to
     * the same image.
     */
    private List<Photo> photoList = new ArrayList<>();

    /**
     * Local file paths of the selected images. It backs the image grid and fixes the upload order:
     * image i is uploaded once exactly i URLs are in uploadUrlList.
     */
    private List<String> stringList = new ArrayList<>();

    private AddPostSelImgAdapter addPostSelImgAdapter;

    /**
     * Raw category tree from the server, kept so a picked child name can be mapped back to its id.
     */
    private List<CategoryTreeBean.DataBean> mData;

    /**
     * Id of the picked child category as a string; empty until the picker is confirmed and reset
     * to empty after a successful post.
     */
    private String options2Itemsid = "";

    /**
     * Seconds counted by mRunnable during a recording, from 0 up to 60.
     */
    private int time = 0;

    /**
     * Icon of the clip that is playing. Non-null means a clip is playing, which makes the next tap
     * a stop instead of a play.
     */
    private ImageView ivAudio;

    /**
     * Recorded clips; every item is built by sendAudioMessage with an AudioMsgBody, and list order
     * is the audio upload order.
     */
    private ChatAdapter mAdapter;
    /**
     * Intent extras; a missing extra stays null and becomes the text "null" when concatenated with
     * "".
     */
    private String mQuestionId;
    private String mCategoryName;
    private String mQtypeName;
    private String mReplyId;
    private String[] uploadUrlLists;
    /**
     * Remote URLs of images already uploaded, in upload order; its size is the count of finished
     * images and the index of the next one.
     */
    private List<String> uploadUrlList = new ArrayList<>();
    /**
     * Remote URLs of clips already uploaded; its size is the index of the next clip to upload.
     */
    private List<String> audioList = new ArrayList<>();
    private String[] audioLists;
    /**
     * Id of the question type picked in getDialogProblem's dialog; empty until then.
     */
    private String type = "";

    /**
     * Every message, whatever its code, re-runs uploadImage. uploadImage removes pending code-1
     * messages before queuing a new one, so each of its own runs leaves a single tick pending.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            uploadImage();
            return false;
        }
    });
    Handler mHandler = new Handler();
    /**
     * Ticks once per second. Below 60 it adds a second, reschedules itself and refreshes the bar
     * and the label. Example: time 4 becomes 5 and the label shows the text for 5000 ms followed
     * by "/00:60". The tick that finds time at 60 shows a toast, resets time to 0 and does not
     * reschedule, which ends the loop.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time < 60) {
                time++;
                mHandler.postDelayed(mRunnable, 1000);
                binding.proViewBar.setProgress(time);
                binding.tvVoiceTime.setText(DensityUtil.getTimeFromInt(time * 1000) + "/00:60");
            } else {
                Toast.makeText(mContext, "录音结束", Toast.LENGTH_SHORT).show();
                time = 0;
            }
        }
    };

    /**
     * Builds the title, the image grid, the clip list and the OSS client, starts the category load
     * and wires the submit button. The OSS client must exist before any upload runs.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Example: on a screen 1080 px wide the title view gets a height of 270 px.
        linearParams.height = (int) ((DensityUtil.getScreeenWidth(mContext) * 0.25));// 标题高度设为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(linearParams);
        binding.llTitle.tvTitleContent.setText("问题详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Asynchronous; the picker lists fill and the picker is built only when the response
        // arrives.
        getPicker();
        mQuestionId = getIntent().getStringExtra("question_id");
        mCategoryName = getIntent().getStringExtra("category_name");
        mQtypeName = getIntent().getStringExtra("qtype_name");
        mReplyId = getIntent().getStringExtra("reply_id");
        binding.tvClassification.setText(mCategoryName + "");
        binding.tvType.setText(mQtypeName + "");

//                选择图片
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request runs only when none of the three permissions is granted; if any one
                // of them is granted the album opens directly.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    getSelImageModeDialog();
                }
            }
        });

        // Three columns, matching the limit of three photos set in getSelImageModeDialog.
        binding.rcSelectImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        addPostSelImgAdapter = new AddPostSelImgAdapter(stringList);
        binding.rcSelectImg.setAdapter(addPostSelImgAdapter);
        addPostSelImgAdapter.getData();
        addPostSelImgAdapter.setOnChildClick(new AddPostSelImgAdapter.OnChildClick() {
            @Override
            public void onDel(int position) {

                // The index must be valid for both parallel lists before either is changed, so
                // they never drift apart in length.
                if (stringList.size() > 0 && position < stringList.size() && position >= 0) {
                    if (photoList.size() > 0 && position < photoList.size()) {
                        stringList.remove(position);
                        photoList.remove(position);
                        addPostSelImgAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Creates mAdapter; the submit handler and uploadImage read it, so this must run before
        // any submit.
        getData();
        // Asks at startup for storage, camera and microphone access; the record button depends on
        // RECORD_AUDIO.
        getQuanxian();
        String endpoint = OssConfig.END_POINT;
        // Temporary STS credentials from OssConfig authorise every upload made through oss.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OssConfig.ACCESS_KEY_ID, OssConfig.ACCESS_KEY_SECRET, OssConfig.ACCESS_KEY_TOKEN);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(BaseApp.getContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();


//        提交
        binding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text is required even when photos or clips are attached.
                String etSuggest = binding.etSuggest.getText().toString();

                if (StringUtils.isEmpty(etSuggest)) {
                    ToastUtils.showCenterToast("请填写内容", false);
                    return;
                }

                // With any image or clip the upload loop runs first; with neither, the post is
                // sent straight away.
                if (stringList.size() > 0 || mAdapter.getData().size() > 0) {
                    // Clearing both URL lists and the stop flag makes a retry after a failed
                    // upload start again from the first file.
                    uploadUrlList.clear();
                    audioList.clear();
                    uploadStopped = false;
                    displayLoadingDialog("正在加载...", false);
                    uploadImage();
                } else {
                    getOnlineCreate();
                }


            }
        });

    }

    /**
     * Starts the next pending image and clip uploads and either submits or schedules itself again.
     * The next index is the size of the matching URL list. Example: 3 images with 1 URL stored
     * uploads stringList.get(1). The busy flags stop the same index from starting twice while a
     * request is in flight, because the index moves on only on success.
     */
    private void uploadImage() {
        // A failed upload sets uploadStopped. Returning here also leaves no new tick queued, so
        // the polling stops.
        if (uploadStopped) {
            return;
        }
        if (stringList.size() > 0) {
            if (uploadUrlList.size() < stringList.size() && !imageUploading) {
                uploadImageToOss(stringList.get(uploadUrlList.size()));
            }
        }
        if (mAdapter.getData().size() > 0) {
            if (audioList.size() < mAdapter.getData().size() && !audioUploading && !uploadStopped) {
                // The cast holds because sendAudioMessage is the only place that adds items to
                // mAdapter, and it always sets an AudioMsgBody.
                AudioMsgBody body = (AudioMsgBody) mAdapter.getData().get(audioList.size()).getBody();
                uploadToOssVideo(body.getLocalPath());
            }
        }

        Log.d("getOnlineCreate", "uploadUrlList.size():" + uploadUrlList.size());
        Log.d("getOnlineCreate", "stringList.size():" + stringList.size());

        Log.d("getOnlineCreate", "audioList.size():" + audioList.size());
        Log.d("getOnlineCreate", "mAdapter.getData().size():" + mAdapter.getData().size());


        // Submits once both lists are complete, which includes empty ones. Example: 2 images and
        // no clips finish after two image successes, since 2 == 2 and 0 == 0.
        if (uploadUrlList.size() == stringList.size() && audioList.size() == mAdapter.getData().size()) {
            // Drops any queued tick so uploadImage does not run again after the post is sent.
            handler.removeMessages(1);
            getOnlineCreate();
        } else if (!uploadStopped) {

            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Posts the text and the uploaded URLs. It expects one entry in uploadUrlList for each index
     * of stringList and one in audioList for each clip. The upload loop ensures this before
     * calling, and the direct path calls it only when both lists are empty.
     */
    private void getOnlineCreate() {
        String etSuggest = binding.etSuggest.getText().toString();

        // Builds a JSON array text by hand. Example: URLs a and b give ["a","b"]; no images give
        // [].
        String images = "[";
        uploadUrlLists = new String[stringList.size()];

        for (int i = 0; i < stringList.size(); i++) {
            String objecImage = uploadUrlList.get(i).toString();
            uploadUrlLists[i] = objecImage;
            if (i== 0) {
                images +=  "\"" + objecImage + "\""  ;
            } else {
                images +=  ","+"\"" + objecImage + "\"" ;
            }

        }
        images += "]";
        String voices = "[";
        audioLists = new String[mAdapter.getData().size()];

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            String audioimage = audioList.get(i).toString();
            audioLists[i] = audioimage;
            if (i==0) {
                voices +=   "\"" + audioimage + "\"";
            } else {
                voices +=  ","+"\"" + audioimage + "\"";
            }

        }
        voices += "]";


        Log.d("getOnlineCreate", images);
        Log.d("getOnlineCreate", voices);

        // Category and question type go out empty; only content, the two URL arrays and the ids
        // from the Intent carry values.
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.ONLINECREATE)
                .addParams("content", etSuggest + "")
                .addParams("images", images)
                .addParams("voices", voices)
                .addParams("question_id", mQuestionId + "")
                .addParams("reply_id", mReplyId + "")
                .addParams("category_id", "")
                .addParams("question_type", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String Jsondata) {
                        Log.d("提交问题59", Jsondata);
                        OnlineCreateBean onlineCreateBean = JSON.parseObject(Jsondata, OnlineCreateBean.class);

                        // Closed before checking the result so the loading dialog goes away on
                        // both success and error.
                        dismissLoadingDialog();
                        // On success every field, list and label goes back to its initial state
                        // before the screen closes.
                        if (onlineCreateBean.getCode() == 200) {
                            stringList.clear();
                            photoList.clear();
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                mAdapter.removeAt(i);
                            }
                            uploadUrlList.clear();
                            audioList.clear();
                            addPostSelImgAdapter.notifyDataSetChanged();
                            mAdapter.notifyDataSetChanged();
                            binding.etSuggest.setHint("请留下您的宝贵意见和建议");
                            binding.etSuggest.setText("");
                            binding.tvType.setText("请选择");
                            binding.tvClassification.setText("请选择");
                            options2Itemsid = "";
                            type = "";
                            binding.tvVoiceTime.setText("00:00/00:60");
                            binding.proViewBar.setProgress(0);
                            ToastUtil.showShortToast(mContext, "问题提交成功");
                            finish();
                        } else {
                            // On an error the text and attachments are kept, so pressing submit
                            // again clears the URL lists and uploads everything again.
                            Toast.makeText(mContext, "" + onlineCreateBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    //  课程分类
    private void getPicker() {
        // Loads the category tree and fills both picker levels in one pass. Index i of
        // options1Items and options2Items always come from the same top-level category.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSECATEGORYTREELIST)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String Jsondata) {
                        Log.d("在线答疑课程分类列表ES", Jsondata);
                        CategoryTreeBean categoryTreeBean = JSON.parseObject(Jsondata, CategoryTreeBean.class);
                        if (categoryTreeBean.getCode() == 200) {
                            mData = categoryTreeBean.getData();

                            for (int i = 0; i < mData.size(); i++) {
                                // Only the id and name of each top-level category are meaningful
                                // here; the two trailing strings are constants.
                                options1Items.add(new ProvinceBean(mData.get(i).getId(), mData.get(i).getName() + "", "描述部分", "其他数据"));

                                ArrayList<String> childArray = new ArrayList<>();
                                for (int j = 0; j < mData.get(i).getChildren().size(); j++) {
                                    childArray.add(mData.get(i).getChildren().get(j).getName() + "");
                                }
                                options2Items.add(childArray);
                            }
                            initOptionPicker();
                        } else {
                            Toast.makeText(mContext, "" + categoryTreeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }


    /**
     * Opens the album limited to three photos with the current choice preselected, passing a copy
     * so the library does not work on photoList itself.
     */
    private void getSelImageModeDialog() {

        ArrayList<Photo> photos = new ArrayList<>();
        photos.addAll(photoList);
        EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                .setCount(3)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setSelectedPhotos(photos)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photoLists, boolean isOriginal) {
                        new File(photoLists.get(0).path);
                        // Replaces both lists wholesale from the result so their order and length
                        // stay identical.
                        photoList.clear();
                        photoList.addAll(photoLists);
                        stringList.clear();

                        for (int i = 0; i < photoList.size(); i++) {
                            stringList.add(photoList.get(i).path);
                        }
                        addPostSelImgAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Creates a clip message with a random uuid and SENDING status; updateMsg later finds the item
     * again by that uuid.
     */
    private uni.zhongsheng888.soundrecording.bean.Message getBaseSendMessage(MsgType msgType) {
        uni.zhongsheng888.soundrecording.bean.Message message = new uni.zhongsheng888.soundrecording.bean.Message();
        message.setUuid(UUID.randomUUID() + "");
        message.setSenderId(mSenderId);
        message.setTargetId(mTargetId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(MsgSendStatus.SENDING);
        message.setMsgType(msgType);

        return message;
    }

    /**
     * Fixed ids copied into every message as its target and sender.
     */
    public static final String mTargetId = "left";
    public static final String mSenderId = "right";

    /**
     * Sets up the clip list: a tap toggles playback and a long press removes the clip, which also
     * takes it out of the upload order.
     */
    private void getData() {
        mAdapter = new ChatAdapter(R.layout.item_audio_receive, new ArrayList<uni.zhongsheng888.soundrecording.bean.Message>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recycleSoundRecording.setLayoutManager(linearLayoutManager);
        binding.recycleSoundRecording.setAdapter(mAdapter);
        initChatUi();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                uni.zhongsheng888.soundrecording.bean.Message message = mAdapter.getItem(i);
                String senderId = message.getSenderId();
                if (senderId.equals(mSenderId)) {

                } else {

                }
                // If any clip is playing, a tap on any row only stops it and restores the icon;
                // playback starts only when nothing is playing.
                if (ivAudio != null) {
                    ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                    ivAudio = null;
                    MediaManager.reset();
                } else {
                    // Resets the player first so only one clip plays at a time, then starts the
                    // frame animation on the tapped row's icon.
                    ivAudio = view.findViewById(R.id.ivAudio);
                    MediaManager.reset();
                    ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
                    animationDrawable.start();

                    AudioMsgBody audioMsgBody = (AudioMsgBody) mAdapter.getData().get(i).getBody();

                    // On completion the icon returns to its still frame and the player is
                    // released.
                    MediaManager.playSound(mContext, audioMsgBody.getLocalPath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                            MediaManager.release();
                        }
                    });
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Returning false lets the long press go on to other handlers.
                mAdapter.removeAt(i);
                return false;
            }
        });
    }

    /**
     * Connects the record button to ChatUiHelper and keeps the newest clip visible when the list
     * gets shorter.
     */
    private void initChatUi() {
        ChatUiHelper chatUiHelper = ChatUiHelper.with(mContext);
        chatUiHelper.bindContentLayout(binding.linearSoundRecording)
                .bindAudioBtn(binding.ivSoundRecording);
        binding.recycleSoundRecording.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // A smaller bottom edge means the list shrank, as when the keyboard opens. The
                // scroll is posted so it runs after the new layout is done.
                if (bottom < oldBottom) {
                    binding.recycleSoundRecording.post(new Runnable() {
                        @Override
                        public void run() {

                            if (mAdapter.getItemCount() > 0) {
                                binding.recycleSoundRecording.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }

            }
        });
        binding.ivSoundRecording.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                LogUtil.d("录音结束回调");
                File file = new File(audioPath);
                // Only a recording whose file exists becomes a clip.
                if (file.exists()) {
                    sendAudioMessage(audioPath, time);
                }
            }
        });
    }

    /**
     * Type 0 events follow the record button: "DOWN" resets the bar and starts the one-second
     * timer, and any other extra stops it and resets the count. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 0) {
            if (event.getExtra().equals("DOWN")) {
                binding.proViewBar.setProgress(0);
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                time = 0;
                mHandler.removeCallbacks(mRunnable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so mRunnable does not update views after the activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the recorded file and its duration in a message, appends it to the list and schedules
     * its status change.
     */
    private void sendAudioMessage(String audioPath, int time) {

        uni.zhongsheng888.soundrecording.bean.Message message = getBaseSendMessage(MsgType.AUDIO);
        AudioMsgBody audioMsgBody = new AudioMsgBody();
        audioMsgBody.setLocalPath(audioPath);
        audioMsgBody.setDuration(time);
        message.setBody(audioMsgBody);
        mAdapter.addData(message);
        updateMsg(message);
    }

    /**
     * Scrolls to the new clip, then after 2 s marks it SENT and refreshes its row. The row is
     * found by uuid, since clips may have been added or removed meanwhile; if none matches, sig
     * stays 0 and the first row is refreshed.
     */
    private void updateMsg(final uni.zhongsheng888.soundrecording.bean.Message mMessgae) {

        binding.recycleSoundRecording.scrollToPosition(mAdapter.getItemCount() - 1);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mMessgae.setSentStatus(MsgSendStatus.SENT);
                int sig = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    uni.zhongsheng888.soundrecording.bean.Message m = mAdapter.getData().get(i);
                    if (mMessgae.getUuid().equals(m.getUuid())) {
                        sig = i;
                    }
                }
                mAdapter.notifyItemChanged(sig);
            }
        }, 2000);
    }

    /**
     * The select listener turns the chosen pair of indexes into a child name, then searches the
     * whole tree for a child with that name and stores its id. With duplicate names the first
     * match in tree order wins; the labelled break leaves both loops at once.
     */
    private void initOptionPicker() {//条件选择器初始化

        //条件选择器
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = options2Items.get(options1).get(options2);
                binding.tvClassification.setText(tx);


                getQuanxian:
                for (int i = 0; i < mData.size(); i++) {
                    List<CategoryTreeBean.DataBean.ChildrenBean> children = mData.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).getName().equals(options2Items.get(options1).get(options2) + "")) {
                            options2Itemsid = children.get(j).getId() + "";

                            break getQuanxian;
                        }

                    }
                }


            }
        })

                .setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(DensityUtil.getColor(R.color.white))
                .setTitleBgColor(DensityUtil.getColor(R.color.white))
                .setTitleColor(DensityUtil.getColor(R.color.text_2))
                .setCancelColor(DensityUtil.getColor(R.color.text_9))
                .setSubmitColor(DensityUtil.getColor(R.color.textview_2F6EEF))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // Two levels only; options3 in the listener is not read.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
    }


    /**
     * Shows the name of each question type in the type dialog.
     */
    class ProblemAdapter extends BaseQuickAdapter<ProBlemBean.DataBean, BaseViewHolder> {


        public ProblemAdapter(int layoutResId, @Nullable List<ProBlemBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ProBlemBean.DataBean item) {
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName() + "");
        }
    }

    //    问题类型
    private void getDialogProblem() {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_problem_classification, null);
        dialog.setContentView(view);

        RecyclerView mRecycleProblem = view.findViewById(R.id.recycle_problem);

        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.ONLINETYPE)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String Jsondata) {
                        Log.d("在线答疑类型列表ES", Jsondata);
                        ProBlemBean proBlemBean = JSON.parseObject(Jsondata, ProBlemBean.class);
                        if (proBlemBean.getCode() == 200) {

                            List<ProBlemBean.DataBean> data = proBlemBean.getData();
                            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);

                            ProblemAdapter problemAdapter = new ProblemAdapter(R.layout.item_problem_classification, data);
                            mRecycleProblem.setLayoutManager(linearLayoutManager);
                            mRecycleProblem.setAdapter(problemAdapter);
                            problemAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                                    binding.tvType.setText(data.get(i).getName());
                                    type = data.get(i).getId() + "";
                                    dialog.dismiss();
                                }
                            });


                        } else {
                            Toast.makeText(mContext, "" + proBlemBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });


        // Translucent status and navigation flags exist from API 19; older devices get a
        // fullscreen window.
        if (Build.VERSION.SDK_INT < 19) {
            // 19以下没有半透明效果设置
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        dialog.setCancelable(true);
        dialog.getWindow().setWindowAnimations(R.style.popwin_anim_style);

        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: at density 3 the width is 990 px. The height is set to the screen width in
        // pixels, so on a 1080 px wide screen the dialog is 1080 px tall.
        lp.width = DensityUtil.dip2px(mContext, 330); //设置窗口宽度
        lp.height = getWindowManager().getDefaultDisplay().getWidth();//设置窗口高度
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Start time of the latest image upload; its MD5 names the object.
     */
    long uploadTime = 0;
    OSS oss;
    /**
     * True while an image request is in flight; uploadImage starts no new image upload until it
     * clears.
     */
    private boolean imageUploading = false;
    private boolean audioUploading = false;
    /**
     * Set by any failed step; it halts uploadImage until the next submit clears it.
     */
    private boolean uploadStopped = false;

    /**
     * Compresses the image and uploads the bytes to a key of the form v2/upload/image/<eight-digit
     * date>/<MD5 of putTime>.jpg. On success it records the matching URL; on any failure it stops
     * the whole upload loop. Example: a putTime of 123 names the file after the MD5 of the string
     * "123".
     */
    private void uploadImageToOss(String mActualPostImg) {
        uploadTime = System.currentTimeMillis();
        // A final copy is captured so the callback builds its URL from this upload's time even
        // after uploadTime changes.
        final long putTime = uploadTime;
        imageUploading = true;
        Bitmap bitmap = DensityUtil.qualityCompress(mActualPostImg);
        // A failed compression ends the run like a failed request: flags reset, image URLs
        // cleared, dialog closed.
        if (bitmap == null) {
            imageUploading = false;
            uploadStopped = true;
            uploadUrlList.clear();
            dismissLoadingDialog();
            ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");
            return;
        }
        byte[] bitmapToByte = DensityUtil.bitmapToByte(bitmap);
        if (bitmapToByte == null) {
            imageUploading = false;
            uploadStopped = true;
            uploadUrlList.clear();
            dismissLoadingDialog();
            ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");
            return;
        }
        // 构造上传请求。
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // The date folder follows UTC+8 whatever the device's zone; the same dateString is reused
        // in the callback, so key and URL agree.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String dateString = sdf.format(new Date(System.currentTimeMillis()));
        Log.d("SimpleDateFormat", dateString);

        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                "v2/upload/image/" + dateString + "/" + MD5Util.getMD5Str(putTime + "") + ".jpg", bitmapToByte);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // This URL is rebuilt from dateString and putTime, the same values used for the
                // key above.
                imageUploading = false;
                String imgUrl = "https://uploads.oss-bucket.example/v2/upload/image/" + dateString + "/" + MD5Util.getMD5Str(putTime + "") + ".jpg";
                LogUtils.e("imgUrl", "--imgUrl--" + imgUrl);
                uploadUrlList.add("https://uploads.oss-bucket.example/v2/upload/image/" + dateString + "/" + MD5Util.getMD5Str(putTime + "") + ".jpg");
                // Queues an extra tick when images outnumber clips. uploadImage's own tick also
                // keeps running, and each run clears pending messages before queuing its next one.
                if (stringList.size() > mAdapter.getData().size()) {
                    handler.sendEmptyMessageDelayed(1, 500);
                }

                Log.d("PutObject", "UploadSuccess" + request.getUploadFilePath());
                Log.d("PutObject", "UploadSuccess" + request.getUploadUri());
                Log.d("PutObject", "UploadSuccess" + request.getUploadData());
                Log.d("PutObject", "UploadSuccess" + request);


                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                imageUploading = false;
                uploadStopped = true;
                uploadUrlList.clear();
                dismissLoadingDialog();
                Log.d("ClientException", "clientExcepion:" + clientExcepion);
                ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");

                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }

    /**
     * Start time of the latest clip upload; its MD5 names the audio object.
     */
    long uploadTimeVideo = 0;

    /**
     * Uploads the clip straight from its local path to v2/upload/audio/<eight-digit date>/<MD5 of
     * putTimeVideo>.mp3. It follows the same success and failure steps as the image upload, but
     * clears only audioList.
     */
    private void uploadToOssVideo(String audioVideoUrl) {
        uploadTimeVideo = System.currentTimeMillis();
        final long putTimeVideo = uploadTimeVideo;
        audioUploading = true;

        // 构造上传请求。
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String dateString = sdf.format(new Date(System.currentTimeMillis()));
        Log.d("SimpleDateFormat", dateString);

        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                "v2/upload/audio/" + dateString + "/" + MD5Util.getMD5Str(putTimeVideo + "") + ".mp3", audioVideoUrl);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL uses putTimeVideo, the same value the key was built from.
                audioUploading = false;
                String imgUrl = "https://uploads.oss-bucket.example/v2/upload/audio/" + dateString + "/" + MD5Util.getMD5Str(putTimeVideo + "") + ".mp3";
                LogUtils.e("imgUrl", "--imgUrl--" + imgUrl);
                audioList.add("https://uploads.oss-bucket.example/v2/upload/audio/" + dateString + "/" + MD5Util.getMD5Str(putTimeVideo + "") + ".mp3");
                // Queues an extra tick when clips outnumber images, mirroring the image callback.
                if (mAdapter.getData().size() > stringList.size()) {
                    handler.sendEmptyMessageDelayed(1, 500);
                }

                Log.d("PutObject", "UploadSuccess");


                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                audioUploading = false;
                // Halts the loop; the next submit clears both URL lists and restarts from the
                // first file.
                uploadStopped = true;
                audioList.clear();
                dismissLoadingDialog();

                ToastUtils.ToastShort(mContext, "OSS上传视频异常，请重试");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }


    /**
     * Requests the four permissions together through RxPermissions; both branches of the result
     * are empty, so the outcome does not change this screen.
     */
    private void getQuanxian() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO

        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                } else {
                }
            }
        });
    }

    //   透明状态栏模式 true是深色  false是白色
    private void setStatusBarDarkTheme(boolean bDark) {
        Window window = getWindow();
        if (bDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//内容延伸到状态栏下
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//设置状态栏字体颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

}

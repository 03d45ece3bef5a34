/*
 * Builds a question form where the user types text, picks a two-level course category and a
 * question type fetched from the server, attaches up to three album photos and records voice
 * clips, then submits everything. Submission is a chain of steps. uploadImage starts one
 * object-storage upload at a time. Each success appends a URL and posts message 1 to MyHandler,
 * which either calls uploadImage again for the next file or, once both URL lists cover every photo
 * and recording, calls getOnlineCreate to post the form. stringList and photoList stay
 * index-aligned, and the order of recordings in the chat adapter matches the order of audioList. A
 * one-second Runnable, started and stopped by EventBus events, moves the recording progress bar up
 * to sixty seconds.
 */
package uni.zhongsheng888.ui.main.my;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.AddPostSelImgAdapter;
import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CategoryTreeBean;
import uni.zhongsheng888.bean.OnlineCreateBean;
import uni.zhongsheng888.bean.ProBlemBean;
import uni.zhongsheng888.bean.ProvinceBean;
import uni.zhongsheng888.databinding.FragmentPutQuestionsToBinding;
import uni.zhongsheng888.oss.OssConfig;
import uni.zhongsheng888.soundrecording.MsgType;
import uni.zhongsheng888.soundrecording.adapter.ChatAdapter;
import uni.zhongsheng888.soundrecording.bean.AudioMsgBody;
import uni.zhongsheng888.soundrecording.bean.Message;
import uni.zhongsheng888.soundrecording.bean.MsgSendStatus;
import uni.zhongsheng888.soundrecording.utils.ChatUiHelper;
import uni.zhongsheng888.soundrecording.utils.LogUtil;
import uni.zhongsheng888.soundrecording.widget.MediaManager;
import uni.zhongsheng888.soundrecording.widget.RecordButton;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideEngine;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.MD5Util;
import uni.zhongsheng888.utils.RuntimeRationale;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * binding, mContext, TAG, displayLoadingDialog and dismissLoadingDialog are not declared in this
 * class, so they come from BaseFragment together with the generated view binding.
 */
public class PutQuestionsToFragment extends BaseFragment<FragmentPutQuestionsToBinding> {

    /**
     * Shows stringList itself, so every change to that list is followed by notifyDataSetChanged on
     * this adapter.
     */
    private AddPostSelImgAdapter addPostSelImgAdapter;
    private OptionsPickerView pvOptions;
    /**
     * Parallel to options2Items: index i holds the top-level category and options2Items.get(i)
     * holds the names of its children, both filled in getPicker in the same loop.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Id of the chosen child category as a string, sent as category_id; stays empty until a picker
     * selection matches a child and is reset to empty after a successful submit.
     */
    private String options2Itemsid = "";
    /**
     * photoList and stringList are kept index-aligned: stringList.get(i) is photoList.get(i).path,
     * so deletes and replacements always touch both.
     */
    private List<Photo> photoList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    /**
     * Raw category tree; stays null until getPicker gets code 200, and the classification click
     * checks it before showing the picker.
     */
    private List<CategoryTreeBean.DataBean> mData;
    /**
     * Seconds shown by the recording progress bar, counted from 0 up to 60 by mRunnable.
     */
    private int time = 0;
    /**
     * URLs of uploaded images and recordings in upload order; the size of each list is also the
     * index of the next file to upload from stringList or the chat adapter.
     */
    private List<String> uploadUrlList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    /**
     * Rebuilt on each submit from the URL lists, with one slot per selected image or recording.
     */
    private String[] uploadUrlLists;
    private String[] audioLists;
    /**
     * Id of the chosen question type as a string, sent as question_type; empty until a type is
     * tapped in the dialog.
     */
    private String type = "";
    /**
     * Submit guard: false while an upload chain or request is running, set back to true by
     * paseData and by every upload failure path.
     */
    private boolean clickSubmit = true;
    private ChatAdapter mAdapter;
    /**
     * Icon of the clip last started by a tap; null means a tap should start playback, non-null
     * means a tap resets the player instead.
     */
    private ImageView ivAudio;
    /**
     * Fixed sender and target ids stamped on every recording Message by getBaseSendMessage.
     */
    public static final String mSenderId = "right";
    public static final String mTargetId = "left";
    Handler mHandler = new Handler();
    /**
     * Ticks once a second while recording: each run below 60 increments time, reschedules itself
     * and updates the bar and label, e.g. at time 5 the label becomes getTimeFromInt(5000)
     * followed by "/00:60".
     */
    Runnable mRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (time < 60) {
                time++;
                mHandler.postDelayed(mRunnable, 1000);
                binding.proViewBar.setProgress(time);
                binding.tvVoiceTime.setText(DensityUtil.getTimeFromInt(time * 1000)+"/00:60");
            }else {
                // At the 60-second limit it shows a toast, resets time to 0 and does not repost
                // itself, which ends the loop.
                Toast.makeText(mContext, "录音结束", Toast.LENGTH_SHORT).show();
                time = 0;
            }

        }
    };

    /**
     * Created once in onCreateFragment and shared by both upload methods.
     */
    OSS oss;
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // The check avoids registering twice if the fragment is created again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetches the category tree asynchronously; the picker only exists after that response
        // arrives.
        getPicker();

        binding.relaCourseClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvOptions is built only after a successful category fetch, so an empty or
                // missing tree shows a toast instead of touching a null picker.
                if (mData != null && mData.size()>0) {
                    pvOptions.show();
                }else {
                    Toast.makeText(mContext, "暂无课程分类", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.relaProblemClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogProblem();
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes through the host activity with request code 1, and the album
                // opens only from the else branch, not right after the permission prompt.
                if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)&&
                        (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    //多个同时请求权限
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                } else {
                    getSelImageModeDialog();
                }
            }
        });

        // Selected images are shown in a three-column grid.
        binding.rcSelectImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        addPostSelImgAdapter = new AddPostSelImgAdapter(stringList);
        binding.rcSelectImg.setAdapter(addPostSelImgAdapter);
        addPostSelImgAdapter.getData();
        // A delete removes the same index from both stringList and photoList to keep them aligned;
        // indexes outside either list are ignored.
        addPostSelImgAdapter.setOnChildClick(new AddPostSelImgAdapter.OnChildClick() {
            @Override
            public void onDel(int index) {
                if (stringList.size() > 0 && index < stringList.size() && index >= 0) {
                    if (photoList.size() > 0 && index < photoList.size()) {
                        stringList.remove(index);
                        photoList.remove(index);
                        addPostSelImgAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Creates mAdapter and binds the record button; it must run before any submit, since
        // uploadImage and the handler read mAdapter.
        getData();

        // When storage is already granted, getQuanxian runs straight away and still asks for
        // camera and microphone if needed; otherwise an explanation dialog comes first, and its
        // cancel button requests nothing.
        if (AndPermission.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getQuanxian();
        }else {
            new AlertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("申请相机、存储和录音权限用于上传图片和录制语音问题")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getQuanxian();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }

        // 创建OSSClient实例
        String endpoint = OssConfig.END_POINT;
        // Temporary-token credentials come from OssConfig; one client per fragment creation serves
        // all uploads.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OssConfig.ACCESS_KEY_ID, OssConfig.ACCESS_KEY_SECRET, OssConfig.ACCESS_KEY_TOKEN);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        // Up to nine requests may run together, though this fragment only starts one upload at a
        // time.
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(BaseApp.getContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        binding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a submission is in progress, so the same files are not
                // uploaded twice.
                if (!clickSubmit) {
                    return;
                }
                if (StringUtils.isEmpty(binding.etSuggest.getText().toString())) {
                    ToastUtils.showCenterToast("请填写内容", false);
                } else {
                    clickSubmit = false;
                    // Both URL lists are emptied so every submit uploads every file again from
                    // index 0.
                    uploadUrlList.clear();
                    audioList.clear();
                    displayLoadingDialog("正在加载...", false);
                    // Starts the upload chain; MyHandler continues it after each success and
                    // finally calls getOnlineCreate.
                    uploadImage();
                }
            }
        });
    }

    /**
     * Chooses the next file by comparing list sizes: images first, then recordings. With 2 images
     * and 1 recording it uploads image 0, then image 1, then recording 0, one per handler round.
     */
    private void uploadImage() {
        if (stringList.size() == 0 && mAdapter.getData().size() == 0) {
            // With nothing to upload, message 1 arrives after 500 ms, the handler sees 0 >= 0 for
            // both lists and submits the text right away.
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            if (stringList.size() > 0) {
                if (uploadUrlList.size() < stringList.size()) {
                    // The next image is the one at index uploadUrlList.size(), so the URL list
                    // grows in the same order as stringList.
                    uploadImageToOss(stringList.get(uploadUrlList.size()));
                }
            }
            // Recordings follow the same scheme as images, once every image is uploaded: index
            // audioList.size() of the chat adapter is uploaded next, so audioList stays in step
            // with the adapter order.
            if (mAdapter.getData().size() > 0 && uploadUrlList.size() >= stringList.size()) {
                if (audioList.size() < mAdapter.getData().size()) {
                    Message message = (Message) mAdapter.getData().get(audioList.size());
                    AudioMsgBody body = (AudioMsgBody) message.getBody();
                    uploadToOssVideo(body.getLocalPath());
                }
            }

        }
    }

    /**
     * Start times of the current image and audio upload, hashed into the object key. The success
     * callbacks read these fields again, which matches the key only because one upload runs at a
     * time.
     */
    long uploadTime = 0;
    long uploadTimeVideo = 0;

    /**
     * Encodes the URL lists as JSON array text by hand and posts the question. For two images it
     * builds ["u1","u2"]; with none it sends [].
     */
    private void getOnlineCreate() {
        String content = binding.etSuggest.getText().toString();

        // Reads uploadUrlList up to stringList.size() and audioList up to the adapter size;
        // MyHandler calls this only after both lists have reached those sizes.
        uploadUrlLists = new String[stringList.size()];
        String imagsUrl = "[";
        for (int i = 0; i < stringList.size(); i++) {
            uploadUrlLists[i] = uploadUrlList.get(i).toString();

            if (i == 0) {
                imagsUrl = imagsUrl + "\"" + uploadUrlLists[i] + "\"";
            } else {
                imagsUrl = imagsUrl + "," + "\"" + uploadUrlLists[i] + "\"";
            }
        }
        imagsUrl = imagsUrl + "]";

        audioLists = new String[mAdapter.getData().size()];
        String audiosUrl = "[";
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            audioLists[j] = audioList.get(j).toString();
            if (j == 0) {
                audiosUrl = audiosUrl + "\"" + audioLists[j] + "\"";
            } else {
                audiosUrl = audiosUrl + "," + "\"" + audioLists[j] + "\"";
            }
        }
        audiosUrl = audiosUrl + "]";

        // question_id and reply_id go out empty, and category_id and question_type may be empty if
        // nothing was picked.
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.ONLINECREATE)
                .addParams("content", content + "")
                .addParams("images", imagsUrl)
                .addParams("voices", audiosUrl)
                .addParams("question_id", "")
                .addParams("reply_id", "")
                .addParams("category_id", options2Itemsid + "")
                .addParams("question_type", type + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        // The submit button is enabled again here, once the server has
                        // answered, and when an upload fails.
                        clickSubmit = true;
                        Log.d("提交问题59", s);
                        // The callback parses the reply and dismisses the loading dialog; code 200
                        // is treated as success.
                        OnlineCreateBean onlineCreateBean = JSON.parseObject(s, OnlineCreateBean.class);
                        dismissLoadingDialog();
                        if (onlineCreateBean.getCode() == 200) {
                            stringList.clear();
                            photoList.clear();
                            // Recordings are removed from the last index down so that each
                            // removeAt leaves the lower indexes unchanged.
                            for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                                mAdapter.removeAt(i);
                            }
                            uploadUrlList.clear();
                            audioList.clear();
                            addPostSelImgAdapter.notifyDataSetChanged();
                            mAdapter.notifyDataSetChanged();
                            // Resets the form to its initial state: text, both picker labels,
                            // stored ids, and the recording bar and label.
                            binding.etSuggest.setHint("请留下您的宝贵意见和建议");
                            binding.etSuggest.setText("");
                            binding.tvType.setText("请选择");
                            binding.tvClassification.setText("请选择");
                            options2Itemsid = "";
                            type = "";
                            binding.tvVoiceTime.setText("00:00/00:60");
                            binding.proViewBar.setProgress(0);
                            ToastUtil.showShortToast(mContext, "问题提交成功");
                        } else {
                            // On a non-200 reply the server message is shown, and the form and
                            // selected files are kept so the user can submit again.
                            Toast.makeText(mContext, onlineCreateBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the category tree and flattens it into the two parallel picker lists.
     */
    private void getPicker() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSECATEGORYTREELISTV2)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("在线答疑课程分类列表ES", s);
                CategoryTreeBean courseClassificationBean = JSON.parseObject(s, CategoryTreeBean.class);
                if (courseClassificationBean.getCode() == 200) {

                    mData = courseClassificationBean.getData();
                    for (int i = 0; i < mData.size(); i++) {
                        // The extra text arguments are constant filler; only the id and name come
                        // from the server data.
                        options1Items.add(new ProvinceBean(mData.get(i).getId(), mData.get(i).getName()+"", "描述部分", "其他数据"));
                        ArrayList<String> fruitsList = new ArrayList<>();
                        for (int j = 0; j < mData.get(i).getChildren().size(); j++) {
                            fruitsList.add(mData.get(i).getChildren().get(j).getName() + "");
                        }
                        options2Items.add(fruitsList);
                    }
                    // The picker is built only after both lists are complete, since setPicker
                    // reads them.
                    initOptionPicker();

                } else {
                    // On failure mData stays null, so the classification click keeps showing its
                    // empty-data toast.
                    Toast.makeText(mContext, courseClassificationBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Opens the album with a limit of three photos and preselects the current photoList, so
     * reopening it edits the previous choice.
     */
    private void getSelImageModeDialog() {
    ArrayList<Photo> lastSelect = new ArrayList<>();
    lastSelect.addAll(photoList);
 EasyPhotos.createAlbum((Activity) mContext,false,true,GlideEngine.getInstance())
            .setCount(3)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setSelectedPhotos(lastSelect)
            .start(new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
            // The result replaces both lists in full and rebuilds stringList from photo paths,
            // keeping index alignment.
            photoList.clear();
            photoList.addAll(photos);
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
     * Requests storage, camera and microphone at runtime, with RuntimeRationale for any
     * explanation; a grant needs no further action here.
     */
    private void getQuanxian() {
        AndPermission.with(this.mContext).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // Check if there is any permission failed.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                }).start();
    }

    /**
     * Binds each question-type entry's name into the item's tv_name view.
     */
    class ProblemAdapter extends BaseQuickAdapter<ProBlemBean.DataBean, BaseViewHolder> {


        public ProblemAdapter(int layoutResId, @Nullable List<ProBlemBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProBlemBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getName() + "");
        }
    }

    private void getDialogProblem() {
        // Each tap builds a new dialog and fires a new type request; the dialog is shown at once
        // and its grid fills when the response arrives.
        Dialog mCameraDialog = new Dialog(mContext, R.style.MyDialog);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_problem_classification, null);

        mCameraDialog.setContentView(root);
        RecyclerView recycleProblem = root.findViewById(R.id.recycle_problem);

        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.ONLINETYPE)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("在线答疑类型列表ES", s);
                ProBlemBean proBlemBean = JSON.parseObject(s, ProBlemBean.class);
                if (proBlemBean.getCode() == 200) {
                    List<ProBlemBean.DataBean> data = proBlemBean.getData();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

                    ProblemAdapter problemAdapter = new ProblemAdapter(R.layout.item_problem_classification, data);
                    recycleProblem.setLayoutManager(gridLayoutManager);
                    recycleProblem.setAdapter(problemAdapter);
                    problemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Stores the tapped type's name for display and its id for
                            // question_type, then closes the dialog.
                            binding.tvType.setText(data.get(position).getName());
                            type = String.valueOf(data.get(position).getId());
                            mCameraDialog.dismiss();
                        }
                    });

                } else {
                    Toast.makeText(mContext, proBlemBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Below KitKat the dialog window is fullscreen; from KitKat on, the status and navigation
        // bars are made translucent instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mCameraDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mCameraDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mCameraDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        mCameraDialog.setCancelable(true);
        Window window = mCameraDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixes the dialog width at 330 dp converted to pixels, centered with no decor padding.
        lp.width = DensityUtil.dip2px(mContext, 330);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popwin_anim_style);
        mCameraDialog.show();
    }

    /***
     * 图片上传
     * @param path
     */
    private void uploadImageToOss(String path) {

        // Compresses the image to bytes and uploads them under a dated key. A null bitmap or null
        // bytes ends the chain like an upload failure.
        uploadTime = System.currentTimeMillis();
        Bitmap bitmap = DensityUtil.qualityCompress(path);
        // Failure resets the chain: clears image URLs, re-enables submit and hides the loading
        // dialog, so the user must tap submit again.
        if (bitmap == null) {
            uploadUrlList.clear();
            clickSubmit = true;
            dismissLoadingDialog();
            ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");
            return;
        }
        byte[] bytes = DensityUtil.bitmapToByte(bitmap);
        if (bytes == null) {
            uploadUrlList.clear();
            clickSubmit = true;
            dismissLoadingDialog();
            ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");
            return;
        }
        // 构造上传请求
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
        // The date folder uses UTC+8, so an upload at 23:30 UTC lands in the next calendar day's
        // folder.
        sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
         String createDate = sDateFormat.format(new Date(System.currentTimeMillis()));
        Log.d("SimpleDateFormat",createDate);
        // Object key is the image folder, the date folder, then the MD5 of uploadTime with a .jpg
        // extension; the URL stored on success rebuilds the same path.
        String filePath = "v2/upload/image/"+ createDate + "/" + MD5Util.getMD5Str(uploadTime + "") + ".jpg";

        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, filePath, bytes);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Uploads asynchronously; both callbacks only update fields and post or stop the chain.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL rebuilds the key from createDate and uploadTime after a fixed
                // host prefix; it is computed twice, once for the log and once for the list.
                String imgUrl = "https://oss-bucket.example/v2/upload/image/" +createDate + "/"+ MD5Util.getMD5Str(uploadTime + "") + ".jpg";
                LogUtils.e("imgUrl", "--imgUrl--" + imgUrl);
                uploadUrlList.add("https://oss-bucket.example/v2/upload/image/" + createDate + "/" +MD5Util.getMD5Str(uploadTime + "") + ".jpg");
                // Hands control back to MyHandler, which decides whether to upload more or submit.
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Clears only the image URLs; the next submit clears both lists anyway before
                // restarting.
                uploadUrlList.clear();
                clickSubmit = true;
                dismissLoadingDialog();
                Log.d("ClientException", "clientExcepion:" + clientExcepion);
                ToastUtils.ToastShort(mContext, "OSS上传图片异常，请重试");
                Log.e(TAG, "[pic] updata onFailure: ");
                // 请求异常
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

    /***
     *视频、音频oss上传
     * @param path
     */
    private void uploadToOssVideo(String path) {
        // Uploads a recording straight from its local file path instead of bytes, under the audio
        // folder with an .mp3 key and the same UTC+8 date rule as images.
        Log.e(TAG, "uploadToOssVideo path: " + path);
        uploadTimeVideo = System.currentTimeMillis();
        // 构造上传请求
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
        sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String createDate = sDateFormat.format(new Date(System.currentTimeMillis()));
        Log.d("SimpleDateFormat",createDate);
        String filePath = "v2/upload/audio/"+ createDate + "/" + MD5Util.getMD5Str(uploadTimeVideo + "") + ".mp3";

        // Uses the file-path form of the request, so the SDK reads the recording from disk.
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, filePath, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String imgUrl = "https://oss-bucket.example/v2/upload/audio/" +createDate + "/"+ MD5Util.getMD5Str(uploadTimeVideo + "") + ".mp3";
                LogUtils.e("imgUrl", "--imgUrl--" + imgUrl);
                // Appending here advances audioList.size(), which uploadImage uses as the index of
                // the next recording.
                audioList.add("https://oss-bucket.example/v2/upload/audio/" + createDate + "/" +MD5Util.getMD5Str(uploadTimeVideo + "") + ".mp3");
                handler.sendEmptyMessageDelayed(1, 500);

                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.e(TAG, "audio updata onSuccess: ");


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                audioList.clear();
                // Same reset as an image failure, with audioList cleared first, so the chain stops
                // until the user taps submit again.
                clickSubmit = true;
                dismissLoadingDialog();
                ToastUtils.ToastShort(mContext, "OSS上传视频异常，请重试");
                Log.e(TAG, "audio updata onFailure: ");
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
     * Receives message 1 after each successful upload, or once for an empty submission.
     */
    private MyHandler handler = new MyHandler();

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.e("LMG", "原始数量---" + stringList.size() + "--" + mAdapter.getData().size());
                Log.e("LMG", "上传后数量---" + uploadUrlList.size() + "---" + audioList.size());
                // Submits only when every image and every recording has a URL; otherwise it asks
                // uploadImage for the next file.
                if (uploadUrlList.size() >= stringList.size() && audioList.size() >= mAdapter.getData().size()) {
                    // Replaces each list with a new list holding the same URLs in the same order.
                    uploadUrlList = uploadUrlList.stream().collect(Collectors.toList());
                    audioList = audioList.stream().collect(Collectors.toList());
                    // Drops any message 1 still queued so the form is posted only once per chain.
                    handler.removeMessages(1);
                    getOnlineCreate();
                    Log.e(TAG, "handleMessage: 去提交");
                } else {
                    uploadImage();
                }
            }
        }
    }


    /**
     * Sets up the recordings list with an empty adapter, binds the record button through
     * initChatUi, and adds tap-to-play and long-press-to-delete.
     */
    private void getData() {
        mAdapter = new ChatAdapter(R.layout.item_audio_receive, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recycleSoundRecording.setLayoutManager(manager);
        binding.recycleSoundRecording.setAdapter(mAdapter);
        initChatUi();

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Message message = (Message) mAdapter.getItem(position);
                String sender = message.getSenderId();
                sender.equals(mSenderId);
                // A tap while ivAudio is set restores its static icon, clears it and resets
                // MediaManager without playing; otherwise the tapped clip starts with its animated
                // icon.
                if (ivAudio != null) {
                    ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                    ivAudio = null;
                    MediaManager.reset();
                } else {
                    ivAudio = view.findViewById(R.id.ivAudio);
                    MediaManager.reset();
                    ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                    AnimationDrawable background = (AnimationDrawable) ivAudio.getBackground();
                    background.start();

                    // Plays the local file of the tapped recording; on completion the icon returns
                    // to static and the player is released.
                    AudioMsgBody audioMsgBody = (AudioMsgBody) mAdapter.getData().get(position).getBody();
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
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Long press deletes the recording from the list, so it is neither uploaded nor
                // submitted.
                mAdapter.removeAt(position);
                return false;
            }
        });
    }


    private void initChatUi() {
        // Binds the content layout and the record button to the helper for the host activity.
        ChatUiHelper mUiHelper = ChatUiHelper.with(getActivity());
        mUiHelper.bindContentLayout(binding.linearSoundRecording)
                .bindAudioBtn(binding.ivSoundRecording);
        //滚动到底
        binding.recycleSoundRecording.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom edge moves up, the scroll is posted so it runs after
                // layout and keeps the last recording visible.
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

        //录音按钮
        binding.ivSoundRecording.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                LogUtil.d("录音结束回调");
                File file = new File(audioPath);
                // Only a recording whose file exists on disk is added to the list; time is the
                // duration reported by the button.
                if (file.exists()) {
                    sendAudioMessage(audioPath, time);
                }
            }
        });
    }

    /**
     * Type 0 events drive the progress timer: extra "DOWN" clears the bar and starts ticking after
     * one second, any other extra resets time and stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 0) {
            if (messageEvent.getExtra().equals("DOWN")){
                binding.proViewBar.setProgress(0);
                mHandler.postDelayed(mRunnable, 1000);
            }else {
                time = 0;
                mHandler.removeCallbacks(mRunnable);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the tick loop before the EventBus registration from onCreateFragment is released.
        mHandler.removeCallbacks(mRunnable);
        EventBus.getDefault().unregister(this);//解绑事件
    }


    /**
     * Every new Message gets a random UUID, the fixed sender and target ids, the current time and
     * SENDING status; updateMsg later finds it by that UUID.
     */
    private Message getBaseSendMessage(MsgType msgType) {
        Message message = new Message();
        String uuid = UUID.randomUUID() + "";
        message.setUuid(uuid + "");
        message.setSenderId(mSenderId);
        message.setTargetId(mTargetId);
        long timeStamp = System.currentTimeMillis();
        message.setSentTime(timeStamp);
        message.setSentStatus(MsgSendStatus.SENDING);
        message.setMsgType(msgType);
        return message;
    }

    /**
     * Wraps the recorded file path and its duration in an audio Message and appends it to the
     * list.
     */
    private void sendAudioMessage(String audioPath, int time) {
        //组建一个待发送的Message对象
        Message message = getBaseSendMessage(MsgType.AUDIO);
        AudioMsgBody audioMessageBody = new AudioMsgBody();
        audioMessageBody.setLocalPath(audioPath);
        //设置语音文件时长：s
        audioMessageBody.setDuration(time);
        message.setBody(audioMessageBody);
        //将新的消息填加到聊天信息列表中(UI界面)
        mAdapter.addData(message);
        //滚动至列表底部
        updateMsg(message);
    }

    /**
     * 列表数据的更新 与RV的滚动
     * @param sentMessage 消息
     */
    private void updateMsg(final Message sentMessage) {
        //这里暂时使用Handler和Runnable模拟数据请求的过程
        binding.recycleSoundRecording.scrollToPosition(mAdapter.getItemCount() - 1);
        // After two seconds the message is marked SENT and its row is refreshed at the index whose
        // UUID matches.
        final Handler mHandler = new Handler();
        //模拟请求的网络延时
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //将刚刚发出去的消息显示状态设置成已发送状态
                sentMessage.setSentStatus(MsgSendStatus.SENT);
                //判断那个位置的Message与当前的Message的UUID相同 相同则改变当前的状态
                int newPosition=0;
                // The scan keeps the last matching index; UUIDs are random per message, so one
                // match is expected.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Message localMessage =mAdapter.getData().get(i);
                    if (sentMessage.getUuid().equals(localMessage.getUuid())){
                        newPosition = i;
                    }
                }
                mAdapter.notifyItemChanged(newPosition);
            }
        }, 2000);
    }

    /**
     * 课程分类
     */
    private void initOptionPicker() {//条件选择器初始化
        // On confirm, the label shows the chosen child name, and its id is looked up by that name
        // across all top-level categories.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                binding.tvClassification.setText(options2Items.get(options1).get(option2));
                for (int i = 0; i < mData.size(); i++) {
                    List<CategoryTreeBean.DataBean.ChildrenBean> children = mData.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        // Matching goes by name and stops at the first hit, so a child name that
                        // appears under two parents resolves to the one found first.
                        if (children.get(j).getName().equals(options2Items.get(options1).get(option2) + "")) {
                            options2Itemsid = children.get(j).getId() + "";
                            return;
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

        // Two columns: the second column shows options2Items.get(i) for the selected top-level
        // index i.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
    }

}

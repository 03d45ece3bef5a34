/*
 * Shows the details of one course, fetched by the course_item_id extra, and lets the user enroll,
 * start studying, or save a teacher's QR code to the gallery. init sizes the title bar, hides the
 * details and price areas, and calls getData. A response with code 200 reveals those areas, stores
 * the course in mData, and builds the tabs, price labels, buy button and teacher row; any other
 * code only shows the server message. The buy button and the teacher link read mData when tapped.
 * The QR dialog shares the bitmap field with save, which reuses the first snapshot on later saves.
 */
package uni.zhongsheng888.ui.main.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.CourseInfoBean;
import uni.zhongsheng888.databinding.ActivityCourseDetailsBinding;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.utils.RuntimeRationale;
import uni.zhongsheng888.utils.ToastUtils;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseActivity<ActivityCourseDetailsBinding> {

    /**
     * Read straight from the launching intent and used both as the request parameter and as the
     * argument to the arrangement tab; a missing extra becomes the text "null" wherever it is
     * concatenated with "".
     */
    private String mCourse_item_id;
    private List<Fragment> mFragments;
    /**
     * Assigned only inside a successful response, before any listener that reads it is created, so
     * those listeners never see it unset.
     */
    private CourseInfoBean.DataBean mData;

    @Override
    public void init() {
        // False takes the light status bar branch: dark icons over content laid out beneath a
        // transparent bar.
        setStatusBarDarkTheme(false);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width; for example, 1080 px gives 270 px,
        // and the int cast drops any fraction.
        linearParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(linearParams);
        binding.llTitle.tvTitleContent.setText("课程详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mCourse_item_id = getIntent().getStringExtra("course_item_id");
        // Both areas stay hidden until a 200 response arrives, so a failed load leaves only the
        // title bar and a toast.
        binding.linXiangq.setVisibility(View.GONE);
        binding.relaPrice.setVisibility(View.GONE);
        getData();

    }

    private void getData() {
        Log.d("章节列表ES", mCourse_item_id);
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSEINFO)
                .addParams("course_item_id", "" + mCourse_item_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("课程详情ES", response);
                        CourseInfoBean bean = JSON.parseObject(response, CourseInfoBean.class);
                        // Any code other than 200 falls to the toast below, and the views keep
                        // their hidden state.
                        if (bean.getCode() == 200) {
                            binding.linXiangq.setVisibility(View.VISIBLE);
                            binding.relaPrice.setVisibility(View.VISIBLE);
                            mData = bean.getData();
                            // initTab reads mData, so it must run after the assignment above.
                            initTab();
                            binding.tvTitleName.setText(mData.getName() + "");// 课程标题
                            //免费显示
                            if (mData.getPrice() == null || mData.getPrice().equals("")) {
                                binding.tvPrice.setText("免费");// 课程价格
                                binding.tvRenminbi.setVisibility(View.GONE);// 人民币符号
                                binding.tvPrice2.setText("免费");// 课程价格
                                binding.tvRenminbi2.setVisibility(View.GONE);// 人民币符号
                            } else {
                                binding.tvPrice.setText(mData.getPrice() + "");// 课程价格
                                binding.tvRenminbi.setVisibility(View.VISIBLE);// 人民币符号
                                binding.tvPrice2.setText(mData.getPrice() + "");// 课程价格
                                binding.tvRenminbi2.setVisibility(View.VISIBLE);// 人民币符号
                            }
                            // The label uses the same is_buy test as the click handler below, so
                            // the text and the action match.
                            if (mData.getIs_buy() == 1) {
                                binding.tvBuy.setText("立即学习");
                            } else {
                                binding.tvBuy.setText("立即报名");
                            }
                            binding.bmTipsTv.setText(mData.getActivity_text());
                            binding.tvBuy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An is_buy of 1 opens the curriculum screen with the course
                                    // id and name; any other value opens order confirmation with
                                    // the id only.
                                    if (mData.getIs_buy() == 1) {
                                        Intent intent = new Intent(mContext, MyCurriculumActivity.class);
                                        intent.putExtra("course_item_id", mData.getCourse_item_id() + "");
                                        intent.putExtra("className", mData.getName() + "");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                        intent.putExtra("course_item_id", mData.getCourse_item_id() + "");
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Values are concatenated directly, so a missing count or hour count
                            // prints as "null".
                            binding.tvNumberApplicants.setText("已有" + mData.getBuy_count() + "人报名");// 报名人数
                            binding.tvClassHour.setText("课时 " + mData.getCourse_hour() + "节");// 节数

                            // Teachers are laid out in a single horizontal row, each one bound by
                            // TeacherAdapter.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            TeacherAdapter adapter = new TeacherAdapter(R.layout.item_session_teacher2, mData.getTeachers());
                            binding.recycleTeacher.setLayoutManager(linearLayoutManager);
                            binding.recycleTeacher.setAdapter(adapter);


                            binding.tvTeacher.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Appending "" turns a null qrcode into the string "null"
                                    // before the dialog loads it.
                                    getContactUs(mData.getQrcode() + "");
                                }
                            });


                        } else {
                            Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds one teacher per row: the avatar url goes to GlideUtils' circular loader along with a
     * placeholder resource, and the username goes into the name text.
     */
    class TeacherAdapter extends BaseQuickAdapter<CourseInfoBean.DataBean.TeachersBean, BaseViewHolder> {

        public TeacherAdapter(int layoutResId, List<CourseInfoBean.DataBean.TeachersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseInfoBean.DataBean.TeachersBean item) {
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            GlideUtils.showUrlCircle(getContext(), item.getAvatar(), ivAvatar, R.mipmap.home_list_icon_picture);
            TextView tvName = helper.getView(R.id.tv_teacher_name);
            tvName.setText(item.getUsername() + "");

        }
    }

    /**
     * Holds the snapshot of the QR image view. It is filled on the first granted save and then
     * reused for every later save, even from a dialog opened again later.
     */
    Bitmap bitmap = null;

    /**
     * 获取联系人页面
     */
    private void getContactUs(String qrcode) {
        // A new dialog is inflated on each call; the QR view is captured by the click listener so
        // save can snapshot it.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_consulting_contact, null);
        dialog.setContentView(view);
        ImageView iv_erweima = view.findViewById(R.id.iv_erweima);
        TextView tvOfficialAccount = view.findViewById(R.id.tv_official_account);
        TextView tv_titles = view.findViewById(R.id.tv_titles);
        tv_titles.setText("添加班主任了解课程信息，享vip服务");
        TextView tv_dianjiguanzhu = view.findViewById(R.id.tv_dianjiguanzhu);
        tv_dianjiguanzhu.setText("点击下方按钮，即可添加");


        tvOfficialAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both storage permissions are already held, the image is saved at once.
                // Otherwise a non-cancelable prompt explains the need first; its confirm button
                // calls save, which makes the runtime request, and its cancel button does nothing.
                if (AndPermission.hasPermissions(mContext,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")) {
                    save(iv_erweima);
                } else {
                    new AlertDialog.Builder(mContext).setCancelable(false).setTitle("提示").setMessage("申请存储权限用于保存班主任微信二维码")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    save(iv_erweima);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
                }


            }
        });
        // The image view is filled from the qrcode url here, and save captures whatever the view
        // shows at the moment of the tap.
        GlideUtils.showUrlNormal(mContext, qrcode, iv_erweima);
        // Below API 19 the dialog window goes full screen; from 19 on, the status and navigation
        // bars become translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom edge with no decor padding, the full display width, and
        // a height of 296 dp converted to pixels by DensityUtil.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = DensityUtil.dip2px(mContext, 296);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }

    /**
     * 保存到本地
     *
     * @param iv_erweima
     */
    private void save(ImageView iv_erweima) {
        // Requests both storage permissions at runtime through AndPermission, with
        // RuntimeRationale shown as the rationale. A grant saves the image and a denial may lead
        // to the settings dialog.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The first grant snapshots the view; if that yields null, nothing is
                        // saved and no toast appears. Each later grant inserts the cached bitmap
                        // again, so every tap adds another gallery entry.
                        if (bitmap == null) {
                            bitmap = DensityUtil.getViewToBitmap(iv_erweima);
                            if (bitmap != null) {//将老师二维码保存相册扫码关注
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                ToastUtils.showCenterToast("已将老师二维码保存相册扫码关注", false);
                            }
                        } else {//将老师二维码保存相册扫码关注
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                            ToastUtils.showCenterToast("已将老师二维码保存相册扫码关注", false);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The settings dialog appears only for permissions marked as always
                        // denied; an ordinary denial ends silently.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                })
                .start();
    }


    /**
     * Titles and fragments pair by index: the first tab gets the course content text and the
     * second gets the course id. The pager must receive its adapter before the tab strip is
     * attached to it.
     */
    private void initTab() {
        String courseNames[] = {"课程详情", "课程安排"};
        mFragments = new ArrayList<>();
        mFragments.add(new CourseDetailFragment(mData.getContent() + ""));
        mFragments.add(new CourseArrangementFragment(mCourse_item_id + ""));

        ViewPagerAdapter adapters = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, courseNames);
        binding.viewpager.setAdapter(adapters);
        binding.tab.setViewPager(binding.viewpager);
    }

    /**
     * True clears the translucent status flag, draws the bar background, and lays content under
     * it; false adds the light status bar flag for dark icons. Both branches leave the bar
     * transparent.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        //6.0才有用，如果是黑色图标就是false，成白色图标就是true
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //注意要清除 FLAG_TRANSLUCENT_STATUS flag
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

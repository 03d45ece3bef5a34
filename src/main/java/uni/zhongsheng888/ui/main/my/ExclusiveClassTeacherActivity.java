/*
 * Shows the user's dedicated head teacher. init styles the status bar and header, wires the back
 * button, then sends one GET request. The reply fills the avatar, name, phone and WeChat ID, and
 * arms two copy buttons. All view updates happen inside the response callback, so the copy buttons
 * do nothing until a code-200 reply has arrived. Any other code only shows the server message as a
 * toast.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.MyLeaderBean;
import uni.zhongsheng888.databinding.ActivityExclusiveClassTeacherBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

/**
 * 我的专属班主任
 */
public class ExclusiveClassTeacherActivity extends BaseActivity<ActivityExclusiveClassTeacherBinding> {

    @Override
    public void init() {
        //沉浸式设置
        setStatusBarDarkTheme(false);

        //高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Header height is a quarter of the screen width, e.g. 1080 px wide gives 270 px. The cast
        // above needs the title view's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        //标题内容
        binding.llTitle.tvTitleContent.setText("专属班主任");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is sent last, after the header and back button are set, so the back button
        // already works while the reply is pending.
        getCouponPrice();
    }

    //获取专属班主任信息
    private void getCouponPrice() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.TEACHERMYLEADER).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String json) {
                Log.d("我的专属班主任ES", json);
                // The whole reply is parsed into MyLeaderBean. getData() is read without a null
                // check, so a code-200 reply must carry a data object.
                MyLeaderBean msg = JSON.parseObject(json, MyLeaderBean.class);
                if (msg.getCode() == 200) {
                    //头像
                    GlideUtils.showUrlCircle(mContext,msg.getData().getAvatar(),binding.ivPhoto, R.mipmap.icon_mine_head_portrait);
                    //名字
                    binding.tvName.setText("" + msg.getData().getUsername());
                    //手机号
                    binding.tvPhone.setText("" + msg.getData().getMobile());
                    //微信号
                    binding.tvWechatCode.setText("" + msg.getData().getWechat_code());
                    //复制手机号
                    binding.tvCopyPhone.setOnClickListener(new View.OnClickListener() {
                        // The listener captures this response's msg, so it copies the number from
                        // this reply rather than the current text of the view.
                        @Override
                        public void onClick(View view) {
                            //复制
                            DensityUtil.copy("" + msg.getData().getMobile());
                        }
                    });
                    //复制微信号
                    binding.tvCopyWechatCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //复制
                            DensityUtil.copy("" + msg.getData().getWechat_code());
                        }
                    });

                } else {
                    Toast.makeText(mContext, "" + msg.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void setStatusBarDarkTheme(boolean bDark) {
        Window window = getWindow();
        // Only false is passed in this class, so the else branch runs: content lays out under a
        // transparent status bar, and the light-status-bar flag gives dark icons.
        if (bDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

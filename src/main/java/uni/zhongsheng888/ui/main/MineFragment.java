/*
 * Shows the account tab: a four-item shortcut grid, a set of row links, and a header with the
 * user's avatar and nickname. On creation it wires the grid and row listeners, fetches the profile
 * only when logged in, and always fetches the config. The profile response is cached in SPhelper,
 * and the header is then drawn from those cached values. The config response fills the shared
 * phone field that the contact dialog later shows and dials. Most shortcuts check
 * IsLoginUtil.isLogin() at click time and open LoginActivity instead when it is false.
 */
package uni.zhongsheng888.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.UserInfoBean;
import uni.zhongsheng888.databinding.FragmentMyBinding;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.my.AnsweringQuestionActivity;
import uni.zhongsheng888.ui.main.my.CouponActivity;
import uni.zhongsheng888.ui.main.my.ExclusiveClassTeacherActivity;
import uni.zhongsheng888.ui.main.my.ModifyMobileNumberActivity;
import uni.zhongsheng888.ui.main.my.MyAddressActivity;
import uni.zhongsheng888.ui.main.my.MyAgreementActivity;
import uni.zhongsheng888.ui.main.my.MyHandoutActivity;
import uni.zhongsheng888.ui.main.my.MyOrderActivity;
import uni.zhongsheng888.ui.main.my.OpenChangePasswordActivity;
import uni.zhongsheng888.ui.main.my.SetUpActivity;
import uni.zhongsheng888.ui.main.my.SystemMessageActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.utils.IsLoginUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.Utils;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * Header, grid and row views all come from the FragmentMyBinding that BaseFragment provides as
 * binding, with mContext as the context for every intent and request.
 */
public class MineFragment extends BaseFragment<FragmentMyBinding> {

    /**
     * Customer service number from the config response. It stays empty until getConfig succeeds,
     * and getContactUs reads it each time the dialog opens.
     */
    String phone = "";
    /**
     * Shared by the row listeners, each of which overwrites it just before starting its activity.
     */
    private Intent mIntent;
    /**
     * These three are filled only in the success branch of getUserInfo and are read back from
     * SPhelper rather than from the bean.
     */
    private String mAvatar;
    private String mNick;
    private String mPhone;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {


        // title and image are parallel arrays: index i of each becomes grid cell i, and the switch
        // in gridView() relies on this order, so adding a cell needs an entry in both arrays plus
        // a new case.
        String[] title = {"订单管理", "在线答疑", "专属班主任", "系统消息"};
        int[] image = {R.mipmap.my_nav_btn_order, R.mipmap.my_nav_btn_answer, R.mipmap.my_nav_btn_master, R.mipmap.my_nav_btn_offline};
        List<Map<String, Object>> dataList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", image[i]);
            map.put("content", title[i]);
            dataList.add(map);
        }

        // The from keys "image" and "content" map by position onto iv_img and tv_content, so both
        // arrays must stay the same length and order.
        SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, dataList,
                R.layout.item_gridview2, new String[]{"image", "content"},
                new int[]{R.id.iv_img, R.id.tv_content});
        binding.gridview.setAdapter(simpleAdapter);

        // Listeners are attached before the requests start, so the screen reacts to clicks even
        // while both calls are still pending.
        gridView();
        clickListener();

        //登录调接口
        if (IsLoginUtil.isLogin()){
            getUserInfo();
        }
        getConfig();

    }



    @Override
    public void onResume() {
        super.onResume();

        // Only the logged-out header is reset here. The logged-in header is drawn by the
        // getUserInfo callback, and resuming does not fetch it again.
        if (!IsLoginUtil.isLogin()){

            binding.ivHeadPortrait.setImageResource(R.mipmap.icon_mine_head_portrait);
            String yke_key_token = SPhelper.getString("yke_key_token");//游客
            // A yke_key_token other than "ykelogin" shows the guest label. Only the "ykelogin"
            // case shows "未登录" and makes the nickname open LoginActivity when tapped.
            if (!yke_key_token.equals("ykelogin")){
                binding.tvNick.setText("游客");
            }else {
                binding.tvNick.setText("未登录");
                binding.tvNick.setOnClickListener(view -> {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                });
            }

        }
    }

    /**
     * Sends a GET with API version, app version, device type and the stored token as headers. The
     * reply is parsed into UserInfoBean and handled as success, session expired, or another error.
     */
    private void getUserInfo() {
        OkHttpUtils.get()
                .url(ApiUrl.USERINFO)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String result) {
                        Log.d("MineFragmentES", result);
                        UserInfoBean infoBean = JSON.parseObject(result, UserInfoBean.class);
                        // On code 200 the profile is saved first, so later screens and this method
                        // read the same cached values.
                        if (infoBean.getCode() == 200) {

                            // Each field is prefixed with "" so a null field is stored as the text
                            // "null" rather than skipped, except the nickname and avatar, which are
                            // stored as "" when null so the empty checks below catch them.
                            SPhelper.save("userid", "" + infoBean.getData().getId());
                            SPhelper.save("phone", "" + infoBean.getData().getMobile());
                            SPhelper.save("nick", infoBean.getData().getUser_nickname() == null ? "" : "" + infoBean.getData().getUser_nickname());
                            SPhelper.save("avatar", infoBean.getData().getAvatar() == null ? "" : "" + infoBean.getData().getAvatar());
                            SPhelper.save("is_fushi", "" + infoBean.getData().getIs_fushi());

                            // This is an interim value: the nick-or-phone choice below always
                            // replaces it. For a null nickname it briefly shows "null", and the
                            // cached nick "" then makes the phone show instead.
                            binding. tvNick.setText("" + infoBean.getData().getUser_nickname());

                            // The avatar is read back from the cache, where a null URL was stored
                            // as "", so an empty check is enough to pick the placeholder image.
                            mAvatar = SPhelper.getString("avatar");
                            if (!TextUtils.isEmpty(mAvatar)) {
                                GlideUtils.showUrlCircle(mContext, mAvatar, binding.ivHeadPortrait, R.mipmap.icon_mine_head_portrait);
                            }else {
                                binding.ivHeadPortrait.setImageResource(R.mipmap.icon_mine_head_portrait);
                            }

                            mNick = SPhelper.getString("nick");
                            mPhone = SPhelper.getString("phone");
                            // Falls back to the cached phone when there is no nickname. If mobile
                            // was also null, the fallback is the text "null" stored by the save
                            // above.
                            if (!TextUtils.isEmpty(mNick)) {
                                binding.tvNick.setText("" + mNick);
                            }else {
                                binding. tvNick.setText("" + mPhone);
                            }
                        }else if (infoBean.getMsg().equals("请登录")){
                            String yke_key_token = SPhelper.getString("yke_key_token");//游客
                            // For any token value other than "ykelogin", all cached preferences
                            // are cleared, SignOut is posted on EventBus, the header is reset and
                            // login is opened. With "ykelogin" only the login screen opens and
                            // nothing is cleared.
                            if (!yke_key_token.equals("ykelogin")){
                                SPhelper.clearAll();
                                EventBus.getDefault().post(new MessageEvent(0, "SignOut"));
                                binding.ivHeadPortrait.setImageResource(R.mipmap.icon_mine_head_portrait);
                                binding. tvNick.setText("未登录");

                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }else {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }

                        }else {
                            // Any other failure only shows the server message and leaves the
                            // cached profile untouched.
                            Toast.makeText(mContext, "" + infoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Uses the same four headers as getUserInfo. Only a code of 200 updates phone, so on failure
     * it keeps its previous value, which is empty on first load.
     */
    private void getConfig() {
        OkHttpUtils
                .get()
                .url(ApiUrl.CONFIG)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String result) {
                        Log.d("MineFragmentES", result);
                        JSONObject object = JSON.parseObject(result);
                        if (object.getIntValue("code") == 200) {
                            // Reads data.customer_mobile; a missing key yields null, which is what
                            // the dialog will then show and dial.
                            phone = object.getJSONObject("data").getString("customer_mobile");
                        }

                    }
                });


    }

    /**
     * Each row checks login when it is clicked rather than when it is registered, so logging in or
     * out after creation takes effect without rebuilding the listeners.
     */
    private void clickListener() {

        binding.relaMyHandout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, MyHandoutActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        binding.relaAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, MyAddressActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        binding.relaCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, CouponActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        // Agreements open without a login check.
        binding.relaMyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent(mContext, MyAgreementActivity.class);
                startActivity(mIntent);
            }
        });
        binding.relaMyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, ModifyMobileNumberActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        binding.relaPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, OpenChangePasswordActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                }
            }
        });
        // Contact us needs no login; it builds a fresh dialog on every tap.
        binding.relaContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getContactUs();
            }
        });
        binding.relaSetUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsLoginUtil.isLogin()) {
                    mIntent = new Intent(mContext, SetUpActivity.class);
                    startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                }
            }
        });
    }

    /**
     * Grid positions follow the title and image arrays built in onCreateFragment: 0 orders, 1
     * questions, 2 class teacher, 3 system messages.
     */
    private void gridView() {


        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0://订单管理
                        if (IsLoginUtil.isLogin()) {
                            Intent intent = new Intent(mContext, MyOrderActivity.class);
                            startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));

                        }
                        break;
                    case 1://在线答疑

                        if (IsLoginUtil.isLogin()) {
                            Intent intent = new Intent(mContext, AnsweringQuestionActivity.class);
                            startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));

                        }
                        break;
                    case 2://专属班主任
                        if (IsLoginUtil.isLogin()) {
                            Intent intent = new Intent(mContext, ExclusiveClassTeacherActivity.class);
                            startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));

                        }
                        break;
                    // System messages are the only grid item that opens without a login check.
                    case 3://系统消息
                        Intent intent = new Intent(mContext, SystemMessageActivity.class);
                        startActivity(intent);
                        break;
                }


            }
        });

    }

    /**
     * Builds a bottom-anchored dialog from dialog_contact_us showing the config phone. Tapping the
     * number dials it and closes the dialog, and the cancel button just closes it.
     */
    private void getContactUs() {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);//创建自定义样式dialog
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_contact_us, null);//获取自定义布局
        //设置内容视图
        dialog.setContentView(view);
        //点击事件

        TextView tv_phone = view.findViewById(R.id.tv_phone);
        Button tv_cancel = view.findViewById(R.id.tv_cancel);

        // phone is read when the dialog is built, so opening it before getConfig returns shows an
        // empty number.
        tv_phone.setText(phone);

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the same value shown in the dialog, then cancels so the dialog does not
                // stay over the call screen.
                Utils.call(mContext, phone);

                dialog.cancel();//取消dialog
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();//取消dialog
            }
        });

        // Below API 19 the window goes fullscreen; from 19 on it gets translucent status and
        // navigation bars instead. setFlags with the same value as mask turns each flag on.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        //控制dialog宽度和弹出动画
        dialog.setCancelable(true);
        // Gravity and width are set through the window attributes after the content view is
        // attached, and before show().
        Window dialogWidow = dialog.getWindow();
        dialogWidow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();
        // The width is fixed at 359 dp, converted to pixels for the current screen by
        // DensityUtil.dip2px, rather than matching the parent.
        lp.width = DensityUtil.dip2px(mContext, 359);
        dialogWidow.setAttributes(lp);
        // The enter and exit animations come from popwin_anim_style and apply to this dialog
        // window only.
        dialogWidow.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }
}

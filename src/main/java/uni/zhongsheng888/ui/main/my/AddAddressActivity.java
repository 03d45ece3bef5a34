/*
 * Form for creating or editing a delivery address, posted to either the add or the edit endpoint.
 * init reads the intent extras; when flag is "edit" it fills in the inputs and the default
 * checkbox, and otherwise the form starts blank. Province, city and district live in fields set
 * from the intent or from a picker callback, and the submit button reads them together with the
 * text inputs. Submission checks four inputs in order, chooses add or edit by flag, and maps the
 * checkbox to is_default "1" or "2". The activity closes only on code 200.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.zhy.http.okhttp.OkHttpUtils;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.databinding.ActivityAddAddressBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.selectarea.JDCityPicker;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {

    /**
     * A new picker is created on every tap of the address row in selectCity.
     */
    protected JDCityPicker mJDCityPicker;// 选择省市区


    /**
     * "edit" switches to edit mode; any other value, including null, means add.
     */
    private String flag;
    /**
     * Address id, sent as address_id only by editAddress; it is 0 when the extra is absent.
     */
    private int id;
    /**
     * 1 marks the address as default and checks the box in edit mode.
     */
    private int isDefault;
    private String mobile;
    private String username;
    /**
     * Region parts sent with the request. They start from the intent extras and are overwritten
     * each time a picker confirms a choice.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String details;
    /**
     * Text shown in tvAddress, read again at submit and used only for the empty check.
     */
    private String mAddress;

    @Override
    public void init() {


        setStatusBarDarkTheme(false);

        flag = getIntent().getStringExtra("flag");
        id = getIntent().getIntExtra("id", 0);
        isDefault = getIntent().getIntExtra("is_default", 0);
        mobile = getIntent().getStringExtra("mobile");//手机号
        username = getIntent().getStringExtra("username");//姓名
        mProvince = getIntent().getStringExtra("province");//省
        mCity = getIntent().getStringExtra("city");//市
        // The district is read from the key "distinct".
        mDistrict = getIntent().getStringExtra("distinct");//区
        details = getIntent().getStringExtra("details");//详细地址


        RelativeLayout.LayoutParams titleparams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int titlewidth = DensityUtil.getScreeenWidth(mContext);
        // A quarter of the screen width; for example, 1080 px wide gives a 270 px title.
        int h = (int) (titlewidth * 0.25);
        titleparams.height = h;
        binding.llTitle.tvTitleContent.setLayoutParams(titleparams);
        if ("edit".equals(flag)) {
            binding.llTitle.tvTitleContent.setText("修改地址");
            binding.editName.setText(username);
            binding.editPhone.setText(mobile);
            binding.editDetailedAddress.setText(details);
            // The parts are joined with no separator, the same way the picker callbacks join them,
            // so a pre-filled label looks like a new selection.
            binding.tvAddress.setText(mProvince + mCity + mDistrict);
            if (1 == isDefault) {
                binding.checkboxAddress.setChecked(true);
            } else {
                binding.checkboxAddress.setChecked(false);
            }
        } else {
            binding.llTitle.tvTitleContent.setText("添加地址");
        }
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        /**
         * 选择地址
         */
        binding.linearAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCity(binding.linearAddress);
            }
        });

        binding.butDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = binding.editName.getText().toString();
                String phone = binding.editPhone.getText().toString();

                String detailedAddress = binding.editDetailedAddress.getText().toString();

                mAddress = binding.tvAddress.getText().toString();

                // Checks run in the order name, phone, region, detail. The first empty one shows a
                // toast and stops, so each tap shows one message at most.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast(mContext, "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(mContext, "请输入手机号");
                    return;
                }

                // The region check tests the displayed label, not the mProvince, mCity or
                // mDistrict fields.
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtil.showShortToast(mContext, "请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(detailedAddress)) {
                    ToastUtil.showShortToast(mContext, "请填写详细地址");
                    return;
                }

                if ("edit".equals(flag)) {
                    if (binding.checkboxAddress.isChecked()) {
                        // A checked box sends "1" and an unchecked box sends "2". The
                        // detailed-address text goes into the address argument, and the details
                        // argument always gets "".
                        editAddress(name, phone, mProvince, mCity, mDistrict, detailedAddress, "", "1");
                    } else {
                        editAddress(name, phone, mProvince, mCity, mDistrict, detailedAddress, "", "2");
                    }

                } else {
                    if (binding.checkboxAddress.isChecked()) {
                        getAddress(name, phone, mProvince, mCity, mDistrict, detailedAddress, "", "1");
                    } else {
                        getAddress(name, phone, mProvince, mCity, mDistrict, detailedAddress, "", "2");
                    }
                }

            }
        });

    }


    /**
     * 添加地址
     */
    private void getAddress(String name, String mobile, String province, String city
            , String area, String address, String details, String isDefault) {

        // The headers carry the API version, the app version, the device type and the token stored
        // under "token".
        OkHttpUtils.post()
                .url(ApiUrl.ADDRESSADD)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .addParams("username", "" + name)//姓名
                .addParams("mobile", "" + mobile)//手机号
                .addParams("province", "" + province)//省
                .addParams("city", "" + city)//市
                .addParams("area", "" + area)//区
                .addParams("address", "" + address)//地址信息
                .addParams("details", "" + details)//详情地址
                .addParams("is_default", "" + isDefault)//是否默认
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {

                        Log.d("AddAddressES", response);
                        // The reply is parsed as a BaseBean; only its code and msg are read.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            Toast.makeText(mContext, "添加地址成功", Toast.LENGTH_SHORT).show();
                            // The activity closes only after success; a failure keeps the form
                            // open with the user's input.
                            finish();
                        } else {
                            Toast.makeText(mContext, "" + baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }


    /**
     * 修改地址
     */
    private void editAddress(String name, String mobile, String province, String city
            , String area, String address, String details, String isDefault) {

        // Same request as getAddress, plus address_id taken from the intent's "id" extra.
        OkHttpUtils.post()
                .url(ApiUrl.ADDRESSEDIT)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .addParams("username", "" + name)//姓名
                .addParams("mobile", "" + mobile)//手机号
                .addParams("province", "" + province)//省
                .addParams("city", "" + city)//市
                .addParams("area", "" + area)//区
                .addParams("address", "" + address)//地址信息
                .addParams("details", "" + details)//详情地址
                .addParams("address_id", "" + id)//地址id
                .addParams("is_default", "" + isDefault)//是否默认
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {

                        Log.d("AddAddressES", response);
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            Toast.makeText(mContext, "修改地址成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(mContext, "" + baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * 显示三级联动
     *
     * @param view
     */
    protected void selectCity(View view) {
        // Dims the whole window to 60% before the picker opens; the dismiss listener below sets it
        // back to 1.
        bgAlpha(0.6f);
        // The callback updates the three region fields and the label together, so submit sends
        // what the user sees.
        mJDCityPicker = new JDCityPicker(mContext, (province, city, area) -> {
            mProvince = province;
            mCity = city;
            mDistrict = area;
            mAddress = province + city + area;
            Log.d("AddAddressActivityES", mAddress);
            binding.tvAddress.setText(province + city + area);

        });

        // Half the screen height; for example, 1920 px gives a 960 px picker.
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        mJDCityPicker.setHeight(height);

        mJDCityPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Restores full opacity however the popup is dismissed, whether after a pick or not.
        mJDCityPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
    }

    protected void bgAlpha(float a) {
        // The alpha applies to the whole activity window, not to a single view.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = a;
        getWindow().setAttributes(layoutParams);

    }


    /**
     * 选择地址
     */
    private void addressSelect() {

        /**
         * 自定义内容详见CityConfig
         */
        CityConfig cityConfig = new CityConfig.Builder(this)
                .title("选择地区")//标题
                .titleBackgroundColor("#E9E9E9")//标题栏背景色
                .textSize(18)//字体大小
                .titleTextColor("#585858")//标题文字颜色
                .textColor("#FF585858")//字体颜色
                .confirTextColor("#0000FF")//确定按钮字体颜色
                .cancelTextColor("#000000")//取消按钮字体颜色
                .province("北京")//默认显示的省份
                .city("北京")//默认显示省份下面的城市
                .district("朝阳区")//默认显示城市下面的区县
                .visibleItemsCount(5)//显示Item个数
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .cityCyclic(true)//城市滚轮是否循环滚动
                .showBackground(true)//是否显示半透明背景
                .districtCyclic(true)//地区（县）滚轮是否循环滚动
                .itemPadding(5)//每行显示间距
                .setCityInfoType(CityConfig.CityInfoType.BASE)//省市区信息数据类型,CityConfig-ALL(地区名+地区编码),CityConfig-BASE(地区名)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//地区样式
                .build();

        // This second picker uses the preset title, colours and default region configured above.
        CityPickerView mCityPick = new CityPickerView(cityConfig);
        mCityPick.show();


        mCityPick.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Writes the same three fields and label as the JDCityPicker path, using the names
                // from the selected beans.
                mProvince = province.getName();
                mCity = city.getName();
                mDistrict = district.getName();
                mAddress = province.getName() + city.getName() + district.getName();
                Log.d("AddAddressActivityES", mAddress);
                binding.tvAddress.setText(province.getName() + city.getName() + district.getName());
            }

            // Cancelling keeps the previous selection unchanged.
            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * 设置状态栏模式
     *
     * @param darkTheme true：黑色状态栏
     */
    private void setStatusBarDarkTheme(boolean darkTheme) {
        Window window = getWindow();
        if (darkTheme) {
            // 设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing the translucent flag and drawing the system bar background lets the
            // transparent colour apply.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Asks for dark status bar icons, with the content laid out under the transparent bar.
            int decorViewFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(decorViewFlags);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

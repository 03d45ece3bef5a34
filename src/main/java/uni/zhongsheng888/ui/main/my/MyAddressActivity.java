/*
 * Shows the user's saved addresses and lets them be added, edited, deleted or made the default.
 * getAddress fetches the list with the stored token and rebuilds the RecyclerView adapter each
 * time it succeeds. It runs on every onResume, so returning from the add or edit screen reloads
 * the list, and it also runs on pull-down refresh and load-more. Tapping a row opens
 * AddAddressActivity in edit mode with that row's fields, while the adapter's indicator callback
 * sends the delete or set-default request, and each of those reloads the list on success.
 */
package uni.zhongsheng888.ui.main.my;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.AddressAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.AddressListBean;
import uni.zhongsheng888.databinding.ActivityMyAddressBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;

//我的地址
public class MyAddressActivity extends BaseActivity<ActivityMyAddressBinding> {
    /**
     * Replaced by a new instance on every successful non-empty load; it is only used inside that
     * load's own callbacks.
     */
    private AddressAdapter addressAdapter;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        //初始化可以刷新数据
        initRefreshLayout(binding.smartBbsCenter, true);
        //动态设置控件的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);//高为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("我的地址");
        //居中控件显示出来
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //右控件显示出来
        binding.llTitle.tvTitleRight.setText("添加地址");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        // Opens the add screen without a flag extra, unlike a row tap, which passes flag edit; a
        // new address shows up when onResume reloads the list.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到添加地址
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                startActivity(intent);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Refresh and load-more both fetch the full list again, because the request carries no
        // page parameter, and the result replaces the rows already shown.
        getAddress();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, including the first time after init,
        // which is why init itself makes no request.
        getAddress();
    }

    //获取地址列表
    private void getAddress() {
        // GET with the version, device and stored token headers. A code of 200 with rows rebuilds
        // the list, 200 without rows clears it, and any other code shows the server's msg and
        // leaves the current rows in place.
        OkHttpUtils.get().url(ApiUrl.ADDRESSLIST)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("MyAddressES", result);
                AddressListBean listBean = JSON.parseObject(result, AddressListBean.class);
                int code = listBean.getCode();
                if (code == 200) {
                    List<AddressListBean.DataBean> data = listBean.getData();
                    // With an empty or missing list the adapter is removed, so no previous rows
                    // stay on screen.
                    if (data != null && data.size() > 0) {
                        //用LinearLayoutManager布局
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        // A fresh adapter and layout manager are made for each load and bound to
                        // this load's data list; the row click listener reads the same list, so
                        // positions match the rows on screen.
                        addressAdapter = new AddressAdapter(R.layout.item_recycle_address, data);
                        binding.recyclerAddress.setLayoutManager(layoutManager);
                        binding.recyclerAddress.setAdapter(addressAdapter);
                        // The adapter reports an address id with a flag string: 1 deletes that
                        // address, 2 makes it the default, and any other flag is ignored.
                        addressAdapter.setOnGroupIndicatorClick(new AddressAdapter.OnGroupIndicatorClick() {
                            @Override
                            public void onAddressClick(int id, String flag) {
                                //删除还是默认
                                if (flag.equals("1")) {
                                    getDeleteAddress(id);
                                } else if (flag.equals("2")) {
                                    getDefaultAddress(id);
                                }
                            }
                        });
                        //点击列表，看到地址详情，进行编辑
                        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // The extras copy every field the edit form needs from the tapped
                                // row; the area goes under the key distinct and the street address
                                // under details, so the edit screen must read those keys.
                                Intent intent = new Intent(mContext, AddAddressActivity.class);
                                intent.putExtra("flag", "edit");
                                intent.putExtra("id", data.get(position).getId());
                                intent.putExtra("province", data.get(position).getProvince());
                                intent.putExtra("city", data.get(position).getCity());
                                intent.putExtra("distinct", data.get(position).getArea());
                                intent.putExtra("is_default", data.get(position).getIs_default());
                                intent.putExtra("mobile", data.get(position).getMobile());
                                intent.putExtra("username", data.get(position).getUsername());
                                intent.putExtra("details", data.get(position).getAddress());
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.recyclerAddress.setAdapter(null);
                    }
                } else {
                    Toast.makeText(mContext, "" + listBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //设置默认地址
    private void getDefaultAddress(int id) {
        // POSTs the address id with the token; on 200 the whole list is fetched again so the rows
        // reflect the server's new default, and otherwise the server's msg is shown.
        OkHttpUtils.post().url(ApiUrl.ADDRESSSETDEFAULT)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .addParams("address_id", "" + id).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("MyAddressES", result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                int code = baseBean.getCode();
                if (code == 200) {
                    Toast.makeText(mContext, "默认地址设置成功", Toast.LENGTH_SHORT).show();
                    getAddress();
                } else {
                    Toast.makeText(mContext, "" + baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除地址
    private void getDeleteAddress(int id) {
        // Same request shape as getDefaultAddress, sent to the delete endpoint; a failure shows
        // the server's msg and leaves the list unchanged.
        OkHttpUtils.post().url(ApiUrl.ADDRESSDEL)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .addHeader("XX-Token", SPhelper.getString("token"))
                .addParams("address_id", "" + id).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("MyAddressES", result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                int code = baseBean.getCode();
                if (code == 200) {
                    Toast.makeText(mContext, "地址删除成功", Toast.LENGTH_SHORT).show();
                    // After a delete the list is reloaded; if that was the last address the list
                    // is cleared, because an empty list removes the adapter.
                    getAddress();
                } else {
                    Toast.makeText(mContext, "" + baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //透明状态栏
    private void setStatusBarDarkTheme(boolean dark) {
        // init passes false, so only the else branch runs: a transparent status bar with content
        // laid out beneath it and dark status icons.
        Window window = getWindow();
        if (dark) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

/*
 * Fills address rows with a name, a phone number, the joined address text and a default-address
 * checkbox, inside a swipe layout whose right menu holds a delete view. Both user actions go
 * through the one callback, OnGroupIndicatorClick, which receives the address id and a flag: "2"
 * to set the default and "1" to delete. The owner performs the actual change and reloads the data.
 */
package uni.zhongsheng888.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.AddressListBean;
import uni.zhongsheng888.utils.DensityUtil;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> {

    /**
     * 设置默认地址  删除地址
     */
    private OnGroupIndicatorClick mOnGroupIndicatorClick;

    public void setOnGroupIndicatorClick(OnGroupIndicatorClick onGroupIndicatorClick) {
        mOnGroupIndicatorClick = onGroupIndicatorClick;
    }

    public AddressAdapter(int layoutResId, @Nullable List<AddressListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final AddressListBean.DataBean dataBean) {
        SwipeMenuLayout mSmlContent = baseViewHolder.getView(R.id.swipe_menuLayout);
        if (dataBean.equals("1")) {
            mSmlContent.smoothOpenRightMenu();
        }
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvPhone = baseViewHolder.getView(R.id.tv_phone);
        // With no username, the name slot shows the mobile number after
        // DensityUtil.changPhoneNumber processes it, and the phone slot shows the raw number.
        if (TextUtils.isEmpty(dataBean.getUsername())) {
            tvName.setText(DensityUtil.changPhoneNumber(dataBean.getMobile()) + "");
            tvPhone.setText(dataBean.getMobile());
        } else {
            tvName.setText(dataBean.getUsername() + "");
            tvPhone.setText(dataBean.getMobile() + "");
        }
        TextView tvAddress = baseViewHolder.getView(R.id.tv_address);

        // Province, city, area, address and details are concatenated with no separators, so any
        // null part appears as the text "null".
        tvAddress.setText(dataBean.getProvince()+dataBean.getCity()+dataBean.getArea() +dataBean.getAddress()+ dataBean.getDetails());
        CheckBox mCheckBox = baseViewHolder.getView(R.id.checkbox_address);

        // An is_default value of 2 marks a non-default address, so its box is unchecked and
        // tappable. Any other value shows the box checked and disabled, so the current default
        // cannot be toggled off from the list.
        if (dataBean.getIs_default() == 2) {
            mCheckBox.setChecked(false);
            mCheckBox.setEnabled(true);
        } else {
            mCheckBox.setChecked(true);
            mCheckBox.setEnabled(false);
        }

        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupIndicatorClick != null) {
                    // Flag "2" asks the owner to make this address the default.
                    mOnGroupIndicatorClick.onAddressClick(dataBean.getId(), "2");
                }
            }
        });
        baseViewHolder.getView(R.id.right_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupIndicatorClick != null) {
                    //删除
                    mOnGroupIndicatorClick.onAddressClick(dataBean.getId(), "1");
                }
            }
        });
    }

    /**
     * The flag is "1" for delete and "2" for set-as-default, as sent by the two listeners in
     * convert.
     */
    public interface OnGroupIndicatorClick {
        public void onAddressClick(int id, String flag);
    }
}

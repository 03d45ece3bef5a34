/*
 * Binds a list of strings to rows whose only per-row work is giving the rela_item layout a white
 * rounded background with a light grey shadow; the string itself is not shown.
 */
package uni.zhongsheng888.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.widget.ShadowDrawable;

public class LiveWholeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LiveWholeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl = helper.getView(R.id.rela_item);
        // Sizes are given in dp and converted with dip2px, so the corners and shadow scale with
        // screen density.
        ShadowDrawable.setShadowDrawable(rl, Color.parseColor("#FFFFFF")
                , DensityUtil.dip2px(getContext(), 8)
                , Color.parseColor("#25A4A4A4"), DensityUtil.dip2px(getContext(), 8)
                , 0, DensityUtil.dip2px(getContext(), 2));

    }


}

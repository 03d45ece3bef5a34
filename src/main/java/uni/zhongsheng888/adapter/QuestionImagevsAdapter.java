/*
 * Shows one image URL per grid cell, loading it with GlideUtils.showCornerdp5 and using the
 * launcher icon resource as the fallback.
 */
package uni.zhongsheng888.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.GlideUtils;

public class QuestionImagevsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuestionImagevsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_imagevs = helper.getView(R.id.iv_imagevs);
        // The item string goes straight through as the image source; both question adapters fill
        // this list from getImages().
        GlideUtils.showCornerdp5(getContext(), item, iv_imagevs, R.mipmap.ic_launcher);

    }
}

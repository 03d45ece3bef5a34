/*
 * Binds a menu grid of course sections, where each row shows a title string, gets an icon picked
 * by matching the exact title text and gets a shadowed background. The titles are compared by
 * exact string equality against four fixed labels.
 */
package uni.zhongsheng888.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.widget.ShadowDrawable;

public class ClassSimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ClassSimpleAdapter(int layoutResId, @Nullable List<String> listBean) {
        super(layoutResId, listBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String title) {
        ImageView mItemcConvert = baseViewHolder.getView(R.id.iv_img);
        TextView mTextViewTitle = baseViewHolder.getView(R.id.tv_content);
        mTextViewTitle.setText("" + title);
        // A title that matches none of the four labels leaves the ImageView unchanged, so it keeps
        // whatever image it already had.
        if (title.equals("离线课程")) {
            mItemcConvert.setImageResource(R.mipmap.icon_class_offline_courses);
        } else if (title.equals("听课记录")) {
            mItemcConvert.setImageResource(R.mipmap.icon_class_attendance_record);
        } else if (title.equals("直播课程")) {
            mItemcConvert.setImageResource(R.mipmap.icon_class_live_course);
        } else if (title.equals("复试课程")) {
            mItemcConvert.setImageResource(R.mipmap.ic_fushi);

        }
        LinearLayout mItem = baseViewHolder.getView(R.id.lin_item);
        // These are the same shadow parameters as the course cards, with dp values converted
        // through DensityUtil.dip2px using the adapter's context.
        ShadowDrawable.setShadowDrawable(mItem, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(getContext(), 8), Color.parseColor("#20BBBBBB"), DensityUtil.dip2px(getContext(), 5), 0, DensityUtil.dip2px(getContext(), 2));
    }
}

/*
 * Fills each grid cell with a circular image loaded from the item's URL and the item's name, and
 * makes the cell's lin_item view open a screen chosen by the item's integer type. Most types pass
 * three string extras: the item name under "type", the goal_id given to the constructor, and the
 * item id under "nav_item_id". Types 4 and 10 pass only the name. A type with no case, such as 9,
 * leaves the tap with no effect. One Intent field is shared by all cells and rebuilt on each tap.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.GridViewBean;
import uni.zhongsheng888.ui.main.home.CampActivity;
import uni.zhongsheng888.ui.main.home.EnglishActivity;
import uni.zhongsheng888.ui.main.home.ExperienceClassActivity;
import uni.zhongsheng888.ui.main.home.GeneralCounselingActivity;
import uni.zhongsheng888.ui.main.home.LiveCourseActivity;
import uni.zhongsheng888.ui.main.home.ProfessionalCoursesActivity;
import uni.zhongsheng888.utils.GlideUtils;

public class SimpleAdapter extends BaseRecyclerAdapter<GridViewBean.DataBean> {


    /**
     * Set once in the constructor and sent with every launch that carries a goal. It is
     * concatenated with "", so a null value arrives as the text "null".
     */
    private String goal_id;
    /**
     * Shared by every cell's listener. Each tap replaces it with a new Intent before starting, so
     * a stale value from an earlier tap is never launched.
     */
    private Intent intent;
    public SimpleAdapter(Context context, List<GridViewBean.DataBean> data, int layoutResId,String goal_id) {
        super(context, data, layoutResId);
        this.goal_id = goal_id;

    }

    @Override
    protected void bindData(final CommonViewHolder holder, final GridViewBean.DataBean data, int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);

        GlideUtils.showUrlCircle(mContext, data.getImage(), imageView);
        TextView textView = (TextView) holder.getView(R.id.tv_content);
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        textView.setText("" + data.getName());

        // The listener is set again on every bind and captures this call's data, so a recycled
        // holder always navigates for the item it now shows.
        holder.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // navigation target depends on the item type
                switch (data.getType()) {

                    // Types 1, 2, 3, 5, 7 and 8 all send the same three extras and differ only in
                    // the target screen. Types 2, 5, 7 and 8 all open EnglishActivity, so they can
                    // be told apart only by the name sent under "type".
                    case 1:
                        intent = new Intent(mContext, GeneralCounselingActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, EnglishActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, ProfessionalCoursesActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    // Type 4 sends only the name, with no goal id and no item id.
                    case 4:
                        intent = new Intent(mContext, ExperienceClassActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        mContext.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(mContext, EnglishActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    // Type 6 puts the goal under the key "goals_id", not "goal_id", so
                    // CampActivity has to read that exact key.
                    case 6:
                        intent = new Intent(mContext, CampActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goals_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(mContext, EnglishActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(mContext, EnglishActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        intent.putExtra("goal_id", "" + goal_id);
                        intent.putExtra("nav_item_id", "" + data.getId());
                        mContext.startActivity(intent);
                        break;
                    // Type 10 also sends only the name. Any type without a case here falls out of
                    // the switch and starts nothing.
                    case 10:
                        intent = new Intent(mContext, LiveCourseActivity.class);
                        intent.putExtra("type", "" + data.getName());
                        mContext.startActivity(intent);
                        break;

                }
            }
        });

    }
}

/*
 * Binds one senior student per row: an avatar loaded through GlideUtils.showUrlCircle, a gender
 * icon with a matching title, a line built from school, category and year, and the student's
 * custom text.
 */
package uni.zhongsheng888.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.SeniorStudentListBean;
import uni.zhongsheng888.utils.GlideUtils;

public class SeniorSisterAdapter extends BaseQuickAdapter<SeniorStudentListBean.DataBeanX.DataBean, BaseViewHolder> {

    public SeniorSisterAdapter(int layoutResId, @Nullable List<SeniorStudentListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SeniorStudentListBean.DataBeanX.DataBean dataBean) {

        //头像
        ImageView iv_title = baseViewHolder.getView(R.id.iv_title);
        GlideUtils.showUrlCircle(getContext(), dataBean.getAvatar(), iv_title, R.mipmap.icon_mine_head_portrait);

        TextView tv_title_name = baseViewHolder.getView(R.id.tv_title_name);
        ImageView sex = baseViewHolder.getView(R.id.iv_sex);
        // Only sex equal to 1 keeps the username as it is. Any other value, 0 included, shows the
        // female icon and replaces every 学长 in the name with 学姐, so "X学长" becomes "X学姐". On that
        // branch getUsername() must be non-null.
        if (dataBean.getSex()==1){
            sex.setImageResource(R.mipmap.icon_item_senior);
            tv_title_name.setText(dataBean.getUsername());
        }else {
            sex.setImageResource(R.mipmap.icon_item_senior_female);
            tv_title_name.setText(dataBean.getUsername().replace("学长","学姐"));
        }
        //  科目
        TextView tv_subject = baseViewHolder.getView(R.id.tv_subject);
        // The fields are joined with " | " and 级 is appended to the year, so school A, category B
        // and year 3 give "A | B | 3级".
        tv_subject.setText(dataBean.getSchool()+" | "+ dataBean.getProfessional_category() + " | "+ dataBean.getYear() + "级");
        //详情
        TextView tv_curriculum = baseViewHolder.getView(R.id.tv_curriculum);
        // Concatenating with "" makes a null custom text show as "null".
        tv_curriculum.setText(dataBean.getCustom()+"");


    }
}

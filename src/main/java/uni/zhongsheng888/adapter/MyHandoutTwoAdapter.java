/*
 * Binds handout entries from ChapterJyDataBean to a row layout that contains a SwipeMenuLayout,
 * writing only the entry name into the row.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ChapterJyDataBean;

public class MyHandoutTwoAdapter extends BaseQuickAdapter<ChapterJyDataBean.DataDTO, BaseViewHolder> {

    public MyHandoutTwoAdapter(int layoutResId, @Nullable List<ChapterJyDataBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChapterJyDataBean.DataDTO item) {

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menuLayout);
        // The row layout must contain both the swipe_menuLayout id and the tv_name id, because
        // both are looked up on every bind.
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
    }

}

/*
 * Binds each selected image path or URL to a thumbnail row with rounded corners and a delete
 * control. The adapter does not remove items itself; it reports the tapped row's position through
 * OnChildClick so the owner can edit the list and refresh.
 */
package uni.zhongsheng888.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sunfusheng.GlideImageView;

import java.util.List;

import uni.zhongsheng888.R;

public class AddPostSelImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnChildClick onChildClick;

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public AddPostSelImgAdapter(List<String> data) {
        super(R.layout.item_add_post_sel_img, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        RelativeLayout mRlParent = helper.getView(R.id.rl_parent);
        GlideImageView mIvImg = helper.getView(R.id.iv_img);
        // The outline is computed from the view's current size each time the system asks, so the
        // 5-pixel rounded clip follows the view's real dimensions. setClipToOutline below is what
        // makes that outline trim the image.
        mIvImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int selfWidth = view.getWidth();
                int selfHeight = view.getHeight();
                outline.setRoundRect(0, 0, selfWidth, selfHeight, 5);
            }
        });
        mIvImg.setClipToOutline(true);
        mIvImg.load(item);
        helper.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChildClick) {
                    // The position is read at click time rather than captured at bind time, so the
                    // index stays correct after earlier rows are removed.
                    onChildClick.onDel(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The owner implements this to delete the image at the given adapter position.
     */
    public interface OnChildClick {
        void onDel(int position);
    }
}

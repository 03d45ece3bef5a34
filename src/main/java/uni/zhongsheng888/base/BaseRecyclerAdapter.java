package uni.zhongsheng888.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over one row layout. Subclasses fill a row in bindData(); callers that change the
 * data through addData/setAllData call notifyDataSetChanged() themselves.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    /**
     * May be null, and the count is then 0. addData, however, needs a non-null, modifiable list.
     */
    private List<T> mData;
    private final int mLayoutId;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        // Kept by reference, not copied, so addData changes the caller's own list.
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    protected abstract void bindData(CommonViewHolder holder, T data, int position);

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false, because RecyclerView attaches the row itself; parent only supplies the layout
        // params.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // position comes from getItemCount, so the list must not shrink without a notify.
        bindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Appends the rows after the current ones. */
    public void addData(List<T> data) {
        mData.addAll(data);
    }

    /** Replaces the rows with the given list. */
    public void setAllData(List<T> data) {
        mData = data;
    }

    public List<T> getAllData() {
        return mData;
    }
}

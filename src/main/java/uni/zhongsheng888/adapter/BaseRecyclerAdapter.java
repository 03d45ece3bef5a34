/*
 * Generic RecyclerView adapter base that keeps its list in mData, reports that list's size as the
 * item count and routes binding to onBind(holder, position, item) for subclasses to override. Data
 * arrives through refreshByData, which swaps the list and redraws every row.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.bean.CourseListBean;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    protected ArrayList<T> mData;
    protected Context mContext;

    public BaseRecyclerAdapter() {
    }

    /**
     * mData stays null after this constructor until refreshByData is called, so getItemCount
     * returns 0 until then.
     */
    public BaseRecyclerAdapter(Context context, List<CourseListBean.DataBeanX.DataBean> Data, int layoutId) {
        mContext = context;
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Any exception thrown while binding is caught and dropped, so a failing row keeps
        // whatever it showed before and the list does not crash.
        try {
            onBind(holder, position);
        } catch (Exception e) {

        }

    }

    public void refreshByData(ArrayList<T> Data) {
        // The list is kept by reference, not copied, and notifyDataSetChanged rebinds all rows.
        mData = Data;
        notifyDataSetChanged();
    }

    protected void onBind(VH holder, int position) {
        onBind(holder, position, mData.get(position));

    }

    protected void onBind(VH holder, int position, T item) {
    }

    public ArrayList<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}

/*
 * Lists Aria download tasks and lets each row start, resume or stop its task. onBindViewHolder
 * fills a row from its DownloadEntity and records the row's position in mPositions, keyed by the
 * task key joined with the file name. It also sets the state icon and a click handler that issues
 * the Aria calls. setProgress later looks up the same joined key and redraws the whole list when
 * that row has been bound and still lies inside the list. A task whose row was never bound has no
 * entry, so its progress updates are ignored until the row appears.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.LogUtils;

public class NewDownloadingAdapter extends RecyclerView.Adapter<NewDownloadingAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference, so changes the caller makes show up on the next
     * bind or redraw.
     */
    private List<DownloadEntity> list;
    /**
     * Filled only in onBindViewHolder and never cleared, so an entry can keep a position from an
     * earlier list. setProgress checks that position against the current size.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>(); // Task的key集合
    /**
     * Edit mode flag: 1 shows each row's check box, and any other value hides it.
     */
    private int edit = 2;
    private List<Integer> positions = new ArrayList<>();
    Context mContext;

    public NewDownloadingAdapter(Context context, List<DownloadEntity>list, List<Integer> positions, int edit) {
        this.list = list;
        this.mContext = context;
        this.positions = positions;
        this.edit = edit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_courses_downloading, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null) {
            final DownloadEntity entity = list.get(position);
            // Entities that share both key and file name share one entry, and the last one bound
            // wins.
            mPositions.put(entity.getKey() + entity.getFileName(), position);
            String vodInfoVideoMeta = entity.getFileName();
            holder.mTvTitleOffline.setText(vodInfoVideoMeta + "");
            long fileSize = entity.getFileSize();  // 文件总长度
            long currentOffset = entity.getCurrentProgress();    // 当前进度
            int progress = 0;
            if (fileSize != 0) {
                progress = (int) (100 * currentOffset / fileSize);
            }
            // Shows the bytes downloaded so far, not the total size. A negative offset shows as 0.
            holder.mTvFileSize.setText(covertCurrentSize(currentOffset));
            holder.mProViewBar.setProgress(entity.getPercent());

            if (edit == 1) {     //  编辑状态
                holder.checkSelected.setVisibility(View.VISIBLE);
            } else {
                holder.checkSelected.setVisibility(View.GONE);
            }
            int state = 0;
            if (positions.size() > 0) {
                for (int i = 0; i < positions.size(); i++) {    //  已选择的文件
                    state = positions.get(0);
                }
            }
            holder.mIvofflineicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (entity.getState()) {
                        case DownloadEntity.STATE_WAIT:
                        case DownloadEntity.STATE_STOP:
                        case DownloadEntity.STATE_FAIL:
                        case DownloadEntity.STATE_OTHER:
                            Aria.download(mContext)
                                    .load(entity.getId())
                                    .resume(false);
                            holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                        case DownloadEntity.STATE_POST_PRE:
                        case DownloadEntity.STATE_PRE:

                            // A negative id leads to a new Aria task being created from the
                            // entity's key. Otherwise the existing task is resumed by its id.
                            if (entity.getId() < 0) {  // 未创建
                                Aria.download(mContext)
                                        .load(entity.getKey())
                                        .create();
                                holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                            } else {
                                Aria.download(mContext)
                                        .load(entity.getId())
                                        .resume(true);
                                holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                            }
                            break;
                        // A completed task is only logged. No Aria call is made, and the icon is
                        // left as it is.
                        case DownloadEntity.STATE_COMPLETE:
                            Log.d("AliyunDownloadManager", "任务已完成");
                            break;
                        case DownloadEntity.STATE_RUNNING:
                            // A running task is stopped, and the icon switches back to the start
                            // image.
                            Aria.download(mContext).load(entity.getId()).stop();
                            holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                            break;
                    }
                }
            });
            // Sets the initial icon from the state without calling Aria. It uses the same grouping
            // of states as the click handler.
            switch (entity.getState()) {
                case DownloadEntity.STATE_WAIT:
                case DownloadEntity.STATE_STOP:
                case DownloadEntity.STATE_FAIL:
                case DownloadEntity.STATE_OTHER:
                    holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                case DownloadEntity.STATE_POST_PRE:
                case DownloadEntity.STATE_PRE:

                    if (entity.getId() < 0) {
                        holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                    } else {
                        holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                    }
                    break;
                case DownloadEntity.STATE_COMPLETE:
                    Log.d("AliyunDownloadManager", "任务已完成");
                    return;
                case DownloadEntity.STATE_RUNNING:
                    holder.mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                    return;
            }
        }
    }


    /**
     * Synchronized with indexItem, so lookups from several threads run one at a time. Example: an
     * entity with key k and file name a.mp4 is found under ka.mp4. If that row was bound at
     * position 3 and the list now has 5 items, the list is redrawn. A result of -1, or any
     * position of 5 or more, returns early.
     */
    public synchronized void setProgress(DownloadEntity entity) {

        int position = indexItem(entity.getKey() + entity.getFileName());  // 这里需要用URL+标题来判断
        LogUtils.i("DownloadTask", entity.getFileName()+"  " + position  + " progress: " + entity.getCurrentProgress() + " percent: " + entity.getPercent());
        if (position == -1 || position >= list.size()) return;
        notifyDataSetChanged();

    }

    /**
     * 根据key获取当前Task在列表中的位置
     */
    private synchronized int indexItem(String key) {
        // Scans the keys with equals and returns the stored position of the first match. This
        // gives the same result as a direct get, or -1 when the key was never bound.
        Iterator<String> iterator = mPositions.keySet().iterator();
        int position = -1;
        while (iterator.hasNext()) {
            String s = iterator.next();
            if (s.equals(key)) {
                position = mPositions.get(s);
                break;
            }
        }
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar mProViewBar;
        ImageView mIvofflineicon;
        TextView mTvTitleOffline;
        TextView mTvFileSize;
        CheckBox checkSelected;
        LinearLayout card_ll;

        /**
         * Each of these ids must exist in item_offline_courses_downloading. Otherwise findViewById
         * leaves the field null, and binding throws when that field is used.
         */
        ViewHolder(View view) {
            super(view);
            mProViewBar = view.findViewById(R.id.pro_view_bar);
            mTvTitleOffline = view.findViewById(R.id.tv_title_offline);
            checkSelected = view.findViewById(R.id.check_selected);
            mIvofflineicon = view.findViewById(R.id.iv_offline_icon);
            mTvFileSize = view.findViewById(R.id.tv_fileSize);
        }
    }

    /**
     * 转化当前进度单位
     */
    private String covertCurrentSize(long size) {
        // Negative sizes show as 0. Other values are formatted by Aria's CommonUtil.
        if (size < 0) return "0";
        return CommonUtil.formatFileSize(size);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Lists Aria download records, one row per DownloadEntity, showing title, size, a progress bar and
 * a state label, and turns row or icon taps into Aria resume, stop, restart or create calls chosen
 * by the entity's state. Row indexes are kept in mPositions, keyed by URL plus file name. That map
 * is rebuilt on construction, on setList and when a row is removed, and updateState and
 * setProgress use it to replace one changed row in place. Edit-mode selection lives in isCheck by
 * position. It is seeded by initCheck, forced on by isAll or marked from the passed id list, and
 * each toggle is reported to the host, which must be an OfflineCoursesActivity.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.classes.OfflineCoursesActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;

/**
 * Describe: 正在下载的适配器
 */
public class DownloadingAdapter extends BaseQuickAdapter<DownloadEntity, BaseViewHolder> {
    private static final String TAG = "DownloadingAdapter";
    /**
     * The constructor hands this same list to super, so datas and getData() start out as one list;
     * onBindViewHolder, initCheck and setProgress read datas.
     */
    private List<DownloadEntity> datas = new ArrayList<>();
    /**
     * 保存各任务在列表中的位置
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();
    private int progressFlag = 0;
    /**
     * Ids of entities to mark as selected when isAll is false; each is compared with the bound
     * row's getId().
     */
    private List<Long> positions = new ArrayList();
    /**
     * When true, every bound checkbox is shown checked whatever isCheck holds.
     */
    boolean isAll = false;


    private Context mContext;
    private String localPath = Environment.getExternalStorageDirectory().getPath() + "/Download/Zsrd/";
    /**
     * Row index to checked flag. onBindViewHolder reads the value for its position; a row with no
     * entry shows as unchecked.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<>();
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * 0 is normal mode: the checkbox is hidden and a row tap drives the download. Any other value
     * shows the checkbox and makes row taps do nothing.
     */
    private int edit;

    //第一个参数（布局）写的是你自己那个item的布局
    public DownloadingAdapter(int layoutResId, Context mContext, List<DownloadEntity> datas, List<Long> positions, int edit, boolean isAll) {
        super(layoutResId, datas);
        this.datas = datas;
        this.positions = positions;
        this.mContext = mContext;
        this.edit = edit;
        this.isAll = isAll;
        // Builds the key-to-index map for the initial rows so updateState can find them before any
        // setList call.
        updateDownloadPositions(datas);
        // Seeds isCheck for every row present at construction.
        initCheck(false);
    }

    /**
     * Clears the map first so removed rows leave no stale indexes; a null or empty list leaves it
     * empty. For example, rows A, B, C give A→0, B→1, C→2.
     */
    private void updateDownloadPositions(List<DownloadEntity> list) {
        mPositions.clear();
        if (list != null && list.size() > 0) {
            int index = 0;
            for (DownloadEntity entity : list) {
                mPositions.put(getKey(entity), index);
                index++;
            }
        }
    }

    /**
     * The base class replaces the data first, then the map is rebuilt from getData() so its
     * indexes match the new rows.
     */
    @Override
    public void setList(java.util.Collection<? extends DownloadEntity> list) {
        super.setList(list);
        updateDownloadPositions(getData());
    }

    /**
     * URL and file name are joined with no separator; a null entity fails the instanceof test and
     * yields the empty string.
     */
    private String getKey(DownloadEntity data) {
        String key = "";
        if (data instanceof DownloadEntity) {
            key = data.getUrl() + data.getFileName();
        } else {
            key = "";
        }
        return key;
    }

    /**
     * Writes the same flag for indexes 0 to size-1 of datas. Rows added afterwards get no entry
     * until this runs again, and they bind as unchecked.
     */
    public void initCheck(boolean flag) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                isCheck.put(i, flag);
            }
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) { //给checkbox设定监听（ item中部分控件的点击事件，需要重写这个方法。

        // super runs first so convert fills the row; checkbox and tap handling are layered on top.
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_selected);
        RelativeLayout total_view_rl = (RelativeLayout) holder.getView(R.id.total_view_rl);
        if (edit == 0) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }

        // The listener is detached before setChecked so that restoring state on a recycled holder
        // does not fire the previous row's listener and report a false selection change.
        checkBox.setOnCheckedChangeListener(null);
        // Boolean.TRUE.equals treats a missing entry (null) as unchecked.
        checkBox.setChecked(Boolean.TRUE.equals(isCheck.get(position)));

        // Unless isAll is set, rows whose id is in positions are marked true in isCheck. The
        // checkbox already took its value above, so the mark shows from the next bind.
        if (!isAll) {
            if (positions != null && positions.size() > 0) {
                for (int i = 0; i < positions.size(); i++) {
                    if (positions.get(i).equals(datas.get(position).getId())) {
                        isCheck.put(position, true);
                        Log.e(TAG, "onBindViewHolder2: " + positions.get(i) + "\n" + datas.get(position).getId());
                    }
                }
            } else {
                // With no preselected ids the box is cleared even if isCheck holds true for this
                // row.
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(true);
        }
        // Stores the new state by position and reports the row's id and state to the host; a
        // context that is not an OfflineCoursesActivity makes the cast throw ClassCastException.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck.put(position, isChecked);
            ((OfflineCoursesActivity) mContext).onItemSelect((datas.get(position).getId()), isChecked);
        });


        // Acts only outside edit mode. The row's state picks the Aria call, made on the row's
        // rowID.
        total_view_rl.setOnClickListener(v -> {
            if (edit == 0) {
                int state = datas.get(position).getState();
                switch (state) {
                    case 0://失败
                        Aria.download(mContext).load((datas.get(position).rowID)).resume(true);
                        break;
                    case 1://完成
                        Log.d(TAG, "任务已完成");
                        break;
                    case -1:
                    case 2://停止
                        Aria.download(mContext).load((datas.get(position).rowID)).resume(false);
                        break;
                    case 3:
                        //等待中
                        Aria.download(mContext).load((datas.get(position).rowID)).resume(true);
                        break;
                    case 4://运行中
                        Aria.download(mContext).load((datas.get(position).rowID)).stop();
                        break;
                    case 5://预处理
                    case 6://启动
                        // A negative id creates a new task from the entity's key instead of
                        // resuming one by rowID.
                        if (datas.get(position).getId() < 0) {
                            Aria.download(mContext).load(datas.get(position).getKey()).create();
                        } else {
                            Aria.download(mContext).load((datas.get(position).rowID)).resume(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void convert(final BaseViewHolder holder, final DownloadEntity downloadTask) {
        String url = downloadTask.getFileName();
        TextView title = (TextView) holder.getView(R.id.tv_title_offline);
        final TextView mTvDownloadState = (TextView) holder.getView(R.id.tv_download_state);
        CheckBox cb = (CheckBox) holder.getView(R.id.check_selected);
        // Only names ending in .mp4 set the title, with every ".mp4" removed; other names leave
        // whatever text the recycled view held.
        if (url.endsWith(".mp4")) {
            title.setText("" + url.replace(".mp4", ""));
        }
        long fileLen = downloadTask.getFileSize();
        long current = downloadTask.getCurrentProgress();
        long c = 0;
        // Whole-number percent: 30 of 120 bytes gives 3000 / 120 = 25. A zero size is skipped to
        // avoid division by zero.
        if (fileLen != 0) {
            c = current * 100 / fileLen;
        }
        TextView tv_fileSize = (TextView) holder.getView(R.id.tv_fileSize);

        // The total shown is the known file size if there is one, otherwise a total estimated from
        // progress and percent, otherwise the current progress on both sides.
        if (downloadTask.getFileSize() > 0) {
            tv_fileSize.setText(DensityUtil.FormetFileSize(downloadTask.getCurrentProgress(), 3) + "MB" + "/" + DensityUtil.FormetFileSize(downloadTask.getFileSize(), 3) + "MB");
        } else if (downloadTask.getPercent() > 0) {
            // The estimate uses long division before multiplying, so it is truncated. For example,
            // 250 bytes at 40 percent gives 250 / 40 = 6, then times 100 = 600.
            tv_fileSize.setText(DensityUtil.FormetFileSize(downloadTask.getCurrentProgress(), 3) + "MB" + "/" + DensityUtil.FormetFileSize(downloadTask.getCurrentProgress() / downloadTask.getPercent() * 100, 3) + "MB");
        } else {
            tv_fileSize.setText(DensityUtil.FormetFileSize(downloadTask.getCurrentProgress(), 3) + "MB" + "/" + DensityUtil.FormetFileSize(downloadTask.getCurrentProgress(), 3) + "MB");
        }
        ProgressBar mPbDownload = (ProgressBar) holder.getView(R.id.pro_view_bar);
        mPbDownload.setProgress(downloadTask.getPercent());

        ImageView mIvofflineicon = (ImageView) holder.getView(R.id.iv_offline_icon);
        // The tap works on the entity captured at bind time, so it sees the state from the last
        // bind.
        mIvofflineicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = downloadTask.getState();
                switch (state) {
                    case -1:
                    case 2://停止
                        Aria.download(getContext()).load(downloadTask.getId()).resume(false);
                        mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                        break;
                    case 1://完成
                        Log.d(TAG, "任务已完成");
                        break;
                    case 0://失败
                        mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                        Aria.download(getContext()).load(downloadTask.getId()).reStart();
                        break;
                    case 4://运行中
                        Aria.download(getContext()).load(downloadTask.getId()).stop();
                        mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                        mTvDownloadState.setText("正在下载：" + DensityUtil.FormetFileSize(downloadTask.getSpeed(), 3) + "MB/S");
                        break;
                    case 5:
                    case 6://预处理
                        if (downloadTask.getId() < 0) {
                            Aria.download(getContext()).load(downloadTask.getKey()).create();
                            mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                        } else {
                            Aria.download(getContext()).load(downloadTask.getId()).resume(true);
                            mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        Log.e(TAG, "convertTAG: " + downloadTask.getState());
        // Sets label and icon for the current state. State 1 and unlisted states change neither,
        // so a recycled holder keeps its earlier label.
        switch (downloadTask.getState()) {
            case -1:
            case 3:
                mTvDownloadState.setText("等待下载");
                break;
            case 0:
                mTvDownloadState.setText("下载失败");
                mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                break;
            case 1:
                Log.d(TAG, "任务已完成");
                break;
            case 2:
                mTvDownloadState.setText("暂停下载");
                mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                break;
            case 4:
                mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                mTvDownloadState.setText("正在下载：" + DensityUtil.FormetFileSize(downloadTask.getSpeed(), 3) + "MB/S");
                break;
            case 5:
            case 6:
                if (downloadTask.getId() < 0) {
                    mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_suspend);
                } else {
                    mIvofflineicon.setImageResource(R.mipmap.icon_offline_courses_start);
                }
                mTvDownloadState.setText("准备下载");
                break;
            default:
                break;
        }

    }

    /**
     * 是否是简单下载
     */
    private boolean isSimpleDownload(DownloadEntity downloadEntity) {
        return downloadEntity instanceof DownloadEntity;
    }

    /**
     * Negative sizes show as "0"; other sizes are formatted by Aria's CommonUtil.
     */
    private String covertCurrentSize(long size) {
        if (size < 0) {
            return "0";
        }
        return CommonUtil.formatFileSize(size);
    }

    /**
     * Synchronized on the adapter, so it shares one lock with setProgress and indexItem.
     */
    synchronized public void updateState(final DownloadEntity downloadTask) {

        // 状态为 7 时从列表中移除该任务
        if (downloadTask.getState() == 7) {
            // remove relies on DownloadEntity equality. The map is rebuilt afterwards because
            // every later row shifts down by one.
            getData().remove(downloadTask);
            mPositions.clear();

            int index = 0;
            for (DownloadEntity d : getData()) {
                mPositions.put(getKey(d), index);
                index++;
            }
            // A full refresh is needed because the positions of all rows after the removed one
            // changed.
            notifyDataSetChanged();
        } else {
            int p = indexItem(getKey(downloadTask));

            // Keys not in the map, and indexes past the end of the data, are ignored.
            if (p == -1) {
                return;
            }
            if (p >= getData().size()) {
                return;
            }
            // Stores the new entity so convert reads its progress and state, then redraws only
            // that row.
            getData().set(p, downloadTask);
            notifyItemChanged(p);
        }
    }

        /**
         * Looks the row up by the task key plus file name, checks the index against datas, then
         * replaces the entity and refreshes.
         */
        synchronized public void setProgress(final DownloadEntity downloadTask){
            int p = indexItem(downloadTask.getKey() + downloadTask.getFileName());
            LogUtils.i("DownloadTask1", downloadTask.getFileName() + "  " + p + " progress: " + downloadTask.getCurrentProgress() + " percent: " + downloadTask.getPercent());
            if (p == -1 || p >= datas.size()){
                return;
            }
            progressFlag = 1;
            getData().set(p, downloadTask);
            notifyItemChanged(p);
            notifyDataSetChanged();
        }

    /**
     * Scans the keys with equals and returns the stored index on an exact match, or -1 when there
     * is none.
     */
    synchronized private int indexItem(String key) {
        for (String s : mPositions.keySet()) {
            if (s.equals(key)) {
                return mPositions.get(s);
            }
        }
        return -1;
    }
}

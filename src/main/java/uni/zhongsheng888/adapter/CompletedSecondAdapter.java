/*
 * Lists the videos of one downloaded folder, each item being a string that keys its playback data
 * in AppUtils. Each row shows its title, its last play position and its total duration, and in
 * edit mode a checkbox. Check state lives in isCheck, keyed by row position. The constructor sets
 * every entry to false through initCheck. Entries in positions that match an item string are
 * marked checked when they bind. formatTime turns TimeFormater's colon-separated time into hour,
 * minute and second units.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hxiguan.aliyun.utils.TimeFormater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.AppUtils;

public class CompletedSecondAdapter extends
        BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> list = new ArrayList<>();
    /**
     * Item strings to show as preselected, matched against data entries with equals.
     */
    private List<String> positions = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    /**
     * The value 0 hides the checkboxes, and any other value shows them.
     */
    private int edit = 0;
    private String localPath = "/Download/Zsrd/";
    Context context;

    public CompletedSecondAdapter(int layoutResId, Context context, @Nullable List<String> data, int edit, List<String> list, List<String> positions) {
        super(layoutResId, data);
        this.list = list;
        this.edit =  edit;
        this.data =  data;
        this.context =  context;
        this.positions  =  positions;
        // isCheck is already built here, because field initializers run before the constructor
        // body, so each index from 0 to data.size()-1 starts unchecked.
        initCheck(false);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView tv_child_title =  baseViewHolder.getView(R.id.tv_child_title);
        TextView tv_total =  baseViewHolder.getView(R.id.tv_total);
        TextView tv_last_progress =  baseViewHolder.getView(R.id.tv_last_progress);


        tv_child_title.setText(""+s);

    }

    /**
     * Keyed by row index, not by item, so the state follows the position in the list.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<>();

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);

        TextView tv_total =  helper.getView(R.id.tv_total);
        TextView tv_last_progress =  helper.getView(R.id.tv_last_progress);
        CheckBox check_selected = helper.getView(R.id.check_selected);
        TextView tv_child_title = helper.getView(R.id.tv_child_title);
        // Both values are looked up by the item string and are in seconds, which is why they are
        // multiplied by 1000 before formatMs.
        int videoPlayPosition = AppUtils.getVideoPlayPosition(data.get(position));
        int videoTotalDuration = AppUtils.getVideoTotalDuration(data.get(position));

        tv_last_progress.setText("上次播放到：" + formatTime(TimeFormater.formatMs(videoPlayPosition * 1000)));
        // A zero or negative total shows the "unknown" label instead of a time.
        if ((videoTotalDuration > 0)) {
            tv_total.setText(formatTime(TimeFormater.formatMs(videoTotalDuration * 1000)));
        } else {
            tv_total.setText("未知大小");
        }

        // Clearing the listener means the setChecked below fires no checked-change callback
        // carried over from a recycled view.
        check_selected.setOnCheckedChangeListener(null);

        // Matching against positions happens before setChecked, so a preselected row shows
        // checked on its first bind. An empty positions list keeps the row's stored state.
        if (positions != null && positions.size() > 0) {
            for (int i = 0; i < positions.size(); i++) {
                if (positions.get(i).equals(data.get(position))) {
                    isCheck.put(position, true);
                }
            }
        } else if (isCheck.get(position) == null) {
            isCheck.put(position, false);
        }
        // Unboxing needs an entry for this position, which initCheck supplies for every index that
        // exists at construction.
        check_selected.setChecked(isCheck.get(position));
        if (edit == 0) {
            check_selected.setVisibility(View.GONE);
        } else {
            check_selected.setVisibility(View.VISIBLE);
        }

        int finalPosition = position;
        check_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself by the time onClick runs, so isChecked
                // holds the new state to store.
                isCheck.put(finalPosition, check_selected.isChecked());
                if (!check_selected.isChecked()) {
                    check_selected.setChecked(false);
                } else {
                    check_selected.setChecked(true);
                }
            }
        });
    }

    /**
     * Sets every current index to the given value, for example true to select all, but it does not
     * redraw the rows. Null or empty data leaves the map as it is.
     */
    public void initCheck(boolean ischeck) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                isCheck.put(i, ischeck);
            }
        }
    }

    /**
     * For example "01:23:45" becomes "01时23分45秒", "00:05:30" becomes "05分30秒" and "05:30" becomes
     * "05分30秒". This assumes the input has the form HH:MM:SS or MM:SS.
     */
    public static String formatTime(String time) {
        String str = "";
        if (time.length() > 5) {
            if (time.startsWith("00:")) {
                str = time.substring(3).replace(":", "分");
                return str + "秒";
            } else {
                str = time.substring(0, 2) + "时";
                str += time.substring(3).replace(":", "分");
                return str + "秒";
            }
        } else {
            str = time.replace(":", "分");
            return str + "秒";
        }

    }
}

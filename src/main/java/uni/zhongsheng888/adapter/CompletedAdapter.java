/*
 * Lists downloaded course folders as rows, one per entry of the data list, each row paired with
 * the folder at the same index in files. For each row it shows the folder name. It scans that
 * folder under the external storage's Download/Zsrd path through DensityUtil to count the video
 * entries and add up their sizes. It hides the selection checkbox on every row, and it hides the
 * top row when the folder holds nothing.
 */
package uni.zhongsheng888.adapter;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;

public class CompletedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Indexed by adapter position, so it needs an entry for every position that gets bound.
     */
    File[] files;
    private Double size;

    public CompletedAdapter(int layoutResId, @Nullable List<String> data, File[] files, Double size) {
        super(layoutResId, data);
        this.size = size;
        this.files = files;

    }

    /**
     * Left empty on purpose, because binding needs the position to index files and that is done in
     * onBindViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        TextView title =  helper.getView(R.id.tv_completed_title);
        title.setText(files[position].getName());
        // The folder path is the external storage path + "/Download/Zsrd/" + the folder name +
        // "/".
        ArrayList<String> strings = DensityUtil.getFilesAllName(Environment.getExternalStorageDirectory().getPath() +
                "/Download/Zsrd/" + files[position].getName() + "/");

        // Count video files, skipping hidden files and key files
        int s = 0;
        for (int i = 0; i < strings.size(); i++) {
            // For example "a.mp4" is counted, while ".nomedia" and "video.key" are skipped, as is
            // any name that ends in "key".
            if(!strings.get(i).startsWith(".") && (!strings.get(i).endsWith("key"))){
                s++;

                Log.d("CompletedAdapterESSS", strings.get(i));
            }
        }
        TextView number_of_videos =  helper.getView(R.id.tv_number_of_videos);
        LinearLayout top_view_ll =  helper.getView(R.id.top_view_ll);
        number_of_videos.setText(s + "个视频");

        TextView tv_fileSize =  helper.getView(R.id.tv_fileSize);
        CheckBox check_selection =  helper.getView(R.id.check_selection);
        // The sum starts at 0.0, so a null or empty size list leaves the total at 0 and the row is
        // hidden below.
        Double aDouble = 0.0;
        ArrayList<Double> sizes = DensityUtil.getFilesAllSize(Environment.getExternalStorageDirectory().getPath() +
                "/Download/Zsrd/" + files[position].getName() + "/");
        if(sizes !=null && sizes.size()>0){
            for (int i = 0; i < sizes.size(); i++) {
                aDouble =  aDouble + sizes.get(i);
            }
        }
        // Rounds to the nearest whole number: sizes 3.4 and 9.2 sum to 12.6 and show as "13Mb".
        tv_fileSize.setText(Math.round(aDouble) +  "Mb");
        // Hidden on every row, so this list offers no selection.
        check_selection.setVisibility(View.GONE);

        // A folder with no counted videos or zero total size hides the whole top row. Other folders
        // set it back to visible, so a recycled view shows again.
        if (aDouble == 0 || s == 0) {
            top_view_ll.setVisibility(View.GONE);
        } else {
            top_view_ll.setVisibility(View.VISIBLE);
        }

    }

}

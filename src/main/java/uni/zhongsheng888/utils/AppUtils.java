/*
 * Keeps two kinds of app preferences through SPhelper: a flag allowing playback over mobile data,
 * and a per-video list of playback progress. The progress list is stored as one JSON string under
 * a single key. Every read parses the whole list with Gson, and every save parses it, changes it
 * and writes it back in full. Entries are matched by videoid with equals(). A separate check reads
 * the system ConnectivityManager to tell whether a mobile connection is up.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.bean.VideoPositionEntity;

public class AppUtils {
    /**
     * 获取4g播放
     *
     * @return true  允许 false 不允许
     */
    public static boolean getIs4gPlay() {
        // Reads the flag from the same key that setIs4gPlay writes.
        return SPhelper.getBoolean("sp_is_4g_play");
    }

    /**
     * 设置4g播放
     */
    public static void setIs4gPlay(boolean is) {
        SPhelper.save("sp_is_4g_play", is);
    }

    /**
     * 判断是否为4G网络
     */
    public static boolean is4GConnected(Context context) {
        boolean flag = false;
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile network entry is checked; the result is true exactly when its state is
        // CONNECTED.
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A missing mobile NetworkInfo leaves the state UNKNOWN, which yields false.
        NetworkInfo.State mobile = NetworkInfo.State.UNKNOWN;
        if (mobileInfo != null) {
            mobile = mobileInfo.getState();
        }
        if (NetworkInfo.State.CONNECTED == mobile) {
            return true;
        }
        return flag;
    }
    //------------------------------videoid播放记录-----------------begin--------------//

    /**
     * 获取videoid播放记录
     */
    public static int getVideoPlayPosition(String videoid) {
        String vider_play_position = SPhelper.getString("common_video_play_position_list");
        // An empty stored string means no progress was ever saved, so 0 is returned without
        // parsing.
        if (StringUtils.isEmpty(vider_play_position)) {
            return 0;
        }
        // Gson takes the element type from the anonymous TypeToken subclass, which yields
        // VideoPositionEntity objects instead of untyped maps.
        List<VideoPositionEntity> listEntiyes = new Gson().fromJson(vider_play_position, new TypeToken<List<VideoPositionEntity>>() {
        }.getType());
        //判定集合中是否存在该videoid的记录
        boolean isExist = false;
        // Both branches compute the same flag; streams are used only on API 24 and newer, where
        // java.util.stream exists on Android.
        if(Build.VERSION.SDK_INT >= 24){
            isExist=listEntiyes != null && listEntiyes.stream()
                    .anyMatch(entiyes -> entiyes.getVideoid().equals(videoid));
        }else{
            if(listEntiyes != null){
                for (int i=0;i<listEntiyes.size();i++){
                    if(listEntiyes.get(i).getVideoid().equals(videoid)){
                        isExist = true;
                    }
                }
            }
        }
        int position = 0;
        if (isExist) {
            // If several entries share the videoid, the last one wins. Example: for
            // [{a,120},{b,30}], videoid b returns 30, and an unknown id leaves 0.
            for (int i = 0; i < listEntiyes.size(); i++) {
                if (listEntiyes.get(i).getVideoid().equals(videoid)) {
                    position = listEntiyes.get(i).getPosition();
                }
            }
        }
        return position;
    }

    /**
     * 获取videoid 总时长
     */
    public static int getVideoTotalDuration(String videoid) {
        // Same lookup as getVideoPlayPosition, but it reads totalDuration; an empty list string or
        // an unknown id gives 0.
        String vider_play_position = SPhelper.getString("common_video_play_position_list");
        if (StringUtils.isEmpty(vider_play_position)) {
            return 0;
        }
        List<VideoPositionEntity> listEntiyes = new Gson().fromJson(vider_play_position, new TypeToken<List<VideoPositionEntity>>() {
        }.getType());
        //判定集合中是否存在该videoid的记录
        boolean isExist = false;
        if(Build.VERSION.SDK_INT >= 24){
            isExist=listEntiyes != null && listEntiyes.stream()
                    .anyMatch(entiyes -> entiyes.getVideoid().equals(videoid));
        }else{
            if(listEntiyes != null){
                for (int i=0;i<listEntiyes.size();i++){
                    if(listEntiyes.get(i).getVideoid().equals(videoid)){
                        isExist = true;
                    }
                }
            }
        }
        int totalDuration = 0;
        if (isExist) {
            for (int i = 0; i < listEntiyes.size(); i++) {
                if (listEntiyes.get(i).getVideoid().equals(videoid)) {
                    totalDuration = listEntiyes.get(i).getTotalDuration();
                }
            }
        }
        return totalDuration;
    }

    /**
     * 保存videoid 播放记录
     */
    public static void saveVideoPlayPosition(String videoid, int position, int totalDuration) {
        String vider_play_position = SPhelper.getString("common_video_play_position_list");
        // On the very first save, a one-entry list is started and written.
        if (StringUtils.isEmpty(vider_play_position)) {
            List<VideoPositionEntity> listEntiyes = new ArrayList<>();
            VideoPositionEntity entiyes = new VideoPositionEntity();
            entiyes.setVideoid(videoid);
            entiyes.setPosition(position);
            entiyes.setTotalDuration(totalDuration);
            listEntiyes.add(entiyes);
            SPhelper.save("common_video_play_position_list",new Gson().toJson(listEntiyes));
        } else {
            List<VideoPositionEntity> listEntiyes = new Gson().fromJson(vider_play_position, new TypeToken<List<VideoPositionEntity>>() {
            }.getType());
            //判定集合中是否存在该videoid的记录
            boolean isExist = false;
            if(Build.VERSION.SDK_INT >= 24){
                isExist=listEntiyes != null && listEntiyes.stream()
                        .anyMatch(entiyes -> entiyes.getVideoid().equals(videoid));
            }else{
                if(listEntiyes != null){
                    for (int i=0;i<listEntiyes.size();i++){
                        if(listEntiyes.get(i).getVideoid().equals(videoid)){
                            isExist = true;
                        }
                    }
                }
            }
            // Every entry with this videoid is updated, so duplicates stay in agreement; the whole
            // list is then serialized again.
            if (isExist) {
                for (int i = 0; i < listEntiyes.size(); i++) {
                    if (listEntiyes.get(i).getVideoid().equals(videoid)) {
                        listEntiyes.get(i).setPosition(position);
                        listEntiyes.get(i).setTotalDuration(totalDuration);
                    }
                }
                SPhelper.save("common_video_play_position_list",new Gson().toJson(listEntiyes));
            } else {
                // An unseen videoid is appended, so the list grows by one entry per distinct video
                // and is not trimmed here.
                VideoPositionEntity entiyes = new VideoPositionEntity();
                entiyes.setVideoid(videoid);
                entiyes.setPosition(position);
                entiyes.setTotalDuration(totalDuration);
                listEntiyes.add(entiyes);
                SPhelper.save("common_video_play_position_list",new Gson().toJson(listEntiyes));
            }
        }

    }
    //------------------------------videoid播放记录-------------------end------------//

}

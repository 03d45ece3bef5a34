/*
 * Builds the launch intents for the course video player screen through one shared instance. Each
 * overload copies its arguments into intent extras and starts CoursePlayActivity from the given
 * context. The overloads differ only in which extras they add. These are the resume seconds,
 * duration, the experience, isShow and is_normal flags, and a list position with its video list. A
 * null context makes every overload return without starting anything.
 */
package uni.zhongsheng888.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.LogUtils;

public class VideoPlayManager {
    /**
     * Created eagerly when the class loads, and getInstance always returns this same object.
     */
    public static VideoPlayManager videoPlayManager = new VideoPlayManager();

    public static VideoPlayManager getInstance() {
        return videoPlayManager;
    }

    private VideoPlayManager(){

    }
    /**
     * Passes every value through unchanged, including a null string, and sets no duration or flag
     * extras.
     */
    public void playVideo(Context context, String course_item_id, String video_id, String video_name, String urls,String seconds) {

        if (context == null) return;

        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("course_item_id", course_item_id);
        intent.putExtra("video_id", video_id);
        intent.putExtra("video_name", video_name);

        intent.putExtra("video_urls", urls);
        intent.putExtra("seconds", seconds);

        context.startActivity(intent);
    }
    /**
     * Appending "" turns the int id into a string, so the player reads course_item_id as a string
     * from every overload. On String arguments it turns null into the text "null".
     */
    public void playVideo(Context context, int course_item_id, String video_id, String video_name, String urls) {

        if (context == null) return;

        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("course_item_id", course_item_id+"");
        intent.putExtra("video_id", video_id+"");
        intent.putExtra("video_name", video_name+"");

        intent.putExtra("video_urls", urls+"");
        context.startActivity(intent);
    }
    /**
     * Sets experience and isShow to true with a duration but no seconds extra, unlike the other
     * single-video overloads.
     */
    public void playSingleVideo(Context context, int course_item_id, String duration, String video_id, String video_name, String urls) {

        if (context == null) return;

        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("course_item_id", course_item_id+"");
        intent.putExtra("video_id", video_id+"");
        intent.putExtra("video_name", video_name+"");

        intent.putExtra("video_urls", urls+"");
        intent.putExtra("duration", duration);
        intent.putExtra("experience", true);
        intent.putExtra("isShow", true);
        context.startActivity(intent);
    }
    /**
     * Same extras as the previous overload plus seconds, with experience false and is_normal true
     * instead of isShow.
     */
    public void playSingleVideo(Context context, int course_item_id, String duration, String video_id, String video_name, String urls,String seconds) {

        if (context == null) return;

        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("course_item_id", course_item_id+"");
        intent.putExtra("video_id", video_id+"");
        intent.putExtra("video_name", video_name+"");

        intent.putExtra("video_urls", urls+"");
        intent.putExtra("duration", duration);

        intent.putExtra("seconds", seconds);

        intent.putExtra("experience", false);
        intent.putExtra("is_normal", true);
        context.startActivity(intent);
    }
    public void playSingleVideo(Context context, int course_item_id, String duration, String video_id, String video_name, String urls,String seconds, int position, List<ChapterListBean.DataBean.ChildBean.VideoListBeanX>videoList) {

        if (context == null) return;

        // Any exception here, including one from startActivity, is logged and swallowed, so the
        // caller gets no sign that launching failed.
        try{
        Intent intent = new Intent(context, CoursePlayActivity.class);
        intent.putExtra("course_item_id", course_item_id+"");
        intent.putExtra("video_id", video_id+"");
        intent.putExtra("video_name", video_name+"");

        intent.putExtra("video_urls", urls+"");
        intent.putExtra("duration", duration);

        intent.putExtra("seconds", seconds);
        intent.putExtra("experience", false);

        intent.putExtra("position", position);

        Bundle bundle = new Bundle();
        // The cast succeeds for null or a Serializable list. Any other List type throws
        // ClassCastException, which the catch below logs.
        bundle.putSerializable("VideoListBeanX_list", (Serializable) videoList);//直接使用Bundle中的方法存储集合对象
        intent.putExtras(bundle);
        intent.putExtra("is_normal", true);
        context.startActivity(intent);

        }catch (Exception e){
            LogUtils.e("playSingleVideo", "跳转视频播放页失败", e);
        }
    }
}

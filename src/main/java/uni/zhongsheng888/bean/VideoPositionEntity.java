/*
 * Pairs a video id with a playback position and the total duration, both ints defaulting to 0,
 * through plain getters and setters.
 */
package uni.zhongsheng888.bean;

public class VideoPositionEntity {

    private int totalduration;
    private String videoid;
    private int position;

    /**
     * The accessor pair is spelled TotalDuration while the field stays totalduration.
     */
    public int getTotalDuration() {
        return totalduration;
    }

    public void setTotalDuration(int totalduration) {
        this.totalduration = totalduration;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

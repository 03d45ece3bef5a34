/*
 * Last-watched reply, nested four deep: the envelope, a DataBeanX with a status and the record, a
 * DataBean with chapter and course item ids, course type text and a position in seconds, and then
 * the chapter with its name and q480 video address. The address is read from
 * data.data.chapter.video_urls.q480 and the position from data.data.seconds. Any level is null
 * when the reply leaves it out, so each getter on the path needs a null check.
 */
package uni.zhongsheng888.bean;

/**
 * The chapter the user watched last and how far.
 */
public class ChapterLastBean {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * An inner status besides the outer code; this class does not interpret its values.
         */
        private int status;
        /**
         * Null when the reply has no inner data object, so check it before reading the chapter or
         * the position.
         */
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The ids are kept as strings, as sent, unlike the int ids in other beans.
             */
            private String chapter_id;
            private String course_item_id;
            private String course_type_text;
            /**
             * Whole seconds; a missing key reads as 0, the same as a record at the very start.
             */
            private int seconds;
            private ChapterBean chapter;

            public String getChapter_id() {
                return chapter_id;
            }

            public void setChapter_id(String chapter_id) {
                this.chapter_id = chapter_id;
            }

            public String getCourse_item_id() {
                return course_item_id;
            }

            public void setCourse_item_id(String course_item_id) {
                this.course_item_id = course_item_id;
            }

            public String getCourse_type_text() {
                return course_type_text;
            }

            public void setCourse_type_text(String course_type_text) {
                this.course_type_text = course_type_text;
            }

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public ChapterBean getChapter() {
                return chapter;
            }

            public void setChapter(ChapterBean chapter) {
                this.chapter = chapter;
            }

            public static class ChapterBean {
                private String name;
                /**
                 * Holds the video addresses; only q480 has a field here, so no other address is
                 * kept.
                 */
                private VideoUrlsBean video_urls;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public VideoUrlsBean getVideo_urls() {
                    return video_urls;
                }

                public void setVideo_urls(VideoUrlsBean video_urls) {
                    this.video_urls = video_urls;
                }

                public static class VideoUrlsBean {
                    private String q480;

                    public String getQ480() {
                        return q480;
                    }

                    public void setQ480(String q480) {
                        this.q480 = q480;
                    }
                }
            }
        }
    }
}

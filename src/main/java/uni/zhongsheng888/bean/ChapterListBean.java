/*
 * Maps a course outline into a tree: a chapter (DataBean) holds sections (ChildBean) and its own
 * videos (VideoListBean), and a section can hold further sections and videos of type
 * VideoListBeanX. The same objects also carry the list screens' state: selection flags, sets,
 * subListExpand and adapter references. That state lives only as long as the parsed list and is
 * lost when the list is fetched again. The adapter fields are marked so that fastjson skips them
 * both when writing and when reading.
 */
package uni.zhongsheng888.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;
import uni.zhongsheng888.adapter.CourseArrangAdapter;

/**
 * Chapters of a course with their sections and videos. Besides the server's keys, the items keep
 * the state of the chapter lists: checked and expanded flags and the adapters built for sub-lists.
 */
public class ChapterListBean {
    private int code;
    private String msg;
    /**
     * One entry per chapter, in the reply's order; null if the reply has no data.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The leading underscore follows the reply's key, and the accessors get_name and set_name
         * keep it as well.
         */
        private String _name;
        /**
         * The chapter's sections; each one can nest further ChildBean levels.
         */
        private List<ChildBean> child;
        /**
         * Videos that sit directly under the chapter, apart from the videos inside its sections.
         */
        private List<VideoListBean> video_list;
        /**
         * checked and listChecked are two separate flags; both start false unless the reply
         * carries keys with those names.
         */
        private boolean checked;
        private boolean listChecked;
        // 1 collapsed, 2 expanded
        public int sets = 1;
        /**
         * A flag kept apart from sets; it starts false.
         */
        public boolean subListExpand;
        /**
         * Null until a list assigns an adapter; with both options false, fastjson leaves it out of
         * output and does not fill it from input.
         */
        @JSONField(serialize = false, deserialize = false)
        public CourseArrangAdapter.CourseResultAdapter courseResultAdapter;
        /**
         * A second adapter slot, held separately and handled by fastjson the same way; also null
         * until set.
         */
        @JSONField(serialize = false, deserialize = false)
        public CourseArrangAdapter.CourseSecondLevelAdapter courseSecondLevelAdapter;

        public String get_name() {
            return _name;
        }

        public void set_name(String _name) {
            this._name = _name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isListChecked() {
            return listChecked;
        }

        public void setListChecked(boolean listChecked) {
            this.listChecked = listChecked;
        }

        public static class ChildBean {
            private String _name;
            /**
             * The same type as the enclosing ChildBean, so sections nest as deep as the reply
             * goes; nested entries are always ChildBean, never DataBean.
             */
            private List<ChildBean> child;
            /**
             * Section videos use VideoListBeanX, a different class from the chapter's
             * VideoListBean, so code that walks both levels has to handle two types.
             */
            private List<VideoListBeanX> video_list;
            private boolean checked;
            private boolean listChecked;
            /**
             * ChildBean adds childChecked and childListChecked to the checked and listChecked pair
             * that DataBean also has, making four flags per section.
             */
            private boolean childChecked;
            private boolean childListChecked;
            // 1 collapsed, 2 expanded
            public int sets = 1;
            public boolean subListExpand;
            /**
             * Null until assigned; fastjson skips it in both directions.
             */
            @JSONField(serialize = false, deserialize = false)
            public CourseArrangAdapter.CourseSecondLevelAdapter courseSecondLevelAdapter;
            /**
             * A separate adapter slot for the section; also skipped by fastjson and null until
             * set.
             */
            @JSONField(serialize = false, deserialize = false)
            public CourseArrangAdapter.CourseSecondLevelResultAdapter courseSecondLevelResultAdapter;

            public String get_name() {
                return _name;
            }

            public void set_name(String _name) {
                this._name = _name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public List<VideoListBeanX> getVideo_list() {
                return video_list;
            }

            public void setVideo_list(List<VideoListBeanX> video_list) {
                this.video_list = video_list;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isListChecked() {
                return listChecked;
            }

            public void setListChecked(boolean listChecked) {
                this.listChecked = listChecked;
            }

            public boolean isChildChecked() {
                return childChecked;
            }

            public void setChildChecked(boolean childChecked) {
                this.childChecked = childChecked;
            }

            public boolean isChildListChecked() {
                return childListChecked;
            }

            public void setChildListChecked(boolean childListChecked) {
                this.childListChecked = childListChecked;
            }

            /**
             * Serializable, together with its record and address types, so a section video can be
             * passed as a Serializable extra; Java serialization also writes its two flag fields.
             */
            public static class VideoListBeanX implements Serializable {
                private int video_id;
                /**
                 * video_id and video_ids are separate keys; each reads as 0 when missing.
                 */
                private int video_ids;
                private String video_name;
                /**
                 * duration and seconds arrive as text; a missing key leaves them null, not 0, so
                 * parse them with care before doing arithmetic.
                 */
                private String duration;
                private String seconds;
                private VideoUrlsBeanX video_urls;
                /**
                 * Null when the reply has no record for this video.
                 */
                private RecordBeanX record;
                /**
                 * Flags for this video level; both start false.
                 */
                private boolean childVideoChecked;
                private boolean childVideoListChecked;

                public int getVideo_id() {
                    return video_id;
                }

                public void setVideo_id(int video_id) {
                    this.video_id = video_id;
                }

                public int getVideo_ids() {
                    return video_ids;
                }

                public void setVideo_ids(int video_ids) {
                    this.video_ids = video_ids;
                }

                public String getVideo_name() {
                    return video_name;
                }

                public void setVideo_name(String video_name) {
                    this.video_name = video_name;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getSeconds() {
                    return seconds;
                }

                public void setSeconds(String seconds) {
                    this.seconds = seconds;
                }

                public VideoUrlsBeanX getVideo_urls() {
                    return video_urls;
                }

                public void setVideo_urls(VideoUrlsBeanX video_urls) {
                    this.video_urls = video_urls;
                }

                public RecordBeanX getRecord() {
                    return record;
                }

                public void setRecord(RecordBeanX record) {
                    this.record = record;
                }

                public boolean isChildVideoChecked() {
                    return childVideoChecked;
                }

                public void setChildVideoChecked(boolean childVideoChecked) {
                    this.childVideoChecked = childVideoChecked;
                }

                public boolean isChildVideoListChecked() {
                    return childVideoListChecked;
                }

                public void setChildVideoListChecked(boolean childVideoListChecked) {
                    this.childVideoListChecked = childVideoListChecked;
                }

                public static class RecordBeanX implements Serializable {
                    private String progress;
                    /**
                     * An int here but a String in RecordBean under the chapter's videos, so the
                     * same key is read differently at the two levels; it reads as 0 when missing.
                     */
                    private int seconds;

                    public String getProgress() {
                        return progress;
                    }

                    public void setProgress(String progress) {
                        this.progress = progress;
                    }

                    public int getSeconds() {
                        return seconds;
                    }

                    public void setSeconds(int seconds) {
                        this.seconds = seconds;
                    }
                }

                public static class VideoUrlsBeanX implements Serializable {
                    /**
                     * The only video address kept for a section video.
                     */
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

        /**
         * Has the same keys as VideoListBeanX, but it is not Serializable and uses its own nested
         * types; videoChecked and videoListChecked are this level's flags.
         */
        public static class VideoListBean {
            private int video_id;
            private int video_ids;
            private String video_name;
            private String duration;
            private String seconds;
            private VideoUrlsBean video_urls;
            /**
             * RecordBean, not RecordBeanX, so its seconds value is text.
             */
            private RecordBean record;
            private boolean videoChecked;
            private boolean videoListChecked;

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public int getVideo_ids() {
                return video_ids;
            }

            public void setVideo_ids(int video_ids) {
                this.video_ids = video_ids;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getSeconds() {
                return seconds;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            public VideoUrlsBean getVideo_urls() {
                return video_urls;
            }

            public void setVideo_urls(VideoUrlsBean video_urls) {
                this.video_urls = video_urls;
            }

            public RecordBean getRecord() {
                return record;
            }

            public void setRecord(RecordBean record) {
                this.record = record;
            }

            public boolean isVideoChecked() {
                return videoChecked;
            }

            public void setVideoChecked(boolean videoChecked) {
                this.videoChecked = videoChecked;
            }

            public boolean isVideoListChecked() {
                return videoListChecked;
            }

            public void setVideoListChecked(boolean videoListChecked) {
                this.videoListChecked = videoListChecked;
            }

            public static class RecordBean {
                private String progress;
                /**
                 * Text here: a value such as "95" needs Integer.parseInt, which throws
                 * NumberFormatException on null or on text that is not a number.
                 */
                private String seconds;

                public String getProgress() {
                    return progress;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }

                public String getSeconds() {
                    return seconds;
                }

                public void setSeconds(String seconds) {
                    this.seconds = seconds;
                }
            }

            /**
             * Only q480 has a field, so no other video address is kept for chapter videos.
             */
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

/*
 * Holds a status code, a message and a page object, and the page object wraps the list of
 * questions. Each question carries its id, category and type names, content, time, a reply flag,
 * lists of image and voice strings, and the asking user. Lists and nested objects are stored and
 * handed back by reference, so changes made through a getter change the bean itself. Unset lists
 * are null rather than empty, so callers check for null before looping over them.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of questions to the teachers.
 */
public class OnlineListBean {
    private int code;
    private String msg;
    /**
     * Wrapper, so the rows are at getData().getData().
     */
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
         * Null until set; returned as the same list instance.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * String id, unlike the int ids some other responses use.
             */
            private String id;
            private String category_name;
            private String qtype_name;
            private String content;
            private String created_at;
            /**
             * An int, not a boolean; nothing here limits it to 0 or 1.
             */
            private int is_reply;
            /**
             * Strings only; nothing here loads or checks them.
             */
            private List<String> images;
            /**
             * Same handling as images: a plain list of strings, null when unset.
             */
            private List<String> voices;
            /**
             * Nested object that may be null, so getUser().getAvatar() needs a null check.
             */
            private UserBean user;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getQtype_name() {
                return qtype_name;
            }

            public void setQtype_name(String qtype_name) {
                this.qtype_name = qtype_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIs_reply() {
                return is_reply;
            }

            public void setIs_reply(int is_reply) {
                this.is_reply = is_reply;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<String> getVoices() {
                return voices;
            }

            public void setVoices(List<String> voices) {
                this.voices = voices;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public static class UserBean {
                private String user_nickname;
                private String avatar;
                /**
                 * The user's own created_at, separate from the question's created_at above.
                 */
                private String created_at;

                public String getUser_nickname() {
                    return user_nickname;
                }

                public void setUser_nickname(String user_nickname) {
                    this.user_nickname = user_nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }
        }
    }
}

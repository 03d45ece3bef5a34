/*
 * Holds a status code, a message and a page object, and the page object wraps the list of
 * messages. So the messages sit at getData().getData(), two levels down. Each message has type
 * text, content and a creation time, all stored as Strings.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of system messages.
 */
public class MessageListBean {
    private int code;
    private String msg;
    /**
     * A wrapper object, not the list itself.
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
         * The actual rows; null when unset, and returned by reference.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String type_text;
            private String content;
            /**
             * A String, so any date handling is done by the caller.
             */
            private String created_at;

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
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
        }
    }
}

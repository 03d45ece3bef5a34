/*
 * Holds a status code, a message and a page object, and the page object wraps the list of
 * agreements. Each agreement carries a name, numbers, a signing time, an int status, a view link
 * and a list of named order items. Lists are stored and returned by reference, and unset ones are
 * null.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of the user's course agreements.
 */
public class ProtocolBean {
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
         * Null until set, not an empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String name;
            private String protocol_no;
            /**
             * Stored apart from protocol_no; nothing here links the two.
             */
            private String order_no;
            private String sign_at;
            /**
             * Plain int with no meaning or range defined here; 0 when unset.
             */
            private int status;
            /**
             * Kept as text and not checked.
             */
            private String view_url;
            /**
             * Each entry carries only a name.
             */
            private List<OrderItemBean> order_item;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProtocol_no() {
                return protocol_no;
            }

            public void setProtocol_no(String protocol_no) {
                this.protocol_no = protocol_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getSign_at() {
                return sign_at;
            }

            public void setSign_at(String sign_at) {
                this.sign_at = sign_at;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getView_url() {
                return view_url;
            }

            public void setView_url(String view_url) {
                this.view_url = view_url;
            }

            public List<OrderItemBean> getOrder_item() {
                return order_item;
            }

            public void setOrder_item(List<OrderItemBean> order_item) {
                this.order_item = order_item;
            }

            public static class OrderItemBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}

/*
 * Carries one page of papers with wrong answers: code and message wrap DataBeanX, whose list holds
 * DataBean entries that each pair a total with a PaperBean id and name. Both getData() steps and
 * each entry's paper may be null.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of papers with wrongly answered questions.
 */
public class WrongListBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * total is a String, so any count or sort by it needs a parse that copes with empty
             * text.
             */
            private String total;
            private PaperBean paper;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public PaperBean getPaper() {
                return paper;
            }

            public void setPaper(PaperBean paper) {
                this.paper = paper;
            }

            public static class PaperBean {
                /**
                 * Id and name sit together in this nested object, so an entry with no paper has
                 * neither.
                 */
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

/*
 * Holds one reply for collected exam papers: a numeric code, a message, and a wrapper whose own
 * data field carries the list of entries. Each entry has a paper id, a total and a creation time,
 * all kept as strings, plus a nested paper object that only holds a name. Reading the list takes
 * two steps, getData().getData(), and each object field starts as null until it is set. A reader
 * therefore checks each level before going deeper, and must also check getPaper() before calling
 * getName().
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of collected exam papers.
 */
public class CollectionListBean {
    /**
     * Defaults to 0 when never set, so a reply with no code cannot be told apart from one whose
     * code is 0.
     */
    private int code;
    private String msg;
    /**
     * The entries are not here but one level down inside this wrapper; a null here and a null list
     * inside are separate cases.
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String exam_paper_id;
            /**
             * Kept as text rather than a number, so a caller that needs arithmetic must parse it
             * and handle a null or non-numeric value.
             */
            private String total;
            private String created_at;
            private PaperBean paper;

            public String getExam_paper_id() {
                return exam_paper_id;
            }

            public void setExam_paper_id(String exam_paper_id) {
                this.exam_paper_id = exam_paper_id;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public PaperBean getPaper() {
                return paper;
            }

            public void setPaper(PaperBean paper) {
                this.paper = paper;
            }

            public static class PaperBean {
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

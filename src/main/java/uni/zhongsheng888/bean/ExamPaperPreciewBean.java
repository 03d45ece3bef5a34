/*
 * Holds a status code, a message and one payload describing a paper before it starts: its id, name
 * and duration, a flag and id for an earlier record, and score statistics per question type.
 * Values move only through paired getters and setters, with no checks or computation. So every
 * reference is null and every int is 0 until something sets it. The per-type rows sit at
 * getData().getStat().getQ_stat(), and any link in that chain may be null.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Overview of an exam paper before it is started.
 */
public class ExamPaperPreciewBean {
    /**
     * Stays 0 until set, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Plain int with no unit or range enforced here.
         */
        private int duration;
        /**
         * Kept as an int rather than a boolean; nothing limits it to 0 or 1.
         */
        private int has_last_record;
        /**
         * An int id, while the start response's record_id is a String, so matching the two needs a
         * conversion.
         */
        private int last_record_id;
        private StatBean stat;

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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getHas_last_record() {
            return has_last_record;
        }

        public void setHas_last_record(int has_last_record) {
            this.has_last_record = has_last_record;
        }

        public int getLast_record_id() {
            return last_record_id;
        }

        public void setLast_record_id(int last_record_id) {
            this.last_record_id = last_record_id;
        }

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        public static class StatBean {
            /**
             * Counts and scores are Strings here, so any arithmetic on them must parse first.
             */
            private String total;
            private String total_score;
            /**
             * Returned and stored by reference, so edits through the getter change this bean;
             * null, not empty, when unset.
             */
            private List<QStatBean> q_stat;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTotal_score() {
                return total_score;
            }

            public void setTotal_score(String total_score) {
                this.total_score = total_score;
            }

            public List<QStatBean> getQ_stat() {
                return q_stat;
            }

            public void setQ_stat(List<QStatBean> q_stat) {
                this.q_stat = q_stat;
            }

            public static class QStatBean {
                private String q_type_text;
                /**
                 * Same key name as the outer total_score, but a separate field in a separate type.
                 */
                private String total_score;

                public String getQ_type_text() {
                    return q_type_text;
                }

                public void setQ_type_text(String q_type_text) {
                    this.q_type_text = q_type_text;
                }

                public String getTotal_score() {
                    return total_score;
                }

                public void setTotal_score(String total_score) {
                    this.total_score = total_score;
                }
            }
        }
    }
}

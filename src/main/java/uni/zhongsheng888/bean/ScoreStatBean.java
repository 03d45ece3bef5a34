/*
 * Holds a status code, a message and a result payload: an int duration, paper details and
 * statistics. Scores, rates and counts are all Strings, so comparing or adding them requires
 * parsing first. Per-type rows sit at getData().getStat().getQ_stat(), and any link in that chain
 * may be null.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Result of a finished exam record.
 */
public class ScoreStatBean {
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
        /**
         * Int with no unit defined here.
         */
        private int duration;
        /**
         * Null until set; guard it before reading score.
         */
        private PaperBean paper;
        private StatBean stat;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public PaperBean getPaper() {
            return paper;
        }

        public void setPaper(PaperBean paper) {
            this.paper = paper;
        }

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        public static class PaperBean {
            private String name;
            /**
             * A String, so compare it with pass_score as numbers: as Strings "100".compareTo("60")
             * is negative because '1' sorts before '6', which would rank 100 below 60.
             */
            private String score;
            /**
             * Same caveat as score; it may also be null.
             */
            private String pass_score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getPass_score() {
                return pass_score;
            }

            public void setPass_score(String pass_score) {
                this.pass_score = pass_score;
            }
        }

        public static class StatBean {
            private String total;
            private String answer_score;
            /**
             * Text, kept exactly as set.
             */
            private String right_rate;
            /**
             * Returned by reference; null when unset.
             */
            private List<QStatBean> q_stat;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getAnswer_score() {
                return answer_score;
            }

            public void setAnswer_score(String answer_score) {
                this.answer_score = answer_score;
            }

            public String getRight_rate() {
                return right_rate;
            }

            public void setRight_rate(String right_rate) {
                this.right_rate = right_rate;
            }

            public List<QStatBean> getQ_stat() {
                return q_stat;
            }

            public void setQ_stat(List<QStatBean> q_stat) {
                this.q_stat = q_stat;
            }

            public static class QStatBean {
                private String q_type_text;
                private String total;
                /**
                 * Separate from total, and nothing here checks that it is no larger than total.
                 */
                private String answer_total;

                public String getQ_type_text() {
                    return q_type_text;
                }

                public void setQ_type_text(String q_type_text) {
                    this.q_type_text = q_type_text;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getAnswer_total() {
                    return answer_total;
                }

                public void setAnswer_total(String answer_total) {
                    this.answer_total = answer_total;
                }
            }
        }
    }
}

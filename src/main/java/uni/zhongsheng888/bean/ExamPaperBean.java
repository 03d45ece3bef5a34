/*
 * Holds one page of exam papers: a code and message, then a wrapper whose own data field carries
 * the list, reached through getData().getData(). Each paper has an id, a name, a subject name, a
 * difficulty name and start and end times as strings, plus four int fields: the question count,
 * the record count, a subscribe value and a simulate status. The int fields default to 0 when
 * never set, so a missing value looks the same as 0. The code and meaning of the two status ints
 * are not checked or limited here.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of exam papers.
 */
public class ExamPaperBean {
    private int code;
    private String msg;
    /**
     * Either this wrapper or the list inside it can be null, so both are checked before iterating.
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
            private String id;
            private String name;
            private String subject_name;
            private String difficulty_name;
            /**
             * start_at and end_at are strings, so any time window check needs parsing, and nothing
             * here makes sure start comes before end.
             */
            private String start_at;
            private String end_at;
            /**
             * An int that defaults to 0, so a paper with no count set looks like one with no
             * questions.
             */
            private int questions_count;
            private int record_count;
            /**
             * Held as a raw int with no range check; any value the setter receives is kept.
             */
            private int is_subscribe;
            /**
             * Like is_subscribe, an unchecked int that defaults to 0 when never set.
             */
            private int simulate_status;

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

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getDifficulty_name() {
                return difficulty_name;
            }

            public void setDifficulty_name(String difficulty_name) {
                this.difficulty_name = difficulty_name;
            }

            public String getStart_at() {
                return start_at;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public int getQuestions_count() {
                return questions_count;
            }

            public void setQuestions_count(int questions_count) {
                this.questions_count = questions_count;
            }

            public int getRecord_count() {
                return record_count;
            }

            public void setRecord_count(int record_count) {
                this.record_count = record_count;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            public int getSimulate_status() {
                return simulate_status;
            }

            public void setSimulate_status(int simulate_status) {
                this.simulate_status = simulate_status;
            }
        }
    }
}

/*
 * Holds a status code, a message and a list of questions. Each question has server-filled parts
 * (type, correct answer, text pieces, options, explanations, children, collect flag) and
 * client-side state (answer, correctness, finish flag). Nothing here grades anything: correct and
 * shortAnswerFinish stay false until a caller sets them, so whoever sets userAnswer must also
 * update them. Sub-questions use public fields instead of accessors and reuse the enclosing option
 * and text types.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Questions of an exam paper. Besides the server's keys, a question keeps the user's answer while
 * the paper is open.
 */
public class QuestionListBean {
    private int code;
    private String msg;
    /**
     * A list directly under the response; null when unset.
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
        private String id;
        /**
         * Int code with no meaning defined in this class.
         */
        private int q_type;
        /**
         * One String for the whole question; the options' int correct flags are kept separately
         * and nothing here keeps the two in step.
         */
        private String correct_answer;
        private List<NameListBean> name_list;
        private List<AnswersBean> answers;
        private List<ExplainListBean> explain_list;
        /**
         * Null, not empty, for a question with no sub-questions.
         */
        private List<QuestionChildren> children;
        /**
         * Starts null, and nothing here compares it with correct_answer.
         */
        private String userAnswer;
        /**
         * Defaults to false, so an unanswered question reads as incorrect.
         */
        private boolean correct;
        /**
         * Defaults to false; set only by callers.
         */
        private boolean shortAnswerFinish;
        /**
         * Int flag, not boolean, with no range check.
         */
        private int is_collect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getQ_type() {
            return q_type;
        }

        public void setQ_type(int q_type) {
            this.q_type = q_type;
        }

        public String getCorrect_answer() {
            return correct_answer;
        }

        public void setCorrect_answer(String correct_answer) {
            this.correct_answer = correct_answer;
        }

        public List<NameListBean> getName_list() {
            return name_list;
        }

        public void setName_list(List<NameListBean> name_list) {
            this.name_list = name_list;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        public List<ExplainListBean> getExplain_list() {
            return explain_list;
        }

        public void setExplain_list(List<ExplainListBean> explain_list) {
            this.explain_list = explain_list;
        }

        public List<QuestionChildren> getChildren() {
            return children;
        }

        public void setChildren(List<QuestionChildren> children) {
            this.children = children;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public boolean isShortAnswerFinish() {
            return shortAnswerFinish;
        }

        public void setShortAnswerFinish(boolean shortAnswerFinish) {
            this.shortAnswerFinish = shortAnswerFinish;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public static class AnswersBean {
            private String option;
            private String content;
            /**
             * An int, while the question's correct is a boolean; these are separate values.
             */
            private int correct;
            /**
             * Text, so parse it before comparing rates.
             */
            private String selectrate;

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCorrect() {
                return correct;
            }

            public void setCorrect(int correct) {
                this.correct = correct;
            }

            public String getSelectrate() {
                return selectrate;
            }

            public void setSelectrate(String selectrate) {
                this.selectrate = selectrate;
            }
        }

        /**
         * Same shape as ExplainListBean, yet a separate type, so lists of one cannot be assigned
         * to the other.
         */
        public static class NameListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One name string per entry, like NameListBean.
         */
        public static class ExplainListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A sub-question of a reading comprehension; useAnswer is the user's answer to it.
         */
        public static class QuestionChildren {
            /**
             * Public fields with no accessors, so any code can read or change them directly.
             */
            public String id;
            public int q_type;
            public String q_type_text;
            public String name;
            /**
             * Reuses the enclosing question's element types, so the same rendering code can serve
             * both levels.
             */
            public List<NameListBean> name_list;
            public List<AnswersBean> answers;
            public String correct_answer;
            /**
             * A single String, in addition to explain_list below.
             */
            public String parsing;
            public List<ExplainListBean> explain_list;
            /**
             * Starts null; there is no correctness flag at this level.
             */
            public String useAnswer;
        }
    }
}

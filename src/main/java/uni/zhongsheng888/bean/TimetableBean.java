/*
 * Holds a practice tree and its summary: a list of top-level chapter DataBeans, each with SonBean
 * sections in son, plus one ExplainBean. Unlike the other beans here, the status sits in
 * status_code and message instead of code and msg, so handling written for code and msg will not
 * read it. The tree is only two levels deep, since SonBean has no son list of its own. A reader
 * walks getData() and then each getSon(), checking each list for null.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Practice chapters with their sections, and the texts explaining a practice.
 */
public class TimetableBean {
    /**
     * Status under its own name. It reads 0 when unset, like every int here.
     */
    private int status_code;
    private String message;
    private List<DataBean> data;
    private ExplainBean explain;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ExplainBean getExplain() {
        return explain;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    /**
     * A chapter. cate_id names it and pid points at a parent cate_id; both are plain ints, with no
     * check that the parent exists in the list.
     */
    public static class DataBean {
        private int cate_id;
        private String cate_name;
        private int pid;
        /**
         * Price is a whole int, so any fraction would have to be scaled by whoever fills it.
         * Nothing here converts units.
         */
        private int price;
        /**
         * Stored as an int rather than a boolean. Code that treats it as a flag must agree on
         * which values mean bought, since nothing here limits it to 0 and 1.
         */
        private int is_buy;
        /**
         * star_num, full_num and all_num are independent counters. Nothing keeps star_num or
         * full_num at or below all_num, or sums them from the sections.
         */
        private int star_num;
        private int full_num;
        private int all_num;
        /**
         * Sections of this chapter. It is null when absent, which any loop over getSon() must
         * handle.
         */
        private List<SonBean> son;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public int getStar_num() {
            return star_num;
        }

        public void setStar_num(int star_num) {
            this.star_num = star_num;
        }

        public int getFull_num() {
            return full_num;
        }

        public void setFull_num(int full_num) {
            this.full_num = full_num;
        }

        public int getAll_num() {
            return all_num;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * Repeats every chapter field except son, in a slightly different order. A section can
         * therefore be shown by the same code as a chapter, but it cannot hold deeper sections.
         */
        public static class SonBean {
            private int cate_id;
            private String cate_name;
            private int pid;
            private int price;
            private int is_buy;
            private int all_num;
            private int star_num;
            private int full_num;

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public int getAll_num() {
                return all_num;
            }

            public void setAll_num(int all_num) {
                this.all_num = all_num;
            }

            public int getStar_num() {
                return star_num;
            }

            public void setStar_num(int star_num) {
                this.star_num = star_num;
            }

            public int getFull_num() {
                return full_num;
            }

            public void setFull_num(int full_num) {
                this.full_num = full_num;
            }
        }
    }

    /**
     * Summary texts. allnum, allscore and time are all Strings even where they look numeric, so
     * the caller must parse any total or duration.
     */
    public static class ExplainBean {
        private String allnum;
        private String allscore;
        private String time;

        public String getAllnum() {
            return allnum;
        }

        public void setAllnum(String allnum) {
            this.allnum = allnum;
        }

        public String getAllscore() {
            return allscore;
        }

        public void setAllscore(String allscore) {
            this.allscore = allscore;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

/*
 * Holds a status code, a message and a flat list of grid entries, each with an id, name, image and
 * int type. The list is stored and returned as the same reference, and nothing here sorts or
 * filters it.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Entries of the home menu grid.
 */
public class GridViewBean {
    private int code;
    private String msg;
    /**
     * A list directly under the response, with no wrapping page object; null when unset.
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
        private String name;
        private String image;
        /**
         * Plain int; this class gives no meaning to its values and does not restrict their range.
         */
        private int type;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Holds a reply listing consulting contacts: a code, a message and a list whose entries each carry
 * a name, a description and a QR code string. The list sits directly under data, unlike the paged
 * beans that nest it one level deeper.
 */
package uni.zhongsheng888.bean;

import java.util.List;

public class ConsultingListBean {
    private int code;
    private String msg;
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
        private String name;
        private String desc;
        /**
         * Kept as an opaque string; nothing here checks its form or whether it is empty.
         */
        private String qrcode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}

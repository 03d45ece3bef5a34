/*
 * Holds a payment order answer whose data.pay_params carries the fields a WeChat Pay request
 * needs: app id, partner id, prepay id, nonce, timestamp, package and sign. fastjson fills it;
 * packageValue is the only annotated field, and the rest match their keys by name. A reader calls
 * getData().getPay_params() and must check both steps for null before copying the fields.
 */
package uni.zhongsheng888.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat Pay order parameters, handed to the WeChat app as a PayReq.
 */
public class WeChatBean {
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
        private PayParamsBean pay_params;

        public PayParamsBean getPay_params() {
            return pay_params;
        }

        public void setPay_params(PayParamsBean pay_params) {
            this.pay_params = pay_params;
        }

        /**
         * Every field is a String, timestamp included, so the values pass on without any number
         * conversion.
         */
        public static class PayParamsBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * package is a reserved word in Java, so the field is named packageValue, and this
             * annotation makes fastjson read and write it under the key package. Changing the
             * annotation's name would leave the field null.
             */
            @JSONField(name = "package")
            private String packageValue;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public void setPackageValue(String packageValue) {
                this.packageValue = packageValue;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}

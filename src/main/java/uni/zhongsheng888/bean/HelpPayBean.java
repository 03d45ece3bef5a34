/*
 * Holds a status code, a message and a payload whose pay_params carry a link and a qrcode string.
 * To reach either string, a caller must go through getData() and then getPay_params(), and both
 * can return null.
 */
package uni.zhongsheng888.bean;

/**
 * Pay-by-a-friend order parameters.
 */
public class HelpPayBean {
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
         * Only member of the payload, so an absent pay_params leaves the payload with nothing
         * usable.
         */
        private PayParamsBean pay_params;

        public PayParamsBean getPay_params() {
            return pay_params;
        }

        public void setPay_params(PayParamsBean pay_params) {
            this.pay_params = pay_params;
        }

        public static class PayParamsBean {
            /**
             * Stored as given, with no format check.
             */
            private String help_pay_url;
            /**
             * A String, not an image; turning it into a picture is left to the caller.
             */
            private String qrcode;

            public String getHelp_pay_url() {
                return help_pay_url;
            }

            public void setHelp_pay_url(String help_pay_url) {
                this.help_pay_url = help_pay_url;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }
        }
    }
}

package uni.zhongsheng888.bean;

/**
 * Downloaded handouts; each DataDTO is one file on the device.
 */
public class ChapterJyDataBean {

    /**
     * Built locally with both values and has no setters, so it never changes after construction.
     */
    public static class DataDTO {
        private String url;
        private String name;

        public DataDTO(String url, String name) {
            this.url = url;
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}

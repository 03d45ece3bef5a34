package uni.zhongsheng888.bean;

/**
 * A downloaded video file in the offline course list. isSelect is 1 when the file is marked for
 * deletion, 0 otherwise.
 */
public class CompleteEntity {
    private String fileName;
    private String filePath;
    /**
     * check and isSelect are stored separately; setting one never changes the other.
     */
    private boolean check;
    private int isSelect;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getIsSelect() {
        return isSelect;
    }

    /**
     * Any int is stored; nothing here limits it to 0 or 1.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}

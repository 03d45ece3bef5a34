/*
 * Callback that delivers a chosen chapter video's list position and its data item.
 */
package uni.zhongsheng888.ui.main.classes;

import uni.zhongsheng888.bean.ChapterListBean;

/**
 * 章节选择回调接口
 */
public interface OnChapterSelectedListener {
    void onSelected(int position, ChapterListBean.DataBean.ChildBean.VideoListBeanX course);
}

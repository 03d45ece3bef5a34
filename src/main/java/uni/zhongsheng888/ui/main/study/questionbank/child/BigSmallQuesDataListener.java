/*
 * Callback through which a child question view reports a saved question and its position.
 */
package uni.zhongsheng888.ui.main.study.questionbank.child;

import uni.zhongsheng888.bean.QuestionListBean;

public interface BigSmallQuesDataListener {
    void quesData(QuestionListBean.DataBean.QuestionChildren bean,int pos);
}

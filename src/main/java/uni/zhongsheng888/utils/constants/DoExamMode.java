package uni.zhongsheng888.utils.constants;

/**
 * How the question pages are shown: answering, reviewing after grading, or reading the answers
 * straight away. Lowercase names as the rest of the code compares them.
 */
public enum DoExamMode {
    /**
     * Keep these names as they are, because name() and valueOf() depend on them.
     */
    standard,       //做题
    parsingGrades,  //交卷后解析
    parsingDirect   //直接看解析
}

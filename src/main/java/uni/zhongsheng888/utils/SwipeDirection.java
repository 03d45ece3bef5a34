package uni.zhongsheng888.utils;

/**
 * Lowercase constants; renaming them changes name() and valueOf().
 */
public enum SwipeDirection {
    all,    //水平方向
    left,   //只能左滑
    right,  //只能右滑
    none  //禁止
}

// Stand-in for the class the Android Gradle Plugin generates in every data-binding app: the merged mapper that
// registers the app's own generated mapper (uni.zhongsheng888.DataBinderMapperImpl) and, through it, its
// dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uni.zhongsheng888.DataBinderMapperImpl());
    }
}

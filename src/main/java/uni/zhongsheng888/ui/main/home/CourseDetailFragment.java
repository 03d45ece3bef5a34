/*
 * Shows a course's introduction as HTML in a WebView, taking the text from the fragment arguments
 * under the key "intro".
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentCourseDetailBinding;

/**
 * 课程详情介绍Fragment
 */
public class CourseDetailFragment extends BaseFragment<FragmentCourseDetailBinding> {
    private String intro;

    /**
     * For the fragment manager, which restores the intro from the arguments.
     */
    public CourseDetailFragment() {
    }

    public CourseDetailFragment(String intro) {
        Bundle bundle = new Bundle();
        bundle.putString("intro", intro);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        intro = getArguments().getString("intro");
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // A null or empty intro leaves the WebView untouched. Otherwise the text is loaded as
        // UTF-8 HTML with no base URL, so relative links have nothing to resolve against.
        if(!TextUtils.isEmpty(intro)){
            binding.webView.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
        }
    }
}

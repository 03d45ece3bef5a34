/*
 * Displays one of two panels of a senior student's detail, built from the raw JSON response handed
 * in by the host activity. Both values travel through the fragment arguments, so a fragment
 * re-created through the no-argument constructor gets them back. initArguments copies them into
 * fields. onCreateFragment then parses the JSON with fastjson and fills either the profile text
 * fields (ids "1") or a WebView with HTML content (any other ids).
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.SeniorStudentInfoBean;
import uni.zhongsheng888.databinding.FragmentSeniorHomeBinding;
import uni.zhongsheng888.utils.StringUtils;

public class SeniorHomeFragment extends BaseFragment<FragmentSeniorHomeBinding> {

    /**
     * Raw JSON text of the detail response, parsed again here into a SeniorStudentInfoBean.
     */
    private String result;
    /**
     * Selects the panel: "1" gives the profile fields, and any other value gives the HTML content
     * page.
     */
    private String ids;

    /**
     * For the fragment manager, which restores both values from the arguments.
     */
    public SeniorHomeFragment() {
    }

    /**
     * Both values go into the argument Bundle rather than straight into fields, so they outlive
     * the instance built here.
     */
    public SeniorHomeFragment(String result, String ids) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("ids", ids);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        // This must run before onCreateFragment, which reads both fields.
        result = getArguments().getString("result");
        ids = getArguments().getString("ids");
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        final SeniorStudentInfoBean bean = JSON.parseObject(result, SeniorStudentInfoBean.class);
        SeniorStudentInfoBean.DataBean data = bean.getData();
        // Each profile view gets its value through StringUtils.isEmptyStr. When data is null, the
        // views keep whatever the layout gave them.
        if (ids.equals("1")) {
            binding.observaBle.setVisibility(View.VISIBLE);
            binding.observaBlesss.setVisibility(View.GONE);

            if (data != null) {
                binding.tvSchool.setText(StringUtils.isEmptyStr(data.getSchool()));
                binding.tvProfessional.setText(StringUtils.isEmptyStr(data.getProfessional()));
                binding.tvProfessionalCategory.setText(StringUtils.isEmptyStr(data.getProfessional_category()));
                binding.tvYear.setText(StringUtils.isEmptyStr(data.getYear()));
                binding.tvMasterType.setText(StringUtils.isEmptyStr(data.getMaster_type()));
                binding.tvLearningType.setText(StringUtils.isEmptyStr(data.getLearning_type()));
                binding.tvScore.setText(StringUtils.isEmptyStr(data.getScore()));
                binding.tvCustom.setText(StringUtils.isEmptyStr(data.getCustom()));
                binding.tvSupervisor.setText(StringUtils.isEmptyStr(data.getSupervisor()));
                binding.tvCourse.setText(StringUtils.isEmptyStr(data.getCourse()));
            }
        } else {
            binding.observaBle.setVisibility(View.GONE);
            binding.observaBlesss.setVisibility(View.VISIBLE);

            // With null or empty content the WebView is made visible but nothing is loaded into
            // it.
            if (!TextUtils.isEmpty(data.getContent())) {
                WebSettings webSettings = binding.webView.getSettings();
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // JavaScript and DOM storage are enabled for the server-provided HTML.
                // SINGLE_COLUMN and the wide viewport fit it to the view's width.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setBlockNetworkImage(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setNeedInitialFocus(false);//当 WebView调用requestFocus时为webview设置节点
                binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//设置滚动条的样式。参数值为int型，有4种取值
                // A null base URL loads the content as UTF-8 HTML text, so '#' and '%' stay as
                // they are.
                binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
                binding.webView.setHorizontalScrollBarEnabled(false);//滚动条水平滚动隐藏
                binding.webView.setVerticalScrollBarEnabled(false);//滚动条竖直滚动隐藏
            }
        }
    }
}

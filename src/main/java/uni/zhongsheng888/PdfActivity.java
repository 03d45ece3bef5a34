/*
 * Shows a document in a WebView titled by the "name" extra. It loads the bundled asset page
 * index.html with the "url" extra appended unchanged after '?' as its query string.
 */
package uni.zhongsheng888;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityPdfBinding;

public class PdfActivity extends BaseActivity<ActivityPdfBinding> {


    @Override
    public void init() {
        String name = getIntent().getStringExtra("name");
        // If the "url" extra is missing, the query string becomes the text "null" through
        // concatenation.
        String url = getIntent().getStringExtra("url");

        binding.tvCommonTitleText.setText(name);
        binding.llCommonTitleLeft.setOnClickListener(view -> finish());

        WebSettings webSettings = binding.loadPdf.getSettings();
        //设置webview可以支持javaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        webSettings.setSavePassword(false);
        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);

        binding.loadPdf.setWebChromeClient(new WebChromeClient());
        binding.loadPdf.loadUrl("file:///android_asset/index.html?" + url);
    }
}

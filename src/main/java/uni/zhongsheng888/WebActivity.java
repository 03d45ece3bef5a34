/*
 * Shows the web page named by the "webviewurl" extra beneath a title bar that shows the "title"
 * extra. Every link other than the "js" scheme is loaded inside the same WebView. Back steps
 * through the page history before it closes the screen. The agreement and privacy links in
 * MainActivity open pages this way.
 */
package uni.zhongsheng888;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityWebBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Holds the extra as received, and init passes it to loadUrl unchanged.
     */
    private String mWebviewurl;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // The cast needs the title view's parent to be a RelativeLayout. The height is set to a
        // quarter of the screen width, so a 1080 px wide screen gives 270 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        String title = getIntent().getStringExtra("title");
        mWebviewurl = getIntent().getStringExtra("webviewurl");
        // Concatenating with "" means a missing title shows as "null".
        binding.llTitle.tvTitleContent.setText("" + title);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.webview.setWebChromeClient(new WebChromeClient());
        // Without this client, link taps would not reach shouldOverrideUrlLoading below.
        binding.webview.setWebViewClient(new MyWebViewClient());

        //滚动条覆盖在内容外侧
        binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //水平不显示
        binding.webview.setHorizontalScrollBarEnabled(false);
        //不支持缩放
        binding.webview.getSettings().setSupportZoom(false);
        //显示放大缩小控件
        binding.webview.getSettings().setBuiltInZoomControls(true);
        //水平滚动条覆盖显示
        binding.webview.setHorizontalScrollbarOverlay(true);
        //支持Javascript
        binding.webview.getSettings().setJavaScriptEnabled(true);
        //开启访问本地文件功能
        binding.webview.getSettings().setAllowFileAccess(true);
        //开启本地DOM存储功能
        binding.webview.getSettings().setDomStorageEnabled(true);
        //页面缩放至适应屏幕宽度
        binding.webview.getSettings().setLoadWithOverviewMode(true);

        //不使用缓存
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // These settings apply before loadUrl, so the first page loads with JavaScript, DOM
        // storage and no cache.
        binding.webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        binding.webview.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.loadUrl(mWebviewurl);
    }


    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history one page at a time, and finishes only when
        // there is no earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    // 透明状态栏；dark 为 false 时内容延伸到状态栏下并使用深色状态栏图标
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Keeps navigation in this WebView. Returning true on every path means the WebView never
     * handles a URL by itself.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url;
            // From Lollipop on, the URL comes from request.getUrl(). Otherwise the request's own
            // string form is parsed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }

            Uri uri = Uri.parse(url);

            //H5通过js协议给原生传递标记，拦截不加载
            if (uri.getScheme().equals("js")) {
                uri.getQueryParameter("type");
                return true;
            }
            // Any other URL is loaded here, and the method still returns true because the load has
            // already been started.
            view.loadUrl(url);
            return true;
        }
    }

}

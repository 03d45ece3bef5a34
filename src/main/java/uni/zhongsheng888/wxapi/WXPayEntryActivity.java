package uni.zhongsheng888.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * Started by the WeChat SDK with the result of a PayReq. The error code goes out as event 10010
 * ("0" = paid), which the payment screens wait for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must be the one registered with WeChat, or no result is handed over.
        api = WXAPIFactory.createWXAPI(this, DensityUtil.getString(R.string.wx_app_id));
        // An intent that carries no WeChat result leaves nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This keeps getIntent on the latest result when the running activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("onResp", "------微信支付onResp=" + resp.errCode + ",errStr=" + resp.errStr);
        // Only pay results are posted. Any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every error code is posted, not only success, so listeners must check for "0".
            EventBus.getDefault().post(new MessageEvent(10010, String.valueOf(resp.errCode)));
        }
        // The activity closes after every response, so it never stays open once the result is
        // delivered.
        finish();
    }
}

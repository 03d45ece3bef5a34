/*
 * Turns WeChat SDK requests and responses into EventBus messages or toasts. onCreate builds the
 * API client and passes it the launching intent, and the SDK then calls onReq or onResp on this
 * activity. Share and login responses are handled separately. Only successful ones post a
 * MessageEvent, and only logins carry the auth code. The activity finishes after any response.
 */
package uni.zhongsheng888.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final int ADDSCORE = 1;
    private Activity mactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app id comes from a string resource, and the third argument asks the SDK to check
        // the app signature.
        api = WXAPIFactory.createWXAPI(this, DensityUtil.getString(R.string.wx_app_id),true);
        // Hands the intent that started this activity to the SDK, which dispatches it to this
        // handler's callbacks.
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
        mactivity = this;
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests get further handling; get-message requests are just logged
        // and other types are ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                LogUtils.e("onReq", "------COMMAND_GETMESSAGE_FROM_WX---1");
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                LogUtils.e("onReq", "------COMMAND_SHOWMESSAGE_FROM_WX---2");//4
                openApp((ShowMessageFromWX.Req) req);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("onResp", "------微信onResp=" + resp.errCode + ",errStr=" + resp.openId);
        // Share results: success posts event 10032 with an empty payload, while cancel, denial and
        // any other code show a centered toast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new MessageEvent(10032,""));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showCenterToast( "取消微信分享", false);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showCenterToast( "微信分享失败", false);
                    break;
                default:
                    ToastUtils.showCenterToast( "微信分享未知错误", false);
                    break;
            }
        }else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//1
            // Login results: success posts the authorization code from SendAuth.Resp as event
            // 10009, and errors show short toasts.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) resp).code;
                    LogUtils.e("onResp", "------微信code=" + code);
                    EventBus.getDefault().post(new MessageEvent(10009,code));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "取消微信登录", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(WXEntryActivity.this, "微信登录未知错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }else{
            Toast.makeText(WXEntryActivity.this, "微信onResp", Toast.LENGTH_SHORT).show();
        }
          // Every response branch reaches this line, so the activity closes once the result is
          // handled.
          finish();
    }

    /**
     * Requires the message's media object to be a WXAppExtendObject, or the cast throws; it only
     * logs that object's extra info.
     */
    public void openApp(ShowMessageFromWX.Req req) {
        WXAppExtendObject obj = (WXAppExtendObject) req.message.mediaObject;
        LogUtils.e("obj.extInfo", "obj.extInfo=" + obj.extInfo);
    }

}

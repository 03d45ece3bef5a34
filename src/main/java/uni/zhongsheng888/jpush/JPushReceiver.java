package uni.zhongsheng888.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * Receives the registration id the push service assigns to this device and hands it on as
 * MessageEvent 10051, on which MainActivity binds the id to the logged-in account.
 */
public class JPushReceiver extends BroadcastReceiver {

    public static final String actionReJPushId = "cn.jpush.android.intent.REGISTRATION";
    private static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action the receiver gets is ignored.
        if (!actionReJPushId.equals(intent.getAction())) {
            return;
        }
        String registrationId = intent.getStringExtra(EXTRA_REGISTRATION_ID);
        // A missing or empty id is never posted, so subscribers are never asked to bind an empty
        // id.
        if (!TextUtils.isEmpty(registrationId)) {
            EventBus.getDefault().post(new MessageEvent(10051, registrationId));
        }
    }
}

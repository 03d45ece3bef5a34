/*
 * Listens for a broadcast, reads connection state from ConnectivityManager and logs it. Below API
 * 21 it checks the Wi-Fi and mobile NetworkInfo entries and logs one of four combined states. From
 * API 21 on, it logs the type and connected flag of every network, then posts a MessageEvent to
 * the default EventBus, so subscribers are notified only on those releases.
 */
package uni.zhongsheng888.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The split is at API 21, where getAllNetworks became available; older releases query the
        // fixed Wi-Fi and mobile types instead.
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectionManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A null mobile entry counts as disconnected.
            boolean mobConnected = mobNetInfo != null && mobNetInfo.isConnected();
            // The four branches cover each pairing of the Wi-Fi and mobile states, so exactly one
            // message is logged per broadcast.
            if (networkInfo.isConnected() && mobConnected) {
                LogUtils.e("NetWorkStateReceiver", "NetWorkStateReceiver-WIFI已连接,移动数据已连接");
            } else if (networkInfo.isConnected() && !mobConnected) {
                LogUtils.e("NetWorkStateReceiver", "NetWorkStateReceiver-WIFI已连接,移动数据已断开");
            } else if (!networkInfo.isConnected() && mobConnected) {
                LogUtils.e("NetWorkStateReceiver", "NetWorkStateReceiver-WIFI已断开,移动数据已连接");
            } else {
                LogUtils.e("NetWorkStateReceiver", "NetWorkStateReceiver-WIFI已断开,移动数据已断开");
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            NetworkInfo networkInfo;
            StringBuilder sb = new StringBuilder();
            // One entry is appended per network, and a network whose info is null still adds an
            // entry.
            for (int i = 0; i < networks.length; i++) {
                networkInfo = cm.getNetworkInfo(networks[i]);
                if (networkInfo != null) {
                    sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
                } else {
                    sb.append("connect is" + false);
                }
            }
            LogUtils.e("NetWorkStateReceiver", "NetWorkStateReceiver-networks=" + sb.toString());

            // Posted once per broadcast whatever the network states are, carrying code 10015 and
            // an empty string.
            EventBus.getDefault().post(new MessageEvent(10015, ""));

        }
    }
}

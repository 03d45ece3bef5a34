/*
 * Reports a user as logged in only when the token stored through SPhelper is non-empty.
 */
package uni.zhongsheng888.utils;

import android.text.TextUtils;

public class IsLoginUtil {


    public static boolean isLogin() {
        if (TextUtils.isEmpty(SPhelper.getString(SpKeyParmaUtils.TOKEN))) {
            return false;
        } else {
            return true;
        }
    }
}

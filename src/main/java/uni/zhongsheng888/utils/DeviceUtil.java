/*
 * Keeps dip2px callable here; the rounding is done in DensityUtil.
 */
package uni.zhongsheng888.utils;

import android.content.Context;

public class DeviceUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}

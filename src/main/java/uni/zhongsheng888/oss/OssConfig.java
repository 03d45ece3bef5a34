package uni.zhongsheng888.oss;

import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.SpKeyParmaUtils;

/**
 * Settings of the OSS bucket that takes the uploaded question images and voice clips. The
 * credentials are not part of the app: each is read from a system property ("oss.access_key_id",
 * "oss.access_key_secret", "oss.access_key_token") or else from the value stored under the
 * ali_access_key_* preference keys. The endpoint defaults to the bucket host the upload URLs
 * name and follows the "oss.endpoint" system property.
 */
public class OssConfig {

    /**
     * Read once when the class loads. Setting the property later has no effect unless the field is
     * reassigned.
     */
    public static String END_POINT = System.getProperty("oss.endpoint", "https://oss-bucket.example");
    /**
     * The three credentials are resolved once, at class load. A value stored under the preference
     * key after that stays unseen until the field is reassigned.
     */
    public static String ACCESS_KEY_ID = setting("oss.access_key_id", SpKeyParmaUtils.ALIACCESSKEYID);
    public static String ACCESS_KEY_SECRET = setting("oss.access_key_secret", SpKeyParmaUtils.ALIACCESSKEYSECRES);
    public static String ACCESS_KEY_TOKEN = setting("oss.access_key_token", SpKeyParmaUtils.ALIACCESSKEYTOKEN);
    public static String BUCKET_NAME = "uploads";

    private static String setting(String property, String preferenceKey) {
        String value = System.getProperty(property);
        // Only null falls through to the stored value. An empty property is returned as it is.
        if (value != null) {
            return value;
        }
        return SPhelper.getString(preferenceKey);
    }
}

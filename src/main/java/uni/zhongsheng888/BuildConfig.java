package uni.zhongsheng888;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.zhongsheng888";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6300;
  public static final String VERSION_NAME = "6.3.0";
}

package cn.seltero.mall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.seltero.mall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mall";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.2.2";
}

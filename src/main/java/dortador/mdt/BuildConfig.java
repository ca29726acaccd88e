package dortador.mdt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dortador.mdt";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_APP_KEY";
  public static final int VERSION_CODE = 269;
  public static final String VERSION_NAME = "2.6.9";
  public static final String UTSVersion = "32354233344145";
}

package com.jalvator.community;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.jalvator.tool";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "perProduce";
  public static final String HOST = "https://circle.community.example/v1/";
  public static final String UPLOAD_HOST = "https://service.upload.example/";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "1.0.88";
  public static final boolean CRASH_REPORT =true;
  public static final String BUILD_TIME = "20190402";
}

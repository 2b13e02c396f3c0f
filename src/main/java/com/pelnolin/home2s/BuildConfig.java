package com.pelnolin.home2s;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String APPLICATION_ID = "com.pelnolin.home2s";
  public static final String BASE_URL = "https://api-dev.example/api/";
  public static final String BASE_URL_VERSION = "https://version-api.example/";
  public static final String BASE_URL_PUSH_SERVICE = "http://push.example:9080/PushServiceSKS/";
  public static final String VERSION_NAME = "3.0.8";
  public static final int VERSION_CODE = 53;
  public static final int VERSION_NUMBER = 0;
}

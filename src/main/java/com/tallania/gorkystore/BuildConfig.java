package com.tallania.gorkystore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.tallania.gorkystore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "userConfig";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.9";
  public static final boolean USE_LOG = false;
}

package com.gu.fns.onecall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gu.fns.onecall";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "88";
  public static final int VERSION_CODE = 88;
}

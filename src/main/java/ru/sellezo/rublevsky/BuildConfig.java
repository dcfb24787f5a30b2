package ru.sellezo.rublevsky;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.sellezo.rublevsky";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "2.096";
  public static final boolean UPDATE_ENABLED = true;
}

package com.belralia.nepalidatetime;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.belralia.nepalidatetime";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 335;
    public static final String VERSION_NAME = "18.0.35";
}

package com.galdalio.heroinestrategymanual;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galdalio.heroinestrategymanual";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 40;
    public static final String VERSION_NAME = "2.1.7";
}

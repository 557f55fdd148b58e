package evnerex.dark.web;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "evnerex.dark.web";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.4";
    public static final int VERSION_CODE = 14;
}

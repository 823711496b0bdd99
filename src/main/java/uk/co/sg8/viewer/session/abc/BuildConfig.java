package uk.co.sg8.viewer.session.abc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

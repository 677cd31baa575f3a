package com.mellero.ODPS14112300_4_455;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

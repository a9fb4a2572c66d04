package com.galvetix.quotes;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

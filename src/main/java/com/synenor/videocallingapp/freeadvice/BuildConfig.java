package com.synenor.videocallingapp.freeadvice;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

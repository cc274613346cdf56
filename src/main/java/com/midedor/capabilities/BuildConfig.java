package com.midedor.capabilities;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

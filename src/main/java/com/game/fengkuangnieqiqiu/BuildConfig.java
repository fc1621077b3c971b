package com.game.fengkuangnieqiqiu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

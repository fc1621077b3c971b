package com.game.fengkuangnieqiqiu;

/**
 * There is a single menu ID, with type byte 0x09 and index 0.
 */
public final class R$menu {
    public static final int main=0x7f090000;
}

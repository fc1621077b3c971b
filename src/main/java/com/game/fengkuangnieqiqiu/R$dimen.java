package com.game.fengkuangnieqiqiu;

/**
 * Dimension IDs use type byte 0x05. There are five dense entries, 0x00 to 0x04.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f050000;
    public static final int activity_vertical_margin=0x7f050001;
    public static final int alphabet_size=0x7f050002;
    public static final int umeng_socialize_pad_window_height=0x7f050003;
    public static final int umeng_socialize_pad_window_width=0x7f050004;
}

package com.game.fengkuangnieqiqiu;

/**
 * Animation resource IDs. Each value is 0xPPTTEEEE: package byte 0x7f, type byte 0x04, then the
 * entry index. Here the indices run densely from 0 to 5.
 */
public final class R$anim {
    public static final int umeng_socialize_fade_in=0x7f040000;
    public static final int umeng_socialize_fade_out=0x7f040001;
    public static final int umeng_socialize_shareboard_animation_in=0x7f040002;
    public static final int umeng_socialize_shareboard_animation_out=0x7f040003;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f040004;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f040005;
}

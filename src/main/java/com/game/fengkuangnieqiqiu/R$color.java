package com.game.fengkuangnieqiqiu;

/**
 * Color IDs all use type byte 0x08. Fields are sorted by name, not by value. For example,
 * umeng_socialize_color_group is entry 0x0002 but comes before comments_bg at 0x0001. Nothing
 * should depend on field order matching entry order.
 */
public final class R$color {
    /**
     * Entry 0x0000 of the color type. The 14 entries run densely from 0x00 to 0x0d.
     */
    public static final int tb_munion_item_force=0x7f080000;
    public static final int umeng_socialize_color_group=0x7f080002;
    public static final int umeng_socialize_comments_bg=0x7f080001;
    public static final int umeng_socialize_divider=0x7f080005;
    public static final int umeng_socialize_edit_bg=0x7f08000c;
    public static final int umeng_socialize_grid_divider_line=0x7f08000d;
    public static final int umeng_socialize_list_item_bgcolor=0x7f080004;
    public static final int umeng_socialize_list_item_textcolor=0x7f080003;
    public static final int umeng_socialize_text_friends_list=0x7f080008;
    public static final int umeng_socialize_text_share_content=0x7f080009;
    public static final int umeng_socialize_text_time=0x7f080006;
    public static final int umeng_socialize_text_title=0x7f080007;
    public static final int umeng_socialize_text_ucenter=0x7f08000b;
    public static final int umeng_socialize_ucenter_bg=0x7f08000a;
}

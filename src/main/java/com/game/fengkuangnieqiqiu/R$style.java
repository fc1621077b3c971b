package com.game.fengkuangnieqiqiu;

/**
 * Style IDs use type byte 0x07, with 15 dense entries from 0x00 to 0x0e.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f070000;
    public static final int AppTheme=0x7f070001;
    /**
     * Theme_UMDefault is 0x0b and Theme_UMDialog is 0x0a. Their field order is the reverse of
     * their index order.
     */
    public static final int Theme_UMDefault=0x7f07000b;
    public static final int Theme_UMDialog=0x7f07000a;
    public static final int umeng_socialize_action_bar_item_im=0x7f070003;
    public static final int umeng_socialize_action_bar_item_tv=0x7f070004;
    public static final int umeng_socialize_action_bar_itemlayout=0x7f070002;
    public static final int umeng_socialize_dialog_anim_fade=0x7f070008;
    public static final int umeng_socialize_dialog_animations=0x7f070007;
    public static final int umeng_socialize_popup_dialog=0x7f070006;
    public static final int umeng_socialize_popup_dialog_anim=0x7f070005;
    public static final int umeng_socialize_shareboard_animation=0x7f070009;
    /**
     * The last three fields break name order. Code must not assume these fields are sorted.
     */
    public static final int umeng_socialize_divider=0x7f07000c;
    public static final int umeng_socialize_list_item=0x7f07000d;
    public static final int umeng_socialize_edit_padding=0x7f07000e;
}

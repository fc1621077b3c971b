package com.game.fengkuangnieqiqiu;

/**
 * Drawable IDs. Every value must equal the matching entry in the resource table packaged with the
 * app. If one changes, lookups resolve to a different drawable or fail at runtime. There is no
 * compile error.
 */
public final class R$drawable {
    /**
     * Entry 0 of type 0x02. For example, 0x7f020000 splits into package 0x7f, type 0x02 and index
     * 0x0000.
     */
    public static final int button_item=0x7f020000;
    public static final int ic_launcher=0x7f020001;
    public static final int share_down=0x7f020002;
    public static final int share_up=0x7f020003;
    /**
     * These are static final ints, so javac inlines the literal into every class that reads them.
     * After a value changes, those classes must be recompiled or they keep the old ID.
     */
    public static final int tb_munion_icon=0x7f020004;
    public static final int tb_munion_item_selector=0x7f020005;
    public static final int umeng_common_gradient_green=0x7f020006;
    public static final int umeng_common_gradient_orange=0x7f020007;
    public static final int umeng_common_gradient_red=0x7f020008;
    public static final int umeng_socialize_action_back=0x7f020009;
    public static final int umeng_socialize_action_back_normal=0x7f02000a;
    public static final int umeng_socialize_action_back_selected=0x7f02000b;
    public static final int umeng_socialize_at_button=0x7f02000c;
    public static final int umeng_socialize_at_normal=0x7f02000d;
    public static final int umeng_socialize_at_selected=0x7f02000e;
    public static final int umeng_socialize_bind_bg=0x7f02000f;
    public static final int umeng_socialize_button_blue=0x7f020010;
    public static final int umeng_socialize_button_grey=0x7f020011;
    public static final int umeng_socialize_button_grey_blue=0x7f020012;
    public static final int umeng_socialize_button_login=0x7f020013;
    public static final int umeng_socialize_button_login_normal=0x7f020014;
    public static final int umeng_socialize_button_login_pressed=0x7f020015;
    public static final int umeng_socialize_button_red=0x7f020016;
    public static final int umeng_socialize_button_red_blue=0x7f020017;
    public static final int umeng_socialize_button_white=0x7f020018;
    public static final int umeng_socialize_button_white_blue=0x7f020019;
    public static final int umeng_socialize_default_avatar=0x7f02001a;
    public static final int umeng_socialize_douban_off=0x7f02001b;
    public static final int umeng_socialize_douban_on=0x7f02001c;
    public static final int umeng_socialize_facebook=0x7f02001d;
    public static final int umeng_socialize_fetch_image=0x7f02001e;
    public static final int umeng_socialize_follow_check=0x7f02001f;
    public static final int umeng_socialize_follow_off=0x7f020020;
    public static final int umeng_socialize_follow_on=0x7f020021;
    public static final int umeng_socialize_google=0x7f020022;
    public static final int umeng_socialize_light_bar_bg=0x7f020023;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f020024;
    public static final int umeng_socialize_location_ic=0x7f020025;
    public static final int umeng_socialize_location_off=0x7f020026;
    public static final int umeng_socialize_location_on=0x7f020027;
    public static final int umeng_socialize_nav_bar_bg=0x7f020028;
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f020029;
    public static final int umeng_socialize_oauth_check=0x7f02002a;
    public static final int umeng_socialize_oauth_check_off=0x7f02002b;
    public static final int umeng_socialize_oauth_check_on=0x7f02002c;
    public static final int umeng_socialize_qq_off=0x7f02002d;
    public static final int umeng_socialize_qq_on=0x7f02002e;
    public static final int umeng_socialize_qzone_off=0x7f02002f;
    public static final int umeng_socialize_qzone_on=0x7f020030;
    public static final int umeng_socialize_refersh=0x7f020031;
    public static final int umeng_socialize_renren_off=0x7f020032;
    public static final int umeng_socialize_renren_on=0x7f020033;
    public static final int umeng_socialize_search_icon=0x7f020034;
    public static final int umeng_socialize_shape_solid_black=0x7f020035;
    public static final int umeng_socialize_shape_solid_grey=0x7f020036;
    public static final int umeng_socialize_share_music=0x7f020037;
    public static final int umeng_socialize_share_pic=0x7f020038;
    public static final int umeng_socialize_share_to_button=0x7f020039;
    public static final int umeng_socialize_share_transparent_corner=0x7f02003a;
    public static final int umeng_socialize_share_video=0x7f02003b;
    public static final int umeng_socialize_shareboard_item_background=0x7f02003c;
    public static final int umeng_socialize_sidebar_normal=0x7f02003d;
    public static final int umeng_socialize_sidebar_selected=0x7f02003e;
    public static final int umeng_socialize_sidebar_selector=0x7f02003f;
    public static final int umeng_socialize_sina_off=0x7f020040;
    public static final int umeng_socialize_sina_on=0x7f020041;
    public static final int umeng_socialize_title_back_bt=0x7f020042;
    public static final int umeng_socialize_title_back_bt_normal=0x7f020043;
    public static final int umeng_socialize_title_back_bt_selected=0x7f020044;
    public static final int umeng_socialize_title_right_bt=0x7f020045;
    public static final int umeng_socialize_title_right_bt_normal=0x7f020046;
    public static final int umeng_socialize_title_right_bt_selected=0x7f020047;
    public static final int umeng_socialize_title_tab_button_left=0x7f020048;
    public static final int umeng_socialize_title_tab_button_right=0x7f020049;
    public static final int umeng_socialize_title_tab_left_normal=0x7f02004a;
    public static final int umeng_socialize_title_tab_left_pressed=0x7f02004b;
    public static final int umeng_socialize_title_tab_right_normal=0x7f02004c;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f02004d;
    public static final int umeng_socialize_twitter=0x7f02004e;
    public static final int umeng_socialize_tx_off=0x7f02004f;
    public static final int umeng_socialize_tx_on=0x7f020050;
    public static final int umeng_socialize_wechat=0x7f020051;
    public static final int umeng_socialize_wechat_gray=0x7f020052;
    public static final int umeng_socialize_window_shadow_pad=0x7f020053;
    public static final int umeng_socialize_wxcircle=0x7f020054;
    public static final int umeng_socialize_wxcircle_gray=0x7f020055;
    public static final int umeng_socialize_x_button=0x7f020056;
    /**
     * This is a separate umeng_update_ prefix group, but it shares the same drawable type byte and
     * index sequence as the socialize entries above it.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020057;
    public static final int umeng_update_btn_check_off_holo_light=0x7f020058;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020059;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02005a;
    public static final int umeng_update_btn_check_on_holo_light=0x7f02005b;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02005c;
    public static final int umeng_update_button_cancel_bg_focused=0x7f02005d;
    public static final int umeng_update_button_cancel_bg_normal=0x7f02005e;
    public static final int umeng_update_button_cancel_bg_selector=0x7f02005f;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020060;
    public static final int umeng_update_button_check_selector=0x7f020061;
    public static final int umeng_update_button_close_bg_selector=0x7f020062;
    public static final int umeng_update_button_ok_bg_focused=0x7f020063;
    public static final int umeng_update_button_ok_bg_normal=0x7f020064;
    public static final int umeng_update_button_ok_bg_selector=0x7f020065;
    public static final int umeng_update_button_ok_bg_tap=0x7f020066;
    public static final int umeng_update_close_bg_normal=0x7f020067;
    public static final int umeng_update_close_bg_tap=0x7f020068;
    public static final int umeng_update_dialog_bg=0x7f020069;
    public static final int umeng_update_title_bg=0x7f02006a;
    /**
     * This is the highest drawable entry. 0x6b is 107, so entries 0 to 107 give 108 drawables, one
     * per field with no gaps. A new field must take 0x6c or the next free index, never a used one.
     */
    public static final int umeng_update_wifi_disable=0x7f02006b;
}

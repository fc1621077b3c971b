package com.game.fengkuangnieqiqiu;

public final class R {
    /**
     * Animation resource IDs. Each value is 0xPPTTEEEE: package byte 0x7f, type byte 0x04, then the
     * entry index. Here the indices run densely from 0 to 5.
     */
    public static final class anim {
        public static final int umeng_socialize_fade_in=0x7f040000;
        public static final int umeng_socialize_fade_out=0x7f040001;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040002;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040003;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040004;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040005;
    }

    /**
     * There are no attribute fields, so no R$attr constant can be referenced.
     */
    public static final class attr {
    }

    /**
     * Color IDs all use type byte 0x08. Fields are sorted by name, not by value. For example,
     * umeng_socialize_color_group is entry 0x0002 but comes before comments_bg at 0x0001. Nothing
     * should depend on field order matching entry order.
     */
    public static final class color {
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

    /**
     * Dimension IDs use type byte 0x05. There are five dense entries, 0x00 to 0x04.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int alphabet_size=0x7f050002;
        public static final int umeng_socialize_pad_window_height=0x7f050003;
        public static final int umeng_socialize_pad_window_width=0x7f050004;
    }

    /**
     * Drawable IDs. Every value must equal the matching entry in the resource table packaged with the
     * app. If one changes, lookups resolve to a different drawable or fail at runtime. There is no
     * compile error.
     */
    public static final class drawable {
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

    /**
     * View IDs use type byte 0x0a. Field names are sorted, but indices are not in name order. For
     * example, action_settings is 0x7f0a005b, the highest index, while ad_image is 0x7f0a0002.
     */
    public static final class id {
        /**
         * The same name exists in R$string with value 0x7f060001. The class qualifier picks the type,
         * so R$id.action_settings and R$string.action_settings are not interchangeable.
         */
        public static final int action_settings=0x7f0a005b;
        public static final int ad_image=0x7f0a0002;
        public static final int header=0x7f0a002f;
        /**
         * htm5 holds index 0 of the id type.
         */
        public static final int htm5=0x7f0a0000;
        public static final int listView=0x7f0a0021;
        public static final int loading=0x7f0a0006;
        public static final int progress_bar_parent=0x7f0a003a;
        public static final int progress_frame=0x7f0a0004;
        public static final int promoter_frame=0x7f0a0003;
        public static final int search_text=0x7f0a0020;
        public static final int section=0x7f0a001d;
        public static final int shareButton=0x7f0a0001;
        public static final int slideBar=0x7f0a0022;
        public static final int status_msg=0x7f0a0005;
        public static final int title=0x7f0a001e;
        public static final int umeng_common_icon_view=0x7f0a0015;
        public static final int umeng_common_notification=0x7f0a0019;
        public static final int umeng_common_notification_controller=0x7f0a0016;
        public static final int umeng_common_progress_bar=0x7f0a001c;
        public static final int umeng_common_progress_text=0x7f0a001b;
        public static final int umeng_common_rich_notification_cancel=0x7f0a0018;
        public static final int umeng_common_rich_notification_continue=0x7f0a0017;
        public static final int umeng_common_title=0x7f0a001a;
        public static final int umeng_socialize_alert_body=0x7f0a0025;
        public static final int umeng_socialize_alert_button=0x7f0a0027;
        public static final int umeng_socialize_alert_footer=0x7f0a0026;
        public static final int umeng_socialize_avatar_imv=0x7f0a000c;
        public static final int umeng_socialize_bind_cancel=0x7f0a002e;
        public static final int umeng_socialize_bind_douban=0x7f0a002c;
        public static final int umeng_socialize_bind_no_tip=0x7f0a002d;
        public static final int umeng_socialize_bind_qzone=0x7f0a0028;
        public static final int umeng_socialize_bind_renren=0x7f0a002b;
        public static final int umeng_socialize_bind_sina=0x7f0a002a;
        public static final int umeng_socialize_bind_tel=0x7f0a0029;
        public static final int umeng_socialize_first_area=0x7f0a0032;
        public static final int umeng_socialize_first_area_title=0x7f0a0031;
        public static final int umeng_socialize_follow=0x7f0a0037;
        public static final int umeng_socialize_follow_check=0x7f0a0038;
        public static final int umeng_socialize_follow_layout=0x7f0a003e;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0a0035;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0a000e;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0a0010;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0a000f;
        /**
         * The name is used as it stands. A lookup by the string "umeng_socialize_line_serach" has to
         * match this spelling exactly.
         */
        public static final int umeng_socialize_line_serach=0x7f0a001f;
        public static final int umeng_socialize_list_fds=0x7f0a0009;
        public static final int umeng_socialize_list_fds_root=0x7f0a000b;
        public static final int umeng_socialize_list_progress=0x7f0a000a;
        public static final int umeng_socialize_list_recently_fds_root=0x7f0a0008;
        /**
         * R$drawable also has a field with this name, at 0x7f020025. Passing the id constant where a
         * drawable is expected makes the resource lookup fail.
         */
        public static final int umeng_socialize_location_ic=0x7f0a0040;
        public static final int umeng_socialize_location_progressbar=0x7f0a0041;
        public static final int umeng_socialize_platforms_lv=0x7f0a0013;
        public static final int umeng_socialize_platforms_lv_second=0x7f0a0014;
        public static final int umeng_socialize_post_fetch_image=0x7f0a0048;
        public static final int umeng_socialize_progress=0x7f0a0023;
        public static final int umeng_socialize_second_area=0x7f0a0034;
        public static final int umeng_socialize_second_area_title=0x7f0a0033;
        public static final int umeng_socialize_share_at=0x7f0a0042;
        public static final int umeng_socialize_share_bottom_area=0x7f0a003d;
        public static final int umeng_socialize_share_edittext=0x7f0a0046;
        public static final int umeng_socialize_share_info=0x7f0a0012;
        public static final int umeng_socialize_share_location=0x7f0a003f;
        public static final int umeng_socialize_share_previewImg=0x7f0a0043;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a0045;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0a0044;
        public static final int umeng_socialize_share_root=0x7f0a003b;
        public static final int umeng_socialize_share_titlebar=0x7f0a003c;
        public static final int umeng_socialize_share_word_num=0x7f0a0047;
        public static final int umeng_socialize_shareboard_image=0x7f0a0049;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0a004a;
        public static final int umeng_socialize_spinner_img=0x7f0a004b;
        public static final int umeng_socialize_spinner_txt=0x7f0a004c;
        public static final int umeng_socialize_switcher=0x7f0a0007;
        public static final int umeng_socialize_text_view=0x7f0a000d;
        public static final int umeng_socialize_tipinfo=0x7f0a0024;
        public static final int umeng_socialize_title=0x7f0a0011;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0a004d;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0a004e;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0a004f;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0a0052;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a0053;
        public static final int umeng_socialize_title_middle_left=0x7f0a0050;
        public static final int umeng_socialize_title_middle_right=0x7f0a0051;
        public static final int umeng_socialize_titlebar=0x7f0a0036;
        public static final int umeng_update_content=0x7f0a0056;
        public static final int umeng_update_id_cancel=0x7f0a0059;
        public static final int umeng_update_id_check=0x7f0a0057;
        public static final int umeng_update_id_close=0x7f0a0055;
        public static final int umeng_update_id_ignore=0x7f0a005a;
        public static final int umeng_update_id_ok=0x7f0a0058;
        public static final int umeng_update_wifi_indicator=0x7f0a0054;
        public static final int umeng_xp_ScrollView=0x7f0a0030;
        /**
         * The indices run 0x00 to 0x5b, which is 92 IDs with no gaps and matches the 92 fields in this
         * class.
         */
        public static final int webView=0x7f0a0039;
    }

    /**
     * Layout IDs use type byte 0x03. Here, alphabetical field order and index order happen to agree,
     * from 0x00 to 0x18, giving 25 layouts.
     */
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int tb_munion_aditem=0x7f030001;
        public static final int tb_munion_adview=0x7f030002;
        public static final int umeng_bak_at_list=0x7f030003;
        public static final int umeng_bak_at_list_item=0x7f030004;
        public static final int umeng_bak_platform_item_simple=0x7f030005;
        public static final int umeng_bak_platform_selector_dialog=0x7f030006;
        public static final int umeng_common_download_notification=0x7f030007;
        public static final int umeng_socialize_at_item=0x7f030008;
        public static final int umeng_socialize_at_overlay=0x7f030009;
        public static final int umeng_socialize_at_view=0x7f03000a;
        public static final int umeng_socialize_base_alert_dialog=0x7f03000b;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f03000c;
        public static final int umeng_socialize_bind_select_dialog=0x7f03000d;
        public static final int umeng_socialize_composer_header=0x7f03000e;
        public static final int umeng_socialize_failed_load_page=0x7f03000f;
        public static final int umeng_socialize_full_alert_dialog=0x7f030010;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030011;
        public static final int umeng_socialize_full_curtain=0x7f030012;
        public static final int umeng_socialize_oauth_dialog=0x7f030013;
        public static final int umeng_socialize_post_share=0x7f030014;
        public static final int umeng_socialize_shareboard_item=0x7f030015;
        public static final int umeng_socialize_simple_spinner_item=0x7f030016;
        public static final int umeng_socialize_titile_bar=0x7f030017;
        public static final int umeng_update_dialog=0x7f030018;
    }

    /**
     * There is a single menu ID, with type byte 0x09 and index 0.
     */
    public static final class menu {
        public static final int main=0x7f090000;
    }

    /**
     * String IDs use type byte 0x06. The entries are dense from 0x00 to 0x5c, which is 93 strings for
     * 93 fields.
     */
    public static final class string {
        /**
         * Uppercase names sort before lowercase ones, so the UM* fields appear first. Their indices,
         * 0x4f to 0x5c, are among the last in the type.
         */
        public static final int UMAppUpdate=0x7f060057;
        public static final int UMBreak_Network=0x7f06004f;
        public static final int UMDialog_InstallAPK=0x7f06005b;
        public static final int UMGprsCondition=0x7f060055;
        public static final int UMIgnore=0x7f060059;
        public static final int UMNewVersion=0x7f060051;
        public static final int UMNotNow=0x7f060058;
        public static final int UMTargetSize=0x7f060054;
        public static final int UMToast_IsUpdating=0x7f06005a;
        public static final int UMUpdateCheck=0x7f06005c;
        public static final int UMUpdateContent=0x7f060052;
        public static final int UMUpdateNow=0x7f060056;
        public static final int UMUpdateSize=0x7f060053;
        public static final int UMUpdateTitle=0x7f060050;
        /**
         * This shares its name with R$id.action_settings, at 0x7f0a005b. The two values differ in type
         * byte (0x06 against 0x0a), so each one only resolves in its own resource type.
         */
        public static final int action_settings=0x7f060001;
        /**
         * app_name holds index 0 of the string type, so its value is 0x7f060000.
         */
        public static final int app_name=0x7f060000;
        public static final int com_facebook_loading=0x7f06004e;
        public static final int hello_world=0x7f060002;
        /**
         * The four pull_to_refresh_ entries are not consecutive in name order. Their indices are 0x13,
         * 0x15, 0x14 and 0x16.
         */
        public static final int pull_to_refresh_pull_label=0x7f060013;
        public static final int pull_to_refresh_refreshing_label=0x7f060015;
        public static final int pull_to_refresh_release_label=0x7f060014;
        public static final int pull_to_refresh_tap_label=0x7f060016;
        public static final int tb_munion_tip_download_prefix=0x7f060003;
        public static final int umeng_common_action_cancel=0x7f060008;
        public static final int umeng_common_action_continue=0x7f060007;
        public static final int umeng_common_action_info_exist=0x7f060004;
        public static final int umeng_common_action_pause=0x7f060006;
        public static final int umeng_common_download_failed=0x7f06000e;
        public static final int umeng_common_download_finish=0x7f06000f;
        public static final int umeng_common_download_notification_prefix=0x7f060009;
        public static final int umeng_common_icon=0x7f060012;
        public static final int umeng_common_info_interrupt=0x7f060005;
        public static final int umeng_common_network_break_alert=0x7f06000d;
        public static final int umeng_common_patch_finish=0x7f060010;
        public static final int umeng_common_pause_notification_prefix=0x7f06000a;
        public static final int umeng_common_silent_download_finish=0x7f060011;
        public static final int umeng_common_start_download_notification=0x7f06000b;
        public static final int umeng_common_start_patch_notification=0x7f06000c;
        public static final int umeng_example_home_btn_plus=0x7f060047;
        public static final int umeng_socialize_back=0x7f06001a;
        public static final int umeng_socialize_cancel_btn_str=0x7f06004a;
        public static final int umeng_socialize_comment=0x7f060018;
        public static final int umeng_socialize_comment_detail=0x7f060019;
        public static final int umeng_socialize_content_hint=0x7f060049;
        public static final int umeng_socialize_friends=0x7f06001c;
        public static final int umeng_socialize_img_des=0x7f06004c;
        public static final int umeng_socialize_login=0x7f060027;
        public static final int umeng_socialize_login_qq=0x7f060026;
        public static final int umeng_socialize_msg_hor=0x7f060022;
        public static final int umeng_socialize_msg_min=0x7f060021;
        public static final int umeng_socialize_msg_sec=0x7f060020;
        public static final int umeng_socialize_near_At=0x7f06001b;
        public static final int umeng_socialize_network_break_alert=0x7f060017;
        public static final int umeng_socialize_send=0x7f06001d;
        public static final int umeng_socialize_send_btn_str=0x7f06004b;
        public static final int umeng_socialize_share=0x7f06004d;
        public static final int umeng_socialize_share_content=0x7f060025;
        public static final int umeng_socialize_text_add_custom_platform=0x7f060046;
        public static final int umeng_socialize_text_authorize=0x7f060029;
        public static final int umeng_socialize_text_choose_account=0x7f060028;
        public static final int umeng_socialize_text_comment_hint=0x7f06002d;
        /**
         * The *_key strings hold indices 0x3e to 0x45. Their values come from the resource table, not
         * from these fields.
         */
        public static final int umeng_socialize_text_douban_key=0x7f060043;
        public static final int umeng_socialize_text_friend_list=0x7f06002e;
        public static final int umeng_socialize_text_loading_message=0x7f06003d;
        public static final int umeng_socialize_text_login_fail=0x7f06002c;
        public static final int umeng_socialize_text_qq_key=0x7f060040;
        public static final int umeng_socialize_text_qq_zone_key=0x7f060041;
        public static final int umeng_socialize_text_renren_key=0x7f060042;
        public static final int umeng_socialize_text_sina_key=0x7f06003f;
        public static final int umeng_socialize_text_tencent_key=0x7f06003e;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f060030;
        public static final int umeng_socialize_text_tencent_no_install=0x7f060033;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f060031;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f060032;
        public static final int umeng_socialize_text_ucenter=0x7f06002b;
        public static final int umeng_socialize_text_unauthorize=0x7f06002a;
        public static final int umeng_socialize_text_visitor=0x7f06002f;
        public static final int umeng_socialize_text_waitting=0x7f060034;
        public static final int umeng_socialize_text_waitting_message=0x7f06003c;
        public static final int umeng_socialize_text_waitting_qq=0x7f060039;
        public static final int umeng_socialize_text_waitting_qzone=0x7f06003a;
        public static final int umeng_socialize_text_waitting_redirect=0x7f06003b;
        public static final int umeng_socialize_text_waitting_share=0x7f060048;
        public static final int umeng_socialize_text_waitting_weixin=0x7f060035;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f060036;
        public static final int umeng_socialize_text_waitting_yixin=0x7f060037;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f060038;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f060045;
        public static final int umeng_socialize_text_weixin_key=0x7f060044;
        public static final int umeng_socialize_tip_blacklist=0x7f06001e;
        public static final int umeng_socialize_tip_loginfailed=0x7f06001f;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f060023;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f060024;
    }

    /**
     * Style IDs use type byte 0x07, with 15 dense entries from 0x00 to 0x0e.
     */
    public static final class style {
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
}

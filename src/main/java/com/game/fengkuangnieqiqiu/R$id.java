package com.game.fengkuangnieqiqiu;

/**
 * View IDs use type byte 0x0a. Field names are sorted, but indices are not in name order. For
 * example, action_settings is 0x7f0a005b, the highest index, while ad_image is 0x7f0a0002.
 */
public final class R$id {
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

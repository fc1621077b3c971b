package com.game.fengkuangnieqiqiu;

/**
 * String IDs use type byte 0x06. The entries are dense from 0x00 to 0x5c, which is 93 strings for
 * 93 fields.
 */
public final class R$string {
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

package com.game.fengkuangnieqiqiu;

/**
 * Layout IDs use type byte 0x03. Here, alphabetical field order and index order happen to agree,
 * from 0x00 to 0x18, giving 25 layouts.
 */
public final class R$layout {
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

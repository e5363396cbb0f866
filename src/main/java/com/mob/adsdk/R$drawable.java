/*
 * Defines integer identifiers for drawable resources as public static final int constants. The
 * constants fall into blocks by name prefix, and within the listing the names run in character
 * order while the values only rise, so no two fields share a value. Each field is a compile-time
 * constant with a literal initializer, so the Java compiler copies the number into any class that
 * reads it. A class compiled against these values keeps the old number until it is rebuilt. The
 * class runs no code of its own and cannot be instantiated or extended, so it serves only as a
 * namespace for the numbers.
 */
package com.mob.adsdk;

/**
 * The dollar sign is an ordinary identifier character here, so Java source that refers to these
 * constants must spell the class name R$drawable exactly. Because the class is final and its
 * values never repeat, any subset of these constants can serve as case labels in one switch
 * without a duplicate-label compile error.
 */
public final class R$drawable {
    /**
     * The abc_ block starts at 2131230727, the smallest value in the class. Neighbouring fields
     * are not always one apart, so code must not build an identifier by adding an offset to
     * another field; it should name the field it needs.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * This is the first gap in the numbering. The field above holds 2131230730 and this one holds
     * 2131230732, so no field here carries 2131230731. Adding one to abc_btn_check_material would
     * therefore produce a number that has no name in this class.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    /**
     * This field and the one above differ by one (2131230733 to 2131230734), while the pair before
     * them has a gap of two. Spacing between fields is irregular, and the name order alone is the
     * only fixed ordering.
     */
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    /**
     * Another skip: the field above is 2131230736 and this one is 2131230738. The value 2131230737
     * belongs to no field here.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The digits in these names are plain characters, so _00001 sorts before _00012 by text. The
     * values follow that same order: 2131230740 and then 2131230741.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    /**
     * From 2131230745 through 2131230789 the fields step by exactly one per line, up to
     * abc_spinner_textfield_background_material.
     */
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The field above holds 2131230789 and this one holds 2131230792, so 2131230790 and 2131230791
     * have no field in this class.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * The field above holds 2131230796 and this one holds 2131230800, skipping three values
     * (2131230797 to 2131230799).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * This is the last abc_ field, at 2131230805. The block has 72 fields over the 79 values from
     * 2131230727 to 2131230805, and the seven values skipped above make up the difference.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * The avd_ pair follows the abc_ block by a jump from 2131230805 to 2131230877. The two fields
     * themselves are adjacent: 2131230877 and 2131230878.
     */
    public static final int avd_hide_password = 2131230877;
    public static final int avd_show_password = 2131230878;
    /**
     * The six d2_ fields take the consecutive values 2131230968 to 2131230973. They sort after
     * avd_ because 'd' follows 'a'.
     */
    public static final int d2_circle_button = 2131230968;
    public static final int d2_loading = 2131230969;
    public static final int d2_shape_corner_10 = 2131230970;
    public static final int d2_shape_corner_22 = 2131230971;
    public static final int d2_shape_download = 2131230972;
    public static final int d2_shape_top_corner_10 = 2131230973;
    /**
     * The six design_ fields take the consecutive values 2131231009 to 2131231014. They sort after
     * d2_ because the character 'e' follows '2'.
     */
    public static final int design_bottom_navigation_item_background = 2131231009;
    public static final int design_fab_background = 2131231010;
    public static final int design_ic_visibility = 2131231011;
    public static final int design_ic_visibility_off = 2131231012;
    public static final int design_password_eye = 2131231013;
    public static final int design_snackbar_background = 2131231014;
    /**
     * The gdt_ block has 28 fields on the 28 consecutive values 2131231372 to 2131231399, so
     * within this block each field is exactly one above the field before it.
     */
    public static final int gdt_ic_back = 2131231372;
    public static final int gdt_ic_browse = 2131231373;
    public static final int gdt_ic_download = 2131231374;
    /**
     * Paired states such as enter and exit fullscreen, or pause and play below, are separate
     * constants with separate values. Nothing in this class links one to the other; any switching
     * between them happens in the code that reads these fields.
     */
    public static final int gdt_ic_enter_fullscreen = 2131231375;
    public static final int gdt_ic_exit_fullscreen = 2131231376;
    public static final int gdt_ic_express_back_to_port = 2131231377;
    public static final int gdt_ic_express_close = 2131231378;
    public static final int gdt_ic_express_enter_fullscreen = 2131231379;
    public static final int gdt_ic_express_pause = 2131231380;
    public static final int gdt_ic_express_play = 2131231381;
    public static final int gdt_ic_express_volume_off = 2131231382;
    public static final int gdt_ic_express_volume_on = 2131231383;
    public static final int gdt_ic_gesture_arrow_down = 2131231384;
    public static final int gdt_ic_gesture_arrow_right = 2131231385;
    public static final int gdt_ic_gesture_hand = 2131231386;
    public static final int gdt_ic_native_back = 2131231387;
    public static final int gdt_ic_native_download = 2131231388;
    public static final int gdt_ic_native_volume_off = 2131231389;
    public static final int gdt_ic_native_volume_on = 2131231390;
    public static final int gdt_ic_pause = 2131231391;
    public static final int gdt_ic_play = 2131231392;
    public static final int gdt_ic_progress_thumb_normal = 2131231393;
    public static final int gdt_ic_replay = 2131231394;
    public static final int gdt_ic_seekbar_background = 2131231395;
    public static final int gdt_ic_seekbar_progress = 2131231396;
    public static final int gdt_ic_video_detail_close = 2131231397;
    public static final int gdt_ic_volume_off = 2131231398;
    public static final int gdt_ic_volume_on = 2131231399;
    /**
     * The three ic_mtrl_chip_ fields take 2131231432, 2131231433 and 2131231434. They sort after
     * gdt_ and before kasd_.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231432;
    public static final int ic_mtrl_chip_checked_circle = 2131231433;
    public static final int ic_mtrl_chip_close_circle = 2131231434;
    /**
     * kasd_ sorts before ksad_ because 'a' precedes 's'. From this field through the last ksad_
     * field, 434 fields cover the 434 values 2131231480 to 2131231913 with no gap, making this the
     * longest unbroken run in the class.
     */
    public static final int kasd_news_detail_expand_icon = 2131231480;
    public static final int kasd_news_more_icon = 2131231481;
    /**
     * The ksad_ prefix starts here at 2131231482, right after the two kasd_ fields.
     */
    public static final int ksad_ad_dislike_bottom = 2131231482;
    public static final int ksad_ad_dislike_gray = 2131231483;
    public static final int ksad_ad_dislike_white = 2131231484;
    public static final int ksad_ad_hand = 2131231485;
    public static final int ksad_api_default_app_icon = 2131231486;
    public static final int ksad_arrow_left = 2131231487;
    public static final int ksad_author_icon_bg = 2131231488;
    public static final int ksad_author_live_tip = 2131231489;
    public static final int ksad_blur_def_bg = 2131231490;
    public static final int ksad_bottom_ad_tag_icon = 2131231491;
    public static final int ksad_bottom_adtag_bg = 2131231492;
    public static final int ksad_btn_arrow_gray = 2131231493;
    public static final int ksad_btn_arrow_light = 2131231494;
    public static final int ksad_click_wave_bg = 2131231495;
    /**
     * A _night field sits next to its base name only when the names share a prefix up to that
     * point. Here ksad_comment_bottom_ad_bg (2131231496) comes before
     * ksad_comment_bottom_ad_night_bg (2131231497) because "ad_b" sorts before "ad_n". Each
     * variant is its own constant, and choosing one is left to the caller.
     */
    public static final int ksad_comment_bottom_ad_bg = 2131231496;
    public static final int ksad_comment_bottom_ad_night_bg = 2131231497;
    public static final int ksad_comment_bottom_ad_panel_close_img = 2131231498;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231499;
    public static final int ksad_comment_bottom_link_btn_bg = 2131231500;
    public static final int ksad_compliance_view_bg = 2131231501;
    public static final int ksad_compliance_white_bg = 2131231502;
    public static final int ksad_content_ad_dislike_bottom = 2131231503;
    public static final int ksad_content_alliance_detail_bottom_bg = 2131231504;
    public static final int ksad_content_bottom_bg = 2131231505;
    public static final int ksad_content_bottom_ec_red = 2131231506;
    public static final int ksad_content_detail_wallpaper_enter_bg = 2131231507;
    public static final int ksad_content_draw_force_look_icon = 2131231508;
    public static final int ksad_content_feed_home_item_bg = 2131231509;
    /**
     * ksad_content_feed_item_close is 2131231510 and its _night companion is 2131231511. A suffix
     * that simply extends a name places the variant directly after the base.
     */
    public static final int ksad_content_feed_item_close = 2131231510;
    public static final int ksad_content_feed_item_close_night = 2131231511;
    public static final int ksad_content_feed_item_video_bottom_bg = 2131231512;
    public static final int ksad_content_feed_item_video_dislike_img = 2131231513;
    public static final int ksad_content_feed_item_video_title_bg = 2131231514;
    public static final int ksad_content_feed_play = 2131231515;
    public static final int ksad_content_feed_right_arrow = 2131231516;
    public static final int ksad_content_logo_bg = 2131231517;
    public static final int ksad_content_more_report_dislike_content_item_bg = 2131231518;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231519;
    public static final int ksad_content_navi_back = 2131231520;
    public static final int ksad_content_network_error = 2131231521;
    public static final int ksad_convert_app_icon_blank = 2131231522;
    public static final int ksad_convert_app_icon_white = 2131231523;
    public static final int ksad_convert_app_small_icon_blue = 2131231524;
    public static final int ksad_convert_h5_icon_blank = 2131231525;
    public static final int ksad_convert_h5_icon_white = 2131231526;
    public static final int ksad_convert_h5_small_icon_blue = 2131231527;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131231528;
    public static final int ksad_coupon_dialog_bg = 2131231529;
    public static final int ksad_coupon_entry_close_img = 2131231530;
    public static final int ksad_default_ad_author_icon = 2131231531;
    public static final int ksad_default_app_icon = 2131231532;
    /**
     * Left and right dialog buttons are separate constants (2131231533 and 2131231535), with
     * ksad_dialog_panel_bg at 2131231534 between them because "p" sorts between "l" and "r".
     */
    public static final int ksad_dialog_left_button_bg = 2131231533;
    public static final int ksad_dialog_panel_bg = 2131231534;
    public static final int ksad_dialog_right_button_bg = 2131231535;
    public static final int ksad_download_progress_mask_bg = 2131231536;
    public static final int ksad_draw_bottom_bg = 2131231537;
    public static final int ksad_draw_card_close = 2131231538;
    public static final int ksad_draw_card_white_bg = 2131231539;
    public static final int ksad_draw_concert_light_bg = 2131231540;
    public static final int ksad_draw_convert_light_press = 2131231541;
    public static final int ksad_draw_convert_light_unpress = 2131231542;
    public static final int ksad_draw_convert_normal_bg = 2131231543;
    public static final int ksad_draw_download_progress = 2131231544;
    public static final int ksad_draw_force_look_bg = 2131231545;
    public static final int ksad_edittext_background = 2131231546;
    public static final int ksad_emotion_loading = 2131231547;
    /**
     * ksad_enter_5_like sorts before ksad_entry_5_video_bg because "ente" precedes "entr". The
     * values follow the same order: 2131231548 and then 2131231549.
     */
    public static final int ksad_enter_5_like = 2131231548;
    public static final int ksad_entry_5_video_bg = 2131231549;
    /**
     * ksad_entry_arrow (2131231550) comes after ksad_entry_5_video_bg because the character '5'
     * sorts before 'a'.
     */
    public static final int ksad_entry_arrow = 2131231550;
    public static final int ksad_entry_bg_ad_bottom = 2131231551;
    /**
     * Black background, pressed and selector variants take the three consecutive values
     * 2131231552, 2131231553 and 2131231554. They are unrelated integers to Java, and any relation
     * among them is known only to whatever reads them.
     */
    public static final int ksad_entry_bg_black = 2131231552;
    public static final int ksad_entry_bg_black_pressed = 2131231553;
    public static final int ksad_entry_bg_black_selector = 2131231554;
    public static final int ksad_entry_bg_gray = 2131231555;
    public static final int ksad_entry_bg_gray_pressed = 2131231556;
    public static final int ksad_entry_bg_gray_selector = 2131231557;
    public static final int ksad_entry_duration_bg = 2131231558;
    public static final int ksad_entry_item_ad_button_bg = 2131231559;
    public static final int ksad_entry_item_ad_button_bg_selector = 2131231560;
    public static final int ksad_entry_item_ad_button_focus_bg = 2131231561;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231562;
    public static final int ksad_entry_like = 2131231563;
    public static final int ksad_entry_lookmore_black_bg = 2131231564;
    public static final int ksad_entry_play = 2131231565;
    public static final int ksad_entry_play_pressed = 2131231566;
    public static final int ksad_entry_play_selector = 2131231567;
    /**
     * ksad_entrybig_play follows every ksad_entry_ name because '_' sorts before 'b'. That is why
     * its value, 2131231568, is above the whole ksad_entry_ group.
     */
    public static final int ksad_entrybig_play = 2131231568;
    public static final int ksad_entrybig_play_pressed = 2131231569;
    public static final int ksad_entrybig_play_selector = 2131231570;
    /**
     * ksad_entryitem4_play and ksad_entryitem5_play come before ksad_entryitem_top_bg because the
     * digits '4' and '5' sort before '_'. This gives the values 2131231571, 2131231572 and
     * 2131231573.
     */
    public static final int ksad_entryitem4_play = 2131231571;
    public static final int ksad_entryitem5_play = 2131231572;
    public static final int ksad_entryitem_top_bg = 2131231573;
    public static final int ksad_entrytitle_arrow = 2131231574;
    public static final int ksad_entrytitle_arrow_night = 2131231575;
    public static final int ksad_feed_app_download_before_bg = 2131231576;
    public static final int ksad_feed_download_progress = 2131231577;
    public static final int ksad_feed_immerse_image_bg = 2131231578;
    public static final int ksad_feed_item_cover_bg = 2131231579;
    public static final int ksad_feed_item_cover_bg_night = 2131231580;
    public static final int ksad_feed_item_cover_large_bg = 2131231581;
    public static final int ksad_feed_item_cover_large_bg_night = 2131231582;
    public static final int ksad_feed_item_cover_small_bg = 2131231583;
    public static final int ksad_feed_item_cover_small_bg_night = 2131231584;
    /**
     * The "covert" spelling belongs to the field names, and every reference has to use it exactly
     * as it appears for the code to compile.
     */
    public static final int ksad_feed_item_covert_btn_finish_bg = 2131231585;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231586;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231587;
    public static final int ksad_feed_item_covert_btn_idle_bg = 2131231588;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231589;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231590;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231591;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231592;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231593;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231594;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231595;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231596;
    /**
     * Selected and unselected versions are separate constants, 2131231597 and 2131231598. The
     * unselected one has the higher value only because "u" sorts after "s".
     */
    public static final int ksad_feed_wallpaper_like_selected = 2131231597;
    public static final int ksad_feed_wallpaper_like_unselected = 2131231598;
    public static final int ksad_feed_wallpaper_video_like_item = 2131231599;
    public static final int ksad_feedback_submit_btn_gb = 2131231600;
    public static final int ksad_feedback_submit_btn_gb_pressed = 2131231601;
    public static final int ksad_feedback_submit_btn_gb_selector = 2131231602;
    public static final int ksad_func_button_media_share = 2131231603;
    public static final int ksad_func_button_media_share_night = 2131231604;
    public static final int ksad_func_button_photo_author_shield = 2131231605;
    public static final int ksad_func_button_photo_author_shield_night = 2131231606;
    public static final int ksad_func_button_photo_report_dislike = 2131231607;
    public static final int ksad_func_button_photo_report_dislike_night = 2131231608;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231609;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231610;
    /**
     * ksad_func_button_photo_share_2 (2131231611) sorts before ksad_func_button_photo_share_night
     * (2131231612) because '2' precedes 'n'. The two names do not form a base and _night pair the
     * way the lines above do.
     */
    public static final int ksad_func_button_photo_share_2 = 2131231611;
    public static final int ksad_func_button_photo_share_night = 2131231612;
    public static final int ksad_home_banner_ad_link_btn = 2131231613;
    public static final int ksad_home_banner_bg = 2131231614;
    public static final int ksad_home_banner_close_img = 2131231615;
    public static final int ksad_home_feed_item_like_icon = 2131231616;
    public static final int ksad_home_tab_color = 2131231617;
    public static final int ksad_horizontal_back_btn = 2131231618;
    public static final int ksad_horizontal_detail_bottom_bg = 2131231619;
    public static final int ksad_horizontal_detail_item_video_watch_item = 2131231620;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231621;
    public static final int ksad_horizontal_detail_related_cover_bg = 2131231622;
    public static final int ksad_horizontal_detail_top_bg = 2131231623;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231624;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231625;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231626;
    public static final int ksad_horizontal_detail_video_pause_img = 2131231627;
    public static final int ksad_horizontal_detail_video_play_img = 2131231628;
    public static final int ksad_horizontal_detail_video_progress_bg = 2131231629;
    public static final int ksad_horizontal_detail_video_related_arrow = 2131231630;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231631;
    public static final int ksad_horizontal_detail_video_replay_img = 2131231632;
    /**
     * Like and unlike items are adjacent at 2131231633 and 2131231634, again in plain character
     * order of their last word.
     */
    public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231633;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231634;
    public static final int ksad_horizontal_feed_item_video_watch_item = 2131231635;
    public static final int ksad_horizontal_feed_news_divider_bg = 2131231636;
    public static final int ksad_horizontal_feed_video_pause_img = 2131231637;
    public static final int ksad_horizontal_feed_video_play_img = 2131231638;
    public static final int ksad_horizontal_video_like_item = 2131231639;
    public static final int ksad_ic_ad_logo_weak = 2131231640;
    public static final int ksad_ic_arrow_right = 2131231641;
    public static final int ksad_ic_arrow_right_main_color = 2131231642;
    public static final int ksad_ic_clock = 2131231643;
    public static final int ksad_ic_clock_grey = 2131231644;
    public static final int ksad_ic_default_user_avatar = 2131231645;
    public static final int ksad_ic_fire = 2131231646;
    public static final int ksad_ic_reflux_recommend = 2131231647;
    public static final int ksad_ic_relate_vide_play = 2131231648;
    public static final int ksad_ic_rotate_line = 2131231649;
    public static final int ksad_ic_rotate_phone = 2131231650;
    public static final int ksad_ic_shake_hand = 2131231651;
    public static final int ksad_ic_shake_phone = 2131231652;
    public static final int ksad_ic_shopping = 2131231653;
    public static final int ksad_icon_ad_logo = 2131231654;
    public static final int ksad_icon_auto_close = 2131231655;
    public static final int ksad_install_dialog_bg = 2131231656;
    public static final int ksad_install_tips_bg = 2131231657;
    public static final int ksad_install_tips_bottom_bg = 2131231658;
    public static final int ksad_install_tips_btn_install_bg = 2131231659;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131231660;
    public static final int ksad_install_tips_ic_close = 2131231661;
    public static final int ksad_interstitial_actionbar_app_progress = 2131231662;
    public static final int ksad_interstitial_btn_bg = 2131231663;
    public static final int ksad_interstitial_btn_voice = 2131231664;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131231665;
    public static final int ksad_interstitial_close = 2131231666;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131231667;
    public static final int ksad_interstitial_left_arrow = 2131231668;
    public static final int ksad_interstitial_left_slide_bg = 2131231669;
    public static final int ksad_interstitial_mute = 2131231670;
    public static final int ksad_interstitial_playable_timer_bg = 2131231671;
    public static final int ksad_interstitial_right_arrow = 2131231672;
    public static final int ksad_interstitial_right_slide_bg = 2131231673;
    public static final int ksad_interstitial_toast_bg = 2131231674;
    public static final int ksad_interstitial_toast_logo = 2131231675;
    public static final int ksad_interstitial_unmute = 2131231676;
    public static final int ksad_interstitial_video_play = 2131231677;
    public static final int ksad_jinniu_light_sweep = 2131231678;
    /**
     * The doubled ksad_ prefix is part of the name as it stands. The field sorts under "ksad_k",
     * between ksad_jinniu_light_sweep (2131231678) and ksad_live_icon_corner_badge_bg
     * (2131231682).
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 2131231679;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231680;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231681;
    public static final int ksad_live_icon_corner_badge_bg = 2131231682;
    public static final int ksad_live_top_back = 2131231683;
    public static final int ksad_loading_btn_bg = 2131231684;
    public static final int ksad_loading_entry = 2131231685;
    public static final int ksad_login_back = 2131231686;
    public static final int ksad_logo_gray = 2131231687;
    public static final int ksad_logo_white = 2131231688;
    public static final int ksad_look_related_close_btn = 2131231689;
    public static final int ksad_main_color_card_bg = 2131231690;
    public static final int ksad_message_toast_2_bg = 2131231691;
    public static final int ksad_message_toast_bg = 2131231692;
    public static final int ksad_native_video_duration_bg = 2131231693;
    public static final int ksad_nav_btn_back_white_normal = 2131231694;
    public static final int ksad_nav_btn_back_white_shadow = 2131231695;
    public static final int ksad_nav_btn_more_white_normal = 2131231696;
    public static final int ksad_nav_btn_more_white_shadow = 2131231697;
    public static final int ksad_navi_back_selector = 2131231698;
    public static final int ksad_navi_close_selector = 2131231699;
    /**
     * Normal and pressed navigation images take four consecutive values, 2131231700 to 2131231703,
     * with each _pressed field one above its base.
     */
    public static final int ksad_navigation_back = 2131231700;
    public static final int ksad_navigation_back_pressed = 2131231701;
    public static final int ksad_navigation_close = 2131231702;
    public static final int ksad_navigation_close_pressed = 2131231703;
    public static final int ksad_new_goods_discount_bg = 2131231704;
    public static final int ksad_news_back_icon = 2131231705;
    public static final int ksad_news_detail_expand_bg = 2131231706;
    public static final int ksad_news_web_expand_bg = 2131231707;
    public static final int ksad_notification_control_btn_bg_checked = 2131231708;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131231709;
    public static final int ksad_notification_default_icon = 2131231710;
    public static final int ksad_notification_install_bg = 2131231711;
    public static final int ksad_notification_progress = 2131231712;
    public static final int ksad_notification_small_icon = 2131231713;
    public static final int ksad_page_close = 2131231714;
    public static final int ksad_page_loading_error_retry_dark_bg = 2131231715;
    public static final int ksad_page_loading_error_retry_light_bg = 2131231716;
    public static final int ksad_page_loading_network_error = 2131231717;
    public static final int ksad_patch_ad_actionbar_bg = 2131231718;
    public static final int ksad_patch_ad_close_btn = 2131231719;
    /**
     * The three ksad_patch_goods_source_ fields take 2131231720 to 2131231722, ordered by their
     * final token.
     */
    public static final int ksad_patch_goods_source_jd = 2131231720;
    public static final int ksad_patch_goods_source_kwai = 2131231721;
    public static final int ksad_patch_goods_source_tb = 2131231722;
    public static final int ksad_photo_bottom_ec_text_bg = 2131231723;
    public static final int ksad_photo_bottom_panel_bg = 2131231724;
    public static final int ksad_photo_bottom_panel_night_bg = 2131231725;
    public static final int ksad_photo_comment_ad_item_link_img = 2131231726;
    public static final int ksad_photo_comment_ad_item_link_img_night = 2131231727;
    public static final int ksad_photo_comment_button_2 = 2131231728;
    public static final int ksad_photo_comment_item_self = 2131231729;
    public static final int ksad_photo_comment_like_button_2_normal = 2131231730;
    public static final int ksad_photo_comment_like_button_2_selected = 2131231731;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231732;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231733;
    public static final int ksad_photo_default_author_icon = 2131231734;
    public static final int ksad_photo_default_author_icon_2 = 2131231735;
    public static final int ksad_photo_detail_top_mask_bg = 2131231736;
    public static final int ksad_photo_hot_enter_label = 2131231737;
    public static final int ksad_photo_like_button_2_normal = 2131231738;
    public static final int ksad_photo_like_button_2_selected = 2131231739;
    public static final int ksad_photo_look_related_bottom_button = 2131231740;
    public static final int ksad_photo_more_button_2_bg = 2131231741;
    public static final int ksad_photo_related_cover_bg = 2131231742;
    public static final int ksad_photo_video_play_icon = 2131231743;
    public static final int ksad_photo_video_play_icon_2 = 2131231744;
    public static final int ksad_play_again_dialog_img = 2131231745;
    public static final int ksad_play_again_dialog_img_bg = 2131231746;
    public static final int ksad_playable_pre_tips_bg = 2131231747;
    public static final int ksad_profile_author_icon = 2131231748;
    public static final int ksad_profile_author_shield_image = 2131231749;
    public static final int ksad_profile_like_icon = 2131231750;
    public static final int ksad_profile_nav_btn_back_shadow = 2131231751;
    public static final int ksad_profile_nav_btn_back_white = 2131231752;
    public static final int ksad_profile_nav_btn_more_shadow = 2131231753;
    public static final int ksad_profile_nav_btn_more_white = 2131231754;
    public static final int ksad_profile_shield_relief_btn_bg = 2131231755;
    public static final int ksad_profile_watched_icon = 2131231756;
    public static final int ksad_progress_panel_bg = 2131231757;
    /**
     * The field keeps the spelling "realted" as it stands; a reference that spelled it differently
     * would name a field that does not exist.
     */
    public static final int ksad_realted_video_cover_bg = 2131231758;
    public static final int ksad_reflux_card_cover = 2131231759;
    public static final int ksad_reflux_card_divider = 2131231760;
    public static final int ksad_reflux_left_app_download_before_bg = 2131231761;
    public static final int ksad_reflux_left_download_progress = 2131231762;
    public static final int ksad_reflux_title_bg = 2131231763;
    public static final int ksad_reflux_top_app_download_before_bg = 2131231764;
    public static final int ksad_reflux_top_download_progress = 2131231765;
    public static final int ksad_related_item_bottom_bg = 2131231766;
    public static final int ksad_related_panel_bg = 2131231767;
    public static final int ksad_reward_apk_stars_divider = 2131231768;
    public static final int ksad_reward_apk_tags_divider = 2131231769;
    public static final int ksad_reward_call_bg = 2131231770;
    public static final int ksad_reward_card_bg = 2131231771;
    public static final int ksad_reward_card_close = 2131231772;
    public static final int ksad_reward_card_tag_bg = 2131231773;
    public static final int ksad_reward_card_tag_white_bg = 2131231774;
    public static final int ksad_reward_deep_task_icon_bg = 2131231775;
    public static final int ksad_reward_deep_task_view_bg = 2131231776;
    public static final int ksad_reward_dialog_image = 2131231777;
    public static final int ksad_reward_follow_add = 2131231778;
    public static final int ksad_reward_follow_arrow_down = 2131231779;
    public static final int ksad_reward_gift = 2131231780;
    public static final int ksad_reward_install_btn_bg = 2131231781;
    public static final int ksad_reward_jinniu_close = 2131231782;
    public static final int ksad_reward_live_action_bottom_bg = 2131231783;
    public static final int ksad_reward_live_app_download_bg = 2131231784;
    public static final int ksad_reward_live_download_progress = 2131231785;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231786;
    public static final int ksad_reward_live_end_bottom_bg = 2131231787;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231788;
    public static final int ksad_reward_open_land_page_time_bg = 2131231789;
    public static final int ksad_reward_order_card_coupon_divider = 2131231790;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131231791;
    public static final int ksad_reward_origrin_live_button_bg = 2131231792;
    public static final int ksad_reward_preload = 2131231793;
    public static final int ksad_reward_red_right_arrow = 2131231794;
    public static final int ksad_reward_reflux_recommand = 2131231795;
    public static final int ksad_reward_reflux_title_close = 2131231796;
    public static final int ksad_reward_step_big_icon_forground = 2131231797;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131231798;
    public static final int ksad_reward_step_icon_checked = 2131231799;
    public static final int ksad_reward_task_dialog_bg = 2131231800;
    public static final int ksad_round_light = 2131231801;
    public static final int ksad_sdk_logo = 2131231802;
    public static final int ksad_seekbar_btn_slider = 2131231803;
    public static final int ksad_seekbar_btn_slider_gray = 2131231804;
    public static final int ksad_shake_center_bg = 2131231805;
    public static final int ksad_shake_layout_bg = 2131231806;
    public static final int ksad_shake_tips_bg = 2131231807;
    public static final int ksad_shake_tips_icon_bg = 2131231808;
    public static final int ksad_skip_view_bg = 2131231809;
    /**
     * The four corner fields run left_bottom, left_top, right_bottom and right_top (2131231810 to
     * 2131231813), which is the character order of their suffixes.
     */
    public static final int ksad_slide_profile_corner_left_bottom = 2131231810;
    public static final int ksad_slide_profile_corner_left_top = 2131231811;
    public static final int ksad_slide_profile_corner_right_bottom = 2131231812;
    public static final int ksad_slide_profile_corner_right_top = 2131231813;
    public static final int ksad_slide_profile_item_bg = 2131231814;
    public static final int ksad_slide_profile_item_bg_normal = 2131231815;
    public static final int ksad_slide_profile_item_bg_selected = 2131231816;
    public static final int ksad_slide_profile_item_play_icon = 2131231817;
    public static final int ksad_slide_profile_pause = 2131231818;
    public static final int ksad_slide_profile_play = 2131231819;
    public static final int ksad_splash_actionbar_bg = 2131231820;
    public static final int ksad_splash_bg_slide = 2131231821;
    public static final int ksad_splash_float_white_bg = 2131231822;
    public static final int ksad_splash_hand = 2131231823;
    /**
     * The lb, lt, rb and rt suffixes sort as text, giving 2131231824 through 2131231827.
     */
    public static final int ksad_splash_hand_lb = 2131231824;
    public static final int ksad_splash_hand_lt = 2131231825;
    public static final int ksad_splash_hand_rb = 2131231826;
    public static final int ksad_splash_hand_rt = 2131231827;
    public static final int ksad_splash_logo = 2131231828;
    public static final int ksad_splash_logo_bg = 2131231829;
    public static final int ksad_splash_mute = 2131231830;
    public static final int ksad_splash_mute_pressed = 2131231831;
    public static final int ksad_splash_side_bg = 2131231832;
    public static final int ksad_splash_sound_selector = 2131231833;
    public static final int ksad_splash_unmute = 2131231834;
    public static final int ksad_splash_unmute_pressed = 2131231835;
    public static final int ksad_splash_vplus_close = 2131231836;
    /**
     * ksad_star_checked, ksad_star_half and ksad_star_unchecked take 2131231837 to 2131231839 in
     * name order.
     */
    public static final int ksad_star_checked = 2131231837;
    public static final int ksad_star_half = 2131231838;
    public static final int ksad_star_unchecked = 2131231839;
    public static final int ksad_stay_dialog_bg = 2131231840;
    public static final int ksad_stay_dialog_close = 2131231841;
    public static final int ksad_stay_dialog_header = 2131231842;
    public static final int ksad_stay_dialog_positive_btn_bg = 2131231843;
    public static final int ksad_stay_dialog_right_arrow = 2131231844;
    public static final int ksad_tips_card_bg = 2131231845;
    public static final int ksad_toast_corner_bg = 2131231846;
    public static final int ksad_toast_text = 2131231847;
    /**
     * The numeric suffixes 1, 2 and 3 match the values 2131231848, 2131231849 and 2131231850. This
     * follows from name sorting, not from any arithmetic link between the names and the numbers.
     */
    public static final int ksad_trend_list_logo_1 = 2131231848;
    public static final int ksad_trend_list_logo_2 = 2131231849;
    public static final int ksad_trend_list_logo_3 = 2131231850;
    public static final int ksad_trend_list_panel_bg = 2131231851;
    public static final int ksad_trend_list_panel_close_button = 2131231852;
    public static final int ksad_trend_panel_item_cover_bg = 2131231853;
    public static final int ksad_trend_title_bg = 2131231854;
    public static final int ksad_trends_rolling_bg = 2131231855;
    public static final int ksad_trends_rolling_up_arrow = 2131231856;
    public static final int ksad_tube_channel_enter_icon = 2131231857;
    public static final int ksad_tube_channel_enter_icon_dark = 2131231858;
    public static final int ksad_tube_cover_bg = 2131231859;
    public static final int ksad_tube_enter_bg = 2131231860;
    public static final int ksad_tube_enter_icon = 2131231861;
    public static final int ksad_tube_episode_cover_bg = 2131231862;
    public static final int ksad_tube_expand_arrow = 2131231863;
    public static final int ksad_tube_icon_back_black = 2131231864;
    public static final int ksad_tube_item_cover_gradient = 2131231865;
    public static final int ksad_tube_navi_back = 2131231866;
    public static final int ksad_tube_page_back_icon = 2131231867;
    public static final int ksad_tube_page_back_icon_dark = 2131231868;
    public static final int ksad_tube_pannel_bg = 2131231869;
    public static final int ksad_tube_pannel_collapse_arrow = 2131231870;
    public static final int ksad_tube_pannel_collapse_arrow_dark = 2131231871;
    public static final int ksad_tube_pannel_enter_bg = 2131231872;
    public static final int ksad_tube_pannel_item_view_count_icon = 2131231873;
    public static final int ksad_tube_pannel_item_view_count_icon_dark = 2131231874;
    public static final int ksad_tube_play_icon = 2131231875;
    public static final int ksad_universal_icon_closepanel_grey_s_normal = 2131231876;
    public static final int ksad_video_actionbar_app_progress = 2131231877;
    public static final int ksad_video_actionbar_cover_bg = 2131231878;
    public static final int ksad_video_actionbar_cover_normal = 2131231879;
    public static final int ksad_video_actionbar_cover_pressed = 2131231880;
    public static final int ksad_video_actionbar_h5_bg = 2131231881;
    /**
     * The numbers inside these names (12, 16, 20) are name text only. The values 2131231882 to
     * 2131231884 do not encode them.
     */
    public static final int ksad_video_app_12_bg = 2131231882;
    public static final int ksad_video_app_16_bg = 2131231883;
    public static final int ksad_video_app_20_bg = 2131231884;
    public static final int ksad_video_btn_bg = 2131231885;
    public static final int ksad_video_closedialog_bg = 2131231886;
    public static final int ksad_video_install_bg = 2131231887;
    /**
     * The digits 165 and 176 are part of the names and have no meaning inside this class. The
     * values are simply 2131231888 and 2131231889.
     */
    public static final int ksad_video_play_165 = 2131231888;
    public static final int ksad_video_play_176 = 2131231889;
    public static final int ksad_video_player_back_btn = 2131231890;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131231891;
    public static final int ksad_video_player_fullscreen_btn = 2131231892;
    public static final int ksad_video_player_pause_btn = 2131231893;
    public static final int ksad_video_player_pause_center = 2131231894;
    public static final int ksad_video_player_play_btn = 2131231895;
    public static final int ksad_video_progress = 2131231896;
    public static final int ksad_video_progress_normal = 2131231897;
    public static final int ksad_video_reward_deep_task_icon = 2131231898;
    public static final int ksad_video_reward_icon = 2131231899;
    public static final int ksad_video_seek_line = 2131231900;
    public static final int ksad_video_skip_icon = 2131231901;
    public static final int ksad_video_sound_close = 2131231902;
    public static final int ksad_video_sound_open = 2131231903;
    public static final int ksad_video_sound_selector = 2131231904;
    public static final int ksad_video_water_mark_icon = 2131231905;
    public static final int ksad_wallpaper_icon = 2131231906;
    public static final int ksad_water_logo = 2131231907;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131231908;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231909;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231910;
    public static final int ksad_web_tip_bar_close_button = 2131231911;
    public static final int ksad_webview_titlebar_back = 2131231912;
    /**
     * This is the last field of the unbroken run that starts at kasd_news_detail_expand_icon,
     * holding 2131231913.
     */
    public static final int ksad_webview_titlebar_back_normal = 2131231913;
    /**
     * The numbering jumps here from 2131231913 to 2131231941, so the 27 values 2131231914 to
     * 2131231940 have no field in this class.
     */
    public static final int mtrl_tabs_default_indicator = 2131231941;
    public static final int navigation_empty_icon = 2131231942;
    /**
     * The notification_ fields take the 11 consecutive values 2131231943 to 2131231953.
     * notify_panel_notification_icon_bg follows at 2131231954 because "notif" then 'i' sorts
     * before "notif" then 'y'.
     */
    public static final int notification_action_background = 2131231943;
    public static final int notification_bg = 2131231944;
    public static final int notification_bg_low = 2131231945;
    public static final int notification_bg_low_normal = 2131231946;
    public static final int notification_bg_low_pressed = 2131231947;
    public static final int notification_bg_normal = 2131231948;
    public static final int notification_bg_normal_pressed = 2131231949;
    public static final int notification_icon_background = 2131231950;
    public static final int notification_template_icon_bg = 2131231951;
    public static final int notification_template_icon_low_bg = 2131231952;
    public static final int notification_tile_bg = 2131231953;
    public static final int notify_panel_notification_icon_bg = 2131231954;
    /**
     * The numbering jumps from 2131231954 to 2131232179, skipping 224 values. The sig_ block then
     * has 17 fields on the consecutive values 2131232179 to 2131232195.
     */
    public static final int sig_cta_bg = 2131232179;
    public static final int sig_dislike_layout_background = 2131232180;
    public static final int sig_dislike_suggest_ev = 2131232181;
    public static final int sig_image_shake = 2131232182;
    /**
     * The _left, _left_black and _right variants are three separate constants (2131232183,
     * 2131232184 and 2131232185), ordered by their name text.
     */
    public static final int sig_image_video_back_left = 2131232183;
    public static final int sig_image_video_back_left_black = 2131232184;
    public static final int sig_image_video_back_right = 2131232185;
    public static final int sig_image_video_background_block = 2131232186;
    public static final int sig_image_video_background_white = 2131232187;
    public static final int sig_image_video_fullscreen = 2131232188;
    public static final int sig_image_video_mute = 2131232189;
    public static final int sig_image_video_play = 2131232190;
    public static final int sig_image_video_replay = 2131232191;
    public static final int sig_image_video_small = 2131232192;
    public static final int sig_image_video_unmute = 2131232193;
    public static final int sig_shake_layout_background = 2131232194;
    public static final int sig_video_bottom_progress = 2131232195;
    /**
     * The two tooltip_ fields take 2131232200 and 2131232201, after a skip of four values
     * following 2131232195.
     */
    public static final int tooltip_frame_dark = 2131232200;
    public static final int tooltip_frame_light = 2131232201;
    /**
     * The tt_appdownloader_ fields take the seven consecutive values 2131232204 to 2131232210.
     * They sort before ttdownloader_ because '_' precedes 'd'.
     */
    public static final int tt_appdownloader_action_bg = 2131232204;
    public static final int tt_appdownloader_action_new_bg = 2131232205;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131232206;
    public static final int tt_appdownloader_detail_download_success_bg = 2131232207;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232208;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232209;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232210;
    /**
     * The ttdownloader_ block has 11 fields on the consecutive values 2131232211 to 2131232221. It
     * directly follows the tt_appdownloader_ block with no gap.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232211;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232212;
    public static final int ttdownloader_bg_button_blue_corner = 2131232213;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232214;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232215;
    public static final int ttdownloader_bg_transparent = 2131232216;
    public static final int ttdownloader_bg_white_corner = 2131232217;
    public static final int ttdownloader_dash_line = 2131232218;
    public static final int ttdownloader_icon_back_arrow = 2131232219;
    public static final int ttdownloader_icon_download = 2131232220;
    /**
     * At 2131232221 this is the largest value in the class. Every field lies between 2131230727
     * and this number, which is a spread of 1494.
     */
    public static final int ttdownloader_icon_yes = 2131232221;

    /**
     * A private constructor with no body stops other classes from creating instances. Together
     * with the final modifier, this leaves the static fields as the only way to use the class.
     */
    private R$drawable() {
    }
}

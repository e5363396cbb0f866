/*
 * Maps names to fixed int ids, one public static final field per name, held in a final class that
 * has no instance state and offers no methods. Every value has the form 0x7f08NNNN and is a
 * compile-time constant, so callers read it directly as R$drawable.name with no setup and no order
 * of calls, and it may appear as a case label in a switch. Down the listing the names run in
 * sorted order and the ids rise strictly with them, with no value repeated. The sequence has gaps,
 * so an id can never be worked out from a neighbouring one.
 */
package com.ixvitro.xinyue;

/**
 * Because every field is a constant expression, Java copies its value into each class that reads
 * it. A caller built against an older value therefore keeps that older number until the caller is
 * built again as well. Two fields with different names never share a value here, so comparing ids
 * with == tells entries apart.
 */
public final class R$drawable {
    /**
     * The abc_ entries form one unbroken run of 79 ids, from 0x7f080007 here to 0x7f080055 at
     * abc_vector_test, each exactly one above the last. Printed as a plain decimal int, 0x7f080007
     * is 127 × 16777216 + 8 × 65536 + 7 = 2130706432 + 524288 + 7 = 2131230727, which is how it
     * appears when such a value is logged with ordinary integer formatting.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Numbered suffixes sort as text, not as numbers: _000 (0x7f08000c) comes before _015
     * (0x7f08000d) because '0' sorts below '1'. Their ids follow that text order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The suffixes _00001 and _00012 are consecutive ids, 0x7f080014 and 0x7f080015. The digits in
     * the names do not show up in the values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * After abc_vector_test at 0x7f080055 the next id is 0x7f08009d, a jump of 0x48 = 72. Adding
     * an offset to one constant therefore does not yield another, so each entry must be reached by
     * its field name.
     */
    public static final int avd_hide_password = 0x7f08009d;
    public static final int avd_show_password = 0x7f08009e;
    /**
     * back takes 0x7f08009f. The next entry, bg_corner5_transparent, takes 0x7f0800a4, leaving
     * 0x7f0800a0 to 0x7f0800a3 unused in this class.
     */
    public static final int back = 0x7f08009f;
    public static final int bg_corner5_transparent = 0x7f0800a4;
    /**
     * The two brvah_ ids, 0x7f0800ca and 0x7f0800cb, come 0x26 = 38 above bg_corner5_transparent.
     * From here the run stays unbroken through btn_single at 0x7f0800d4.
     */
    public static final int brvah_sample_footer_loading = 0x7f0800ca;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800cb;
    /**
     * The nine btn_ entries are consecutive, 0x7f0800cc through 0x7f0800d4. Each static name sits
     * next to its ..._animation counterpart only because of sort order; no value ties them
     * together.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800cc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ce;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;
    public static final int btn_radio_off_mtrl = 0x7f0800d0;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d1;
    public static final int btn_radio_on_mtrl = 0x7f0800d2;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d3;
    public static final int btn_single = 0x7f0800d4;
    /**
     * check_circle_white (0x7f0800ef), checkbox_num_selector and checkbox_selector are
     * consecutive. close and custom_qq_cb then resume at 0x7f0800f6 after a gap of four ids.
     */
    public static final int check_circle_white = 0x7f0800ef;
    public static final int checkbox_num_selector = 0x7f0800f0;
    public static final int checkbox_selector = 0x7f0800f1;
    public static final int close = 0x7f0800f6;
    public static final int custom_qq_cb = 0x7f0800f7;
    /**
     * The six design_ ids run from 0x7f080121 to 0x7f080126. dialog_loading and dialog_loading_img
     * continue that count at 0x7f080127 and 0x7f080128.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080121;
    public static final int design_fab_background = 0x7f080122;
    public static final int design_ic_visibility = 0x7f080123;
    public static final int design_ic_visibility_off = 0x7f080124;
    public static final int design_password_eye = 0x7f080125;
    public static final int design_snackbar_background = 0x7f080126;
    public static final int dialog_loading = 0x7f080127;
    public static final int dialog_loading_img = 0x7f080128;
    /**
     * empty_drawable at 0x7f08023c comes 0x114 = 276 ids after dialog_loading_img. It starts an
     * unbroken stretch of 80 ids that runs through every exo_ entry.
     */
    public static final int empty_drawable = 0x7f08023c;
    /**
     * The exo_ entries hold 79 consecutive ids, 0x7f08023d through 0x7f08028b (0x28b − 0x23d + 1 =
     * 79). Inside that run the sub-prefixes exo_controls_, exo_ic_, exo_icon_, exo_notification_
     * and exo_styled_controls_ follow one another in sorted order.
     */
    public static final int exo_controls_fastforward = 0x7f08023d;
    public static final int exo_controls_fullscreen_enter = 0x7f08023e;
    public static final int exo_controls_fullscreen_exit = 0x7f08023f;
    public static final int exo_controls_next = 0x7f080240;
    public static final int exo_controls_pause = 0x7f080241;
    public static final int exo_controls_play = 0x7f080242;
    public static final int exo_controls_previous = 0x7f080243;
    public static final int exo_controls_repeat_all = 0x7f080244;
    public static final int exo_controls_repeat_off = 0x7f080245;
    public static final int exo_controls_repeat_one = 0x7f080246;
    public static final int exo_controls_rewind = 0x7f080247;
    public static final int exo_controls_shuffle_off = 0x7f080248;
    public static final int exo_controls_shuffle_on = 0x7f080249;
    public static final int exo_controls_vr = 0x7f08024a;
    public static final int exo_edit_mode_logo = 0x7f08024b;
    public static final int exo_ic_audiotrack = 0x7f08024c;
    public static final int exo_ic_check = 0x7f08024d;
    public static final int exo_ic_chevron_left = 0x7f08024e;
    public static final int exo_ic_chevron_right = 0x7f08024f;
    public static final int exo_ic_default_album_image = 0x7f080250;
    public static final int exo_ic_forward = 0x7f080251;
    public static final int exo_ic_fullscreen_enter = 0x7f080252;
    public static final int exo_ic_fullscreen_exit = 0x7f080253;
    public static final int exo_ic_pause_circle_filled = 0x7f080254;
    public static final int exo_ic_play_circle_filled = 0x7f080255;
    public static final int exo_ic_rewind = 0x7f080256;
    public static final int exo_ic_settings = 0x7f080257;
    public static final int exo_ic_skip_next = 0x7f080258;
    public static final int exo_ic_skip_previous = 0x7f080259;
    public static final int exo_ic_speed = 0x7f08025a;
    public static final int exo_ic_subtitle_off = 0x7f08025b;
    public static final int exo_ic_subtitle_on = 0x7f08025c;
    /**
     * exo_icon_ sorts after exo_ic_ because the longer name continues where the shorter one stops.
     * That puts exo_icon_circular_play at 0x7f08025d, one above exo_ic_subtitle_on.
     */
    public static final int exo_icon_circular_play = 0x7f08025d;
    public static final int exo_icon_fastforward = 0x7f08025e;
    public static final int exo_icon_fullscreen_enter = 0x7f08025f;
    public static final int exo_icon_fullscreen_exit = 0x7f080260;
    public static final int exo_icon_next = 0x7f080261;
    public static final int exo_icon_pause = 0x7f080262;
    public static final int exo_icon_play = 0x7f080263;
    public static final int exo_icon_previous = 0x7f080264;
    public static final int exo_icon_repeat_all = 0x7f080265;
    public static final int exo_icon_repeat_off = 0x7f080266;
    public static final int exo_icon_repeat_one = 0x7f080267;
    public static final int exo_icon_rewind = 0x7f080268;
    public static final int exo_icon_shuffle_off = 0x7f080269;
    public static final int exo_icon_shuffle_on = 0x7f08026a;
    public static final int exo_icon_stop = 0x7f08026b;
    public static final int exo_icon_vr = 0x7f08026c;
    public static final int exo_notification_fastforward = 0x7f08026d;
    public static final int exo_notification_next = 0x7f08026e;
    public static final int exo_notification_pause = 0x7f08026f;
    public static final int exo_notification_play = 0x7f080270;
    public static final int exo_notification_previous = 0x7f080271;
    public static final int exo_notification_rewind = 0x7f080272;
    public static final int exo_notification_small_icon = 0x7f080273;
    public static final int exo_notification_stop = 0x7f080274;
    public static final int exo_rounded_rectangle = 0x7f080275;
    /**
     * The 22 exo_styled_controls_ entries fill 0x7f080276 through 0x7f08028b (0x28b − 0x276 + 1 =
     * 22). The last of them, exo_styled_controls_vr, closes the exo_ run.
     */
    public static final int exo_styled_controls_audiotrack = 0x7f080276;
    public static final int exo_styled_controls_check = 0x7f080277;
    public static final int exo_styled_controls_fastforward = 0x7f080278;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f080279;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f08027a;
    public static final int exo_styled_controls_next = 0x7f08027b;
    public static final int exo_styled_controls_overflow_hide = 0x7f08027c;
    public static final int exo_styled_controls_overflow_show = 0x7f08027d;
    public static final int exo_styled_controls_pause = 0x7f08027e;
    public static final int exo_styled_controls_play = 0x7f08027f;
    public static final int exo_styled_controls_previous = 0x7f080280;
    public static final int exo_styled_controls_repeat_all = 0x7f080281;
    public static final int exo_styled_controls_repeat_off = 0x7f080282;
    public static final int exo_styled_controls_repeat_one = 0x7f080283;
    public static final int exo_styled_controls_rewind = 0x7f080284;
    public static final int exo_styled_controls_settings = 0x7f080285;
    public static final int exo_styled_controls_shuffle_off = 0x7f080286;
    public static final int exo_styled_controls_shuffle_on = 0x7f080287;
    public static final int exo_styled_controls_speed = 0x7f080288;
    public static final int exo_styled_controls_subtitle_off = 0x7f080289;
    public static final int exo_styled_controls_subtitle_on = 0x7f08028a;
    public static final int exo_styled_controls_vr = 0x7f08028b;
    /**
     * The ic_ group starts at 0x7f0802a8. ic__add_circle_white, with its double underscore, sorts
     * before ic_add_image because '_' (0x5F) orders below 'a' (0x61), and the ids follow suit:
     * 0x2a8 < 0x2a9.
     */
    public static final int ic__add_circle_white = 0x7f0802a8;
    public static final int ic_add_image = 0x7f0802a9;
    public static final int ic_back_arrow = 0x7f0802ab;
    public static final int ic_check = 0x7f0802ad;
    /**
     * Between ic_delete_menu (0x7f0802b5) and ic_minus (0x7f0802c6) sixteen ids go unused. The gap
     * is only in numbering, so both constants are read the same way as any other.
     */
    public static final int ic_delete_menu = 0x7f0802b5;
    public static final int ic_minus = 0x7f0802c6;
    public static final int ic_mtrl_checked_circle = 0x7f0802c7;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802c8;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802c9;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802ca;
    public static final int ic_orange_arrow_down = 0x7f0802cd;
    public static final int ic_orange_arrow_up = 0x7f0802ce;
    public static final int ic_play = 0x7f0802d0;
    public static final int ic_plus = 0x7f0802d1;
    public static final int ic_uncheck_circle_24 = 0x7f0802d2;
    /**
     * icon_insert_chart, img_default and img_load_err take 0x7f0802f3, 0x7f0802f5 and 0x7f0802f6.
     * No entry uses 0x7f0802f4.
     */
    public static final int icon_insert_chart = 0x7f0802f3;
    public static final int img_default = 0x7f0802f5;
    public static final int img_load_err = 0x7f0802f6;
    /**
     * loading_bg at 0x7f0804ac sits 0x4ac − 0x2f6 = 0x1b6 = 438 ids after img_load_err, the widest
     * gap in the class. From here the values climb by one with no break for 124 entries (0x527 −
     * 0x4ac + 1), ending at picture_wechat_select_cb.
     */
    public static final int loading_bg = 0x7f0804ac;
    public static final int loading_color_grey = 0x7f0804ad;
    /**
     * loading_cool_bule is used exactly as spelled. Renaming it would change the field name that
     * every caller refers to.
     */
    public static final int loading_cool_bule = 0x7f0804ae;
    public static final int loading_dialog_shape = 0x7f0804af;
    public static final int loading_normal = 0x7f0804b0;
    public static final int loading_sea_breeze = 0x7f0804b1;
    public static final int loading_warm_brown = 0x7f0804b2;
    /**
     * lock (0x7f0804b3) and unlock (0x7f0805f6) are far apart, since ids follow name order rather
     * than any pairing between names.
     */
    public static final int lock = 0x7f0804b3;
    /**
     * The seven material_ic_ entries fill 0x7f0804b4 through 0x7f0804ba. The two message_oval_
     * ids, 0x7f0804bb and 0x7f0804bc, sit between them and the mtrl_ group.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0804b4;
    public static final int material_ic_clear_black_24dp = 0x7f0804b5;
    public static final int material_ic_edit_black_24dp = 0x7f0804b6;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804b7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804b8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804b9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804ba;
    public static final int message_oval_orange = 0x7f0804bb;
    public static final int message_oval_white = 0x7f0804bc;
    /**
     * The nine mtrl_ entries fill 0x7f0804bd through 0x7f0804c5. mtrl_popupmenu_background_dark
     * follows mtrl_popupmenu_background because the shorter name is a prefix of the longer one.
     */
    public static final int mtrl_dialog_background = 0x7f0804bd;
    public static final int mtrl_dropdown_arrow = 0x7f0804be;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0804bf;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0804c0;
    public static final int mtrl_ic_cancel = 0x7f0804c1;
    public static final int mtrl_ic_error = 0x7f0804c2;
    public static final int mtrl_popupmenu_background = 0x7f0804c3;
    public static final int mtrl_popupmenu_background_dark = 0x7f0804c4;
    public static final int mtrl_tabs_default_indicator = 0x7f0804c5;
    public static final int navigation_empty_icon = 0x7f0804c6;
    /**
     * The eleven notification_ entries fill 0x7f0804c7 through 0x7f0804d1, and
     * notify_panel_notification_icon_bg takes the next id. notification_bg sorts ahead of
     * notification_bg_low, which comes before notification_bg_normal.
     */
    public static final int notification_action_background = 0x7f0804c7;
    public static final int notification_bg = 0x7f0804c8;
    public static final int notification_bg_low = 0x7f0804c9;
    public static final int notification_bg_low_normal = 0x7f0804ca;
    public static final int notification_bg_low_pressed = 0x7f0804cb;
    public static final int notification_bg_normal = 0x7f0804cc;
    public static final int notification_bg_normal_pressed = 0x7f0804cd;
    public static final int notification_icon_background = 0x7f0804ce;
    public static final int notification_template_icon_bg = 0x7f0804cf;
    public static final int notification_template_icon_low_bg = 0x7f0804d0;
    public static final int notification_tile_bg = 0x7f0804d1;
    public static final int notify_panel_notification_icon_bg = 0x7f0804d2;
    /**
     * The three num_oval_ ids (0x7f0804d3 to 0x7f0804d5), outline_bg and
     * permissionx_default_dialog_bg keep the run unbroken up to the picture_ block.
     */
    public static final int num_oval_blue = 0x7f0804d3;
    public static final int num_oval_blue_def = 0x7f0804d4;
    public static final int num_oval_orange = 0x7f0804d5;
    public static final int outline_bg = 0x7f0804d6;
    public static final int permissionx_default_dialog_bg = 0x7f0804d7;
    /**
     * With 80 entries, picture_ is the largest prefix in the class, consecutive from 0x7f0804d8 to
     * 0x7f080527 (0x527 − 0x4d8 + 1 = 80). That is one more entry than either abc_ or exo_.
     */
    public static final int picture_album_bg = 0x7f0804d8;
    public static final int picture_anim_progress = 0x7f0804d9;
    public static final int picture_audio_placeholder = 0x7f0804da;
    public static final int picture_btn_bottom_selector = 0x7f0804db;
    public static final int picture_btn_left_bottom_selector = 0x7f0804dc;
    public static final int picture_btn_left_false = 0x7f0804dd;
    public static final int picture_btn_left_true = 0x7f0804de;
    public static final int picture_btn_music_shape = 0x7f0804df;
    public static final int picture_btn_right_bottom_selector = 0x7f0804e0;
    public static final int picture_btn_right_false = 0x7f0804e1;
    public static final int picture_btn_right_true = 0x7f0804e2;
    public static final int picture_check_green = 0x7f0804e3;
    public static final int picture_checkbox_num_selector = 0x7f0804e4;
    public static final int picture_checkbox_selector = 0x7f0804e5;
    public static final int picture_dialog_custom_bg = 0x7f0804e6;
    public static final int picture_dialog_shadow = 0x7f0804e7;
    public static final int picture_gif_tag = 0x7f0804e8;
    public static final int picture_ic_camera = 0x7f0804e9;
    public static final int picture_ic_flash_auto = 0x7f0804ea;
    public static final int picture_ic_flash_off = 0x7f0804eb;
    public static final int picture_ic_flash_on = 0x7f0804ec;
    public static final int picture_icon_arrow_down = 0x7f0804ed;
    public static final int picture_icon_arrow_up = 0x7f0804ee;
    public static final int picture_icon_audio = 0x7f0804ef;
    public static final int picture_icon_audio_bg = 0x7f0804f0;
    public static final int picture_icon_back = 0x7f0804f1;
    public static final int picture_icon_back_arrow = 0x7f0804f2;
    public static final int picture_icon_black_delete = 0x7f0804f3;
    /**
     * picture_icon_blue_org_normal, picture_icon_grey_org_normal and picture_icon_org_normal share
     * a suffix but are not adjacent. Sorting on the colour word ("blue", "grey") spreads them
     * apart, at 0x7f0804f4, 0x7f0804fe and 0x7f080503.
     */
    public static final int picture_icon_blue_org_normal = 0x7f0804f4;
    public static final int picture_icon_camera = 0x7f0804f5;
    public static final int picture_icon_check = 0x7f0804f6;
    public static final int picture_icon_checked = 0x7f0804f7;
    public static final int picture_icon_close = 0x7f0804f8;
    public static final int picture_icon_data_error = 0x7f0804f9;
    public static final int picture_icon_def = 0x7f0804fa;
    public static final int picture_icon_def_qq = 0x7f0804fb;
    public static final int picture_icon_delete = 0x7f0804fc;
    public static final int picture_icon_delete_photo = 0x7f0804fd;
    public static final int picture_icon_grey_org_normal = 0x7f0804fe;
    public static final int picture_icon_more = 0x7f0804ff;
    public static final int picture_icon_no_data = 0x7f080500;
    public static final int picture_icon_orange_arrow_down = 0x7f080501;
    public static final int picture_icon_orange_arrow_up = 0x7f080502;
    public static final int picture_icon_org_normal = 0x7f080503;
    public static final int picture_icon_org_selected = 0x7f080504;
    public static final int picture_icon_placeholder = 0x7f080505;
    public static final int picture_icon_progress = 0x7f080506;
    public static final int picture_icon_sel = 0x7f080507;
    public static final int picture_icon_sel_qq = 0x7f080508;
    public static final int picture_icon_shadow_bg = 0x7f080509;
    public static final int picture_icon_video = 0x7f08050a;
    public static final int picture_icon_video_play = 0x7f08050b;
    public static final int picture_icon_warning = 0x7f08050c;
    public static final int picture_icon_wechat_check = 0x7f08050d;
    public static final int picture_icon_wechat_down = 0x7f08050e;
    public static final int picture_icon_wechat_up = 0x7f08050f;
    public static final int picture_image_placeholder = 0x7f080510;
    public static final int picture_item_select_bg = 0x7f080511;
    public static final int picture_layer_progress = 0x7f080512;
    /**
     * picture_num_oval (0x7f080513) comes before picture_num_oval_blue and
     * picture_num_oval_blue_def, because a name that is a prefix of another always sorts first in
     * this listing.
     */
    public static final int picture_num_oval = 0x7f080513;
    public static final int picture_num_oval_blue = 0x7f080514;
    public static final int picture_num_oval_blue_def = 0x7f080515;
    public static final int picture_orange_oval = 0x7f080516;
    public static final int picture_original_blue_checkbox = 0x7f080517;
    public static final int picture_original_checkbox = 0x7f080518;
    public static final int picture_original_wechat_checkbox = 0x7f080519;
    public static final int picture_original_wechat_normal = 0x7f08051a;
    public static final int picture_original_wechat_selected = 0x7f08051b;
    public static final int picture_preview_gallery_border_bg = 0x7f08051c;
    public static final int picture_sb_thumb = 0x7f08051d;
    public static final int picture_seek_bar_thumb_normal = 0x7f08051e;
    public static final int picture_seek_bar_thumb_pressed = 0x7f08051f;
    public static final int picture_send_button_bg = 0x7f080520;
    public static final int picture_send_button_default_bg = 0x7f080521;
    public static final int picture_view_normal = 0x7f080522;
    public static final int picture_view_press = 0x7f080523;
    public static final int picture_wechat_num_oval_normal = 0x7f080524;
    public static final int picture_wechat_num_oval_selected = 0x7f080525;
    public static final int picture_wechat_num_selector = 0x7f080526;
    public static final int picture_wechat_select_cb = 0x7f080527;
    /**
     * The 35 shape_ entries spread over 0x7f08053c to 0x7f0805ae, a span of 115 ids, so 80 values
     * in that range are unused. Sizes in the names sort as text: corner30 (0x53d) lands between
     * corner3 (0x53c) and corner5 (0x53e).
     */
    public static final int shape_blue_corner3 = 0x7f08053c;
    public static final int shape_blue_corner30 = 0x7f08053d;
    public static final int shape_blue_corner5 = 0x7f08053e;
    public static final int shape_blue_gradient = 0x7f080543;
    public static final int shape_blue_gradient_corner30 = 0x7f080544;
    /**
     * shape_bottom_white_corner10 (0x7f08054e) and shape_top_white_corner10 (0x7f080599) are
     * separate entries with unrelated ids. shape_white_top_corner10 (0x7f0805a5) is a third,
     * distinct name.
     */
    public static final int shape_bottom_white_corner10 = 0x7f08054e;
    public static final int shape_circle_uncheck_gray = 0x7f080553;
    public static final int shape_dash_gray = 0x7f08055c;
    public static final int shape_gray_corner30 = 0x7f08055d;
    public static final int shape_gray_corner5 = 0x7f08055e;
    public static final int shape_gray_low_corner5 = 0x7f080562;
    public static final int shape_gray_transparent_corner30 = 0x7f080563;
    public static final int shape_green_corner10 = 0x7f080566;
    public static final int shape_home_top_corner = 0x7f080568;
    public static final int shape_introduction_yellow = 0x7f08056a;
    /**
     * shape_loading at 0x7f08056c and shape_main_corner10 at 0x7f08056d are adjacent.
     * shape_purple_corner10 then jumps to 0x7f080579, skipping eleven values.
     */
    public static final int shape_loading = 0x7f08056c;
    public static final int shape_main_corner10 = 0x7f08056d;
    public static final int shape_purple_corner10 = 0x7f080579;
    public static final int shape_red_corner30 = 0x7f08057f;
    public static final int shape_red_corner5 = 0x7f080580;
    public static final int shape_stroke_corner10 = 0x7f08058a;
    public static final int shape_stroke_corner30 = 0x7f08058b;
    public static final int shape_stroke_corner5 = 0x7f08058c;
    public static final int shape_task_blue = 0x7f080592;
    public static final int shape_task_combo_corner10 = 0x7f080593;
    public static final int shape_task_item_checked = 0x7f080594;
    public static final int shape_task_item_normal = 0x7f080595;
    public static final int shape_top_white_corner10 = 0x7f080599;
    public static final int shape_transparent_corner30 = 0x7f08059a;
    public static final int shape_wechat_no = 0x7f08059c;
    public static final int shape_white_corner10 = 0x7f08059d;
    public static final int shape_white_stroke_blue = 0x7f0805a2;
    public static final int shape_white_top_corner10 = 0x7f0805a5;
    public static final int shape_yellow_dark_gradient = 0x7f0805ac;
    public static final int shape_yellow_gradient = 0x7f0805ae;
    /**
     * test_custom_background (0x7f0805c6) follows shape_yellow_gradient (0x7f0805ae) after a gap
     * of 0x18 = 24. 0x7f0805c7 and 0x7f0805ca are also skipped, around the two tooltip_frame_
     * entries.
     */
    public static final int test_custom_background = 0x7f0805c6;
    public static final int tooltip_frame_dark = 0x7f0805c8;
    public static final int tooltip_frame_light = 0x7f0805c9;
    public static final int transparent_bg = 0x7f0805cb;
    /**
     * tv_bg at 0x7f0805de opens an unbroken run of 26 ids that ends at utils_toast_bg, 0x7f0805f7
     * (0x5f7 − 0x5de + 1 = 26).
     */
    public static final int tv_bg = 0x7f0805de;
    public static final int tv_bg_active = 0x7f0805df;
    /**
     * The 22 ucrop_ entries fill 0x7f0805e0 through 0x7f0805f5. ucrop_ic_crop is followed at once
     * by ucrop_ic_crop_unselected, and rotate and scale follow the same pattern.
     */
    public static final int ucrop_crop = 0x7f0805e0;
    public static final int ucrop_gif_bg = 0x7f0805e1;
    public static final int ucrop_ic_angle = 0x7f0805e2;
    public static final int ucrop_ic_crop = 0x7f0805e3;
    public static final int ucrop_ic_crop_unselected = 0x7f0805e4;
    public static final int ucrop_ic_cross = 0x7f0805e5;
    public static final int ucrop_ic_default_video = 0x7f0805e6;
    public static final int ucrop_ic_done = 0x7f0805e7;
    public static final int ucrop_ic_next = 0x7f0805e8;
    public static final int ucrop_ic_reset = 0x7f0805e9;
    public static final int ucrop_ic_rotate = 0x7f0805ea;
    public static final int ucrop_ic_rotate_unselected = 0x7f0805eb;
    public static final int ucrop_ic_scale = 0x7f0805ec;
    public static final int ucrop_ic_scale_unselected = 0x7f0805ed;
    public static final int ucrop_oval_true = 0x7f0805ee;
    public static final int ucrop_rotate = 0x7f0805ef;
    public static final int ucrop_scale = 0x7f0805f0;
    public static final int ucrop_shadow_upside = 0x7f0805f1;
    public static final int ucrop_vector_ic_crop = 0x7f0805f2;
    public static final int ucrop_vector_loader = 0x7f0805f3;
    public static final int ucrop_vector_loader_animated = 0x7f0805f4;
    public static final int ucrop_wrapper_controls_shape = 0x7f0805f5;
    public static final int unlock = 0x7f0805f6;
    public static final int utils_toast_bg = 0x7f0805f7;
    /**
     * The 29 video_ entries cover 0x7f0805f9 to 0x7f080616, a span of 30 values. Exactly one of
     * them, 0x7f080608, has no entry.
     */
    public static final int video_back = 0x7f0805f9;
    public static final int video_backward_icon = 0x7f0805fa;
    public static final int video_brightness_6_white_36dp = 0x7f0805fb;
    public static final int video_click_error_selector = 0x7f0805fc;
    public static final int video_click_pause_selector = 0x7f0805fd;
    public static final int video_click_play_selector = 0x7f0805fe;
    public static final int video_dialog_progress = 0x7f0805ff;
    public static final int video_dialog_progress_bg = 0x7f080600;
    public static final int video_enlarge = 0x7f080601;
    public static final int video_error_normal = 0x7f080602;
    public static final int video_error_pressed = 0x7f080603;
    public static final int video_forward_icon = 0x7f080604;
    public static final int video_jump_btn_bg = 0x7f080605;
    public static final int video_loading = 0x7f080606;
    public static final int video_loading_bg = 0x7f080607;
    /**
     * video_pause_normal takes 0x7f080609, skipping 0x7f080608 after video_loading_bg
     * (0x7f080607). Each _normal/_pressed pair below it holds adjacent ids.
     */
    public static final int video_pause_normal = 0x7f080609;
    public static final int video_pause_pressed = 0x7f08060a;
    public static final int video_play_normal = 0x7f08060b;
    public static final int video_play_pressed = 0x7f08060c;
    public static final int video_progress = 0x7f08060d;
    public static final int video_seek_progress = 0x7f08060e;
    public static final int video_seek_thumb = 0x7f08060f;
    public static final int video_seek_thumb_normal = 0x7f080610;
    public static final int video_seek_thumb_pressed = 0x7f080611;
    public static final int video_shrink = 0x7f080612;
    public static final int video_small_close = 0x7f080613;
    public static final int video_title_bg = 0x7f080614;
    public static final int video_volume_icon = 0x7f080615;
    public static final int video_volume_progress_bg = 0x7f080616;
    /**
     * The 19 wb_ entries fill 0x7f080619 through 0x7f08062b. wb_bank_ocr_ sorts before wb_ocr_
     * because 'b' precedes 'o'.
     */
    public static final int wb_bank_ocr_flash_off = 0x7f080619;
    public static final int wb_bank_ocr_flash_on = 0x7f08061a;
    public static final int wb_ocr_camera_img = 0x7f08061b;
    public static final int wb_ocr_down_id = 0x7f08061c;
    public static final int wb_ocr_face_blue = 0x7f08061d;
    public static final int wb_ocr_left_back = 0x7f08061e;
    public static final int wb_ocr_left_back_bank = 0x7f08061f;
    public static final int wb_ocr_left_exit = 0x7f080620;
    public static final int wb_ocr_mask = 0x7f080621;
    public static final int wb_ocr_mask_text = 0x7f080622;
    public static final int wb_ocr_nation_blue = 0x7f080623;
    public static final int wb_ocr_no_save_button = 0x7f080624;
    public static final int wb_ocr_protocal_image = 0x7f080625;
    public static final int wb_ocr_save_bg = 0x7f080626;
    public static final int wb_ocr_save_button = 0x7f080627;
    public static final int wb_ocr_toast_bg = 0x7f080628;
    public static final int wb_ocr_upper_id = 0x7f080629;
    public static final int wb_ocr_vehicle_license_original = 0x7f08062a;
    public static final int wb_ocr_vehicle_license_transcript = 0x7f08062b;
    /**
     * The 27 wbcf_ entries continue without a break from 0x7f08062c to 0x7f080646. They follow all
     * wb_ names because '_' (0x5F) sorts below 'c' (0x63).
     */
    public static final int wbcf_button_bg = 0x7f08062c;
    public static final int wbcf_checkbox_style = 0x7f08062d;
    public static final int wbcf_checkbox_style_b = 0x7f08062e;
    public static final int wbcf_custom_auth_btn_checked = 0x7f08062f;
    public static final int wbcf_custom_auth_btn_unchecked = 0x7f080630;
    public static final int wbcf_custom_long_tip_bg = 0x7f080631;
    public static final int wbcf_custom_protocol_text_bg = 0x7f080632;
    public static final int wbcf_custom_result_cancel_btn = 0x7f080633;
    public static final int wbcf_custom_result_yes_btn = 0x7f080634;
    /**
     * wbcf_custom_long_tip_bg and wbcf_customer_long_tip_bg differ only by "er" and hold different
     * ids, 0x7f080631 and 0x7f080635. A caller must use the exact name it means.
     */
    public static final int wbcf_customer_long_tip_bg = 0x7f080635;
    public static final int wbcf_customer_long_tip_bg_white = 0x7f080636;
    public static final int wbcf_network_retry_tip_bg = 0x7f080637;
    public static final int wbcf_ocr_checkbox_style = 0x7f080638;
    public static final int wbcf_ocr_protocol_btn_checked = 0x7f080639;
    public static final int wbcf_ocr_protocol_btn_unchecked = 0x7f08063a;
    public static final int wbcf_ocr_protocol_checked = 0x7f08063b;
    public static final int wbcf_ocr_protocol_uncheck = 0x7f08063c;
    public static final int wbcf_protocol_btn_checked = 0x7f08063d;
    public static final int wbcf_protocol_btn_unchecked = 0x7f08063e;
    public static final int wbcf_protocol_text_bg = 0x7f08063f;
    public static final int wbcf_protocol_text_bg_white = 0x7f080640;
    public static final int wbcf_round = 0x7f080641;
    public static final int wbcf_round_corner_bg = 0x7f080642;
    public static final int wbcf_round_corner_bg_cancel = 0x7f080643;
    public static final int wbcf_round_corner_bg_cancel_white = 0x7f080644;
    public static final int wbcf_round_corner_bg_press = 0x7f080645;
    public static final int wbcf_round_corner_dialog_bg = 0x7f080646;
    /**
     * white_bg holds 0x7f080649, the highest id in the class. It follows
     * wbcf_round_corner_dialog_bg after two unused values, 0x7f080647 and 0x7f080648.
     */
    public static final int white_bg = 0x7f080649;

    /**
     * As the only constructor, and a private one, it stops both new R$drawable() and subclassing
     * from outside. The fields are therefore reached only through the class name.
     */
    private R$drawable() {
    }
}

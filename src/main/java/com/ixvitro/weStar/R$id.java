/*
 * Maps each view and widget name to a fixed int id, held as 493 public static final int constants
 * on one final class, from bottomLine at 0x7f0a014a up to imgBanner at 0x7f0a0336. The class has
 * no methods and no mutable state, so callers only read these fields. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that uses it. Editing a value
 * here therefore takes effect in a caller only once that caller is recompiled.
 */
package com.ixvitro.weStar;

// Static constant resource identifiers for view and widget ids.
public final class R$id {
  /**
   * Each value is one more than the value above it, with no gaps or repeats: 0x7f0a0336 minus
   * 0x7f0a014a is 0x1ec, which is 492, and there are 493 fields. No two names share an id, so code
   * that branches on an id never confuses two of these fields. Because the fields are constant
   * expressions, they can also serve as case labels in a switch, and such a switch gets no
   * duplicate-label error.
   */
  public static final int bottomLine = 0x7f0a014a;
  /**
   * bottom_line differs from bottomLine only in spelling, yet it holds the next id, 0x7f0a014b
   * rather than 0x7f0a014a. A lookup made with one of these names never matches a view tagged with
   * the other, so the spelling in code must match the one the view was given exactly.
   */
  public static final int bottom_line = 0x7f0a014b;
  public static final int bottom_progressbar = 0x7f0a014c;
  public static final int bounce = 0x7f0a014d;
  public static final int btnActivation = 0x7f0a014e;
  public static final int btnAddAddress = 0x7f0a014f;
  public static final int btnAddContact = 0x7f0a0150;
  public static final int btnAgain = 0x7f0a0151;
  public static final int btnChat = 0x7f0a0152;
  public static final int btnCheck = 0x7f0a0153;
  public static final int btnClear = 0x7f0a0154;
  public static final int btnClose = 0x7f0a0155;
  public static final int btnCommit = 0x7f0a0156;
  public static final int btnConfirm = 0x7f0a0157;
  public static final int btnCreate = 0x7f0a0158;
  public static final int btnDel = 0x7f0a0159;
  public static final int btnDraw = 0x7f0a015a;
  public static final int btnEncourage = 0x7f0a015b;
  public static final int btnExit = 0x7f0a015c;
  public static final int btnFace = 0x7f0a015d;
  public static final int btnFreight = 0x7f0a015e;
  public static final int btnLogin = 0x7f0a015f;
  public static final int btnNext = 0x7f0a0160;
  /**
   * btnOk (0x7f0a0161) and btn_ok further down (0x7f0a017a) are separate ids. Swapping one for the
   * other in code compiles without complaint but looks up a different view.
   */
  public static final int btnOk = 0x7f0a0161;
  public static final int btnPay = 0x7f0a0162;
  public static final int btnPayConfirm = 0x7f0a0163;
  public static final int btnPlayPause = 0x7f0a0164;
  public static final int btnReceive = 0x7f0a0165;
  public static final int btnRegister = 0x7f0a0166;
  public static final int btnRemoveBlack = 0x7f0a0167;
  public static final int btnSave = 0x7f0a0168;
  public static final int btnVideo = 0x7f0a0169;
  public static final int btnVoice = 0x7f0a016a;
  public static final int btnWithDraw = 0x7f0a016b;
  /**
   * Names are ordered by character code, not case-blind. '_' (0x5F) sorts after the capital
   * letters and before the lowercase letters, so every btn_ name follows btnWithDraw. For the same
   * reason, bubble follows btn_voice_trans only because 'u' comes after 't'.
   */
  public static final int btn_answer_call = 0x7f0a016c;
  public static final int btn_call_float = 0x7f0a016d;
  public static final int btn_camera_switch = 0x7f0a016e;
  public static final int btn_cancel = 0x7f0a016f;
  public static final int btn_change_camera_switch = 0x7f0a0170;
  public static final int btn_commit = 0x7f0a0171;
  /**
   * btn_confirm (0x7f0a0172) is a different id from btnConfirm (0x7f0a0157). Likewise, btn_commit
   * (0x7f0a0171) is not btnCommit (0x7f0a0156).
   */
  public static final int btn_confirm = 0x7f0a0172;
  public static final int btn_download = 0x7f0a0173;
  public static final int btn_float = 0x7f0a0174;
  public static final int btn_hangup = 0x7f0a0175;
  public static final int btn_hangup_call = 0x7f0a0176;
  public static final int btn_invite = 0x7f0a0177;
  public static final int btn_mic_switch = 0x7f0a0178;
  public static final int btn_more = 0x7f0a0179;
  public static final int btn_ok = 0x7f0a017a;
  public static final int btn_pickup = 0x7f0a017b;
  public static final int btn_press_to_speak = 0x7f0a017c;
  public static final int btn_record_video = 0x7f0a017d;
  public static final int btn_refuse_call = 0x7f0a017e;
  public static final int btn_reject = 0x7f0a017f;
  public static final int btn_search_add = 0x7f0a0180;
  public static final int btn_send = 0x7f0a0181;
  public static final int btn_set_mode_keyboard = 0x7f0a0182;
  public static final int btn_set_mode_voice = 0x7f0a0183;
  public static final int btn_speaker_switch = 0x7f0a0184;
  public static final int btn_start = 0x7f0a0185;
  public static final int btn_switch_camera = 0x7f0a0186;
  public static final int btn_voice_trans = 0x7f0a0187;
  /**
   * Because each value is its position plus a fixed start, inserting a name here would shift the
   * value of every name after it. Any code built against the old numbers would then match the
   * wrong views until it is recompiled.
   */
  public static final int bubble = 0x7f0a0188;
  public static final int businessLicencesFragment = 0x7f0a0189;
  public static final int buttonPanel = 0x7f0a018a;
  public static final int buyView = 0x7f0a018b;
  public static final int cache_measures = 0x7f0a018c;
  public static final int cameraView = 0x7f0a018d;
  public static final int camera_mask = 0x7f0a018e;
  public static final int cancel = 0x7f0a018f;
  public static final int cancel_action = 0x7f0a0190;
  public static final int cancel_button = 0x7f0a0191;
  public static final int cancel_tv = 0x7f0a0192;
  public static final int capture_layout = 0x7f0a0193;
  public static final int cardView = 0x7f0a0194;
  public static final int cartView = 0x7f0a0195;
  public static final int catalog = 0x7f0a0196;
  public static final int cbAuto = 0x7f0a0197;
  public static final int cbLowest = 0x7f0a0198;
  public static final int cb_original = 0x7f0a0199;
  public static final int center = 0x7f0a019a;
  public static final int center_horizontal = 0x7f0a019b;
  public static final int center_vertical = 0x7f0a019c;
  public static final int certificationFragment = 0x7f0a019d;
  public static final int certificationResultFragment = 0x7f0a019e;
  public static final int certificationSuccessFragment = 0x7f0a019f;
  public static final int chain = 0x7f0a01a0;
  public static final int chains = 0x7f0a01a1;
  public static final int chatFragment = 0x7f0a01a2;
  public static final int chat_menu_container = 0x7f0a01a3;
  public static final int chatting_content_iv = 0x7f0a01a4;
  public static final int chatting_length_iv = 0x7f0a01a5;
  public static final int chatting_size_iv = 0x7f0a01a6;
  public static final int chatting_status_btn = 0x7f0a01a7;
  public static final int chatting_video_data_area = 0x7f0a01a8;
  public static final int check = 0x7f0a01a9;
  public static final int checkLogisticsFragment = 0x7f0a01aa;
  public static final int checkbox = 0x7f0a01ab;
  public static final int checked = 0x7f0a01ac;
  public static final int chip = 0x7f0a01ad;
  /**
   * chip1 to chip3 take consecutive values 0x7f0a01ae to 0x7f0a01b0 right after chip (0x7f0a01ad).
   * Code can still only rely on the field names, since a name added between them would break that
   * run of numbers.
   */
  public static final int chip1 = 0x7f0a01ae;
  public static final int chip2 = 0x7f0a01af;
  public static final int chip3 = 0x7f0a01b0;
  public static final int chip_group = 0x7f0a01b1;
  public static final int choose_tab = 0x7f0a01b2;
  public static final int chronometer = 0x7f0a01b3;
  public static final int city = 0x7f0a01b4;
  public static final int cityInputText = 0x7f0a01b5;
  public static final int city_listview = 0x7f0a01b6;
  public static final int city_recyclerview = 0x7f0a01b7;
  public static final int city_tv = 0x7f0a01b8;
  public static final int cityname_tv = 0x7f0a01b9;
  /**
   * The digit suffixes sort as text, not as numbers. That puts cl11 (0x7f0a01bb) before cl21
   * (0x7f0a01bc), and cl21 before cl3 (0x7f0a01bd). So the order of values tells nothing about the
   * size of the suffix.
   */
  public static final int cl1 = 0x7f0a01ba;
  public static final int cl11 = 0x7f0a01bb;
  public static final int cl21 = 0x7f0a01bc;
  public static final int cl3 = 0x7f0a01bd;
  public static final int cl31 = 0x7f0a01be;
  public static final int cl4 = 0x7f0a01bf;
  public static final int cl41 = 0x7f0a01c0;
  public static final int cl51 = 0x7f0a01c1;
  public static final int clBanner = 0x7f0a01c2;
  public static final int clBillType = 0x7f0a01c3;
  public static final int clBottom = 0x7f0a01c4;
  public static final int clCart = 0x7f0a01c5;
  public static final int clCenter = 0x7f0a01c6;
  public static final int clDetails = 0x7f0a01c7;
  public static final int clGroupTypeList = 0x7f0a01c8;
  public static final int clImage = 0x7f0a01c9;
  public static final int clNearBy = 0x7f0a01ca;
  public static final int clParent = 0x7f0a01cb;
  public static final int clPayStyle = 0x7f0a01cc;
  public static final int clScanAdd = 0x7f0a01cd;
  public static final int clTitle = 0x7f0a01ce;
  public static final int clTop = 0x7f0a01cf;
  /**
   * cl_group_info comes after clTop because '_' sorts after 'T'. cl_user (0x7f0a01d2) comes before
   * clamp (0x7f0a01d3) because '_' sorts before 'a'.
   */
  public static final int cl_group_info = 0x7f0a01d0;
  public static final int cl_member = 0x7f0a01d1;
  public static final int cl_user = 0x7f0a01d2;
  public static final int clamp = 0x7f0a01d3;
  public static final int clearCart = 0x7f0a01d4;
  public static final int clear_text = 0x7f0a01d5;
  public static final int clip_horizontal = 0x7f0a01d6;
  public static final int clip_vertical = 0x7f0a01d7;
  public static final int close = 0x7f0a01d8;
  public static final int closeView = 0x7f0a01d9;
  /**
   * close, closeView and close_img hold 0x7f0a01d8, 0x7f0a01d9 and 0x7f0a01da. Three names sharing
   * a stem stay distinct ids, and a view found by one of them is not found by the others.
   */
  public static final int close_img = 0x7f0a01da;
  public static final int close_pic = 0x7f0a01db;
  public static final int close_pic_bank = 0x7f0a01dc;
  public static final int cloudShopFragment = 0x7f0a01dd;
  public static final int collapseActionView = 0x7f0a01de;
  public static final int collapsingToolBarLayout = 0x7f0a01df;
  public static final int comboOrdersFragment = 0x7f0a01e0;
  public static final int compatible = 0x7f0a01e1;
  public static final int complete_button = 0x7f0a01e2;
  public static final int confirm = 0x7f0a01e3;
  public static final int confirm_button = 0x7f0a01e4;
  public static final int confirm_tv = 0x7f0a01e5;
  public static final int constraintLayout = 0x7f0a01e6;
  public static final int contactDetailsFragment = 0x7f0a01e7;
  public static final int contactListFragment = 0x7f0a01e8;
  public static final int contact_header_item_chat_room_list = 0x7f0a01e9;
  public static final int contact_header_item_group_list = 0x7f0a01ea;
  public static final int contact_header_item_group_topic = 0x7f0a01eb;
  public static final int contact_header_item_mine_connection = 0x7f0a01ec;
  public static final int contact_header_item_new_chat = 0x7f0a01ed;
  public static final int contact_header_item_new_friends = 0x7f0a01ee;
  public static final int contact_layout = 0x7f0a01ef;
  public static final int contact_list = 0x7f0a01f0;
  public static final int container = 0x7f0a01f1;
  public static final int content = 0x7f0a01f2;
  public static final int contentPanel = 0x7f0a01f3;
  public static final int controls_shadow = 0x7f0a01f4;
  public static final int controls_wrapper = 0x7f0a01f5;
  public static final int coordinator = 0x7f0a01f6;
  public static final int coordinatorLayout = 0x7f0a01f7;
  public static final int cos = 0x7f0a01f8;
  public static final int countdownView = 0x7f0a01f9;
  public static final int country_lvcountry = 0x7f0a01fa;
  public static final int cover = 0x7f0a01fb;
  public static final int coverImageFragment = 0x7f0a01fc;
  public static final int createGoodGroupFragment = 0x7f0a01fd;
  public static final int createTaskFragment = 0x7f0a01fe;
  public static final int createTopicFragment = 0x7f0a01ff;
  /**
   * The ctv names start at 0x7f0a0200. They come straight after createTopicFragment (0x7f0a01ff)
   * because "cr" sorts before "ct".
   */
  public static final int ctvArea0 = 0x7f0a0200;
  public static final int ctvBusiness = 0x7f0a0201;
  public static final int ctvCallBill = 0x7f0a0202;
  public static final int ctvCity = 0x7f0a0203;
  public static final int ctvDistrict = 0x7f0a0204;
  public static final int ctvLocalTask = 0x7f0a0205;
  public static final int ctvTask = 0x7f0a0206;
  public static final int current = 0x7f0a0207;
  public static final int currentCity = 0x7f0a0208;
  public static final int currentCityTag = 0x7f0a0209;
  public static final int custom = 0x7f0a020a;
  public static final int customPanel = 0x7f0a020b;
  public static final int custom_container = 0x7f0a020c;
  public static final int cut = 0x7f0a020d;
  public static final int d2_draw_video_container = 0x7f0a020e;
  public static final int d2_tv_app_name = 0x7f0a020f;
  public static final int dash_line = 0x7f0a0210;
  public static final int dataBinding = 0x7f0a0211;
  public static final int date_picker_actions = 0x7f0a0212;
  public static final int decelerate = 0x7f0a0213;
  public static final int decelerateAndComplete = 0x7f0a0214;
  public static final int decor_content_parent = 0x7f0a0215;
  public static final int default_activity_button = 0x7f0a0216;
  public static final int default_item_city_name_tv = 0x7f0a0217;
  public static final int delTaste = 0x7f0a0218;
  public static final int deliveryRecordListFragment = 0x7f0a0219;
  public static final int deltaRelative = 0x7f0a021a;
  public static final int dependency_ordering = 0x7f0a021b;
  public static final int design_bottom_sheet = 0x7f0a021c;
  public static final int design_menu_item_action_area = 0x7f0a021d;
  public static final int design_menu_item_action_area_stub = 0x7f0a021e;
  public static final int design_menu_item_text = 0x7f0a021f;
  public static final int design_navigation_view = 0x7f0a0220;
  public static final int dialog = 0x7f0a0221;
  public static final int dialog_button = 0x7f0a0222;
  public static final int dialog_loading_tipTextView = 0x7f0a0223;
  public static final int dialog_loading_view = 0x7f0a0224;
  public static final int dimensions = 0x7f0a0225;
  public static final int direct = 0x7f0a0226;
  public static final int disableHome = 0x7f0a0227;
  public static final int disablePostScroll = 0x7f0a0228;
  public static final int disableScroll = 0x7f0a0229;
  public static final int district = 0x7f0a022a;
  public static final int dragDown = 0x7f0a022b;
  public static final int dragEnd = 0x7f0a022c;
  public static final int dragLeft = 0x7f0a022d;
  public static final int dragRight = 0x7f0a022e;
  public static final int dragStart = 0x7f0a022f;
  public static final int dragUp = 0x7f0a0230;
  public static final int dropdown_menu = 0x7f0a0231;
  public static final int duration = 0x7f0a0232;
  public static final int duration_image_tip = 0x7f0a0233;
  public static final int duration_progressbar = 0x7f0a0234;
  public static final int easeIn = 0x7f0a0235;
  public static final int easeInOut = 0x7f0a0236;
  public static final int easeOut = 0x7f0a0237;
  public static final int editGoodSpaceFragment = 0x7f0a0238;
  public static final int edit_query = 0x7f0a0239;
  public static final int edittext_layout = 0x7f0a023a;
  public static final int em_bigview_TextView = 0x7f0a023b;
  public static final int em_bigview_imageView = 0x7f0a023c;
  public static final int em_notification_content = 0x7f0a023d;
  public static final int em_notification_date = 0x7f0a023e;
  public static final int em_notification_icon = 0x7f0a023f;
  public static final int em_notification_style = 0x7f0a0240;
  public static final int em_notification_title = 0x7f0a0241;
  public static final int end = 0x7f0a0242;
  public static final int end_padder = 0x7f0a0243;
  public static final int enterAlways = 0x7f0a0244;
  public static final int enterAlwaysCollapsed = 0x7f0a0245;
  public static final int error_tip = 0x7f0a0246;
  public static final int etAccount = 0x7f0a0247;
  public static final int etAddress = 0x7f0a0248;
  public static final int etAndroidLink = 0x7f0a0249;
  public static final int etBlock = 0x7f0a024a;
  /**
   * The et names run from etAccount (0x7f0a0247) to etUserName (0x7f0a0276). et_sendmessage
   * follows them at 0x7f0a0277, because '_' sorts after every capital letter.
   */
  public static final int etCode = 0x7f0a024b;
  public static final int etComment = 0x7f0a024c;
  public static final int etContent = 0x7f0a024d;
  public static final int etDissent = 0x7f0a024e;
  public static final int etEvaluate = 0x7f0a024f;
  public static final int etExpress = 0x7f0a0250;
  public static final int etFriends = 0x7f0a0251;
  public static final int etGoodName = 0x7f0a0252;
  /**
   * etIOSLink (0x7f0a0253) comes before etIdCard (0x7f0a0254) because 'O' (0x4F) sorts before 'd'
   * (0x64). Sorting here is by case-sensitive character code.
   */
  public static final int etIOSLink = 0x7f0a0253;
  public static final int etIdCard = 0x7f0a0254;
  public static final int etInput = 0x7f0a0255;
  public static final int etIntroduce = 0x7f0a0256;
  public static final int etInviteCode = 0x7f0a0257;
  public static final int etLocation = 0x7f0a0258;
  public static final int etMerchantName = 0x7f0a0259;
  public static final int etMessage = 0x7f0a025a;
  public static final int etModel = 0x7f0a025b;
  public static final int etMoney = 0x7f0a025c;
  public static final int etName = 0x7f0a025d;
  public static final int etOfficeLink = 0x7f0a025e;
  public static final int etOfficeName = 0x7f0a025f;
  public static final int etOriginalPrice = 0x7f0a0260;
  public static final int etPack = 0x7f0a0261;
  public static final int etPackPrice = 0x7f0a0262;
  /**
   * etPassWord (0x7f0a0263), etPassWordAgain (0x7f0a0264) and etPassword (0x7f0a0265) are three
   * separate ids. The capital 'W' sorts before lowercase 'w', which is why etPassword comes last.
   * Code must use the exact spelling of the view it means, since any of the three compiles.
   */
  public static final int etPassWord = 0x7f0a0263;
  public static final int etPassWordAgain = 0x7f0a0264;
  public static final int etPassword = 0x7f0a0265;
  public static final int etPhone = 0x7f0a0266;
  public static final int etPrice = 0x7f0a0267;
  public static final int etPrintCopies = 0x7f0a0268;
  public static final int etPrintKey = 0x7f0a0269;
  public static final int etPrintName = 0x7f0a026a;
  public static final int etPrintSn = 0x7f0a026b;
  public static final int etRealName = 0x7f0a026c;
  public static final int etReceiptName = 0x7f0a026d;
  public static final int etRun = 0x7f0a026e;
  public static final int etSmallAppLink = 0x7f0a026f;
  public static final int etSmallAppName = 0x7f0a0270;
  public static final int etTaskLink = 0x7f0a0271;
  public static final int etTaskRequire = 0x7f0a0272;
  public static final int etTaskTitle = 0x7f0a0273;
  public static final int etTextContent = 0x7f0a0274;
  /**
   * etTextContent2 directly follows etTextContent, so its value is exactly one higher: 0x7f0a0275
   * against 0x7f0a0274.
   */
  public static final int etTextContent2 = 0x7f0a0275;
  public static final int etUserName = 0x7f0a0276;
  public static final int et_sendmessage = 0x7f0a0277;
  public static final int evaluateFragment = 0x7f0a0278;
  public static final int evaluateMoreFragment = 0x7f0a0279;
  public static final int evp_player = 0x7f0a027a;
  public static final int exitUntilCollapsed = 0x7f0a027b;
  public static final int exit_button = 0x7f0a027c;
  /**
   * The exo_ block holds consecutive values from 0x7f0a027d to 0x7f0a02ab. Like every other field,
   * each is inlined into the classes that read it.
   */
  public static final int exo_ad_overlay = 0x7f0a027d;
  public static final int exo_artwork = 0x7f0a027e;
  public static final int exo_basic_controls = 0x7f0a027f;
  public static final int exo_bottom_bar = 0x7f0a0280;
  public static final int exo_buffering = 0x7f0a0281;
  public static final int exo_center_controls = 0x7f0a0282;
  public static final int exo_check = 0x7f0a0283;
  public static final int exo_content_frame = 0x7f0a0284;
  public static final int exo_controller = 0x7f0a0285;
  public static final int exo_controller_placeholder = 0x7f0a0286;
  public static final int exo_controls_background = 0x7f0a0287;
  public static final int exo_duration = 0x7f0a0288;
  public static final int exo_error_message = 0x7f0a0289;
  public static final int exo_extra_controls = 0x7f0a028a;
  public static final int exo_extra_controls_scroll_view = 0x7f0a028b;
  public static final int exo_ffwd = 0x7f0a028c;
  public static final int exo_ffwd_with_amount = 0x7f0a028d;
  public static final int exo_fullscreen = 0x7f0a028e;
  public static final int exo_icon = 0x7f0a028f;
  public static final int exo_main_text = 0x7f0a0290;
  public static final int exo_minimal_controls = 0x7f0a0291;
  public static final int exo_minimal_fullscreen = 0x7f0a0292;
  public static final int exo_next = 0x7f0a0293;
  public static final int exo_overflow_hide = 0x7f0a0294;
  public static final int exo_overflow_show = 0x7f0a0295;
  public static final int exo_overlay = 0x7f0a0296;
  public static final int exo_pause = 0x7f0a0297;
  public static final int exo_play = 0x7f0a0298;
  public static final int exo_play_pause = 0x7f0a0299;
  public static final int exo_position = 0x7f0a029a;
  public static final int exo_prev = 0x7f0a029b;
  public static final int exo_progress = 0x7f0a029c;
  public static final int exo_progress_placeholder = 0x7f0a029d;
  public static final int exo_repeat_toggle = 0x7f0a029e;
  public static final int exo_rew = 0x7f0a029f;
  public static final int exo_rew_with_amount = 0x7f0a02a0;
  public static final int exo_settings = 0x7f0a02a1;
  public static final int exo_settings_listview = 0x7f0a02a2;
  public static final int exo_shuffle = 0x7f0a02a3;
  public static final int exo_shutter = 0x7f0a02a4;
  public static final int exo_sub_text = 0x7f0a02a5;
  public static final int exo_subtitle = 0x7f0a02a6;
  public static final int exo_subtitles = 0x7f0a02a7;
  public static final int exo_text = 0x7f0a02a8;
  public static final int exo_time = 0x7f0a02a9;
  public static final int exo_track_selection_view = 0x7f0a02aa;
  public static final int exo_vr = 0x7f0a02ab;
  public static final int expand_activities_button = 0x7f0a02ac;
  public static final int expanded_menu = 0x7f0a02ad;
  /**
   * The extend_item_ names run from 0x7f0a02ae to 0x7f0a02b9. They are followed by
   * extend_menu_container at 0x7f0a02ba, because "item" sorts before "menu".
   */
  public static final int extend_item_conference_call = 0x7f0a02ae;
  public static final int extend_item_delivery = 0x7f0a02af;
  public static final int extend_item_file = 0x7f0a02b0;
  public static final int extend_item_gift_send = 0x7f0a02b1;
  public static final int extend_item_goods_push = 0x7f0a02b2;
  public static final int extend_item_location = 0x7f0a02b3;
  public static final int extend_item_picture = 0x7f0a02b4;
  public static final int extend_item_red_envelope = 0x7f0a02b5;
  public static final int extend_item_take_picture = 0x7f0a02b6;
  public static final int extend_item_user_card = 0x7f0a02b7;
  public static final int extend_item_video = 0x7f0a02b8;
  public static final int extend_item_video_call = 0x7f0a02b9;
  public static final int extend_menu_container = 0x7f0a02ba;
  public static final int fade = 0x7f0a02bb;
  public static final int fail_info = 0x7f0a02bc;
  public static final int featureFragment = 0x7f0a02bd;
  public static final int fill = 0x7f0a02be;
  public static final int fillCenter = 0x7f0a02bf;
  public static final int fillEnd = 0x7f0a02c0;
  public static final int fillStart = 0x7f0a02c1;
  public static final int fill_horizontal = 0x7f0a02c2;
  public static final int fill_vertical = 0x7f0a02c3;
  public static final int filled = 0x7f0a02c4;
  public static final int first_image = 0x7f0a02c5;
  public static final int fit = 0x7f0a02c6;
  public static final int fitCenter = 0x7f0a02c7;
  public static final int fitEnd = 0x7f0a02c8;
  public static final int fitStart = 0x7f0a02c9;
  public static final int fitToContents = 0x7f0a02ca;
  public static final int fixed = 0x7f0a02cb;
  public static final int fixed_height = 0x7f0a02cc;
  public static final int fixed_width = 0x7f0a02cd;
  public static final int flContainer = 0x7f0a02ce;
  public static final int flashLightIv = 0x7f0a02cf;
  public static final int flashLightLayout = 0x7f0a02d0;
  public static final int flashLightTv = 0x7f0a02d1;
  public static final int flip = 0x7f0a02d2;
  public static final int floating = 0x7f0a02d3;
  /**
   * floatingHeader (0x7f0a02d4) and floating_header (0x7f0a02d5) are two different ids. A view
   * given one of these names cannot be found with the other.
   */
  public static final int floatingHeader = 0x7f0a02d4;
  public static final int floating_header = 0x7f0a02d5;
  public static final int folder_list = 0x7f0a02d6;
  public static final int forever = 0x7f0a02d7;
  public static final int fragment_container_view_tag = 0x7f0a02d8;
  public static final int frameLayout = 0x7f0a02d9;
  public static final int front = 0x7f0a02da;
  public static final int frontFullImageBG = 0x7f0a02db;
  public static final int frontFullImageView = 0x7f0a02dc;
  public static final int frontFullRoundImageView = 0x7f0a02dd;
  public static final int front_mask = 0x7f0a02de;
  public static final int full_id = 0x7f0a02df;
  public static final int fullscreen = 0x7f0a02e0;
  public static final int ghost_view = 0x7f0a02e1;
  public static final int ghost_view_holder = 0x7f0a02e2;
  public static final int gifLayout = 0x7f0a02e3;
  public static final int giftView = 0x7f0a02e4;
  public static final int glide_custom_view_target_tag = 0x7f0a02e5;
  public static final int gone = 0x7f0a02e6;
  public static final int goodContainer = 0x7f0a02e7;
  public static final int goodDiscountView = 0x7f0a02e8;
  public static final int goodIv = 0x7f0a02e9;
  public static final int goodOriginPriceView = 0x7f0a02ea;
  public static final int goodPriceContainer = 0x7f0a02eb;
  public static final int goodPriceView = 0x7f0a02ec;
  public static final int goodTitleView = 0x7f0a02ed;
  public static final int graph = 0x7f0a02ee;
  public static final int graph_wrap = 0x7f0a02ef;
  public static final int gridview = 0x7f0a02f0;
  public static final int groupDetailsFragment = 0x7f0a02f1;
  public static final int groupFriend = 0x7f0a02f2;
  public static final int groupMemberAuthorityFragment = 0x7f0a02f3;
  public static final int groupMemberTypeFragment = 0x7f0a02f4;
  public static final int groupPickContactsFragment = 0x7f0a02f5;
  public static final int group_divider = 0x7f0a02f6;
  public static final int group_hang_up = 0x7f0a02f7;
  public static final int group_ongoing_settings = 0x7f0a02f8;
  public static final int group_use_info = 0x7f0a02f9;
  public static final int grouping = 0x7f0a02fa;
  public static final int groups = 0x7f0a02fb;
  /**
   * head_Image_view (0x7f0a02fc) comes before head_icon (0x7f0a02fd) because capital 'I' sorts
   * before lowercase 'i'.
   */
  public static final int head_Image_view = 0x7f0a02fc;
  public static final int head_icon = 0x7f0a02fd;
  public static final int head_view = 0x7f0a02fe;
  public static final int header = 0x7f0a02ff;
  public static final int headerLayout = 0x7f0a0300;
  public static final int hideable = 0x7f0a0301;
  public static final int home = 0x7f0a0302;
  public static final int homeAsUp = 0x7f0a0303;
  public static final int honorRequest = 0x7f0a0304;
  public static final int horizontal = 0x7f0a0305;
  public static final int host_fragment = 0x7f0a0306;
  public static final int hsvDrawType = 0x7f0a0307;
  public static final int ib_delete = 0x7f0a0308;
  public static final int icon = 0x7f0a0309;
  public static final int icon_group = 0x7f0a030a;
  public static final int icon_mute = 0x7f0a030b;
  public static final int icon_talking = 0x7f0a030c;
  /**
   * idCardCertificationFragment and idCertificationFragment differ after "idC": 'a' sorts before
   * 'e', which fixes their values at 0x7f0a030d and 0x7f0a030e. The id_ names follow, and
   * idcardReturn (0x7f0a0313) comes after them because '_' sorts before 'c'.
   */
  public static final int idCardCertificationFragment = 0x7f0a030d;
  public static final int idCertificationFragment = 0x7f0a030e;
  public static final int id_city = 0x7f0a030f;
  public static final int id_district = 0x7f0a0310;
  public static final int id_province = 0x7f0a0311;
  public static final int id_recycler = 0x7f0a0312;
  public static final int idcardReturn = 0x7f0a0313;
  public static final int ifRoom = 0x7f0a0314;
  public static final int ignore = 0x7f0a0315;
  public static final int ignoreRequest = 0x7f0a0316;
  public static final int image = 0x7f0a0317;
  public static final int imageMaterialFragment = 0x7f0a0318;
  public static final int imageView = 0x7f0a0319;
  public static final int image_flash = 0x7f0a031a;
  public static final int image_preview = 0x7f0a031b;
  public static final int image_switch = 0x7f0a031c;
  public static final int image_view_crop = 0x7f0a031d;
  public static final int image_view_logo = 0x7f0a031e;
  public static final int image_view_state_aspect_ratio = 0x7f0a031f;
  public static final int image_view_state_rotate = 0x7f0a0320;
  public static final int image_view_state_scale = 0x7f0a0321;
  public static final int img = 0x7f0a0322;
  /**
   * Digit names come before letter names: img1 through img8 fill 0x7f0a0323 to 0x7f0a032b, and
   * imgAdd follows at 0x7f0a032c.
   */
  public static final int img1 = 0x7f0a0323;
  public static final int img2 = 0x7f0a0324;
  public static final int img3 = 0x7f0a0325;
  /**
   * img31 (0x7f0a0326) sits between img3 and img4 because its digits sort as text. Its position
   * says nothing about the number 31.
   */
  public static final int img31 = 0x7f0a0326;
  public static final int img4 = 0x7f0a0327;
  public static final int img5 = 0x7f0a0328;
  public static final int img6 = 0x7f0a0329;
  public static final int img7 = 0x7f0a032a;
  public static final int img8 = 0x7f0a032b;
  public static final int imgAdd = 0x7f0a032c;
  public static final int imgAddFriend = 0x7f0a032d;
  public static final int imgAdvertise = 0x7f0a032e;
  public static final int imgAlarm = 0x7f0a032f;
  public static final int imgAlbum = 0x7f0a0330;
  public static final int imgAppLogo = 0x7f0a0331;
  public static final int imgAvatar = 0x7f0a0332;
  public static final int imgBack = 0x7f0a0333;
  public static final int imgBackBlack = 0x7f0a0334;
  public static final int imgBackWhite = 0x7f0a0335;
  /**
   * imgBanner holds the highest value here, 0x7f0a0336. It is the 493rd consecutive id counted
   * from bottomLine.
   */
  public static final int imgBanner = 0x7f0a0336;
}

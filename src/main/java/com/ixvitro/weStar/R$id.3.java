/*
 * Holds a flat set of named int identifiers as static final fields on a class that cannot be
 * instantiated, so callers reach them only through the class name. The fields fall into two groups
 * that the Java language treats differently. The first group runs from appBarLayout through
 * zhou_default_image_tag_id; each field gets its value in its declaration, so it is a compile-time
 * constant that is inlined into referencing classes and can serve as a switch case label. The
 * second group is the long comma-separated declaration further down; it leaves its fields blank,
 * and the static initializer assigns them, so they are read at run time. There is no method, and
 * every field is final, so no value changes after class initialization.
 */
package com.ixvitro.weStar;

/**
 * Declared final so no subclass can add members or shadow these names. Together with the private
 * constructor, this leaves the class acting purely as a namespace for the int fields.
 */
public final class R$id {
    /**
     * The only constructor is private and empty, so code outside this class cannot create an
     * instance. Nothing inside the class calls it, so no instance is ever made and the fields are
     * used only through the class name.
     */
    private R$id() {
    }

    /**
     * Each field from here down to zhou_default_image_tag_id is a static final int with a literal
     * initializer, which makes it a constant variable in Java. A class that reads one gets the
     * literal copied into its own bytecode when it compiles. Changing a number here therefore has
     * no effect on already compiled callers until they are recompiled, and reading these fields
     * never triggers initialization of this class.
     */
    public static final int appBarLayout = 2131362083;
    public static final int banner = 2131362106;
    public static final int btnActivation = 2131362126;
    public static final int btnAddAddress = 2131362127;
    public static final int btnChat = 2131362130;
    public static final int btnClear = 2131362132;
    public static final int btnClose = 2131362133;
    public static final int btnCommit = 2131362134;
    /**
     * btnConfirm (2131362135) and btn_confirm further down (2131362162) are separate fields with
     * separate values, even though the names differ only by an underscore and letter case.
     * Swapping one for the other silently yields a different id rather than failing to compile.
     */
    public static final int btnConfirm = 2131362135;
    public static final int btnCreate = 2131362136;
    public static final int btnDel = 2131362137;
    public static final int btnEncourage = 2131362139;
    public static final int btnExit = 2131362140;
    public static final int btnFace = 2131362141;
    public static final int btnFreight = 2131362142;
    public static final int btnLogin = 2131362143;
    public static final int btnNext = 2131362144;
    public static final int btnPay = 2131362146;
    public static final int btnPayConfirm = 2131362147;
    public static final int btnReceive = 2131362149;
    public static final int btnRegister = 2131362150;
    public static final int btnSave = 2131362152;
    public static final int btnVideo = 2131362153;
    public static final int btnVoice = 2131362154;
    public static final int btnWithDraw = 2131362155;
    public static final int btn_cancel = 2131362159;
    public static final int btn_confirm = 2131362162;
    public static final int btn_start = 2131362181;
    public static final int cartView = 2131362197;
    public static final int checkbox = 2131362219;
    public static final int clBottom = 2131362244;
    public static final int clNearBy = 2131362250;
    public static final int clScanAdd = 2131362253;
    public static final int clearCart = 2131362260;
    public static final int constraintLayout = 2131362278;
    public static final int countdownView = 2131362297;
    public static final int ctvBusiness = 2131362305;
    public static final int ctvCallBill = 2131362306;
    public static final int ctvLocalTask = 2131362309;
    public static final int ctvTask = 2131362310;
    public static final int etAccount = 2131362375;
    public static final int etAddress = 2131362376;
    public static final int etCode = 2131362379;
    public static final int etComment = 2131362380;
    public static final int etContent = 2131362381;
    public static final int etEvaluate = 2131362383;
    public static final int etExpress = 2131362384;
    public static final int etFriends = 2131362385;
    public static final int etGoodName = 2131362386;
    public static final int etIdCard = 2131362388;
    public static final int etInput = 2131362389;
    public static final int etIntroduce = 2131362390;
    public static final int etInviteCode = 2131362391;
    public static final int etLocation = 2131362392;
    public static final int etMerchantName = 2131362393;
    public static final int etMessage = 2131362394;
    public static final int etModel = 2131362395;
    public static final int etMoney = 2131362396;
    public static final int etName = 2131362397;
    public static final int etPack = 2131362401;
    /**
     * etPassWord (2131362403) and etPassword (2131362405) differ only in the case of one letter.
     * Java names are case sensitive, so these are two distinct fields whose values are two apart,
     * and a typo between them still compiles.
     */
    public static final int etPassWord = 2131362403;
    public static final int etPassWordAgain = 2131362404;
    public static final int etPassword = 2131362405;
    public static final int etPhone = 2131362406;
    public static final int etPrintCopies = 2131362408;
    public static final int etPrintKey = 2131362409;
    public static final int etPrintName = 2131362410;
    public static final int etPrintSn = 2131362411;
    public static final int etRealName = 2131362412;
    public static final int etReceiptName = 2131362413;
    public static final int etRun = 2131362414;
    public static final int etUserName = 2131362422;
    /**
     * floatingHeader here (2131362516) and mFloatingHeader further down (2131363913) hold
     * unrelated values; the m prefix does not mark a paired or derived id.
     */
    public static final int floatingHeader = 2131362516;
    public static final int frameLayout = 2131362521;
    public static final int imgAdd = 2131362604;
    public static final int imgAvatar = 2131362610;
    public static final int imgBack = 2131362611;
    public static final int imgBackBlack = 2131362612;
    public static final int imgBackWhite = 2131362613;
    public static final int imgBusinessLicense = 2131362619;
    public static final int imgCart = 2131362621;
    public static final int imgClose = 2131362622;
    public static final int imgCover = 2131362627;
    public static final int imgEdit = 2131362632;
    public static final int imgFood = 2131362634;
    public static final int imgFriend = 2131362635;
    public static final int imgHandler = 2131362636;
    public static final int imgIdBack = 2131362642;
    public static final int imgIdFront = 2131362643;
    public static final int imgLifeCircle = 2131362648;
    public static final int imgLocate = 2131362649;
    public static final int imgLogo = 2131362650;
    public static final int imgMore = 2131362651;
    public static final int imgOrders = 2131362656;
    public static final int imgPhone = 2131362657;
    public static final int imgPlay = 2131362658;
    public static final int imgPublish = 2131362660;
    public static final int imgQrCode = 2131362661;
    public static final int imgSearch = 2131362666;
    public static final int imgShare = 2131362670;
    public static final int imgStore = 2131362674;
    public static final int imgTopic = 2131362681;
    public static final int imgUpload = 2131362683;
    public static final int itemAdmin = 2131362705;
    public static final int itemClearHistory = 2131362706;
    public static final int itemGroupClearHistory = 2131362707;
    public static final int itemGroupHistory = 2131362708;
    public static final int itemGroupIntroduction = 2131362709;
    public static final int itemGroupMemberManage = 2131362710;
    public static final int itemGroupName = 2131362711;
    public static final int itemGroupNotDisturb = 2131362712;
    public static final int itemGroupNotice = 2131362713;
    public static final int itemGroupOffPush = 2131362714;
    public static final int itemGroupShareFile = 2131362715;
    public static final int itemGroupTop = 2131362716;
    public static final int itemMember = 2131362717;
    public static final int itemSearchHistory = 2131362718;
    public static final int itemSwitchTop = 2131362719;
    public static final int itemUserInfo = 2131362720;
    public static final int itemUserNotDisturb = 2131362721;
    public static final int ivGroupAvatar = 2131362733;
    /**
     * Values are not contiguous across the list: ivGroupAvatar just above is 2131362733 while
     * line1 is 2131363815, a gap of 1082. Within a run the step also varies, 1 from line1 to line2
     * but 4 from tv1 to tv2 in the static block. Code must name each id directly and never compute
     * one from another by adding an offset.
     */
    public static final int line1 = 2131363815;
    public static final int line2 = 2131363816;
    public static final int line3 = 2131363817;
    public static final int lineComments = 2131363820;
    public static final int lineMerchant = 2131363823;
    public static final int lineOrderDish = 2131363824;
    public static final int linearLayout = 2131363827;
    public static final int listView = 2131363830;
    public static final int llAddress = 2131363839;
    public static final int llBuy = 2131363843;
    public static final int llCity = 2131363845;
    public static final int llCommit = 2131363849;
    public static final int llInput = 2131363856;
    public static final int llParent = 2131363863;
    public static final int llStarRate = 2131363872;
    public static final int llTaste = 2131363874;
    public static final int llTime = 2131363875;
    public static final int llWx = 2131363881;
    public static final int llZfb = 2131363883;
    public static final int mFloatingHeader = 2131363913;
    public static final int mRvPickUserList = 2131363914;
    public static final int mSideBarPickUser = 2131363915;
    /**
     * mSrlRefresh (2131363916) and srlRefresh in the static block (2131364335) are distinct ids
     * despite the shared stem, so one cannot stand in for the other.
     */
    public static final int mSrlRefresh = 2131363916;
    public static final int mTitleBarPick = 2131363917;
    public static final int mapView = 2131363920;
    public static final int progressbar = 2131364077;
    public static final int query = 2131364085;
    public static final int rbQuality = 2131364089;
    public static final int recyclerView = 2131364101;
    public static final int rlAge = 2131364119;
    public static final int rlArea = 2131364121;
    public static final int rlAttribution = 2131364122;
    public static final int rlAvatar = 2131364123;
    public static final int rlClearCash = 2131364127;
    public static final int rlDelivery = 2131364133;
    public static final int rlFeature = 2131364135;
    public static final int rlFee = 2131364136;
    public static final int rlIndustry = 2131364138;
    public static final int rlInput = 2131364139;
    public static final int rlLocation = 2131364140;
    public static final int rlMoments = 2131364143;
    public static final int rlMountTools = 2131364144;
    /**
     * Declaration order is not numeric order. webView here is 2131365099, yet webViewFragment,
     * declared later in the next run, is 2131365100, and zoom (2131365122) is followed by a field
     * holding 2131365073. Reordering declarations never changes a value, and nothing may rely on
     * field position to find neighbouring ids.
     */
    public static final int webView = 2131365099;
    public static final int wheelView = 2131365103;
    public static final int wvEnd = 2131365117;
    public static final int wvStart = 2131365118;
    public static final int zoom = 2131365122;
    /**
     * Starts a second run whose first value, 2131365073, is lower than zoom's 2131365122 just
     * above. It climbs in steps of 1 through wbocr_root_view at 2131365098, then skips 2131365099,
     * the value webView holds in the first run.
     */
    public static final int wbcf_protocol_ocr_left_button = 2131365073;
    public static final int wbcf_protocol_ocr_ll = 2131365074;
    public static final int wbcf_protocol_ocr_title = 2131365075;
    public static final int wbcf_protocol_ocr_webview = 2131365076;
    public static final int wbcf_protocol_title_a = 2131365077;
    public static final int wbcf_protocol_title_b = 2131365078;
    public static final int wbcf_protocol_title_img = 2131365079;
    public static final int wbcf_protocol_title_text = 2131365080;
    public static final int wbcf_protocol_title_text1 = 2131365081;
    public static final int wbcf_protocol_title_text2 = 2131365082;
    public static final int wbcf_protocol_title_text3 = 2131365083;
    public static final int wbcf_protocol_title_text_ll = 2131365084;
    public static final int wbcf_protocol_webview = 2131365085;
    public static final int wbcf_right_button = 2131365086;
    public static final int wbcf_right_image = 2131365087;
    public static final int wbcf_right_text = 2131365088;
    public static final int wbcf_root_view = 2131365089;
    public static final int wbcf_statusbar_view = 2131365090;
    public static final int wbcf_title_bar = 2131365091;
    public static final int wbcf_toast_height = 2131365092;
    public static final int wbcf_translucent_view = 2131365093;
    public static final int wbocr_button_no = 2131365094;
    public static final int wbocr_button_yes = 2131365095;
    public static final int wbocr_dialog_tip = 2131365096;
    public static final int wbocr_dialog_title = 2131365097;
    public static final int wbocr_root_view = 2131365098;
    /**
     * webViewFragment takes 2131365100, right after webView's 2131365099. The run later skips
     * 2131365103 before when_playing at 2131365104; that is the value wheelView holds, so the two
     * groups interleave within one range.
     */
    public static final int webViewFragment = 2131365100;
    public static final int web_parent_layout_id = 2131365101;
    public static final int wecamera_preview = 2131365102;
    public static final int when_playing = 2131365104;
    public static final int widget_container = 2131365105;
    public static final int withDrawFragment = 2131365106;
    public static final int withDrawRecordFragment = 2131365107;
    public static final int withText = 2131365108;
    public static final int withinBounds = 2131365109;
    public static final int workBenchFragment = 2131365110;
    public static final int wrap = 2131365111;
    public static final int wrap_content = 2131365112;
    public static final int wrapper_controls = 2131365113;
    public static final int wrapper_reset_rotate = 2131365114;
    public static final int wrapper_rotate_by_angle = 2131365115;
    public static final int wrapper_states = 2131365116;
    /**
     * xinYueFragment (2131365119) comes right after wvStart's 2131365118 from the first group.
     * zero_corner_chip and zhou_default_image_tag_id take 2131365120 and 2131365121, leaving
     * zoom's 2131365122 as the next value. Across the fields in this class, every value from
     * 2131365073 to 2131365122 appears exactly once.
     */
    public static final int xinYueFragment = 2131365119;
    public static final int zero_corner_chip = 2131365120;
    public static final int zhou_default_image_tag_id = 2131365121;

    /**
     * These names are blank finals: declared without a value, they are not constant variables.
     * Every read goes through the field at run time, the first read triggers this class's static
     * initializer, and none of them can be a switch case label. For example, case R$id.tvTitle
     * does not compile, while case R$id.btnLogin does. Adding a name to this list requires a
     * matching assignment in the static block below.
     */
    public static final int rlNickName, rlParent, rlPrinter, rlPrivacy, rlQrCode, rlQualification, rlRule,
            rlSex, rlSignature, rlTag, rlTaste, rlTitle, rlTopic, rlWx, rlZfb, rvCart, rvClassics, rvCombo,
            rvDetails, rvHistorySearch, rvImage, rvLabel, rvList, rvProduct, rvRecommendHot, rvSearchDiscover,
            rvSortLeft, rvSortRight, rvSpaces, rvTaskImage, rvTaste, rvTitle, rvType, searchClear, seekBar,
            sidebar, smartRefreshLayout, srbDelivery, srbDeliveryer, srbGood, srbPack, srlRefresh,
            starRatingBar, storeManage, swExchange, swIsDiscount, swIsNew, swServices, tabLayout, timePicker,
            titleBar, titleBarContactDetail, titleBarMessage, title_bar, tv1, tv2, tv3, tv4, tvAdd,
            tvAddDetails, tvAddNum, tvAddPhone, tvAddTime, tvAddToShopCart, tvAges, tvAlbum, tvAttribution,
            tvBack, tvBusiness, tvCancel, tvCancel2, tvCancel3, tvCancelOrder, tvCash, tvChange, tvCircleLife,
            tvCity, tvClassics, tvClose, tvCode, tvCombo, tvComments, tvCommission, tvCommit, tvCommitAgain,
            tvCommitAgainNum, tvCommitFailNum, tvComplete, tvConfirm, tvContent, tvCopy, tvCopyLink,
            tvCopyWriting, tvCreate, tvDel, tvDelivery, tvDeliveryBalance, tvDeliveryer, tvDiscountMoney,
            tvDistrict, tvDraw, tvDrawMoney, tvEdit, tvEditGroup, tvEndTime, tvFee, tvForgetPassword,
            tvFreight, tvGetCode, tvGood, tvGoodName, tvGroupIntroduction, tvGroupInvite, tvGroupMemberNum,
            tvGroupMemberTitle, tvGroupName, tvGroupRefund, tvIm, tvImage, tvIndustry, tvInput, tvLastWeek,
            tvLoad, tvLoadSave, tvLocalTask, tvLocate, tvLocation, tvLocationSelect, tvMaterial, tvMerchant,
            tvMerchantType, tvMoments, tvMoney, tvMonth, tvMsgUnRead, tvMyServer, tvName, tvNearby, tvNext,
            tvNextQuestion, tvNoBusiness, tvNum, tvOnLine, tvOpen, tvOperate, tvOrderDishes, tvOrders,
            tvOtherStatus, tvOverTime, tvPack, tvPhone, tvPhoneBill, tvProgress, tvPromote, tvPublish,
            tvPublishManage, tvPw, tvPwLogin, tvQq, tvQr_code, tvQuestionTitle, tvReceiptPhone, tvReception,
            tvRecord, tvRegister, tvRetail, tvRule, tvRuleGroup, tvSave, tvScan, tvSearch, tvSelectAll,
            tvSelfEmployed, tvSend, tvSettle, tvSex, tvSexMan, tvSexWoman, tvShare, tvSingle, tvSortPercent,
            tvStartTime, tvStatus, tvSubNum, tvTags, tvTakeOut, tvTask, tvTaskNotice, tvTipAgreement, tvTitle,
            tvToday, tvTopic, tvTotal, tvTotalMoney, tvTurnover, tvUnCommit, tvUnCommitNum, tvUnPassed,
            tvVerificationLogin, tvVersionName, tvVideo, tvWeChat, tvWithDraw, tvWithDrawAll, tvWithDrawRecord,
            tvWx, tvWxScan, tvYesterday, tvYhxy, tvYszc, tvZfb, tv_agree, tv_cancel, tv_classics, tv_content,
            tv_percent, tv_title, videoView, viewHold, viewPager, viewRight, viewXinye;

    // Assigns the ids declared just above.
    static {
        // Java requires each blank final above to be assigned exactly once in this block, so
        // leaving one out or assigning it twice is a compile error. The values continue the
        // earlier numbering: rlNickName at 2131364146 comes two after rlMountTools at 2131364144
        // in the first group.
        rlNickName = 2131364146;
        rlParent = 2131364149;
        rlPrinter = 2131364153;
        rlPrivacy = 2131364154;
        rlQrCode = 2131364155;
        rlQualification = 2131364156;
        rlRule = 2131364157;
        rlSex = 2131364161;
        rlSignature = 2131364162;
        rlTag = 2131364164;
        rlTaste = 2131364165;
        rlTitle = 2131364167;
        rlTopic = 2131364168;
        rlWx = 2131364171;
        rlZfb = 2131364172;
        rvCart = 2131364186;
        rvClassics = 2131364188;
        rvCombo = 2131364189;
        rvDetails = 2131364191;
        rvHistorySearch = 2131364193;
        rvImage = 2131364194;
        rvLabel = 2131364196;
        rvList = 2131364197;
        rvProduct = 2131364198;
        rvRecommendHot = 2131364199;
        rvSearchDiscover = 2131364200;
        rvSortLeft = 2131364201;
        rvSortRight = 2131364202;
        rvSpaces = 2131364203;
        rvTaskImage = 2131364205;
        rvTaste = 2131364207;
        rvTitle = 2131364208;
        rvType = 2131364210;
        searchClear = 2131364229;
        seekBar = 2131364243;
        sidebar = 2131364266;
        smartRefreshLayout = 2131364315;
        srbDelivery = 2131364328;
        srbDeliveryer = 2131364329;
        srbGood = 2131364330;
        srbPack = 2131364331;
        srlRefresh = 2131364335;
        starRatingBar = 2131364344;
        storeManage = 2131364356;
        swExchange = 2131364369;
        swIsDiscount = 2131364370;
        swIsNew = 2131364371;
        swServices = 2131364372;
        tabLayout = 2131364375;
        timePicker = 2131364434;
        // titleBar (2131364439) and title_bar (2131364443) are distinct fields with values four
        // apart. Only the underscore separates the names, so picking the wrong one compiles and
        // yields a different id.
        titleBar = 2131364439;
        titleBarContactDetail = 2131364440;
        titleBarMessage = 2131364441;
        title_bar = 2131364443;
        // tv1 to tv4 are not evenly spaced: 2131364481, 2131364485, 2131364491 and 2131364501 step
        // by 4, 6 and 10. No formula recovers one of these ids from another.
        tv1 = 2131364481;
        tv2 = 2131364485;
        tv3 = 2131364491;
        tv4 = 2131364501;
        tvAdd = 2131364517;
        tvAddDetails = 2131364518;
        tvAddNum = 2131364521;
        tvAddPhone = 2131364522;
        tvAddTime = 2131364524;
        tvAddToShopCart = 2131364525;
        tvAges = 2131364528;
        tvAlbum = 2131364529;
        tvAttribution = 2131364536;
        tvBack = 2131364539;
        tvBusiness = 2131364548;
        // tvCancel, tvCancel2 and tvCancel3 happen to be consecutive, from 2131364550 to
        // 2131364552. tv_cancel later in this block is 2131364892, far from all three, so the
        // underscore form is not an alias of any of them.
        tvCancel = 2131364550;
        tvCancel2 = 2131364551;
        tvCancel3 = 2131364552;
        tvCancelOrder = 2131364553;
        tvCash = 2131364557;
        tvChange = 2131364559;
        tvCircleLife = 2131364566;
        tvCity = 2131364567;
        tvClassics = 2131364568;
        tvClose = 2131364569;
        tvCode = 2131364570;
        tvCombo = 2131364572;
        tvComments = 2131364577;
        tvCommission = 2131364578;
        tvCommit = 2131364579;
        tvCommitAgain = 2131364580;
        tvCommitAgainNum = 2131364581;
        tvCommitFailNum = 2131364582;
        tvComplete = 2131364584;
        tvConfirm = 2131364587;
        // tvContent (2131364590) and tv_content (2131364897) are separate ids. The same holds for
        // tvClassics and tv_classics (2131364568 and 2131364894), so the two naming styles never
        // refer to one value.
        tvContent = 2131364590;
        tvCopy = 2131364592;
        tvCopyLink = 2131364593;
        tvCopyWriting = 2131364594;
        tvCreate = 2131364597;
        tvDel = 2131364601;
        tvDelivery = 2131364603;
        tvDeliveryBalance = 2131364604;
        tvDeliveryer = 2131364605;
        tvDiscountMoney = 2131364610;
        tvDistrict = 2131364613;
        tvDraw = 2131364614;
        tvDrawMoney = 2131364615;
        tvEdit = 2131364616;
        tvEditGroup = 2131364617;
        tvEndTime = 2131364619;
        tvFee = 2131364626;
        tvForgetPassword = 2131364630;
        tvFreight = 2131364633;
        tvGetCode = 2131364636;
        tvGood = 2131364637;
        tvGoodName = 2131364638;
        tvGroupIntroduction = 2131364642;
        tvGroupInvite = 2131364643;
        tvGroupMemberNum = 2131364644;
        tvGroupMemberTitle = 2131364645;
        tvGroupName = 2131364646;
        tvGroupRefund = 2131364647;
        tvIm = 2131364652;
        tvImage = 2131364653;
        tvIndustry = 2131364657;
        tvInput = 2131364659;
        tvLastWeek = 2131364663;
        tvLoad = 2131364667;
        tvLoadSave = 2131364668;
        tvLocalTask = 2131364669;
        tvLocate = 2131364670;
        tvLocation = 2131364671;
        tvLocationSelect = 2131364672;
        tvMaterial = 2131364676;
        tvMerchant = 2131364679;
        tvMerchantType = 2131364682;
        tvMoments = 2131364685;
        tvMoney = 2131364687;
        tvMonth = 2131364688;
        tvMsgUnRead = 2131364692;
        tvMyServer = 2131364694;
        tvName = 2131364695;
        tvNearby = 2131364696;
        tvNext = 2131364697;
        tvNextQuestion = 2131364698;
        tvNoBusiness = 2131364699;
        tvNum = 2131364704;
        tvOnLine = 2131364705;
        tvOpen = 2131364707;
        tvOperate = 2131364709;
        tvOrderDishes = 2131364713;
        tvOrders = 2131364715;
        tvOtherStatus = 2131364717;
        tvOverTime = 2131364718;
        tvPack = 2131364719;
        tvPhone = 2131364727;
        tvPhoneBill = 2131364728;
        tvProgress = 2131364735;
        tvPromote = 2131364736;
        tvPublish = 2131364739;
        tvPublishManage = 2131364740;
        tvPw = 2131364743;
        tvPwLogin = 2131364744;
        tvQq = 2131364745;
        tvQr_code = 2131364747;
        tvQuestionTitle = 2131364749;
        tvReceiptPhone = 2131364753;
        tvReception = 2131364759;
        tvRecord = 2131364762;
        tvRegister = 2131364763;
        tvRetail = 2131364766;
        tvRule = 2131364771;
        tvRuleGroup = 2131364772;
        tvSave = 2131364775;
        tvScan = 2131364776;
        tvSearch = 2131364778;
        tvSelectAll = 2131364781;
        tvSelfEmployed = 2131364783;
        tvSend = 2131364784;
        tvSettle = 2131364786;
        tvSex = 2131364788;
        tvSexMan = 2131364789;
        tvSexWoman = 2131364790;
        tvShare = 2131364791;
        tvSingle = 2131364796;
        tvSortPercent = 2131364802;
        tvStartTime = 2131364806;
        tvStatus = 2131364808;
        tvSubNum = 2131364812;
        tvTags = 2131364814;
        tvTakeOut = 2131364816;
        tvTask = 2131364817;
        tvTaskNotice = 2131364820;
        tvTipAgreement = 2131364827;
        // tvTitle (2131364828) and tv_title (2131364950) are separate ids, as are titleBar and
        // title_bar above. Code that matches on one will not match the other.
        tvTitle = 2131364828;
        tvToday = 2131364831;
        tvTopic = 2131364832;
        tvTotal = 2131364834;
        tvTotalMoney = 2131364836;
        tvTurnover = 2131364841;
        tvUnCommit = 2131364845;
        tvUnCommitNum = 2131364846;
        tvUnPassed = 2131364847;
        tvVerificationLogin = 2131364855;
        tvVersionName = 2131364856;
        tvVideo = 2131364857;
        tvWeChat = 2131364859;
        tvWithDraw = 2131364860;
        tvWithDrawAll = 2131364861;
        tvWithDrawRecord = 2131364862;
        // tvWx here (2131364863), rlWx (2131364171) and llWx in the first group (2131363881) share
        // a suffix but hold unrelated values. Each must be referenced by its own name.
        tvWx = 2131364863;
        tvWxScan = 2131364866;
        tvYesterday = 2131364868;
        tvYhxy = 2131364869;
        tvYszc = 2131364870;
        tvZfb = 2131364871;
        tv_agree = 2131364877;
        tv_cancel = 2131364892;
        tv_classics = 2131364894;
        tv_content = 2131364897;
        tv_percent = 2131364933;
        tv_title = 2131364950;
        videoView = 2131364983;
        viewHold = 2131364996;
        viewPager = 2131365000;
        viewRight = 2131365001;
        // viewXinye is assigned last. The order of assignments inside this block has no effect on
        // the values, since no assignment reads another field.
        viewXinye = 2131365002;
    }
}

/*
 * Maps Android layout resources to their data-binding classes and back, for the data binding
 * library's DataBinderMapper contract. getDataBinder first turns a layout resource id into a dense
 * internal id from 1 to 109 through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag
 * and picks one of three switch methods by (internalId - 1) / 50; that method checks the tag
 * string before it builds the matching binding class. getLayoutId runs the reverse path, from a
 * tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. All three tables are static, filled once during
 * class initialization, and this class only reads them afterwards, so every instance shares them.
 */
package com.ixvitro.weStar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.databinding.ActivityLoginStartBindingImpl;
import com.ixvitro.weStar.databinding.ActivityPassWordLoginBindingImpl;
import com.ixvitro.weStar.databinding.ActivityRegisterBindingImpl;
import com.ixvitro.weStar.databinding.ActivityVerificationLoginBindingImpl;
import com.ixvitro.weStar.databinding.FragmentAddAddressBindingImpl;
import com.ixvitro.weStar.databinding.FragmentAddressDialogBindingImpl;
import com.ixvitro.weStar.databinding.FragmentApkLoadDialogBindingImpl;
import com.ixvitro.weStar.databinding.FragmentBusinessLicenseBindingImpl;
import com.ixvitro.weStar.databinding.FragmentCartBottomDelDialogBindingImpl;
import com.ixvitro.weStar.databinding.FragmentCartPayDialogBindingImpl;
import com.ixvitro.weStar.databinding.FragmentCertificationSuccessBindingImpl;
import com.ixvitro.weStar.databinding.FragmentCheckLogisticsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentCommodityPublishBindingImpl;
import com.ixvitro.weStar.databinding.FragmentContactDetailBindingImpl;
import com.ixvitro.weStar.databinding.FragmentDiscoverBindingImpl;
import com.ixvitro.weStar.databinding.FragmentIMBindingImpl;
import com.ixvitro.weStar.databinding.FragmentIdCardCertificationBindingImpl;
import com.ixvitro.weStar.databinding.FragmentInviteEarnBindingImpl;
import com.ixvitro.weStar.databinding.FragmentLifeCircleBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMemberShopBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMemberShopSortBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMineBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMomentsTaskDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyCloudShopBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyQrCodeBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyServerBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyShopBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyTaskBindingImpl;
import com.ixvitro.weStar.databinding.FragmentMyWalletBindingImpl;
import com.ixvitro.weStar.databinding.FragmentNearbyBindingImpl;
import com.ixvitro.weStar.databinding.FragmentOpenCardConfirmBindingImpl;
import com.ixvitro.weStar.databinding.FragmentOpenCardDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentOperatingLedgerBindingImpl;
import com.ixvitro.weStar.databinding.FragmentOperationsCenterBindingImpl;
import com.ixvitro.weStar.databinding.FragmentOtherCertificationBindingImpl;
import com.ixvitro.weStar.databinding.FragmentPayConfirmDialogBindingImpl;
import com.ixvitro.weStar.databinding.FragmentPersonalInfoBindingImpl;
import com.ixvitro.weStar.databinding.FragmentPersonalMineBindingImpl;
import com.ixvitro.weStar.databinding.FragmentPhoneRechargeBindingImpl;
import com.ixvitro.weStar.databinding.FragmentPrinterAddBindingImpl;
import com.ixvitro.weStar.databinding.FragmentRetailGoodsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentSettingsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentShopCartBindingImpl;
import com.ixvitro.weStar.databinding.FragmentShopClassicsDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentShopDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentShopToPayBindingImpl;
import com.ixvitro.weStar.databinding.FragmentStoreInfoBindingImpl;
import com.ixvitro.weStar.databinding.FragmentStoreManagementBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTakeOutGoodsPublishBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTakeOutOrderDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTakeOutPayBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTakeOutShopBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTaskDetailBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTaskStarDetailsBindingImpl;
import com.ixvitro.weStar.databinding.FragmentTaskStateBindingImpl;
import com.ixvitro.weStar.databinding.FragmentWithDrawBindingImpl;
import com.ixvitro.weStar.databinding.FragmentWorkBenchBindingImpl;
import com.ixvitro.weStar.databinding.HeaderMemberShopItemBindingImpl;
import com.ixvitro.weStar.databinding.HeaderMomentSettleBindingImpl;
import com.ixvitro.weStar.databinding.HeaderProductDetailsBindingImpl;
import com.ixvitro.weStar.databinding.HeaderTaskItemBindingImpl;
import com.ixvitro.weStar.databinding.ItemAppExperienceBindingImpl;
import com.ixvitro.weStar.databinding.ItemCartBindingImpl;
import com.ixvitro.weStar.databinding.ItemCartPayBindingImpl;
import com.ixvitro.weStar.databinding.ItemComboOrderBindingImpl;
import com.ixvitro.weStar.databinding.ItemCommentBindingImpl;
import com.ixvitro.weStar.databinding.ItemCreditCardBindingImpl;
import com.ixvitro.weStar.databinding.ItemEvaluateBindingImpl;
import com.ixvitro.weStar.databinding.ItemFeatureLabelBindingImpl;
import com.ixvitro.weStar.databinding.ItemFeatureLabelEditBindingImpl;
import com.ixvitro.weStar.databinding.ItemFooterCompanyBindingImpl;
import com.ixvitro.weStar.databinding.ItemGoodsBindingImpl;
import com.ixvitro.weStar.databinding.ItemGroupTypeListBindingImpl;
import com.ixvitro.weStar.databinding.ItemHistoryUsedBindingImpl;
import com.ixvitro.weStar.databinding.ItemImageBindingImpl;
import com.ixvitro.weStar.databinding.ItemInviteTeamBindingImpl;
import com.ixvitro.weStar.databinding.ItemLifeCircleBindingImpl;
import com.ixvitro.weStar.databinding.ItemMallBindingImpl;
import com.ixvitro.weStar.databinding.ItemMemberProductBindingImpl;
import com.ixvitro.weStar.databinding.ItemMerchantTakeOutBindingImpl;
import com.ixvitro.weStar.databinding.ItemMomentsBindingImpl;
import com.ixvitro.weStar.databinding.ItemMyNearbyBindingImpl;
import com.ixvitro.weStar.databinding.ItemNearbyBindingImpl;
import com.ixvitro.weStar.databinding.ItemOrderItemBindingImpl;
import com.ixvitro.weStar.databinding.ItemPhoneBillRechargeBindingImpl;
import com.ixvitro.weStar.databinding.ItemQuestionsBindingImpl;
import com.ixvitro.weStar.databinding.ItemRecommendHotBindingImpl;
import com.ixvitro.weStar.databinding.ItemRecommendNormalBindingImpl;
import com.ixvitro.weStar.databinding.ItemRecommendTopBindingImpl;
import com.ixvitro.weStar.databinding.ItemServerConversionBindingImpl;
import com.ixvitro.weStar.databinding.ItemServiceGradeThirdBindingImpl;
import com.ixvitro.weStar.databinding.ItemShipAddressBindingImpl;
import com.ixvitro.weStar.databinding.ItemShopCartBindingImpl;
import com.ixvitro.weStar.databinding.ItemShopCommentBindingImpl;
import com.ixvitro.weStar.databinding.ItemShopTakeOutBindingImpl;
import com.ixvitro.weStar.databinding.ItemSkuBindingImpl;
import com.ixvitro.weStar.databinding.ItemSkuGroupBindingImpl;
import com.ixvitro.weStar.databinding.ItemSkuTakeOutBindingImpl;
import com.ixvitro.weStar.databinding.ItemSpecDialogBindingImpl;
import com.ixvitro.weStar.databinding.ItemStoreForSalesBindingImpl;
import com.ixvitro.weStar.databinding.ItemStoreOrderBindingImpl;
import com.ixvitro.weStar.databinding.ItemStoreOrderChildrenBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskBountyBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskCommendBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskLocalStateBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskMomentsBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskStarCommendBindingImpl;
import com.ixvitro.weStar.databinding.ItemTaskStateBindingImpl;
import com.ixvitro.weStar.databinding.ItemWithDrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places that must agree. They are a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method chosen by (id - 1) / 50, and an
 * InnerLayoutIdLookup entry whose key is the exact tag string that case tests. If the constant and
 * lookup entry exist but the case is missing, getDataBinder returns null for that layout instead
 * of building a binding or throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * stay free to mean a layout this mapper does not handle. For this first id, (1 - 1) / 50 = 0
   * sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGINSTART = 1;

  /**
   * The values run without gaps in the alphabetical order of the layout file names. Dispatch
   * depends only on the number, through the integer division in getDataBinder, and not on that
   * order.
   */
  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYVERIFICATIONLOGIN = 4;

  /**
   * Ids 1 to 4 are the activity layouts, and the fragment layouts begin here at 5. All of them up
   * to 50 share internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESS = 5;

  private static final int LAYOUT_FRAGMENTADDRESSDIALOG = 6;

  private static final int LAYOUT_FRAGMENTAPKLOADDIALOG = 7;

  private static final int LAYOUT_FRAGMENTBUSINESSLICENSE = 8;

  private static final int LAYOUT_FRAGMENTCARTBOTTOMDELDIALOG = 9;

  private static final int LAYOUT_FRAGMENTCARTPAYDIALOG = 10;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTCHECKLOGISTICS = 12;

  private static final int LAYOUT_FRAGMENTCOMMODITYPUBLISH = 13;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTDISCOVER = 15;

  /**
   * Value 16 belongs to the layout resource fragment_i_m, whose tag keeps the underscore between i
   * and m while the binding class is spelled FragmentIMBindingImpl. A text search for one spelling
   * will not find the other.
   */
  private static final int LAYOUT_FRAGMENTIM = 16;

  private static final int LAYOUT_FRAGMENTIDCARDCERTIFICATION = 17;

  private static final int LAYOUT_FRAGMENTINVITEEARN = 18;

  private static final int LAYOUT_FRAGMENTLIFECIRCLE = 19;

  /**
   * Values 20 and 21 belong to two layouts whose names share a prefix. They still get separate
   * ids, separate lookup entries and separate cases, and nothing in the dispatch relates one to
   * the other.
   */
  private static final int LAYOUT_FRAGMENTMEMBERSHOP = 20;

  private static final int LAYOUT_FRAGMENTMEMBERSHOPSORT = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTMOMENTSTASKDETAILS = 23;

  private static final int LAYOUT_FRAGMENTMYCLOUDSHOP = 24;

  private static final int LAYOUT_FRAGMENTMYQRCODE = 25;

  private static final int LAYOUT_FRAGMENTMYSERVER = 26;

  private static final int LAYOUT_FRAGMENTMYSHOP = 27;

  private static final int LAYOUT_FRAGMENTMYTASK = 28;

  private static final int LAYOUT_FRAGMENTMYWALLET = 29;

  private static final int LAYOUT_FRAGMENTNEARBY = 30;

  private static final int LAYOUT_FRAGMENTOPENCARDCONFIRM = 31;

  private static final int LAYOUT_FRAGMENTOPENCARDDETAILS = 32;

  private static final int LAYOUT_FRAGMENTOPERATINGLEDGER = 33;

  private static final int LAYOUT_FRAGMENTOPERATIONSCENTER = 34;

  private static final int LAYOUT_FRAGMENTOTHERCERTIFICATION = 35;

  private static final int LAYOUT_FRAGMENTPAYCONFIRMDIALOG = 36;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 37;

  private static final int LAYOUT_FRAGMENTPERSONALMINE = 38;

  private static final int LAYOUT_FRAGMENTPHONERECHARGE = 39;

  private static final int LAYOUT_FRAGMENTPRINTERADD = 40;

  private static final int LAYOUT_FRAGMENTRETAILGOODS = 41;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSHOPCART = 43;

  private static final int LAYOUT_FRAGMENTSHOPCLASSICSDETAILS = 44;

  private static final int LAYOUT_FRAGMENTSHOPDETAILS = 45;

  private static final int LAYOUT_FRAGMENTSHOPTOPAY = 46;

  private static final int LAYOUT_FRAGMENTSTOREINFO = 47;

  private static final int LAYOUT_FRAGMENTSTOREMANAGEMENT = 48;

  private static final int LAYOUT_FRAGMENTTAKEOUTGOODSPUBLISH = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0. Its case must therefore
   * live in internalGetViewDataBinding0, and moving that case elsewhere without renumbering would
   * make getDataBinder return null for this layout.
   */
  private static final int LAYOUT_FRAGMENTTAKEOUTORDERDETAILS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. internalGetViewDataBinding1 therefore owns ids
   * 51 through 100, starting with this one.
   */
  private static final int LAYOUT_FRAGMENTTAKEOUTPAY = 51;

  private static final int LAYOUT_FRAGMENTTAKEOUTSHOP = 52;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 53;

  private static final int LAYOUT_FRAGMENTTASKSTARDETAILS = 54;

  private static final int LAYOUT_FRAGMENTTASKSTATE = 55;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 56;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 57;

  /**
   * Header layouts take 58 to 61, and item layouts follow from 62. They are numbered together with
   * the fragments, so the block boundaries at 50 and 100 fall in the middle of the fragment and
   * item groups rather than between them.
   */
  private static final int LAYOUT_HEADERMEMBERSHOPITEM = 58;

  private static final int LAYOUT_HEADERMOMENTSETTLE = 59;

  private static final int LAYOUT_HEADERPRODUCTDETAILS = 60;

  private static final int LAYOUT_HEADERTASKITEM = 61;

  private static final int LAYOUT_ITEMAPPEXPERIENCE = 62;

  private static final int LAYOUT_ITEMCART = 63;

  private static final int LAYOUT_ITEMCARTPAY = 64;

  private static final int LAYOUT_ITEMCOMBOORDER = 65;

  private static final int LAYOUT_ITEMCOMMENT = 66;

  private static final int LAYOUT_ITEMCREDITCARD = 67;

  private static final int LAYOUT_ITEMEVALUATE = 68;

  private static final int LAYOUT_ITEMFEATURELABEL = 69;

  private static final int LAYOUT_ITEMFEATURELABELEDIT = 70;

  private static final int LAYOUT_ITEMFOOTERCOMPANY = 71;

  private static final int LAYOUT_ITEMGOODS = 72;

  private static final int LAYOUT_ITEMGROUPTYPELIST = 73;

  private static final int LAYOUT_ITEMHISTORYUSED = 74;

  private static final int LAYOUT_ITEMIMAGE = 75;

  private static final int LAYOUT_ITEMINVITETEAM = 76;

  private static final int LAYOUT_ITEMLIFECIRCLE = 77;

  private static final int LAYOUT_ITEMMALL = 78;

  private static final int LAYOUT_ITEMMEMBERPRODUCT = 79;

  private static final int LAYOUT_ITEMMERCHANTTAKEOUT = 80;

  private static final int LAYOUT_ITEMMOMENTS = 81;

  /**
   * Values 82 and 83 belong to two distinct layouts whose names differ by one word. Each has its
   * own resource id, so mixing them up in the lookup table would bind the wrong class or fail the
   * tag check.
   */
  private static final int LAYOUT_ITEMMYNEARBY = 82;

  private static final int LAYOUT_ITEMNEARBY = 83;

  private static final int LAYOUT_ITEMORDERITEM = 84;

  private static final int LAYOUT_ITEMPHONEBILLRECHARGE = 85;

  private static final int LAYOUT_ITEMQUESTIONS = 86;

  private static final int LAYOUT_ITEMRECOMMENDHOT = 87;

  private static final int LAYOUT_ITEMRECOMMENDNORMAL = 88;

  private static final int LAYOUT_ITEMRECOMMENDTOP = 89;

  private static final int LAYOUT_ITEMSERVERCONVERSION = 90;

  private static final int LAYOUT_ITEMSERVICEGRADETHIRD = 91;

  private static final int LAYOUT_ITEMSHIPADDRESS = 92;

  private static final int LAYOUT_ITEMSHOPCART = 93;

  private static final int LAYOUT_ITEMSHOPCOMMENT = 94;

  private static final int LAYOUT_ITEMSHOPTAKEOUT = 95;

  private static final int LAYOUT_ITEMSKU = 96;

  private static final int LAYOUT_ITEMSKUGROUP = 97;

  private static final int LAYOUT_ITEMSKUTAKEOUT = 98;

  private static final int LAYOUT_ITEMSPECDIALOG = 99;

  /**
   * 100 is the last id routed to internalGetViewDataBinding1, since (100 - 1) / 50 = 99 / 50 = 1
   * once integer division drops the remainder.
   */
  private static final int LAYOUT_ITEMSTOREFORSALES = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 picks internalGetViewDataBinding2, which holds
   * only the ids 101 to 109.
   */
  private static final int LAYOUT_ITEMSTOREORDER = 101;

  private static final int LAYOUT_ITEMSTOREORDERCHILDREN = 102;

  private static final int LAYOUT_ITEMTASKBOUNTY = 103;

  private static final int LAYOUT_ITEMTASKCOMMEND = 104;

  private static final int LAYOUT_ITEMTASKLOCALSTATE = 105;

  private static final int LAYOUT_ITEMTASKMOMENTS = 106;

  private static final int LAYOUT_ITEMTASKSTARCOMMEND = 107;

  private static final int LAYOUT_ITEMTASKSTATE = 108;

  /**
   * 109 is the highest id and also equals the number of entries in both tables sized for layouts.
   * A new id above 150 would give a quotient of 3, for which getDataBinder's switch has no case,
   * so a fourth switch method and a matching case would be needed.
   */
  private static final int LAYOUT_ITEMWITHDRAWRECORD = 109;

  /**
   * Translates an R.layout resource id into the internal id above. The keys are resource ids
   * rather than small indexes, so a sparse int map holds them without an array indexed by them. A
   * missing key reads as 0, which getDataBinder treats as not handled here. The initial capacity
   * of 109 equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once when the class is initialized, before any lookup can happen. The order of the put
    // calls does not change lookups, because SparseIntArray keeps its keys sorted itself. Only the
    // pairing of each layout with its constant matters; a layout put twice would keep only its
    // last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.activity_login_start, LAYOUT_ACTIVITYLOGINSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.activity_pass_word_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.activity_verification_login, LAYOUT_ACTIVITYVERIFICATIONLOGIN);
    // Fragment layouts start here with internal id 5. Each entry's constant decides which switch
    // method handles the layout, through (id - 1) / 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_address_dialog, LAYOUT_FRAGMENTADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_apk_load_dialog, LAYOUT_FRAGMENTAPKLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_business_license, LAYOUT_FRAGMENTBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_cart_bottom_del_dialog, LAYOUT_FRAGMENTCARTBOTTOMDELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_cart_pay_dialog, LAYOUT_FRAGMENTCARTPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_certification_success, LAYOUT_FRAGMENTCERTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_check_logistics, LAYOUT_FRAGMENTCHECKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_commodity_publish, LAYOUT_FRAGMENTCOMMODITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    // The resource is fragment_i_m, which pairs with the tag "layout/fragment_i_m_0" that case
    // LAYOUT_FRAGMENTIM compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_i_m, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_id_card_certification, LAYOUT_FRAGMENTIDCARDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_invite_earn, LAYOUT_FRAGMENTINVITEEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_life_circle, LAYOUT_FRAGMENTLIFECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_member_shop, LAYOUT_FRAGMENTMEMBERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_member_shop_sort, LAYOUT_FRAGMENTMEMBERSHOPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_moments_task_details, LAYOUT_FRAGMENTMOMENTSTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_cloud_shop, LAYOUT_FRAGMENTMYCLOUDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_qr_code, LAYOUT_FRAGMENTMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_server, LAYOUT_FRAGMENTMYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_shop, LAYOUT_FRAGMENTMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_open_card_confirm, LAYOUT_FRAGMENTOPENCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_open_card_details, LAYOUT_FRAGMENTOPENCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_operating_ledger, LAYOUT_FRAGMENTOPERATINGLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_operations_center, LAYOUT_FRAGMENTOPERATIONSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_other_certification, LAYOUT_FRAGMENTOTHERCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_pay_confirm_dialog, LAYOUT_FRAGMENTPAYCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_personal_mine, LAYOUT_FRAGMENTPERSONALMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_phone_recharge, LAYOUT_FRAGMENTPHONERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_printer_add, LAYOUT_FRAGMENTPRINTERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_retail_goods, LAYOUT_FRAGMENTRETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_shop_classics_details, LAYOUT_FRAGMENTSHOPCLASSICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_shop_details, LAYOUT_FRAGMENTSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_shop_to_pay, LAYOUT_FRAGMENTSHOPTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_store_info, LAYOUT_FRAGMENTSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_store_management, LAYOUT_FRAGMENTSTOREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_take_out_goods_publish, LAYOUT_FRAGMENTTAKEOUTGOODSPUBLISH);
    // Last entry of the first block, id 50. Every layout above this line in the table resolves to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_take_out_order_details, LAYOUT_FRAGMENTTAKEOUTORDERDETAILS);
    // First entry of the second block. Take-out pay maps to 51, so its binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_take_out_pay, LAYOUT_FRAGMENTTAKEOUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_take_out_shop, LAYOUT_FRAGMENTTAKEOUTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_task_star_details, LAYOUT_FRAGMENTTASKSTARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_task_state, LAYOUT_FRAGMENTTASKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.fragment_work_bench, LAYOUT_FRAGMENTWORKBENCH);
    // Header layouts map to 58 to 61, all within the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.header_member_shop_item, LAYOUT_HEADERMEMBERSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.header_moment_settle, LAYOUT_HEADERMOMENTSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.header_product_details, LAYOUT_HEADERPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.header_task_item, LAYOUT_HEADERTASKITEM);
    // Item layouts begin at 62. The ones from item_store_order onward reach 101 and above, so they
    // fall into the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_app_experience, LAYOUT_ITEMAPPEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_cart_pay, LAYOUT_ITEMCARTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_combo_order, LAYOUT_ITEMCOMBOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_feature_label, LAYOUT_ITEMFEATURELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_feature_label_edit, LAYOUT_ITEMFEATURELABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_footer_company, LAYOUT_ITEMFOOTERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_group_type_list, LAYOUT_ITEMGROUPTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_history_used, LAYOUT_ITEMHISTORYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_invite_team, LAYOUT_ITEMINVITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_life_circle, LAYOUT_ITEMLIFECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_mall, LAYOUT_ITEMMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_member_product, LAYOUT_ITEMMEMBERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_merchant_take_out, LAYOUT_ITEMMERCHANTTAKEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_moments, LAYOUT_ITEMMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_my_nearby, LAYOUT_ITEMMYNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_order_item, LAYOUT_ITEMORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_phone_bill_recharge, LAYOUT_ITEMPHONEBILLRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_questions, LAYOUT_ITEMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_recommend_hot, LAYOUT_ITEMRECOMMENDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_recommend_normal, LAYOUT_ITEMRECOMMENDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_recommend_top, LAYOUT_ITEMRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_server_conversion, LAYOUT_ITEMSERVERCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_service_grade_third, LAYOUT_ITEMSERVICEGRADETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_ship_address, LAYOUT_ITEMSHIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_shop_comment, LAYOUT_ITEMSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_shop_take_out, LAYOUT_ITEMSHOPTAKEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_sku, LAYOUT_ITEMSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_sku_group, LAYOUT_ITEMSKUGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_sku_take_out, LAYOUT_ITEMSKUTAKEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_spec_dialog, LAYOUT_ITEMSPECDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_store_for_sales, LAYOUT_ITEMSTOREFORSALES);
    // item_store_order maps to 101, the first id that internalGetViewDataBinding2 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_store_order, LAYOUT_ITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_store_order_children, LAYOUT_ITEMSTOREORDERCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_bounty, LAYOUT_ITEMTASKBOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_commend, LAYOUT_ITEMTASKCOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_local_state, LAYOUT_ITEMTASKLOCALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_moments, LAYOUT_ITEMTASKMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_star_commend, LAYOUT_ITEMTASKSTARCOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_task_state, LAYOUT_ITEMTASKSTATE);
    // Last of the 109 entries. A layout without a line here makes getDataBinder return null, even
    // if a binding class and a switch case exist for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvitro.weStar.R.layout.item_with_draw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag string for its own layout,
   * then builds the binding from the component and the root view. Any other tag, including one
   * that belongs to a different layout, throws an IllegalArgumentException naming the layout and
   * the received tag. An id outside 1 to 50 matches no case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, never on the resource id, so the case labels are the small
    // LAYOUT_ constants and not R.layout values.
    switch(internalId) {
      case  LAYOUT_ACTIVITYLOGINSTART: {
        // equals is called on the literal, so a tag that is not a String compares false and
        // reaches the throw instead of causing a ClassCastException. With internal id 1 and tag
        // "layout/activity_login_start_0", this case returns a new ActivityLoginStartBindingImpl.
        if ("layout/activity_login_start_0".equals(tag)) {
          return new ActivityLoginStartBindingImpl(component, view);
        }
        // Reached when the internal id names activity_login_start but the root view carries a
        // different tag. The message appends the received tag through string concatenation, which
        // uses the tag's string form.
        throw new IllegalArgumentException("The tag for activity_login_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        // The tag keeps the layout file's spelling pass_word with its underscore, while the class
        // name joins the words as PassWord. The literal here has to follow the file name, not the
        // class name.
        if ("layout/activity_pass_word_login_0".equals(tag)) {
          return new ActivityPassWordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_word_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONLOGIN: {
        if ("layout/activity_verification_login_0".equals(tag)) {
          return new ActivityVerificationLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSDIALOG: {
        if ("layout/fragment_address_dialog_0".equals(tag)) {
          return new FragmentAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPKLOADDIALOG: {
        if ("layout/fragment_apk_load_dialog_0".equals(tag)) {
          return new FragmentApkLoadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_load_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSLICENSE: {
        if ("layout/fragment_business_license_0".equals(tag)) {
          return new FragmentBusinessLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTBOTTOMDELDIALOG: {
        // The tags for cart_bottom_del_dialog and cart_pay_dialog share the fragment_cart_ prefix
        // but are compared as whole strings. A root view of one layout therefore never passes the
        // other's check.
        if ("layout/fragment_cart_bottom_del_dialog_0".equals(tag)) {
          return new FragmentCartBottomDelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_bottom_del_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTPAYDIALOG: {
        if ("layout/fragment_cart_pay_dialog_0".equals(tag)) {
          return new FragmentCartPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_pay_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATIONSUCCESS: {
        if ("layout/fragment_certification_success_0".equals(tag)) {
          return new FragmentCertificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLOGISTICS: {
        if ("layout/fragment_check_logistics_0".equals(tag)) {
          return new FragmentCheckLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMODITYPUBLISH: {
        if ("layout/fragment_commodity_publish_0".equals(tag)) {
          return new FragmentCommodityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTDETAIL: {
        if ("layout/fragment_contact_detail_0".equals(tag)) {
          return new FragmentContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIM: {
        // The expected tag keeps the underscore between i and m from the layout file name, even
        // though the class built here is FragmentIMBindingImpl.
        if ("layout/fragment_i_m_0".equals(tag)) {
          return new FragmentIMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i_m is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDCARDCERTIFICATION: {
        if ("layout/fragment_id_card_certification_0".equals(tag)) {
          return new FragmentIdCardCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_card_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEEARN: {
        if ("layout/fragment_invite_earn_0".equals(tag)) {
          return new FragmentInviteEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFECIRCLE: {
        if ("layout/fragment_life_circle_0".equals(tag)) {
          return new FragmentLifeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHOP: {
        if ("layout/fragment_member_shop_0".equals(tag)) {
          return new FragmentMemberShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHOPSORT: {
        // equals needs the whole string. A view tagged "layout/fragment_member_shop_0" does not
        // match here, even though it shares the prefix, and it throws rather than binding the
        // shorter layout.
        if ("layout/fragment_member_shop_sort_0".equals(tag)) {
          return new FragmentMemberShopSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_shop_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        // With internal id 22, (22 - 1) / 50 = 0, which is why this case is in the first method.
        // The tag "layout/fragment_mine_0" is distinct from "layout/fragment_personal_mine_0"
        // checked further down.
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTSTASKDETAILS: {
        if ("layout/fragment_moments_task_details_0".equals(tag)) {
          return new FragmentMomentsTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moments_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCLOUDSHOP: {
        if ("layout/fragment_my_cloud_shop_0".equals(tag)) {
          return new FragmentMyCloudShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cloud_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQRCODE: {
        // The tag spells qr_code with underscores while the class is MyQrCode. Renaming the layout
        // file changes the tag and the lookup keys, not just this literal, so all four places
        // listed on the class need updating together.
        if ("layout/fragment_my_qr_code_0".equals(tag)) {
          return new FragmentMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSERVER: {
        if ("layout/fragment_my_server_0".equals(tag)) {
          return new FragmentMyServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_server is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSHOP: {
        if ("layout/fragment_my_shop_0".equals(tag)) {
          return new FragmentMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASK: {
        if ("layout/fragment_my_task_0".equals(tag)) {
          return new FragmentMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLET: {
        if ("layout/fragment_my_wallet_0".equals(tag)) {
          return new FragmentMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENCARDCONFIRM: {
        if ("layout/fragment_open_card_confirm_0".equals(tag)) {
          return new FragmentOpenCardConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENCARDDETAILS: {
        if ("layout/fragment_open_card_details_0".equals(tag)) {
          return new FragmentOpenCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATINGLEDGER: {
        if ("layout/fragment_operating_ledger_0".equals(tag)) {
          return new FragmentOperatingLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operating_ledger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONSCENTER: {
        if ("layout/fragment_operations_center_0".equals(tag)) {
          return new FragmentOperationsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operations_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERCERTIFICATION: {
        if ("layout/fragment_other_certification_0".equals(tag)) {
          return new FragmentOtherCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYCONFIRMDIALOG: {
        if ("layout/fragment_pay_confirm_dialog_0".equals(tag)) {
          return new FragmentPayConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALMINE: {
        if ("layout/fragment_personal_mine_0".equals(tag)) {
          return new FragmentPersonalMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONERECHARGE: {
        if ("layout/fragment_phone_recharge_0".equals(tag)) {
          return new FragmentPhoneRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTERADD: {
        if ("layout/fragment_printer_add_0".equals(tag)) {
          return new FragmentPrinterAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILGOODS: {
        if ("layout/fragment_retail_goods_0".equals(tag)) {
          return new FragmentRetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCLASSICSDETAILS: {
        if ("layout/fragment_shop_classics_details_0".equals(tag)) {
          return new FragmentShopClassicsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_classics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDETAILS: {
        if ("layout/fragment_shop_details_0".equals(tag)) {
          return new FragmentShopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPTOPAY: {
        // Internal id 46 routes here. A tag from another layout on this resource id throws, so
        // getDataBinder never hands back a FragmentShopToPayBindingImpl built on the wrong view
        // tree.
        if ("layout/fragment_shop_to_pay_0".equals(tag)) {
          return new FragmentShopToPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINFO: {
        if ("layout/fragment_store_info_0".equals(tag)) {
          return new FragmentStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREMANAGEMENT: {
        if ("layout/fragment_store_management_0".equals(tag)) {
          return new FragmentStoreManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEOUTGOODSPUBLISH: {
        if ("layout/fragment_take_out_goods_publish_0".equals(tag)) {
          return new FragmentTakeOutGoodsPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_out_goods_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEOUTORDERDETAILS: {
        // Id 50, the last case in this method. It must stay here because (50 - 1) / 50 = 0.
        if ("layout/fragment_take_out_order_details_0".equals(tag)) {
          return new FragmentTakeOutOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_out_order_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId names none of this method's fifty cases. getDataBinder never
    // sends such an id here because it routes by range, but a direct call with, say, 57 would end
    // here with null rather than an exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same tag rule as internalGetViewDataBinding0. The
   * three methods each keep at most fifty cases, and the method that owns an id is fixed by (id -
   * 1) / 50, not by whether the layout is a fragment, header or item.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTTAKEOUTPAY: {
        // First case of this block: LAYOUT_FRAGMENTTAKEOUTPAY is 51, and (51 - 1) / 50 = 1 places
        // it here and not at the end of internalGetViewDataBinding0.
        if ("layout/fragment_take_out_pay_0".equals(tag)) {
          return new FragmentTakeOutPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_out_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEOUTSHOP: {
        // fragment_take_out_shop and item_shop_take_out use the same words in a different order.
        // Each is a separate resource with its own internal id, 52 and 95, and its own tag.
        if ("layout/fragment_take_out_shop_0".equals(tag)) {
          return new FragmentTakeOutShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_out_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new FragmentTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSTARDETAILS: {
        if ("layout/fragment_task_star_details_0".equals(tag)) {
          return new FragmentTaskStarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_star_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSTATE: {
        if ("layout/fragment_task_state_0".equals(tag)) {
          return new FragmentTaskStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_work_bench_0".equals(tag)) {
          return new FragmentWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMEMBERSHOPITEM: {
        // Header tags follow the same pattern as the others: the layout file name wrapped as
        // "layout/<name>_0". Here that gives "layout/header_member_shop_item_0" for internal id
        // 58.
        if ("layout/header_member_shop_item_0".equals(tag)) {
          return new HeaderMemberShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_member_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMOMENTSETTLE: {
        if ("layout/header_moment_settle_0".equals(tag)) {
          return new HeaderMomentSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_moment_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPRODUCTDETAILS: {
        if ("layout/header_product_details_0".equals(tag)) {
          return new HeaderProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTASKITEM: {
        if ("layout/header_task_item_0".equals(tag)) {
          return new HeaderTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPEXPERIENCE: {
        if ("layout/item_app_experience_0".equals(tag)) {
          return new ItemAppExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        // item_cart and item_cart_pay differ only by a suffix. Because each case compares the full
        // tag, a view inflated from item_cart_pay but passed with item_cart's resource id throws
        // here instead of being bound as a cart row.
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPAY: {
        if ("layout/item_cart_pay_0".equals(tag)) {
          return new ItemCartPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOORDER: {
        if ("layout/item_combo_order_0".equals(tag)) {
          return new ItemComboOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new ItemCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATE: {
        if ("layout/item_evaluate_0".equals(tag)) {
          return new ItemEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURELABEL: {
        if ("layout/item_feature_label_0".equals(tag)) {
          return new ItemFeatureLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURELABELEDIT: {
        // Internal ids 69 and 70 are two separate layouts that share the item_feature_label
        // prefix. The longer tag "layout/item_feature_label_edit_0" is matched only in this case.
        if ("layout/item_feature_label_edit_0".equals(tag)) {
          return new ItemFeatureLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_label_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERCOMPANY: {
        if ("layout/item_footer_company_0".equals(tag)) {
          return new ItemFooterCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPTYPELIST: {
        if ("layout/item_group_type_list_0".equals(tag)) {
          return new ItemGroupTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYUSED: {
        if ("layout/item_history_used_0".equals(tag)) {
          return new ItemHistoryUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_used is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITETEAM: {
        if ("layout/item_invite_team_0".equals(tag)) {
          return new ItemInviteTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFECIRCLE: {
        if ("layout/item_life_circle_0".equals(tag)) {
          return new ItemLifeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALL: {
        if ("layout/item_mall_0".equals(tag)) {
          return new ItemMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRODUCT: {
        if ("layout/item_member_product_0".equals(tag)) {
          return new ItemMemberProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTTAKEOUT: {
        if ("layout/item_merchant_take_out_0".equals(tag)) {
          return new ItemMerchantTakeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_take_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTS: {
        if ("layout/item_moments_0".equals(tag)) {
          return new ItemMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYNEARBY: {
        // item_my_nearby, id 82, and item_nearby, id 83, have adjacent cases but unrelated tags. A
        // view tagged for one that reaches the other's case throws the IllegalArgumentException
        // below.
        if ("layout/item_my_nearby_0".equals(tag)) {
          return new ItemMyNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBY: {
        if ("layout/item_nearby_0".equals(tag)) {
          return new ItemNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERITEM: {
        if ("layout/item_order_item_0".equals(tag)) {
          return new ItemOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEBILLRECHARGE: {
        if ("layout/item_phone_bill_recharge_0".equals(tag)) {
          return new ItemPhoneBillRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_bill_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONS: {
        if ("layout/item_questions_0".equals(tag)) {
          return new ItemQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDHOT: {
        // The three recommend row layouts, hot, normal and top, sit at ids 87 to 89, each with its
        // own tag and binding class. Choosing among them happens wherever the resource id is
        // picked, not in this mapper.
        if ("layout/item_recommend_hot_0".equals(tag)) {
          return new ItemRecommendHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDNORMAL: {
        if ("layout/item_recommend_normal_0".equals(tag)) {
          return new ItemRecommendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTOP: {
        if ("layout/item_recommend_top_0".equals(tag)) {
          return new ItemRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVERCONVERSION: {
        if ("layout/item_server_conversion_0".equals(tag)) {
          return new ItemServerConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_server_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEGRADETHIRD: {
        if ("layout/item_service_grade_third_0".equals(tag)) {
          return new ItemServiceGradeThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_grade_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPADDRESS: {
        if ("layout/item_ship_address_0".equals(tag)) {
          return new ItemShipAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ship_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCART: {
        if ("layout/item_shop_cart_0".equals(tag)) {
          return new ItemShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCOMMENT: {
        if ("layout/item_shop_comment_0".equals(tag)) {
          return new ItemShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTAKEOUT: {
        if ("layout/item_shop_take_out_0".equals(tag)) {
          return new ItemShopTakeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_take_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKU: {
        // Worked trace: getLayoutId("layout/item_sku_0") gives R.layout.item_sku. getDataBinder
        // with that id then reads 96 from INTERNAL_LAYOUT_ID_LOOKUP and computes (96 - 1) / 50 =
        // 1, and this case returns an ItemSkuBindingImpl when the root tag equals that same
        // string.
        if ("layout/item_sku_0".equals(tag)) {
          return new ItemSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUGROUP: {
        // item_sku_group (97) and item_sku_take_out (98) extend the item_sku name but are matched
        // on full tags, so "layout/item_sku_0" passes only the case for id 96.
        if ("layout/item_sku_group_0".equals(tag)) {
          return new ItemSkuGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUTAKEOUT: {
        if ("layout/item_sku_take_out_0".equals(tag)) {
          return new ItemSkuTakeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_take_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECDIALOG: {
        if ("layout/item_spec_dialog_0".equals(tag)) {
          return new ItemSpecDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spec_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREFORSALES: {
        // Id 100, the last case in this method. The next layout, item_store_order, is 101 and is
        // handled in internalGetViewDataBinding2.
        if ("layout/item_store_for_sales_0".equals(tag)) {
          return new ItemStoreForSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_for_sales is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 51 to 100, which getDataBinder's range routing does not pass in.
    return null;
  }

  /**
   * Handles the last nine internal ids, 101 to 109, under the same tag rule as the other two
   * methods. This block holds whatever remains after 100, so it has fewer cases than the other
   * two.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSTOREORDER: {
        // item_store_order and item_store_order_children share a prefix. Only the exact string
        // "layout/item_store_order_0" builds an ItemStoreOrderBindingImpl, so a children row never
        // ends up bound with the parent class.
        if ("layout/item_store_order_0".equals(tag)) {
          return new ItemStoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREORDERCHILDREN: {
        if ("layout/item_store_order_children_0".equals(tag)) {
          return new ItemStoreOrderChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_children is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBOUNTY: {
        if ("layout/item_task_bounty_0".equals(tag)) {
          return new ItemTaskBountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_bounty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCOMMEND: {
        if ("layout/item_task_commend_0".equals(tag)) {
          return new ItemTaskCommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_commend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLOCALSTATE: {
        // item_task_local_state (105) and item_task_state (108) are different layouts, and
        // fragment_task_state (55) is handled in the second block. Each id resolves to exactly one
        // case across the three methods.
        if ("layout/item_task_local_state_0".equals(tag)) {
          return new ItemTaskLocalStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_local_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKMOMENTS: {
        if ("layout/item_task_moments_0".equals(tag)) {
          return new ItemTaskMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSTARCOMMEND: {
        // Internal id 107: (107 - 1) / 50 = 2, so this case is reached through
        // internalGetViewDataBinding2, even though a similarly named item_task_commend sits at 104
        // in the same method.
        if ("layout/item_task_star_commend_0".equals(tag)) {
          return new ItemTaskStarCommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_star_commend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSTATE: {
        if ("layout/item_task_state_0".equals(tag)) {
          return new ItemTaskStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        // Id 109, the highest internal id and the last case across all three methods.
        if ("layout/item_with_draw_record_0".equals(tag)) {
          return new ItemWithDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_with_draw_record is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 101 to 109.
    return null;
  }

  /**
   * Creates the binding for one inflated root view. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP yields null. A known layout whose root has no tag, or has another
   * layout's tag, throws instead, so a null return never hides a mismatched view for a layout this
   * mapper handles.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown resource id gives an
    // internalId of 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means not found, since real internal ids run from 1 to 109. The tag is read only after
    // this check, so views of layouts this mapper does not handle never have to carry one.
    if (internalId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout with a null tag fails here with a plain RuntimeException, before any
        // switch method runs. This is separate from the IllegalArgumentException the switch
        // methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids 1 to 50 to 0, 51 to 100 to 1, and 101 to 150 to 2. Subtracting 1
      // first keeps 50 and 100 in the lower block. Examples: 50 gives 49 / 50 = 0, 51 gives 50 /
      // 50 = 1, and 109 gives 108 / 50 = 2.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, and also for a quotient of 3 or more, which no id up to 109
    // produces.
    return null;
  }

  /**
   * Takes several root views for one layout id. It returns null for a null or empty array and for
   * any layout id not in the table. For a known layout it only requires the first view to have a
   * tag, then returns null, because none of the switch methods is called from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is read. If that element is itself null, getTag throws a
      // NullPointerException here before the tag check.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Null and unknown tags both give 0, so
   * 0 is the not-found result. For example, "layout/item_sku_0" gives R.layout.item_sku, while
   * "layout/item_sku_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing here, so this early exit returns
    // the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 38 gives "item"
   * and 0 gives "_all". SparseArray.get returns null for an id with no entry, such as 90 or -1,
   * and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules this one lists as dependencies. A new list holding
   * four new mapper instances is built on every call; the capacity of 4 matches the four adds, and
   * the list's order is the order of those calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixvitro.xinyue.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name. Ids 0 to 89 have no gaps, 90 entries in all,
   * and this matches the initial capacity. After _all at 0, the names follow alphabetical order,
   * so the id of a name tells nothing about which layouts use it.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and final, so the reference cannot change. convertBrIdToString only reads
     * from it, once the static block below has filled all 90 entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // 0 is taken by "_all", so the first ordinary name, address, gets 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatar");
      sKeys.put(3, "balance");
      sKeys.put(4, "bank");
      sKeys.put(5, "baseInfo");
      sKeys.put(6, "bill");
      sKeys.put(7, "bounty");
      sKeys.put(8, "cart");
      sKeys.put(9, "channel");
      sKeys.put(10, "check");
      sKeys.put(11, "coinUtil");
      sKeys.put(12, "combo");
      sKeys.put(13, "comment");
      sKeys.put(14, "content");
      sKeys.put(15, "conversion");
      sKeys.put(16, "coupon");
      sKeys.put(17, "currentPosition");
      sKeys.put(18, "data");
      sKeys.put(19, "details");
      sKeys.put(20, "drawType");
      sKeys.put(21, "dynamics");
      sKeys.put(22, "evaluate");
      sKeys.put(23, "experience");
      sKeys.put(24, "faceStatus");
      sKeys.put(25, "feature");
      sKeys.put(26, "good");
      sKeys.put(27, "goodSpace");
      sKeys.put(28, "grade");
      sKeys.put(29, "group");
      sKeys.put(30, "history");
      sKeys.put(31, "icon");
      sKeys.put(32, "index");
      sKeys.put(33, "info");
      sKeys.put(34, "isCheck");
      sKeys.put(35, "isChecked");
      sKeys.put(36, "isLoad");
      sKeys.put(37, "isSuccess");
      // Worked example: convertBrIdToString(38) returns "item" from this entry.
      sKeys.put(38, "item");
      sKeys.put(39, "label");
      sKeys.put(40, "lastInfo");
      sKeys.put(41, "legalName");
      sKeys.put(42, "licences");
      sKeys.put(43, "money");
      sKeys.put(44, "nearBy");
      sKeys.put(45, "next");
      sKeys.put(46, "option");
      sKeys.put(47, "order");
      sKeys.put(48, "orderInfo");
      sKeys.put(49, "orderNum");
      sKeys.put(50, "page");
      sKeys.put(51, "payInfoWx");
      sKeys.put(52, "payInfoZfb");
      sKeys.put(53, "payType");
      sKeys.put(54, "position");
      sKeys.put(55, "presenter");
      sKeys.put(56, "printer");
      sKeys.put(57, "product");
      sKeys.put(58, "rechargeType");
      sKeys.put(59, "recommend");
      sKeys.put(60, "record");
      sKeys.put(61, "report");
      sKeys.put(62, "sdf");
      sKeys.put(63, "selectAll");
      sKeys.put(64, "showSearch");
      sKeys.put(65, "showType");
      sKeys.put(66, "simpleDateFormat");
      sKeys.put(67, "singleOrCombo");
      sKeys.put(68, "sku");
      sKeys.put(69, "spec");
      sKeys.put(70, "spot");
      sKeys.put(71, "state");
      sKeys.put(72, "status");
      sKeys.put(73, "store");
      sKeys.put(74, "task");
      sKeys.put(75, "taskInfo");
      sKeys.put(76, "taskStatus");
      sKeys.put(77, "taskTitle");
      sKeys.put(78, "title");
      sKeys.put(79, "totalTaskMoney");
      sKeys.put(80, "type");
      sKeys.put(81, "uid");
      sKeys.put(82, "unitMoney");
      sKeys.put(83, "url");
      sKeys.put(84, "user");
      sKeys.put(85, "userInfo");
      sKeys.put(86, "userName");
      sKeys.put(87, "wallet");
      sKeys.put(88, "wxAvatar");
      // 89 is the last id, and no entry exists from 90 upward, so convertBrIdToString returns null
      // for those ids.
      sKeys.put(89, "zfbAvatar");
    }
  }

  /**
   * Table from root tag string to R.layout id: the inverse of the tag checks in the three switch
   * methods. For each layout, the key here is exactly the literal its case compares against. It
   * has 109 entries, one for each internal id, and only getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys follow the pattern "layout/<layout name>_0". A key that differed from its case's
      // literal by even one character would let getLayoutId find a resource that getDataBinder
      // then rejects with an IllegalArgumentException.
      sKeys.put("layout/activity_login_start_0", com.ixvitro.weStar.R.layout.activity_login_start);
      sKeys.put("layout/activity_pass_word_login_0", com.ixvitro.weStar.R.layout.activity_pass_word_login);
      sKeys.put("layout/activity_register_0", com.ixvitro.weStar.R.layout.activity_register);
      sKeys.put("layout/activity_verification_login_0", com.ixvitro.weStar.R.layout.activity_verification_login);
      sKeys.put("layout/fragment_add_address_0", com.ixvitro.weStar.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_dialog_0", com.ixvitro.weStar.R.layout.fragment_address_dialog);
      sKeys.put("layout/fragment_apk_load_dialog_0", com.ixvitro.weStar.R.layout.fragment_apk_load_dialog);
      sKeys.put("layout/fragment_business_license_0", com.ixvitro.weStar.R.layout.fragment_business_license);
      sKeys.put("layout/fragment_cart_bottom_del_dialog_0", com.ixvitro.weStar.R.layout.fragment_cart_bottom_del_dialog);
      sKeys.put("layout/fragment_cart_pay_dialog_0", com.ixvitro.weStar.R.layout.fragment_cart_pay_dialog);
      sKeys.put("layout/fragment_certification_success_0", com.ixvitro.weStar.R.layout.fragment_certification_success);
      sKeys.put("layout/fragment_check_logistics_0", com.ixvitro.weStar.R.layout.fragment_check_logistics);
      sKeys.put("layout/fragment_commodity_publish_0", com.ixvitro.weStar.R.layout.fragment_commodity_publish);
      sKeys.put("layout/fragment_contact_detail_0", com.ixvitro.weStar.R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_discover_0", com.ixvitro.weStar.R.layout.fragment_discover);
      // The key keeps the underscore between i and m, matching the case literal for
      // LAYOUT_FRAGMENTIM rather than the FragmentIM class name.
      sKeys.put("layout/fragment_i_m_0", com.ixvitro.weStar.R.layout.fragment_i_m);
      sKeys.put("layout/fragment_id_card_certification_0", com.ixvitro.weStar.R.layout.fragment_id_card_certification);
      sKeys.put("layout/fragment_invite_earn_0", com.ixvitro.weStar.R.layout.fragment_invite_earn);
      sKeys.put("layout/fragment_life_circle_0", com.ixvitro.weStar.R.layout.fragment_life_circle);
      sKeys.put("layout/fragment_member_shop_0", com.ixvitro.weStar.R.layout.fragment_member_shop);
      sKeys.put("layout/fragment_member_shop_sort_0", com.ixvitro.weStar.R.layout.fragment_member_shop_sort);
      sKeys.put("layout/fragment_mine_0", com.ixvitro.weStar.R.layout.fragment_mine);
      sKeys.put("layout/fragment_moments_task_details_0", com.ixvitro.weStar.R.layout.fragment_moments_task_details);
      sKeys.put("layout/fragment_my_cloud_shop_0", com.ixvitro.weStar.R.layout.fragment_my_cloud_shop);
      sKeys.put("layout/fragment_my_qr_code_0", com.ixvitro.weStar.R.layout.fragment_my_qr_code);
      sKeys.put("layout/fragment_my_server_0", com.ixvitro.weStar.R.layout.fragment_my_server);
      sKeys.put("layout/fragment_my_shop_0", com.ixvitro.weStar.R.layout.fragment_my_shop);
      sKeys.put("layout/fragment_my_task_0", com.ixvitro.weStar.R.layout.fragment_my_task);
      sKeys.put("layout/fragment_my_wallet_0", com.ixvitro.weStar.R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_nearby_0", com.ixvitro.weStar.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_open_card_confirm_0", com.ixvitro.weStar.R.layout.fragment_open_card_confirm);
      sKeys.put("layout/fragment_open_card_details_0", com.ixvitro.weStar.R.layout.fragment_open_card_details);
      sKeys.put("layout/fragment_operating_ledger_0", com.ixvitro.weStar.R.layout.fragment_operating_ledger);
      sKeys.put("layout/fragment_operations_center_0", com.ixvitro.weStar.R.layout.fragment_operations_center);
      sKeys.put("layout/fragment_other_certification_0", com.ixvitro.weStar.R.layout.fragment_other_certification);
      sKeys.put("layout/fragment_pay_confirm_dialog_0", com.ixvitro.weStar.R.layout.fragment_pay_confirm_dialog);
      sKeys.put("layout/fragment_personal_info_0", com.ixvitro.weStar.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_personal_mine_0", com.ixvitro.weStar.R.layout.fragment_personal_mine);
      sKeys.put("layout/fragment_phone_recharge_0", com.ixvitro.weStar.R.layout.fragment_phone_recharge);
      sKeys.put("layout/fragment_printer_add_0", com.ixvitro.weStar.R.layout.fragment_printer_add);
      sKeys.put("layout/fragment_retail_goods_0", com.ixvitro.weStar.R.layout.fragment_retail_goods);
      sKeys.put("layout/fragment_settings_0", com.ixvitro.weStar.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_cart_0", com.ixvitro.weStar.R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_shop_classics_details_0", com.ixvitro.weStar.R.layout.fragment_shop_classics_details);
      sKeys.put("layout/fragment_shop_details_0", com.ixvitro.weStar.R.layout.fragment_shop_details);
      sKeys.put("layout/fragment_shop_to_pay_0", com.ixvitro.weStar.R.layout.fragment_shop_to_pay);
      sKeys.put("layout/fragment_store_info_0", com.ixvitro.weStar.R.layout.fragment_store_info);
      sKeys.put("layout/fragment_store_management_0", com.ixvitro.weStar.R.layout.fragment_store_management);
      sKeys.put("layout/fragment_take_out_goods_publish_0", com.ixvitro.weStar.R.layout.fragment_take_out_goods_publish);
      sKeys.put("layout/fragment_take_out_order_details_0", com.ixvitro.weStar.R.layout.fragment_take_out_order_details);
      // Insertion order has no effect on HashMap lookups. Entries sit in the same alphabetical
      // order as INTERNAL_LAYOUT_ID_LOOKUP only to keep the two tables easy to compare line by
      // line.
      sKeys.put("layout/fragment_take_out_pay_0", com.ixvitro.weStar.R.layout.fragment_take_out_pay);
      sKeys.put("layout/fragment_take_out_shop_0", com.ixvitro.weStar.R.layout.fragment_take_out_shop);
      sKeys.put("layout/fragment_task_detail_0", com.ixvitro.weStar.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_star_details_0", com.ixvitro.weStar.R.layout.fragment_task_star_details);
      sKeys.put("layout/fragment_task_state_0", com.ixvitro.weStar.R.layout.fragment_task_state);
      sKeys.put("layout/fragment_with_draw_0", com.ixvitro.weStar.R.layout.fragment_with_draw);
      sKeys.put("layout/fragment_work_bench_0", com.ixvitro.weStar.R.layout.fragment_work_bench);
      sKeys.put("layout/header_member_shop_item_0", com.ixvitro.weStar.R.layout.header_member_shop_item);
      sKeys.put("layout/header_moment_settle_0", com.ixvitro.weStar.R.layout.header_moment_settle);
      sKeys.put("layout/header_product_details_0", com.ixvitro.weStar.R.layout.header_product_details);
      sKeys.put("layout/header_task_item_0", com.ixvitro.weStar.R.layout.header_task_item);
      sKeys.put("layout/item_app_experience_0", com.ixvitro.weStar.R.layout.item_app_experience);
      sKeys.put("layout/item_cart_0", com.ixvitro.weStar.R.layout.item_cart);
      sKeys.put("layout/item_cart_pay_0", com.ixvitro.weStar.R.layout.item_cart_pay);
      sKeys.put("layout/item_combo_order_0", com.ixvitro.weStar.R.layout.item_combo_order);
      sKeys.put("layout/item_comment_0", com.ixvitro.weStar.R.layout.item_comment);
      sKeys.put("layout/item_credit_card_0", com.ixvitro.weStar.R.layout.item_credit_card);
      sKeys.put("layout/item_evaluate_0", com.ixvitro.weStar.R.layout.item_evaluate);
      sKeys.put("layout/item_feature_label_0", com.ixvitro.weStar.R.layout.item_feature_label);
      sKeys.put("layout/item_feature_label_edit_0", com.ixvitro.weStar.R.layout.item_feature_label_edit);
      sKeys.put("layout/item_footer_company_0", com.ixvitro.weStar.R.layout.item_footer_company);
      sKeys.put("layout/item_goods_0", com.ixvitro.weStar.R.layout.item_goods);
      sKeys.put("layout/item_group_type_list_0", com.ixvitro.weStar.R.layout.item_group_type_list);
      sKeys.put("layout/item_history_used_0", com.ixvitro.weStar.R.layout.item_history_used);
      sKeys.put("layout/item_image_0", com.ixvitro.weStar.R.layout.item_image);
      sKeys.put("layout/item_invite_team_0", com.ixvitro.weStar.R.layout.item_invite_team);
      sKeys.put("layout/item_life_circle_0", com.ixvitro.weStar.R.layout.item_life_circle);
      sKeys.put("layout/item_mall_0", com.ixvitro.weStar.R.layout.item_mall);
      sKeys.put("layout/item_member_product_0", com.ixvitro.weStar.R.layout.item_member_product);
      sKeys.put("layout/item_merchant_take_out_0", com.ixvitro.weStar.R.layout.item_merchant_take_out);
      sKeys.put("layout/item_moments_0", com.ixvitro.weStar.R.layout.item_moments);
      sKeys.put("layout/item_my_nearby_0", com.ixvitro.weStar.R.layout.item_my_nearby);
      sKeys.put("layout/item_nearby_0", com.ixvitro.weStar.R.layout.item_nearby);
      sKeys.put("layout/item_order_item_0", com.ixvitro.weStar.R.layout.item_order_item);
      sKeys.put("layout/item_phone_bill_recharge_0", com.ixvitro.weStar.R.layout.item_phone_bill_recharge);
      sKeys.put("layout/item_questions_0", com.ixvitro.weStar.R.layout.item_questions);
      sKeys.put("layout/item_recommend_hot_0", com.ixvitro.weStar.R.layout.item_recommend_hot);
      sKeys.put("layout/item_recommend_normal_0", com.ixvitro.weStar.R.layout.item_recommend_normal);
      sKeys.put("layout/item_recommend_top_0", com.ixvitro.weStar.R.layout.item_recommend_top);
      sKeys.put("layout/item_server_conversion_0", com.ixvitro.weStar.R.layout.item_server_conversion);
      sKeys.put("layout/item_service_grade_third_0", com.ixvitro.weStar.R.layout.item_service_grade_third);
      sKeys.put("layout/item_ship_address_0", com.ixvitro.weStar.R.layout.item_ship_address);
      sKeys.put("layout/item_shop_cart_0", com.ixvitro.weStar.R.layout.item_shop_cart);
      sKeys.put("layout/item_shop_comment_0", com.ixvitro.weStar.R.layout.item_shop_comment);
      sKeys.put("layout/item_shop_take_out_0", com.ixvitro.weStar.R.layout.item_shop_take_out);
      sKeys.put("layout/item_sku_0", com.ixvitro.weStar.R.layout.item_sku);
      sKeys.put("layout/item_sku_group_0", com.ixvitro.weStar.R.layout.item_sku_group);
      sKeys.put("layout/item_sku_take_out_0", com.ixvitro.weStar.R.layout.item_sku_take_out);
      sKeys.put("layout/item_spec_dialog_0", com.ixvitro.weStar.R.layout.item_spec_dialog);
      sKeys.put("layout/item_store_for_sales_0", com.ixvitro.weStar.R.layout.item_store_for_sales);
      // Entries from here on are layouts whose internal ids are 101 to 109. Their tags, once
      // mapped back to a resource id, are bound by internalGetViewDataBinding2.
      sKeys.put("layout/item_store_order_0", com.ixvitro.weStar.R.layout.item_store_order);
      sKeys.put("layout/item_store_order_children_0", com.ixvitro.weStar.R.layout.item_store_order_children);
      sKeys.put("layout/item_task_bounty_0", com.ixvitro.weStar.R.layout.item_task_bounty);
      sKeys.put("layout/item_task_commend_0", com.ixvitro.weStar.R.layout.item_task_commend);
      sKeys.put("layout/item_task_local_state_0", com.ixvitro.weStar.R.layout.item_task_local_state);
      sKeys.put("layout/item_task_moments_0", com.ixvitro.weStar.R.layout.item_task_moments);
      sKeys.put("layout/item_task_star_commend_0", com.ixvitro.weStar.R.layout.item_task_star_commend);
      sKeys.put("layout/item_task_state_0", com.ixvitro.weStar.R.layout.item_task_state);
      // Last of the 109 keys. Together with INTERNAL_LAYOUT_ID_LOOKUP it closes the loop from tag
      // to resource id, then to internal id, then to switch case, which checks that same tag.
      sKeys.put("layout/item_with_draw_record_0", com.ixvitro.weStar.R.layout.item_with_draw_record);
    }
  }
}

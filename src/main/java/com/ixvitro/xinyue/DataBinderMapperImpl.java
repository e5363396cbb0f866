/*
 * Resolves data-binding layouts for this module. getDataBinder turns an Android layout resource id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the tag expected for that layout, and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into its property name through InnerBrLookup.
 * collectDependencies returns the mappers of the libraries this one sits beside. All three tables
 * are filled in static initialisers and are only read afterwards.
 */
package com.ixvitro.xinyue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.databinding.FragmentAccountBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentApkVersionDialogBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentCertificationBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentCertificationResultBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentCreateTaskBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentDataBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentHomeBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentIdCertificationBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentMyShopBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentPaySuccessOrFailDialogBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentPersonalCenterBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentPromoteDetailsBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentReviewDetailsBindingImpl;
import com.ixvitro.xinyue.databinding.FragmentTaskOrderDialogBindingImpl;
import com.ixvitro.xinyue.databinding.ItemPromoteOrderBindingImpl;
import com.ixvitro.xinyue.databinding.ItemTaskBindingImpl;
import com.ixvitro.xinyue.databinding.ItemTaskManageBindingImpl;
import com.ixvitro.xinyue.databinding.ItemTaskManageTopBindingImpl;
import com.ixvitro.xinyue.databinding.ItemTaskTitleBindingImpl;
import com.ixvitro.xinyue.databinding.ItemTaskTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 20. Zero is kept free because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTAPKVERSIONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 3;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONRESULT = 4;

  private static final int LAYOUT_FRAGMENTCREATETASK = 5;

  private static final int LAYOUT_FRAGMENTDATA = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTIDCERTIFICATION = 8;

  private static final int LAYOUT_FRAGMENTMYSHOP = 9;

  private static final int LAYOUT_FRAGMENTPAYSUCCESSORFAILDIALOG = 10;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 11;

  private static final int LAYOUT_FRAGMENTPROMOTEDETAILS = 12;

  private static final int LAYOUT_FRAGMENTREVIEWDETAILS = 13;

  private static final int LAYOUT_FRAGMENTTASKORDERDIALOG = 14;

  private static final int LAYOUT_ITEMPROMOTEORDER = 15;

  private static final int LAYOUT_ITEMTASK = 16;

  private static final int LAYOUT_ITEMTASKMANAGE = 17;

  private static final int LAYOUT_ITEMTASKMANAGETOP = 18;

  private static final int LAYOUT_ITEMTASKTITLE = 19;

  private static final int LAYOUT_ITEMTASKTOP = 20;

  /**
   * Keyed by R.layout resource id, with the local index as the value. The capacity of 20 matches
   * the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A layout left out of this table makes getDataBinder return null for it instead of building a
    // binding, even when a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_version_dialog, LAYOUT_FRAGMENTAPKVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_result, LAYOUT_FRAGMENTCERTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_task, LAYOUT_FRAGMENTCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_certification, LAYOUT_FRAGMENTIDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_shop, LAYOUT_FRAGMENTMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_success_or_fail_dialog, LAYOUT_FRAGMENTPAYSUCCESSORFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_details, LAYOUT_FRAGMENTPROMOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_details, LAYOUT_FRAGMENTREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_order_dialog, LAYOUT_FRAGMENTTASKORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_order, LAYOUT_ITEMPROMOTEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_manage, LAYOUT_ITEMTASKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_manage_top, LAYOUT_ITEMTASKMANAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_title, LAYOUT_ITEMTASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_top, LAYOUT_ITEMTASKTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, for example a layout from a dependency
    // library, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared below against strings of the form layout/<name>_0. A view without a
      // tag cannot be matched, so it fails at once with a RuntimeException rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string. Passing a view tagged
      // "layout/item_task_0" with the id of item_task_top throws an IllegalArgumentException that
      // names item_task_top and shows the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPKVERSIONDIALOG: {
          if("layout/fragment_apk_version_dialog_0".equals(tag)) {
            return new FragmentApkVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apk_version_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATION: {
          if("layout/fragment_certification_0".equals(tag)) {
            return new FragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATIONRESULT: {
          if("layout/fragment_certification_result_0".equals(tag)) {
            return new FragmentCertificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETASK: {
          if("layout/fragment_create_task_0".equals(tag)) {
            return new FragmentCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDCERTIFICATION: {
          if("layout/fragment_id_certification_0".equals(tag)) {
            return new FragmentIdCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSHOP: {
          if("layout/fragment_my_shop_0".equals(tag)) {
            return new FragmentMyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYSUCCESSORFAILDIALOG: {
          if("layout/fragment_pay_success_or_fail_dialog_0".equals(tag)) {
            return new FragmentPaySuccessOrFailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_success_or_fail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTEDETAILS: {
          if("layout/fragment_promote_details_0".equals(tag)) {
            return new FragmentPromoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promote_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWDETAILS: {
          if("layout/fragment_review_details_0".equals(tag)) {
            return new FragmentReviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKORDERDIALOG: {
          if("layout/fragment_task_order_dialog_0".equals(tag)) {
            return new FragmentTaskOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_order_dialog is invalid. Received: " + tag);
        }
        // The item_ layouts from here on follow the same check-then-construct pattern as the
        // fragment_ layouts above.
        case  LAYOUT_ITEMPROMOTEORDER: {
          if("layout/item_promote_order_0".equals(tag)) {
            return new ItemPromoteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promote_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMANAGE: {
          if("layout/item_task_manage_0".equals(tag)) {
            return new ItemTaskManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMANAGETOP: {
          if("layout/item_task_manage_top_0".equals(tag)) {
            return new ItemTaskManageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_manage_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKTITLE: {
          if("layout/item_task_title_0".equals(tag)) {
            return new ItemTaskTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKTOP: {
          if("layout/item_task_top_0".equals(tag)) {
            return new ItemTaskTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_top is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // index from 1 to 20 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * This is the overload for a layout given as an array of root views. The tag is read from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognised id whose first view has a tag still ends at
      // return null. A missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_task_0" gives R.layout.item_task. HashMap.get returns null for an
    // unknown tag, and the null check keeps that value from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 6, and that null is
    // returned unchanged. An id of 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding three new mapper instances is built on each call. The capacity of 3
    // matches the three add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to names. The capacity of 23 is "_all" plus 22 property names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Index 0 is always "_all". The others are keyed by their BR values.
      sKeys.put(0, "_all");
      // Each key equals the matching constant in BR, for example 5 for baseInfo. A BR value
      // changed without this table makes convertBrIdToString return the wrong name or null.
      sKeys.put(5, "baseInfo");
      sKeys.put(14, "content");
      sKeys.put(16, "coupon");
      sKeys.put(18, "data");
      sKeys.put(24, "faceStatus");
      sKeys.put(33, "info");
      sKeys.put(34, "isCheck");
      sKeys.put(36, "isLoad");
      sKeys.put(37, "isSuccess");
      sKeys.put(41, "legalName");
      sKeys.put(42, "licences");
      sKeys.put(43, "money");
      sKeys.put(47, "order");
      sKeys.put(54, "position");
      sKeys.put(55, "presenter");
      sKeys.put(61, "report");
      sKeys.put(65, "showType");
      sKeys.put(70, "spot");
      sKeys.put(77, "taskTitle");
      sKeys.put(78, "title");
      sKeys.put(82, "unitMoney");
      sKeys.put(83, "url");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping a tag string to a resource id. It is read
     * only by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // These tag strings must be identical to the ones compared in getDataBinder, so that
      // getLayoutId and getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_apk_version_dialog_0", R.layout.fragment_apk_version_dialog);
      sKeys.put("layout/fragment_certification_0", R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_result_0", R.layout.fragment_certification_result);
      sKeys.put("layout/fragment_create_task_0", R.layout.fragment_create_task);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_id_certification_0", R.layout.fragment_id_certification);
      sKeys.put("layout/fragment_my_shop_0", R.layout.fragment_my_shop);
      sKeys.put("layout/fragment_pay_success_or_fail_dialog_0", R.layout.fragment_pay_success_or_fail_dialog);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_promote_details_0", R.layout.fragment_promote_details);
      sKeys.put("layout/fragment_review_details_0", R.layout.fragment_review_details);
      sKeys.put("layout/fragment_task_order_dialog_0", R.layout.fragment_task_order_dialog);
      sKeys.put("layout/item_promote_order_0", R.layout.item_promote_order);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_manage_0", R.layout.item_task_manage);
      sKeys.put("layout/item_task_manage_top_0", R.layout.item_task_manage_top);
      sKeys.put("layout/item_task_title_0", R.layout.item_task_title);
      sKeys.put("layout/item_task_top_0", R.layout.item_task_top);
    }
  }
}

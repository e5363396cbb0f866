/*
 * Integer ids for data-binding property names. DataBinderMapperImpl.InnerBrLookup maps the same
 * numbers back to these names, so a value changed here must also be changed there.
 */
package com.ixvitro.xinyue;

public class BR {
  /**
   * The values are sparse and ascending, and the gaps between them belong to no name in this
   * class.
   */
  public static final int baseInfo = 5;

  public static final int content = 14;

  public static final int coupon = 16;

  public static final int data = 18;

  public static final int faceStatus = 24;

  public static final int info = 33;

  public static final int isCheck = 34;

  public static final int isLoad = 36;

  public static final int isSuccess = 37;

  public static final int legalName = 41;

  public static final int licences = 42;

  public static final int money = 43;

  public static final int order = 47;

  public static final int position = 54;

  public static final int presenter = 55;

  public static final int report = 61;

  public static final int showType = 65;

  public static final int spot = 70;

  public static final int taskTitle = 77;

  public static final int title = 78;

  public static final int unitMoney = 82;

  public static final int url = 83;
}

/*
 * Navigates from the store screens. It picks a destination from the sale value or passes a
 * StoreInfo or type in a bundle, and it keeps no state.
 */
package com.ixvitro.weStar.presenter

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.StoreInfo
import me.hgj.jetpackmvvm.ext.nav

class ShopPresenter {
    fun onBack(view: View){
        view.nav().navigateUp()
    }
    fun toStoreManage(view: View, sale: Int) {
        // A sale of 0 shows a toast and then opens store creation. Any other value, for example 3,
        // opens the store screen with sale=3 in its arguments.
        if (sale==0){
            ToastUtils.showShort("请先完善门店管理")
            view.nav().navigate(R.id.primeShopNewFragment)
        }else{
            view.nav().navigate(R.id.primeShopFragment,  bundleOf("sale" to sale))

        }
    }

    fun toOtherCertification(view: View,store: StoreInfo) {
        // bundleOf accepts the StoreInfo only if it is Parcelable or Serializable; otherwise it
        // throws.
        view.nav().navigate(R.id.storeOtherCertificationFragment,bundleOf("store" to store))
    }
    fun toCertification(view: View,type: Int) {
        view.nav().navigate(R.id.otherCertificationFragment, bundleOf("type" to type))
    }

    fun toDeliveryRecordListFragment(view: View) {
        view.nav().navigate(R.id.deliveryRecordListFragment)
    }
    /**
     * Opens the same destination that toStoreManage uses for sale 0, but hands it the existing
     * store.
     */
    fun toStoreManagement(view: View, store: StoreInfo) {
        view.nav().navigate(R.id.primeShopNewFragment,bundleOf("store" to store))
    }

    fun toPrintManageFragment(view: View) {
        view.nav().navigate(R.id.printManageFragment)
    }
    fun toOperatingLedger(view: View) {
        view.nav().navigate(R.id.operatingAccountFragment)
    }
}

/*
 * Routes taps from the personal area, mostly by pushing a fixed destination id from the view's
 * navigation controller. Some methods also pass a bundle: a title string for the activation and
 * log-out screens, or a type for orders. The class keeps no state.
 */
package com.ixvitro.weStar.presenter

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.ext.nav

class PersonalPresenter {

    /**
     * Pops back one destination instead of opening a fixed screen.
     */
    fun onBack(view: View){
        view.nav().navigateUp()
    }

    fun toPersonalInfoFragment(view: View) {
        view.nav().navigate(R.id.personalInfoFragment)
    }

    fun toSettingsFragment(view: View) {
        view.nav().navigate(R.id.settingsFragment)
    }

    fun toQrCodeFragment(view: View) {
        view.nav().navigate(R.id.qrCodeFragment)
    }

    fun toWebView(view: View) {
    }
    fun toAboutUs(view: View) {
        view.nav().navigate(R.id.aboutUsFragment)
    }
    fun toAboutUs2(view: View) {
        view.nav().navigate(R.id.aboutUsFragment2)
    }
    fun toCityServer(view: View) {
        ToastUtils.showShort("敬请期待!")

    }
    /**
     * Only a state of 1 counts as activated and just shows a toast. Any other value, such as 0 or
     * -1, opens activation with a title read from string resources.
     */
    fun toActivationAccount(view: View,state: Int) {
        if (1==state){
            ToastUtils.showShort("您已激活")
        }else{
            val bundle = bundleOf("title" to App.context.resources.getString(R.string.activation_account))
            view.nav().navigate(R.id.accountActivateFragment, bundle)
        }
    }
    fun toShipAddress(view: View) {
        view.nav().navigate(R.id.shipAddressFragment)
    }
    /**
     * The caller's name becomes the destination's title argument as given, so an empty name gives
     * an empty title.
     */
    fun toAccountLogOut(view: View,name:String) {
        val bundle = bundleOf("title" to name)
        view.nav().navigate(R.id.accountLogOutFragment,bundle)
    }

    /**
     * position is the orders screen's "type" argument: the tab it opens on.
     */
    fun toMyOrders(view: View,position: Int) {
        view.nav().navigate(R.id.myOrdersFragment, bundleOf("type" to position))
    }
    fun toMyStoreOrdersFragment(view: View) {
        view.nav().navigate(R.id.myStoreOrdersFragment)
    }
    fun toShopCart(view: View) {
        view.nav().navigate(R.id.shopCartFragment)
    }


    fun toContactListFragment(view: View){
        view.nav().navigate(R.id.contactListFragment)
    }

    fun toCouponFragment(view: View){
        view.nav().navigate(R.id.couponFragment)
    }

    fun toMemberCenterFragment(view: View){
        view.nav().navigate(R.id.memberCenterFragment)
    }
}

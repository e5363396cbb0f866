/*
 * Each method finds the given view's navigation controller through nav() and pushes one fixed
 * destination id. The class holds no state, so its methods can be called in any order.
 */
package com.ixvitro.weStar.presenter

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.ext.nav

class DiscoverPresenter {

    fun toMomentsFragment(view: View) {
        view.nav().navigate(R.id.momentsFragment)
    }

    fun toMemberShopFragment(view: View) {
        view.nav().navigate(R.id.memberShopFragment)
    }

    fun toOperateCenterFragment(view: View) {
        view.nav().navigate(R.id.operateCenterFragment)
    }
    fun toWorkBenchFragment(view: View) {
        view.nav().navigate(R.id.workBenchFragment)
    }
    fun toCloudShopFragment(view: View) {
        view.nav().navigate(R.id.cloudShopFragment)
    }
    /**
     * Shows a short toast instead of navigating, so the current destination stays as it is.
     */
    fun toGroupBuy(view: View) {
        ToastUtils.showShort("敬请期待！")
    }
    fun toNearByFragment(view: View) {
        view.nav().navigate(R.id.nearByFragment)
    }
    fun toMyTaskFragment(view: View) {
        view.nav().navigate(R.id.myTaskFragment)
    }

}

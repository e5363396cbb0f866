/*
 * onBack pops the current destination with navigateUp, while each other method pushes one fixed
 * destination from the view's navigation controller.
 */
package com.ixvitro.weStar.presenter

import android.view.View
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.ext.nav

class MemberShopPresenter {
    fun onBack(view: View){
        view.nav().navigateUp()
    }
    fun toShopCart(view: View){
        view.nav().navigate(R.id.memberShopCartFragment)
    }
    fun toShopSort(view: View){
        view.nav().navigate(R.id.shopSortFragment)
    }

    fun toSearch(view: View){
        view.nav().navigate(R.id.shopSearchFragment)
    }
}

package com.ixvitro.xinyue.present

import android.view.View

import com.ixvitro.xinyue.R

import me.hgj.jetpackmvvm.ext.nav

class AccountPresenter {
    fun toReCharge(view: View) {
        val nav = view.nav()
        nav.navigate(R.id.action_xinYueFragment_to_rechargeFragment)
    }

    /**
     * Only faceStatus 0 opens the certification form; any other value opens the result screen.
     */
    fun toAnchor(view: View, faceStatus: Int) {
        val nav = view.nav()
        if (faceStatus == 0) {
            nav.navigate(R.id.action_xinYueFragment_to_certificationFragment)
        } else {
            nav.navigate(R.id.action_xinYueFragment_to_certificationResultFragment)
        }
    }
}

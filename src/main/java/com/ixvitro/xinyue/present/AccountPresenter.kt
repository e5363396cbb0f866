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
     * As on the home screen: only a certified account (faceStatus 1) opens the result screen; any
     * other value opens the certification form.
     */
    fun toAnchor(view: View, faceStatus: Int) {
        val nav = view.nav()
        if (faceStatus != 1) {
            nav.navigate(R.id.action_xinYueFragment_to_certificationFragment)
        } else {
            nav.navigate(R.id.action_xinYueFragment_to_certificationResultFragment)
        }
    }
}

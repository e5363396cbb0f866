/*
 * Routes the home screen's certification entry: faceStatus 1 opens the result screen, and any
 * other value opens the form.
 */
package com.ixvitro.xinyue.present

import android.view.View

import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.BaseInfo

import me.hgj.jetpackmvvm.ext.nav

class HomePresenter {
    fun toCertification(view: View, userBean: BaseInfo) {
        if (userBean.faceStatus==1) {
            view.nav().navigate(R.id.action_xinYueFragment_to_certificationResultFragment)
        } else {
            view.nav().navigate(R.id.action_xinYueFragment_to_certificationFragment)
        }
    }
}

/*
 * Navigates to the task and wallet screens. toTaskStateFragment passes both statuses in one
 * bundle, under keys named after its parameters.
 */
package com.ixvitro.weStar.presenter

import android.view.View
import androidx.core.os.bundleOf
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.ext.nav

class TaskPresenter {

    fun toTaskStateFragment(view: View,localStatus:Int,thirdStatus:String) {
        view.nav().navigate(R.id.taskStateFragment,bundleOf("localStatus" to localStatus,"thirdStatus" to thirdStatus))}
    fun toUnCommitTaskFragment(view: View) {view.nav().navigate(R.id.unCommitTaskFragment)}

    fun toWalletFragment(view: View) {
        view.nav().navigate( R.id.walletFragment)
    }
}

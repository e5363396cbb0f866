/*
 * Final screen of the settle flow. On creation it posts a success message to the shared
 * eventViewModel.settleMoments, so observers elsewhere learn the settlement finished. Its close
 * button finishes MomentsSettleActivity2, MomentsSettleActivity and itself, while the title closes
 * only this screen.
 */
package com.ixvitro.weStar.settle

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.eventViewModel
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettleSuccessActivity : BaseVmActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.activity_settle_success

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.c_FFFFFF).fitsSystemWindows(true).init()

        // postValue queues the update to the main thread.
        eventViewModel.settleMoments.postValue("入驻成功")

        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btnClose).setOnClickListener {
            ActivityUtils.finishActivity(MomentsSettleActivity2::class.java)
            ActivityUtils.finishActivity(MomentsSettleActivity::class.java)
            finish()
        }
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}

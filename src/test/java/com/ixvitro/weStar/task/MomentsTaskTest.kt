package com.ixvitro.weStar.task

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import backend.TestServer
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentMomentsTaskDetailsBinding
import com.ixvitro.weStar.fragment.task.MomentsOrderFragment
import com.ixvitro.weStar.fragment.task.MomentsTaskDetailsFragment
import com.ixvitro.weStar.fragment.task.MyTaskFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.home.Advertiser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The task centre's 朋友圈 tab: moments-promotion tasks. */
@RunWith(AppTestRunner::class)
class MomentsTaskTest {
    private val store = TestServer.SERVER.store()
    private val ui = TaskUi()

    /** H6/H7: a signed-up promoter takes a moments task and hands in the screenshot. */
    @Test
    fun applyForMomentsTaskAndSubmitScreenshot() {
        val task = Advertiser().task("新品上市，转发朋友圈")
        val me = AppFlow.newUser()
        store.tasks.applyWechat(me.cid, "qr.png", "v.mp4", "200", "同学")
        store.tasks.reviewWechat(me.cid, true, "")
        val moments = momentsTab(me.phone)
        val list = moments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The newest task comes first.
        waitUntil("task row", LONG) {
            list.findViewHolderForAdapterPosition(0) != null && (moments.momentsAdapterData().firstOrNull() as TaskForUserItem?)?.id == task.id()
        }
        AppFlow.later()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_apply).tap()

        val detail = ui.awaitScreen<MomentsTaskDetailsFragment>()
        // (its copy text shows "null（点击复制）" before the application is loaded)
        waitUntil("application", LONG) { DataBindingUtil.getBinding<FragmentMomentsTaskDetailsBinding>(detail.requireView())?.task != null }
        ui.galleryReady()
        ui.tapView(detail, R.id.imgAdd)
        ui.pick(ui.picture("moments.png"))
        waitUntil("screenshot uploaded", LONG) { detail.imgUrl.isNotEmpty() }
        ui.tapView(detail, R.id.btnCommit)
        AppFlow.awaitToast("提交成功，请等待客服审核")
        assertTrue(ui.get(me.phone, "unicom/spread/release?taskId=${task.id()}").contains("\"status\":2"))
    }

    private fun MomentsOrderFragment.momentsAdapterData() =
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data

    /** Opens the task centre's 朋友圈 tab as [phone]; returns its page. */
    private fun momentsTab(phone: String): MomentsOrderFragment {
        ui.openCentre(phone, 1)
        val centre = ui.awaitScreen<MyTaskFragment>()
        val titles = centre.requireView().findViewById<RecyclerView>(R.id.rvType)
        waitUntil("titles", LONG) { titles.findViewHolderForAdapterPosition(2) != null }
        titles.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        var page: MomentsOrderFragment? = null
        waitUntil("moments page", LONG) {
            page = ui.main.supportFragmentManager.fragments.filterIsInstance<MomentsOrderFragment>().firstOrNull { it.view != null }
            page != null
        }
        return page!!
    }
}

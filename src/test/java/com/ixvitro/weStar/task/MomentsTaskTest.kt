package com.ixvitro.weStar.task

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import backend.TestServer
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.galleryReady
import com.ixvitro.weStar.pickFromGallery
import com.ixvitro.weStar.databinding.FragmentMomentsTaskDetailsBinding
import com.ixvitro.weStar.fragment.task.MomentsOrderFragment
import com.ixvitro.weStar.fragment.task.MomentsTaskDetailsFragment
import com.ixvitro.weStar.fragment.task.MyTaskFragment
import com.ixvitro.weStar.settle.MomentsSettleActivity
import com.ixvitro.weStar.settle.MomentsSettleActivity2
import com.ixvitro.weStar.settle.SettleSuccessActivity
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.home.Advertiser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The task centre's 朋友圈 tab: moments-promotion tasks and the promoter sign-up. */
@RunWith(AppTestRunner::class)
class MomentsTaskTest {
    private val store = TestServer.SERVER.store()
    private val ui = TaskUi()

    /** The picker activity, when it closes, forgets its result listener; the test answers in its place, so it forgets it. */
    @After
    fun pickerClosed() {
        PictureSelectionConfig.listener = null
    }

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
        galleryReady()
        ui.tapView(detail, R.id.imgAdd)
        pickFromGallery(ui.main, picture("moments.png"))
        waitUntil("screenshot uploaded", LONG) { detail.imgUrl.isNotEmpty() }
        ui.tapView(detail, R.id.btnCommit)
        AppFlow.awaitToast("提交成功，请等待客服审核")
        assertTrue(ui.get(me.phone, "unicom/spread/release?taskId=${task.id()}").contains("\"status\":2"))
    }

    /** H8: sign up as a promoter: WeChat QR code, then video, questionnaire and friends, to the success screen. */
    @Test
    fun promoterSignUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The list shows its header (the sign-up entry) only above rows, not over its empty view.
        Advertiser().task("转发朋友圈")
        val me = AppFlow.newUser()
        val moments = momentsTab(me.phone)
        // The header's text is bound on a frame: simulated time passes while waiting. The header sits
        // above the first row, and in some runs the list had moved down past it: the user scrolls up.
        val list = moments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("点击入驻", LONG) { list.scrollToPosition(0); AppFlow.later(100); "点击入驻" in texts(moments.requireView()) }
        ui.tapText(moments.requireView(), "点击入驻")
        val first = ui.awaitStarted(ui.main, MomentsSettleActivity::class.java)

        first.findViewById<View>(R.id.btnNext).tap()
        AppFlow.awaitToast("请上传微信二维码")
        galleryReady()
        first.findViewById<View>(R.id.imgUpload).tap()
        pickFromGallery(first, picture("qr.png"))
        waitUntil("QR uploaded", LONG) { first.wxQRCodeUrl != null }
        first.findViewById<View>(R.id.btnNext).tap()
        val second = ui.awaitStarted(first, MomentsSettleActivity2::class.java)

        val options = second.findViewById<RecyclerView>(R.id.recyclerView)
        val next = second.findViewById<TextView>(R.id.tvNextQuestion)
        waitUntil("questionnaire", LONG) { next.text.isNotEmpty() }
        repeat(3) { i ->
            waitUntil("options", LONG) { options.findViewHolderForAdapterPosition(0) != null }
            options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
            if (i < 2) next.tap()
        }
        galleryReady()
        second.findViewById<View>(R.id.imgAdd).tap()
        val video = File(app.cacheDir, "me.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = video.absolutePath; fileName = video.name; mimeType = "video/mp4"
        }))
        waitUntil("video uploaded", LONG) { second.mVideoUrl.isNotEmpty() }
        second.findViewById<EditText>(R.id.etFriends).setText("200")
        second.findViewById<View>(R.id.btnConfirm).tap()
        val done = ui.awaitStarted(second, SettleSuccessActivity::class.java)
        assertEquals(0, store.tasks.wechatStatus(me.cid))
        done.findViewById<View>(R.id.btnClose).tap()
        waitUntil("flow closed", LONG) { done.isFinishing && second.isFinishing && first.isFinishing }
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

package com.ixvitro.xinyue.create

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.ixvitro.xinyue.dialog.TaskOrderDialogFragment
import com.ixvitro.xinyue.dialog.WheelViewDialogFragment
import com.ixvitro.xinyue.fragment.XinFragment
import com.ixvitro.xinyue.fragment.create.CreateTaskFragment
import com.ixvitro.xinyue.fragment.create.MomentsPromoteFragment
import com.ixvitro.xinyue.fragment.data.PromoteDetailsFragment
import com.ixvitro.xinyue.fragment.data.ReviewDetailsFragment
import com.ixvitro.xinyue.fragment.home.HomeFragment
import com.ixvitro.xinyue.fragment.home.TaskPublishFragment
import com.ixvitro.xinyue.home.Advertiser
import com.ixvitro.xinyue.home.fragments
import com.ixvitro.xinyue.home.shownText
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class XinYueCreateTest {
    private val spread = TestServer.SERVER.store().spread

    /**
     * X8: a certified advertiser creates a moments task (two images, copy, comment text, example
     * image, forward count, the 270 combo); the order shows the price; a too small balance is refused
     * with the server's message; after a top-up the pay lowers the balance and the task is in review.
     */
    @Test
    fun aMomentsTaskIsCreatedAndPaidFromTheBalance() {
        val ad = Advertiser()
        spread.account(ad.cid).faceStatus = 1
        spread.account(ad.cid).balance = 100.0
        val xy = ad.openXinYue()
        val page = xy.openCreate()
        val root = page.requireView()
        root.findViewById<RecyclerView>(R.id.rvElement).row(0).findViewById<View>(R.id.imgAdd).pick()
        xy.answerGallery(picture("m1.png"), picture("m2.png"))
        settle("the two images") { root.findViewById<RecyclerView>(R.id.rvElement).adapter!!.itemCount == 3 }
        root.findViewById<EditText>(R.id.etTextContent).setText("新店开业，全场八折")
        root.findViewById<EditText>(R.id.etTextContent2).setText("已转发，求点赞")
        root.findViewById<View>(R.id.rlUpload).pick()
        xy.answerGallery(picture("example.png"))
        settle("the example image uploaded") { page.mImgUrlRequires.any { it.contains("android/task/require/") } }
        root.findViewById<View>(R.id.rlForwardNum).tap()
        settle("the forward wheel") { xy.fragments<WheelViewDialogFragment>().isNotEmpty() }
        xy.fragments<WheelViewDialogFragment>().single().requireView().findViewById<View>(R.id.tvConfirm).tap()
        assertEquals("1次", root.findViewById<TextView>(R.id.tvForwardNum).text.toString())
        root.findViewById<RecyclerView>(R.id.rvCombo).row(1).tap()
        val create = xy.fragments<CreateTaskFragment>().single().requireView()
        assertEquals("270.00", create.findViewById<TextView>(R.id.tvMoney).text.toString())
        create.findViewById<View>(R.id.tvCreate).tap()

        lateinit var order: TaskOrderDialogFragment
        settle("the order") { xy.fragments<TaskOrderDialogFragment>().firstOrNull()?.also { order = it }?.view != null }
        assertTrue(texts(order.requireView()).containsAll(listOf("合计：￥270.00", "实付：￥270.00", "账户余额：￥100.00")))
        order.requireView().findViewById<View>(R.id.tvPay).tap()
        AppFlow.awaitToast("账户余额不足，请先充值")
        assertEquals(100.0, spread.account(ad.cid).balance, 0.001)

        spread.account(ad.cid).balance = 500.0
        order.requireView().findViewById<View>(R.id.tvPay).tap()
        AppFlow.awaitToast("支付成功，客服审核中~")
        val home = xy.window.decorView
        settle("home with the new balance") { xy.fragments<CreateTaskFragment>().isEmpty() && home.shownText("230.00") != null }
        xy.fragments<HomeFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.tap()
        val inReview = xy.fragments<TaskPublishFragment>().single {
            val a = it.requireArguments()
            a.getInt("layoutId") == R.layout.item_task && a.getInt("auditStatus") == 0 && a.getInt("status") == 0
        }
        settle("the task in review") { inReview.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "新店开业，全场八折" }
    }

    /** X8: the task types stand side by side; creating needs the certification (the app's notice) and, for moments, material images. */
    @Test
    fun creatingNeedsTheCertificationAndMaterialImages() {
        val ad = Advertiser()
        val xy = ad.openXinYue()
        xy.openCreate()
        val create = { xy.fragments<CreateTaskFragment>().single().requireView() }
        settle("the second task type beside the first") { create().findViewById<RecyclerView>(R.id.rvTaskTitle).rowAt(1) != null }
        create().findViewById<View>(R.id.tvCreate).tap()
        AppFlow.awaitToast("请先完成质资认证")
        spread.account(ad.cid).faceStatus = 1
        create().findViewById<View>(R.id.tvTitle).tap()
        settle("back home") { xy.fragments<CreateTaskFragment>().isEmpty() }
        xy.openCreate()
        AppFlow.later()
        create().findViewById<View>(R.id.tvCreate).tap()
        AppFlow.awaitToast("请上传图片素材")
        assertTrue(TestServer.SERVER.calls().none { it.endsWith("xinyue/release") })
    }

    /** X7: a submission is disputed with a reason and an evidence image; another one is passed. */
    @Test
    fun aSubmissionIsDisputedWithEvidenceAndAnotherPassed() {
        val ad = Advertiser()
        val task = ad.task("转发并配文")
        val disputed = ad.submitted(task, "wx_lily")
        ad.submitted(task, "wx_tom")
        val xy = ad.openXinYue()
        val details = xy.openReport()

        val review = xy.openReview(details, 0)
        val root = review.requireView()
        settle("the submission") { root.findViewById<TextView>(R.id.tvSecond).text.toString() == "wx_lily" }
        root.findViewById<TextView>(R.id.tvUnPassed).tap()
        AppFlow.awaitToast("请输入您的异议")
        root.findViewById<EditText>(R.id.etDissent).setText("截图不是本次任务的")
        root.findViewById<View>(R.id.imgAlbum).pick()
        xy.answerGallery(picture("evidence.png"))
        settle("the evidence uploaded") { review.mDatabind.url?.contains("android/task/audit/") == true }
        AppFlow.later()
        root.findViewById<TextView>(R.id.tvUnPassed).tap()
        AppFlow.awaitToast("提交成功")
        settle("the report again") { xy.fragments<ReviewDetailsFragment>().isEmpty() && details.label(0) == "未通过" }
        assertEquals(3, disputed.status())

        val pass = xy.openReview(details, 1)
        settle("the second submission") { pass.requireView().findViewById<TextView>(R.id.tvSecond).text.toString() == "wx_tom" }
        pass.requireView().findViewById<View>(R.id.tvPassed).tap()
        settle("the confirm dialog") { xy.fragments<NoticeDialogFragment>().isNotEmpty() }
        xy.fragments<NoticeDialogFragment>().single().requireView().findViewById<View>(R.id.tvConfirm).tap()
        settle("the passed submission") { xy.fragments<ReviewDetailsFragment>().isEmpty() && details.label(1) == "审核通过" }
        assertEquals(1, task.completeNum())
    }

    /** Taps the add button of XinYue's home and returns the moments page, its combos and the user's base info loaded. */
    private fun XinYueActivity.openCreate(): MomentsPromoteFragment {
        settle("XinYue's home") { fragments<XinFragment>().singleOrNull()?.view != null }
        fragments<XinFragment>().single().requireView().findViewById<View>(R.id.imgAdd).tap()
        lateinit var page: MomentsPromoteFragment
        settle("the moments page with its combos") {
            fragments<MomentsPromoteFragment>().firstOrNull { it.view != null }?.also { page = it }
                ?.requireView()?.findViewById<RecyclerView>(R.id.rvCombo)?.rowAt(2) != null
        }
        // (creating before the base info has come only gets 获取用户信息失败)
        settle("the base info") { ViewModelProvider(fragments<CreateTaskFragment>().single())[TaskCreateVM::class.java].baseInfo.value != null }
        return page
    }

    /** Taps the first running task of the home tab and returns its report, with its spot checks. */
    private fun XinYueActivity.openReport(): PromoteDetailsFragment {
        val running = fragments<TaskPublishFragment>().first { it.requireArguments().getInt("status") == 1 }
        tapUntil("the report", { running.view?.findViewById<RecyclerView>(R.id.recyclerView)?.rowAt(0) }) { fragments<PromoteDetailsFragment>().isNotEmpty() }
        val details = fragments<PromoteDetailsFragment>().single()
        settle("its spot checks") { details.view?.findViewById<RecyclerView>(R.id.recyclerView)?.rowAt(1) != null }
        return details
    }

    private fun XinYueActivity.openReview(details: PromoteDetailsFragment, i: Int): ReviewDetailsFragment {
        tapUntil("the review screen", { details.view?.findViewById<RecyclerView>(R.id.recyclerView)?.rowAt(i)?.findViewById(R.id.tvReview) }) {
            fragments<ReviewDetailsFragment>().isNotEmpty()
        }
        val review = fragments<ReviewDetailsFragment>().single()
        settle("the review's view") { review.view != null }
        return review
    }

    /**
     * Taps [target] (once it is there) until [done]: a list row tapped while the list is being
     * reloaded has no position yet and the tap is ignored, as it would be for a user.
     */
    private fun tapUntil(what: String, target: () -> View?, done: () -> Boolean) =
        settle(what) { done() || run { target()?.tap(); done() } }

    /** Row i of the list when it is laid out at its position (not in the middle of a reload). */
    private fun RecyclerView.rowAt(i: Int): View? =
        findViewHolderForAdapterPosition(i)?.takeIf { it.bindingAdapterPosition == i && !isComputingLayout && !hasPendingAdapterUpdates() }?.itemView

    /** The review label of spot-check row i. */
    private fun PromoteDetailsFragment.label(i: Int): String? =
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tvReview)?.text?.toString()

    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** Waits for [done] while time runs on, so that lists get laid out (a frame needs the clock to move). */
    private fun settle(what: String, done: () -> Boolean) = waitUntil(what) { AppFlow.later(20); done() }

    /** Taps a view that opens the picker: PictureSelector opens at most once per 800 ms of wall-clock time. */
    private fun View.pick() {
        Thread.sleep(800)
        tap()
    }

    /** Answers the gallery the app opened with [files] picked (compressed, as the picker is asked to). */
    private fun Activity.answerGallery(vararg files: File) {
        settle("the gallery") { shadowOf(this).peekNextStartedActivityForResult()?.intent?.component?.className == PictureSelectorActivity::class.java.name }
        val started = shadowOf(this).nextStartedActivityForResult
        val media = files.map { LocalMedia().apply { path = it.absolutePath; compressPath = it.absolutePath; isCompressed = true; mimeType = "image/png" } }
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(media)))
    }

    /** A small solid picture saved as a PNG. */
    private fun picture(name: String): File {
        val img = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 120) for (y in 0 until 120) img.setRGB(x, y, 0x3366CC)
        return File(RuntimeEnvironment.getApplication().cacheDir, name).also { ImageIO.write(img, "png", it) }
    }
}

/*
 * Drives the task centre's normal and star tasks through the app's UI against the shared test
 * server. Each test makes a new user with AppFlow.newUser, opens the centre through TaskUi with a
 * membership grade, waits for the fragment it needs and taps its views. Results are checked both
 * on screen and in the server's store, where applyOf gives a user's record for a task: status 1
 * once received and 2 once submitted. openTask builds on normalTasks, which finds the list page
 * whose type argument is "1"; the star test picks the page with type "2".
 */
package com.ixvitro.weStar.task

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.App
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.galleryReady
import com.ixvitro.weStar.pickFromGallery
import com.ixvitro.weStar.dialog.ImageClickDialogFragment
import com.ixvitro.weStar.databinding.FragmentMyTaskBinding
import com.ixvitro.weStar.fragment.task.MyTaskFragment
import com.ixvitro.weStar.fragment.task.TaskDetailFragment
import com.ixvitro.weStar.fragment.task.TaskStarDetailsFragment
import com.ixvitro.weStar.fragment.task.TaskStarFragment
import com.ixvitro.weStar.fragment.task.TaskStateFragment
import com.ixvitro.weStar.fragment.task.TaskStateThirdFragment
import com.ixvitro.weStar.fragment.task.UnCommitTaskFragment
import com.ixvitro.weStar.fragment.task.UnCommitTaskStateFragment
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The task centre's normal tasks, from the app's start after a login. */
@RunWith(AppTestRunner::class)
class TaskTest {
    /**
     * One store is shared by all tests; each test signs up a new user, so their task records do
     * not mix.
     */
    private val store = TestServer.SERVER.store()
    private val ui = TaskUi()

    /** H1/H2: the task centre shows the server's normal tasks. */
    @Test
    fun taskCentreShowsTasks() {
        val rows = normalTasks(AppFlow.newUser().phone, 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("normal tasks", LONG) {
            val names = store.tasks.openNames(1)
            // The list holds one row more than the open task names, and the first name must be on
            // screen, not only in the adapter.
            names.isNotEmpty() && rows.adapter!!.itemCount == 1 + names.size && names[0] in texts(rows)
        }
    }

    /** H2/H4/H9: a normal task shows its total places; receive it, add its image, submit (refused without the text step's text), add the text, submit, find it under 审核中. */
    @Test
    fun receiveAndSubmitNormalTask() {
        val phone = AppFlow.newUser().phone
        val detail = openTask(phone, 1, "下载App注册领现金")
        // Read from the details screen's text, which shows the task's total of 100.
        waitUntil("the task's total") { "总数量：100" in texts(detail.requireView()) }
        ui.tapView(detail, R.id.btnReceive)
        // Received once the screen's applyId equals the id of the record the server created for
        // this user and task.
        waitUntil("received", LONG) { detail.applyId == store.tasks.applyOf(store.cidOf(phone), detail.taskId)?.applyId() }

        val steps = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("upload row", LONG) { steps.findViewHolderForAdapterPosition(1) != null }
        galleryReady()
        // Row 1 is the image step; tapping its upload text after galleryReady lets pickFromGallery
        // answer the picker.
        ui.tapText(steps.findViewHolderForAdapterPosition(1)!!.itemView, "上传图片")
        pickFromGallery(ui.main, picture("shot.png"))
        // The step's hashMap gets a non-empty value once the picked image has been uploaded.
        waitUntil("image uploaded", LONG) { detail.listStep!![1].hashMap?.values?.any { it.isNotEmpty() } == true }
        ui.tapView(detail, R.id.llCommit)
        // Row 2's text is still empty, so the commit is refused with this prompt.
        AppFlow.awaitToast("请按格式要求输入内容")
        AppFlow.later()
        steps.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.etContent).setText("13800001111")
        ui.tapView(detail, R.id.llCommit)
        // Status 2 in the store confirms that the second commit went through with both image and
        // text.
        waitUntil("submitted", LONG) { store.tasks.applyOf(store.cidOf(phone), detail.taskId)?.status() == 2 }

        val centre = ui.awaitScreen<MyTaskFragment>()
        AppFlow.later()
        // Submitting returns to the centre, whose 审核中 entry opens the state tabs.
        DataBindingUtil.getBinding<FragmentMyTaskBinding>(centre.requireView())!!.tvReviewCheck.tap()
        val states = ui.awaitScreen<TaskStateFragment>()
        // Tab 1 is the one whose page is then searched for the task's name.
        states.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil("审核中 list", LONG) {
            ui.main.supportFragmentManager.fragments.filterIsInstance<TaskStateThirdFragment>()
                .any { it.view != null && "下载App注册领现金" in texts(it.requireView()) }
        }
    }

    /** H3/H5: receive a star task, add its screenshot and the phone number, submit it (all its steps on a tall screen). */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun receiveAndSubmitStarTask() {
        val phone = AppFlow.newUser().phone
        ui.openCentre(phone, 1)
        val centre = ui.awaitScreen<MyTaskFragment>()
        val titles = centre.requireView().findViewById<RecyclerView>(R.id.rvType)
        waitUntil("titles", LONG) { titles.findViewHolderForAdapterPosition(1) != null }
        // Title 1 opens the star tasks, shown by the TaskStarFragment whose type argument is "2".
        titles.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        var list: TaskStarFragment? = null
        waitUntil("star task", LONG) {
            list = ui.main.supportFragmentManager.fragments.filterIsInstance<TaskStarFragment>()
                .firstOrNull { it.arguments?.getString("type") == "2" && it.view != null }
            list?.let { "星选：体验理财App" in texts(it.requireView()) } == true
        }
        ui.tapText(list!!.requireView(), "星选：体验理财App")
        val detail = ui.awaitScreen<TaskStarDetailsFragment>()
        waitUntil("details", LONG) { detail.taskStarList != null }
        ui.tapView(detail, R.id.btnReceive)
        // A non-empty applyId marks the star task as received.
        waitUntil("received", LONG) { detail.applyId.isNotEmpty() }

        val steps = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("step rows", LONG) { steps.findViewHolderForAdapterPosition(2) != null }
        galleryReady()
        ui.tapText(steps.findViewHolderForAdapterPosition(1)!!.itemView, "上传图片")
        pickFromGallery(ui.main, picture("star.png"))
        waitUntil("image uploaded", LONG) { detail.taskStarList!![1].hashMap?.values?.any { it.isNotEmpty() } == true }
        // Step 2 builds its inputs into an adaptive layout; single() fails unless there is exactly
        // one EditText among its children.
        val inputs = steps.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.ViewGroup>(R.id.adaptiveLayout)
        (0 until inputs.childCount).map { inputs.getChildAt(it) }.filterIsInstance<EditText>().single().setText("13800001111")
        ui.tapView(detail, R.id.llCommit)
        waitUntil("submitted", LONG) { store.tasks.applyOf(store.cidOf(phone), detail.taskId)?.status() == 2 }
    }

    /** H10: a received task not yet handed in is listed under 待提交. */
    @Test
    fun receivedTaskWaitsUnderUncommitted() {
        val phone = AppFlow.newUser().phone
        val detail = openTask(phone, 1, "下载App注册领现金")
        ui.tapView(detail, R.id.btnReceive)
        waitUntil("received", LONG) { store.tasks.applyOf(store.cidOf(phone), detail.taskId) != null }
        // Going back from the details returns to the centre, whose 待提交 entry lists received tasks.
        ui.main.onBackPressedDispatcher.onBackPressed()
        val centre = ui.awaitScreen<MyTaskFragment>()
        AppFlow.later()
        DataBindingUtil.getBinding<FragmentMyTaskBinding>(centre.requireView())!!.tvOnTaskCheck.tap()
        ui.awaitScreen<UnCommitTaskFragment>()
        waitUntil("待提交 list", LONG) {
            ui.main.supportFragmentManager.fragments.filterIsInstance<UnCommitTaskStateFragment>()
                .any { it.arguments?.getString("status") == "1" && it.view != null && "下载App注册领现金" in texts(it.requireView()) }
        }
    }

    /** H4 rules: without a grade the app's notice; submitting without the image the app's prompt. */
    @Test
    fun receiveNeedsGradeAndSubmitNeedsImage() {
        val phone = AppFlow.newUser().phone
        // At grade 0 the receive is refused with the app's own notice, and no record reaches the
        // server.
        val detail = openTask(phone, 0, "下载App注册领现金")
        ui.tapView(detail, R.id.btnReceive)
        AppFlow.awaitToast(detail.getString(R.string.receive_center))
        assertNull(store.tasks.applyOf(store.cidOf(phone), detail.taskId))

        store.setGrade(phone, 1)
        // The server and the app's cached user info are both raised to grade 1 before the second
        // receive.
        App.userInfo!!.grade = 1 // as the app's next user-info load brings it
        ui.tapView(detail, R.id.btnReceive)
        waitUntil("received", LONG) { store.tasks.applyOf(store.cidOf(phone), detail.taskId)?.status() == 1 }
        ui.tapView(detail, R.id.llCommit)
        AppFlow.awaitToast("请上传相关图片")
        // Committing without an image only shows the prompt; the record stays at status 1.
        assertEquals(1, store.tasks.applyOf(store.cidOf(phone), detail.taskId)!!.status())
    }

    /** J2: the example image shows; long-pressed it offers save, QR reading and WeChat's scan; without WeChat the scan says so and closes. */
    @Test
    fun longPressedImageOffersItsChoices() {
        val detail = openTask(AppFlow.newUser().phone, 1, "下载App注册领现金")
        val steps = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Looked up again on each call, so it yields null until row 1 and its first image view
        // exist.
        val image = { steps.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.rvImg)?.getChildAt(0)?.findViewById<android.widget.ImageView>(R.id.iv_image) }
        waitUntil("example image shown", LONG) { image()?.drawable != null }
        image()!!.performLongClick()
        var dialog: ImageClickDialogFragment? = null
        // The dialog opens in the details screen's child fragment manager, not the activity's.
        waitUntil("image dialog") { dialog = detail.childFragmentManager.fragments.filterIsInstance<ImageClickDialogFragment>().firstOrNull { it.view != null }; dialog != null }
        assertTrue(texts(dialog!!.requireView()).containsAll(listOf("保存图片", "识别图中二维码", "打开微信扫一扫")))
        dialog!!.requireView().findViewById<View>(R.id.tvWxScan).tap()
        // The test expects exactly this toast text when the scan cannot open WeChat.
        AppFlow.awaitToast("java.lang.NullPointerException")
        waitUntil("dialog closed") { detail.childFragmentManager.fragments.none { it is ImageClickDialogFragment } }
    }

    /** The task centre's normal-task page for [phone] with membership [grade]. */
    private fun normalTasks(phone: String, grade: Int): TaskStarFragment {
        // Opens the centre as phone with that grade, then waits for the page that is a
        // TaskStarFragment with type "1" and a created view.
        ui.openCentre(phone, grade)
        var page: TaskStarFragment? = null
        waitUntil("normal tasks page", LONG) {
            page = ui.main.supportFragmentManager.fragments.filterIsInstance<TaskStarFragment>()
                .firstOrNull { it.arguments?.getString("type") == "1" && it.view != null }
            page != null
        }
        return page!!
    }

    /** Taps the task named [name] in the normal tasks and returns its details screen, loaded. */
    private fun openTask(phone: String, grade: Int, name: String): TaskDetailFragment {
        val list = normalTasks(phone, grade)
        waitUntil("task $name", LONG) { name in texts(list.requireView()) }
        ui.tapText(list.requireView(), name)
        val detail = ui.awaitScreen<TaskDetailFragment>()
        // listStep is set once the task's steps load, and the callers' step rows depend on it.
        waitUntil("details", LONG) { detail.listStep != null }
        return detail
    }
}

/*
 * Robolectric tests of a task's report screen (PromoteDetailsFragment) and of the data and manage
 * tabs, with spot-check submissions, confirmations and yesterday's timestamps seeded through
 * Advertiser. openReport and manageList wait for a list to be bound, tap a row or pick the
 * fragment whose arguments match, and return the fragment once its view exists. The file-level
 * extensions after the class read the report's spot-check rows as (first text, tvReview label)
 * pairs; X5 and X6 use them to check the labels before and after review. The figures each test
 * asserts follow from the seeded counts: for example, one passed of three submitted shows 33%.
 */
package com.ixvitro.xinyue.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.xinyue.fragment.data.DataFragment
import com.ixvitro.xinyue.fragment.data.PromoteDetailsFragment
import com.ixvitro.xinyue.fragment.home.TaskPublishFragment
import com.ixvitro.xinyue.fragment.manage.ManageTaskFragment
import com.ixvitro.xinyue.fragment.manage.PlanManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class XinYueReportTest {

    /** X5: a task row opens its report with the submitted spot checks; back returns to the home tab. */
    @Test
    fun aTasksReportShowsItsSpotChecks() {
        val ad = Advertiser()
        val task = ad.task("转发并配文")
        // Two submissions give the report two spot-check rows, both still labelled "审查/提交".
        ad.submitted(task, "wx_lily")
        ad.submitted(task, "wx_tom")
        val xy = ad.openXinYue()
        val details = xy.openReport(0)
        waitUntil("the report") { details.spots() == 2 }
        val root = details.requireView()
        assertNotNull(root.shownText("${task.id()}"))
        assertNotNull(root.shownText("转发并配文"))
        assertEquals(listOf("wx_lily" to "审查/提交", "wx_tom" to "审查/提交"), details.spotRows())
        // Tapping the report's title view leads back to the home tab, which the wait below checks
        // by the home title and the task's title.
        root.findViewById<TextView>(R.id.tvTitle).tap()
        waitUntil("home again") { xy.window.decorView.shownText("我的任务") != null && xy.window.decorView.shownText("转发并配文") != null }
    }

    /** X6: passing with none ticked gets the app's prompt; passing two ticked ones updates the report. */
    @Test
    fun passingTickedSpotChecksUpdatesTheReport() {
        val ad = Advertiser()
        val task = ad.task("关注公众号", places = 3)
        listOf("wx_a", "wx_b", "wx_c").forEach { ad.submitted(task, it) }
        val details = ad.openXinYue().openReport(0)
        waitUntil("the report") { details.spots() == 3 }
        val pass = details.requireView().findViewById<TextView>(R.id.tvPassed)
        pass.tap()
        // With nothing ticked, pass only prompts; the task's completed count stays 0.
        AppFlow.awaitToast("请选择任务")
        assertEquals(0, task.completeNum())
        details.spotRow(0).findViewById<View>(R.id.imgSelect).tap()
        details.spotRow(2).findViewById<View>(R.id.imgSelect).tap()
        // Lets the two ticks settle before pass reads the selection.
        AppFlow.later()
        pass.tap()
        // Rows 0 and 2 were ticked, so only they turn "审核通过"; row 1 keeps its pending label.
        waitUntil("the passed spot checks") { details.spotRows().map { it.second } == listOf("审核通过", "审查/提交", "审核通过") }
        AppFlow.awaitToast("审核成功")
        assertEquals(2, task.completeNum())
    }

    /** X12: the data tab shows yesterday's and all-time figures and the tasks by state. */
    @Test
    fun dataTabShowsYesterdaysAndTotalFigures() {
        val ad = Advertiser()
        val task = ad.task("到店打卡", type = 3, places = 4)
        // 24 × 3 600 000 = 86 400 000 ms, one day before now.
        val yesterday = System.currentTimeMillis() - 24 * 3600_000L
        val passed = ad.submitted(task, "wx_y1", yesterday)
        ad.submitted(task, "wx_y2", yesterday)
        ad.submitted(task, "wx_t1")
        // Confirms only the first of yesterday's submissions, dated yesterday, so yesterday has 1
        // pass of 2 and all time 1 of 3.
        ad.spread.confirm(ad.cid, task.reportId(), listOf(passed.id()), yesterday)
        val xy = ad.openXinYue()
        xy.window.decorView.shownText("数据")!!.tap()
        val data = { xy.fragments<DataFragment>().single().requireView() }
        waitUntil("the figures") { data().findViewById<TextView>(R.id.tvMediaNum).text == "3" }
        // All time: 3 submitted, 1 passed, 1/3 shown as 33%.
        assertEquals(listOf("￥2.00", "3", "1", "33%"), listOf(R.id.tvConsume, R.id.tvMediaNum, R.id.tvExposure, R.id.tvConversionRates)
            .map { data().findViewById<TextView>(it).text.toString() })
        // Keeps the texts at even positions, which line up with the four figures: 2 submitted
        // yesterday, 1 passed, 1/2 shown as 50%.
        assertEquals(listOf("￥2.00", "2", "1", "50%"), texts(data().findViewById(R.id.llYesterday1)).filterIndexed { i, _ -> i % 2 == 0 })
        // The data tab's running list is the TaskPublishFragment with layout item_task_top and
        // status 1.
        val running = xy.fragments<TaskPublishFragment>().single { it.requireArguments().getInt("layoutId") == R.layout.item_task_top && it.requireArguments().getInt("status") == 1 }
        waitUntil("the data tab's task list") { running.view?.findViewById<TextView>(R.id.tvTitle)?.text?.trim() == "到店打卡" }
    }

    /** X13: the manage tab lists the tasks by type; a row opens its report. */
    @Test
    fun manageTabListsTheTasksByType() {
        val ad = Advertiser()
        ad.task("朋友圈任务", type = 1)
        ad.task("应用任务", type = 2)
        ad.task("公众号任务", type = 5, running = false)
        val xy = ad.openXinYue()
        xy.window.decorView.shownText("管理")!!.tap()
        val all = xy.manageList("")
        // Newest first, and the paused type-5 task is listed too, since the all-types list is not
        // filtered by running state.
        waitUntil("every type") { all.titles() == listOf("公众号任务", "应用任务", "朋友圈任务") }
        // More than one PlanManagerFragment can exist, so the one on screen is picked; its tab at
        // index 2 opens the list for type "2".
        xy.fragments<PlanManagerFragment>().single { it.view?.isShown == true }.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.tap()
        val apps = xy.manageList("2")
        waitUntil("type 2") { apps.titles() == listOf("应用任务") }
        apps.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        waitUntil("its report") { xy.fragments<PromoteDetailsFragment>().firstOrNull()?.let { it.view != null && it.requireView().shownText("应用任务") != null } == true }
    }

    /** The manage tab's list of one task type ("" every type), in its first (plan) page. */
    private fun XinYueActivity.manageList(type: String): ManageTaskFragment {
        lateinit var f: ManageTaskFragment
        // f is set in the same predicate call that returns true, so it holds the matching fragment
        // once the wait ends.
        waitUntil("the $type list") {
            fragments<ManageTaskFragment>().firstOrNull {
                // Matching needs a view too, because titles() reads it straight away.
                it.requireArguments().getInt("layoutId") == R.layout.item_task_manage && it.requireArguments().getString("type") == type && it.view != null
            }?.also { f = it } != null
        }
        return f
    }

    private fun ManageTaskFragment.titles(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // mapNotNull skips positions with no laid-out row, so only bound rows give titles.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
    }

    /** Taps row i of the running tab and returns the report screen it opens. */
    private fun XinYueActivity.openReport(i: Int): PromoteDetailsFragment {
        // The first fragment whose status argument is 1 is taken as the running list.
        val running = fragments<TaskPublishFragment>().first { it.requireArguments().getInt("status") == 1 }
        // A lambda, so each call reads the fragment's current view and list.
        val list = { running.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil("the running tasks") { list().findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.tvTitle) != null }
        list().findViewHolderForAdapterPosition(i)!!.itemView.tap()
        lateinit var details: PromoteDetailsFragment
        // details is assigned whenever a report fragment exists, but the wait ends only once it
        // has a view.
        waitUntil("the report screen") { fragments<PromoteDetailsFragment>().firstOrNull()?.also { details = it }?.view != null }
        return details
    }
}

private fun PromoteDetailsFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

/**
 * Counts the adapter's items, laid out or not.
 */
fun PromoteDetailsFragment.spots(): Int = list().adapter!!.itemCount

/**
 * Throws if row i is not laid out.
 */
fun PromoteDetailsFragment.spotRow(i: Int): View = list().findViewHolderForAdapterPosition(i)!!.itemView

/** (WeChat number, review label) of each spot-check row. */
fun PromoteDetailsFragment.spotRows(): List<Pair<String, String>> = (0 until spots()).map { i ->
    val texts = com.ixvitro.weStar.texts(spotRow(i))
    // The row's first text is the WeChat number; the label comes from tvReview and changes when
    // the check is reviewed.
    texts[0] to spotRow(i).findViewById<TextView>(R.id.tvReview).text.toString()
}

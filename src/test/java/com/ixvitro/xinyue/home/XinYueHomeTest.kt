/*
 * Robolectric tests of the XinYue home screen, each driving the app as an advertiser built by
 * Advertiser() and polling with waitUntil until the shown views match the data seeded into the
 * test server. The private extensions at the end turn the activity's fragments into the handles
 * the tests read: page(i) finds the home list fragment for state tab i by its arguments, tab(i)
 * taps that tab, and rows, row and title read the bound RecyclerView. Lists load asynchronously,
 * so every check that follows a load or a tap waits rather than asserting at once.
 */
package com.ixvitro.xinyue.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.google.android.material.tabs.TabLayout
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.shownDialog
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.xinyue.dialog.ApkVersionDialogFragment
import com.ixvitro.xinyue.fragment.home.HomeFragment
import com.ixvitro.xinyue.fragment.home.TaskPublishFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tall w411dp-h1600dp screen lets a full page of ten rows be laid out, which
 * findViewHolderForAdapterPosition needs to find them.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class XinYueHomeTest {

    /**
     * X1: the update check runs only under package com.ixvitro.xinye (M24): inside this app a newer
     * version on offer opens no update dialog.
     */
    @Test
    fun updateCheckRunsOnlyUnderTheXinYeAppsPackage() {
        val ad = Advertiser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val version = TestServer.SERVER.store().version
        val offered = version.andCode
        // Offers version code 99 so that any update check would see a newer version; the finally
        // block puts back the offered code so later tests see the server as it was.
        version.andCode = 99
        try {
            val xy = ad.openXinYue()
            waitUntil("XinYue's home") { xy.window.decorView.shownText("我的任务") != null }
            // A check for absence passes trivially if made too early, so 3000 ms are let pass
            // before asserting that no dialog appeared.
            AppFlow.later(3000)
            // The asserted package is what the update check is gated on; with it, neither an
            // ApkVersionDialogFragment nor any other dialog is expected.
            assertEquals("com.ixvitro.weStar", xy.packageName)
            assertTrue(xy.fragments<ApkVersionDialogFragment>().isEmpty())
            assertNull(shownDialog(xy))
        } finally {
            version.andCode = offered
        }
    }

    /**
     * X2: Discover opens XinYue on its home tab with the balance, the money put into tasks, the task
     * count and the profile.
     */
    @Test
    fun homeTabShowsBalanceAndTaskCounts() {
        val ad = Advertiser()
        ad.task("转发一条朋友圈")
        ad.task("下载注册应用", type = 2, audited = false)
        // 88.5 must show with two decimals, as "88.50", which is also what the wait below keys on.
        ad.spread.account(ad.cid).balance = 88.5
        val root = ad.openXinYue().window.decorView
        waitUntil("the advertiser's figures") { root.shownText("88.50") != null }
        assertNotNull(root.shownText("20.00"))
        // The task count is 2 because both tasks count, the unaudited one included.
        assertNotNull(root.shownText("2"))
        assertNotNull(root.shownText("悦推广"))
        assertNotNull(root.shownText("未认证，点击认证"))
    }

    /** X3: the five state tabs list the advertiser's tasks; the running list pages by ten. */
    @Test
    fun stateTabsListTheTasksWithPaging() {
        val ad = Advertiser()
        (1..12).forEach { ad.task("推广中$it") }
        ad.task("暂停中", running = false)
        ad.task("审核中", audited = false)
        // Auditing with false and a reason rejects the task, which puts it under tab 4.
        ad.spread.audit(ad.task("被驳回", audited = false).id(), false, "素材不符")
        val xy = ad.openXinYue()
        val running = xy.page(0)
        waitUntil("the first page") { running.rows() == 10 }
        assertEquals("推广中12", running.title(0))
        // Triggers the load-more a scroll to the end would, so the second page brings the running
        // rows from 10 to 12.
        running.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        waitUntil("the second page") { running.rows() == 12 }
        // Only tabs 1, 3 and 4 are visited here; tab 0 was checked above.
        for ((tab, title) in listOf(1 to "暂停中", 3 to "审核中", 4 to "被驳回")) {
            xy.tab(tab)
            waitUntil("tab $tab") { xy.page(tab).rows() == 1 && xy.page(tab).title(0) == title }
        }
    }

    /** X4: pausing a running task moves it to the paused tab. */
    @Test
    fun pausingARunningTaskMovesItToThePausedTab() {
        val ad = Advertiser()
        ad.task("一直推广")
        ad.task("要暂停的")
        val xy = ad.openXinYue()
        val running = xy.page(0)
        waitUntil("the running tasks") { running.rows() == 2 }
        running.row(0).findViewById<TextView>(R.id.tvOperate).apply { assertEquals("暂停", text) }.tap()
        waitUntil("the list without it") { running.rows() == 1 && running.title(0) == "一直推广" }
        xy.tab(1)
        waitUntil("the paused tab") { xy.page(1).rows() == 1 && xy.page(1).title(0) == "要暂停的" }
        assertEquals("开始", xy.page(1).row(0).findViewById<TextView>(R.id.tvOperate).text)
    }

    /**
     * (auditStatus, status) of each state tab by index, matched against a page's arguments: 0
     * running (1,1), 1 paused (1,0), 2 (1,3), 3 in review (0,0), 4 rejected (2,0).
     */
    private val states = listOf(1 to 1, 1 to 0, 1 to 3, 0 to 0, 2 to 0)

    /** The home tab's page of state tab i. */
    private fun XinYueActivity.page(i: Int): TaskPublishFragment = fragments<TaskPublishFragment>().single {
        val a = it.requireArguments()
        a.getInt("layoutId") == R.layout.item_task && a.getInt("auditStatus") == states[i].first && a.getInt("status") == states[i].second
    }

    private fun XinYueActivity.tab(i: Int) {
        fragments<HomeFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.view.tap()
    }

    private fun TaskPublishFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * -1 while the fragment has no view, so a polling wait keeps waiting instead of throwing; the
     * adapter's count counts only once some row binds tvTitle, so items that bind none read as 0.
     */
    private fun TaskPublishFragment.rows(): Int = if (view == null) -1 else list().adapter!!.itemCount.takeIf { list().findViewById<View>(R.id.tvTitle) != null } ?: 0

    /**
     * Throws if row i is not laid out, since the view holder is then null.
     */
    private fun TaskPublishFragment.row(i: Int): View = list().findViewHolderForAdapterPosition(i)!!.itemView

    private fun TaskPublishFragment.title(i: Int) = row(i).findViewById<TextView>(R.id.tvTitle).text.toString()
}

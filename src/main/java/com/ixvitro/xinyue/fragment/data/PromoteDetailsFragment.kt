/*
 * Shows the report for one task and lets the user batch-approve its spot-check entries or open a
 * single entry for review. onResume reads the task id from the arguments and asks DataVM for the
 * task's release data and its report. createObserver binds the returned report, remembers its id
 * and fills ReportTaskAdapter. Taps on an item toggle its isCheck flag, and the approve button
 * reads those flags to build a comma-separated id list for spreadConfirmBatch, sent together with
 * the stored reportId. A successful commit reruns both requests.
 */
package com.ixvitro.xinyue.fragment.data

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.ReportTaskAdapter
import com.ixvitro.xinyue.bean.SpotCheck
import com.ixvitro.xinyue.databinding.FragmentPromoteDetailsBinding
import com.ixvitro.xinyue.viewModel.DataVM
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PromoteDetailsFragment : BaseVmDbFragment<DataVM, FragmentPromoteDetailsBinding>(),
    OnItemChildClickListener {
    private val dataVm by viewModels<DataVM>()
    /**
     * Set from the arguments in onResume and reused to reload after a successful commit.
     */
    private var taskId: Long = 0
    /**
     * Id of the report currently shown, taken from the latest reportByTask result. It stays 0
     * until the first result arrives and is sent with every batch approval.
     */
    private var reportId: Long = 0

    /**
     * Starts empty. Its contents are replaced by the report's spotCheckList once that list has
     * loaded.
     */
    private val reportTaskAdapter: ReportTaskAdapter by lazy {
        ReportTaskAdapter(Collections.emptyList())
    }

    override fun layoutId(): Int {
        return R.layout.fragment_promote_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.page_main)
            .init()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = reportTaskAdapter
        // Both child views are routed to onItemChildClick, which tells them apart by view id.
        reportTaskAdapter.addChildClickViewIds(R.id.imgSelect)
        reportTaskAdapter.addChildClickViewIds(R.id.tvReview)
        reportTaskAdapter.setOnItemChildClickListener(this)
        onViewClick()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView reruns both requests each time the fragment comes
        // back to the foreground. Bundle.getLong yields 0 for a missing key, so only a null
        // arguments bundle skips the load.
        val argTaskId = arguments?.getLong("taskId")
        if (argTaskId != null) {
            taskId = argTaskId
            dataVm.spreadRelease(taskId)
            dataVm.reportByTask(taskId)
        }
    }

    private fun onViewClick() {
        arrayOf(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvPassed),
            requireView().findViewById<Button>(R.id.btnAgain),
        ).setOnclickNoRepeat {
            when (it) {
                requireView().findViewById<TextView>(R.id.tvTitle) -> {
                    nav().navigateUp()
                }
                requireView().findViewById<TextView>(R.id.tvPassed) -> {
                    var applyIds = ""
                    // With entries 5 and 9 checked this builds "5,9,", and the trailing comma is
                    // cut below to give "5,9".
                    for (i in reportTaskAdapter.data) {
                        if (i.isCheck) applyIds += i.id.toString() + ","
                    }
                    // An empty string means no entry is checked, so no request is sent.
                    if (TextUtils.isEmpty(applyIds)) {
                        ToastUtils.showShort("请选择任务")
                    } else {
                        val lastIndexOf = applyIds.lastIndexOf(',')
                        applyIds = applyIds.substring(0, lastIndexOf)
                        dataVm.spreadConfirmBatch(applyIds, reportId)
                    }
                }
                requireView().findViewById<Button>(R.id.btnAgain) -> {
                    nav().navigate(R.id.action_promoteFragment_to_createTaskFragment)
                }
            }
        }
    }

    override fun createObserver() {
        dataVm.reportByTask.observe(viewLifecycleOwner) {
            mDatabind.report = it
            reportId = it.id
            // The adapter and the approve button change only when the report has entries. With a
            // null or empty list, the earlier contents and button visibility stay as they were.
            if (it.spotCheckList != null && it.spotCheckList.size > 0) {
                reportTaskAdapter.setNewInstance(it.spotCheckList)
                requireView().findViewById<TextView>(R.id.tvPassed).visibility = View.VISIBLE
            }
        }
        // Reloading after approval brings both the report and its entries back from DataVM in
        // their updated state.
        dataVm.commitSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort("审核成功")
            dataVm.spreadRelease(taskId)
            dataVm.reportByTask(taskId)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean: SpotCheck = reportTaskAdapter.data[position]
        when (view.id) {
            R.id.imgSelect -> {
                // The selection lives only on the items currently in the adapter, so a reload that
                // calls setNewInstance replaces them with the new result's list.
                bean.isCheck = !bean.isCheck
                // Redraws the whole list so the toggled check state shows.
                reportTaskAdapter.notifyDataSetChanged()
            }
            R.id.tvReview -> {
                nav().navigate(
                    R.id.action_promoteFragment_to_reviewDetailsFragment,
                    Bundle().apply {
                        // ReviewDetailsFragment reads this key in its initView.
                        putLong("applyId", bean.id)
                    }

                )
            }
        }
    }
}

/*
 * Shows the industry choices as a full-width sheet pinned to the bottom of the screen and returns
 * the one the user taps. initView attaches spacing and an adapter that starts empty, then asks the
 * fragment's CertificationVM to load industries. createObserver puts each list that industryList
 * emits into the adapter. A tap stores the row index in IndustryAdapter.currentPosition, passes
 * that Industry to the OnIndustryClick callback and dismisses. The callback is private and can
 * only be set through newInstance, so it is absent on an instance built any other way.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.IndustryAdapter
import com.ixvitro.xinyue.bean.Industry
import com.ixvitro.xinyue.viewModel.CertificationVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.ArrayList
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class IndustryDialogFragment : BaseVmDialogFragment<CertificationVM>() ,OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(onIndustryClick: OnIndustryClick): IndustryDialogFragment {
            val args = Bundle()
            val fragment = IndustryDialogFragment()
            fragment.mOnIndustryClick = onIndustryClick
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_industry_dialog
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The adapter is attached and the click listener registered before getIndustry is requested,
     * so the list is already bound when data comes back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                SpaceItemDecoration(SizeUtils.dp2px(5f),SizeUtils.dp2px(5f))
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = industryAdapter
        industryAdapter.setOnItemClickListener(this)
        certificationVM.getIndustry()
    }

    /**
     * viewModels() scopes this instance to the fragment, so each dialog loads its own list instead
     * of sharing one with the host activity.
     */
    private val certificationVM: CertificationVM by viewModels()

    override fun createObserver() {
        certificationVM.industryList.observe(this, object : Observer<ArrayList<Industry>> {
            override fun onChanged(t: ArrayList<Industry>) {
                // Each emission replaces the adapter's data, and onItemClick reads rows from this
                // list by position.
                industryAdapter.setNewInstance(t)
            }

        })
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private var mOnIndustryClick: OnIndustryClick? = null

    interface OnIndustryClick {
        fun setOnIndustryClick(industry: Industry)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Lazy, so the adapter is built on first use in initView; it shows nothing until the view
     * model emits.
     */
    private val industryAdapter: IndustryAdapter by lazy { IndustryAdapter(Collections.emptyList()) }

    /**
     * The position indexes the adapter's current data: a tap on the third row gives 2 and reads
     * data[2]. The callback runs before dismiss, and if no callback is set the tap just closes the
     * dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        IndustryAdapter.currentPosition = position
        val industry = industryAdapter.data[position]
        mOnIndustryClick?.setOnIndustryClick(industry)
        dismiss()
    }
}

/*
 * Shows the store's printers and opens the printer-editing screen for a chosen printer. initView
 * sets up the RecyclerView with the adapter, spacing and an empty view, and initData asks
 * cloudShopVm for the list. The printerList observer replaces the adapter's data with each result.
 * Both tapping a row and picking from PrinterSelectDialogFragment navigate to addPrinterFragment,
 * passing the Printer under "printer". A commitSuccess event triggers a fresh fetch, so the list
 * updates after a save elsewhere.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.PrinterListAdapter
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.dialog.PrinterSelectDialogFragment
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Collections

//打印管理
class PrintManageFragment : BaseVmFragment<CloudShopVM>(), OnItemClickListener {

    private val cloudShopVm: CloudShopVM by viewModels()

    /**
     * Starts empty. Its contents are replaced whenever printerList emits.
     */
    private val printerListAdapter by lazy { PrinterListAdapter(Collections.emptyList()) }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Adds 8dp spacing, converted to pixels, for both decoration arguments.
        recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f)))
        recyclerView.adapter = printerListAdapter
        // This layout is shown while the adapter holds no items.
        printerListAdapter.setEmptyView(R.layout.empty_common_layout)
        printerListAdapter.setOnItemClickListener(this)
        onViewClick()
    }

    override fun initData() {
        cloudShopVm.printerList()
    }

    private fun onViewClick(){
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<RelativeLayout>(R.id.rlPrinter),
        ){
            when(it.id){
                R.id.tvTitle->{
                    nav().navigateUp()
                }
                R.id.rlPrinter->{
                    // The dialog is hosted by childFragmentManager. The selected printer is passed
                    // under the same "printer" key as row taps, so the destination reads a single
                    // argument for both paths.
                    PrinterSelectDialogFragment.newInstance(object :PrinterSelectDialogFragment.OnItemClick{
                        override fun setOnItemClick(printer: Printer) {
                            nav().navigate(R.id.action_printManageFragment_to_addPrinterFragment, Bundle().apply {
                                putSerializable("printer", printer)
                            })
                        }
                    }).show(childFragmentManager,null)
                }
            }
        }
    }

    override fun createObserver() {
        // Refetches the list whenever a commit succeeds elsewhere.
        eventViewModel.commitSuccess.observeInFragment(this,{
            cloudShopVm.printerList()
        })

        cloudShopVm.printerList.observe(viewLifecycleOwner, {
            // setNewInstance swaps in the whole new list instead of merging with the old one.
            printerListAdapter.setNewInstance(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        nav().navigate(R.id.action_printManageFragment_to_addPrinterFragment, Bundle().apply {
            // position indexes the adapter's current data, which is the last list delivered by the
            // observer.
            putSerializable("printer", printerListAdapter.data[position])
        })
    }

    override fun layoutId() = R.layout.fragment_print_manage
}

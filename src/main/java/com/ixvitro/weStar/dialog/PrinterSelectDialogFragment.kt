/*
 * Shows a bottom sheet that lists three fixed Printer entries in a RecyclerView. Tapping an entry
 * reports it to the OnItemClick given to newInstance and then closes the sheet. The list is filled
 * in the init block, so it already holds its entries when initView first touches the lazy adapter
 * built on that same list.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.PrinterListAdapter
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PrinterSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>(),
    OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(onItemClick: OnItemClick): PrinterSelectDialogFragment {
            val printerSelectDialogFragment = PrinterSelectDialogFragment()
            val bundle = Bundle()
            // The listener lives only in this field; the bundle stays empty.
            printerSelectDialogFragment.mOnItemClick = onItemClick
            printerSelectDialogFragment.arguments = bundle
            return printerSelectDialogFragment
        }
    }

    override fun layoutId(): Int = 2131558720
    private var mOnItemClick: OnItemClick? = null

    private val printerList = ArrayList<Printer>()
    /**
     * Built on first access in initView and wraps printerList itself, so adapter positions line up
     * with list indexes.
     */
    private val printerListAdapter by lazy {
        PrinterListAdapter(printerList)
    }

    /**
     * Runs at construction, before any view exists, so the list always starts with Printer(1),
     * Printer(2) and Printer(3).
     */
    init {
        printerList.add(Printer(1))
        printerList.add(Printer(2))
        printerList.add(Printer(3))
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
        // Adds 8dp of spacing, converted to pixels, for both values given to SpaceItemDecoration.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = printerListAdapter
        printerListAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes printerList directly; for example, tapping the second row reports
        // Printer(2). If no listener was set, the sheet still closes.
        mOnItemClick?.setOnItemClick(printerList[position])
        dismiss()
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Implemented by the caller to receive the chosen Printer.
     */
    interface OnItemClick {
        fun setOnItemClick(printer: Printer)
    }
}

/*
 * Shows a bottom dialog with a scrolling wheel of numbers taken from an int array, each labelled
 * with a unit suffix and headed by a title. initView builds the labels, seeds the selection with
 * the first value and keeps mNum and mItemName in step with the wheel's listener. Confirm passes
 * that pair to OnWheelSelect and closes, while cancel just closes.
 */
package com.ixvitro.xinyue.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.WheelView
import kotlinx.android.synthetic.main.fragment_wheel_view_dialog.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment

class WheelViewDialogFragment : BaseVmDialogFragment<TaskCreateVM>(), View.OnClickListener {

    private var mNum: Int = 0
    /**
     * The same value is given to wheelView.offset and subtracted from the index in onSelected, so
     * both places must use it unchanged.
     */
    private var mOffset = 2
    private var mItemName = ""
    var mOnWheelSelect: OnWheelSelect? = null

    interface OnWheelSelect {
        fun setOnWheelSelect(num: Int, itemName: String)
    }

    override fun layoutId(): Int = R.layout.fragment_wheel_view_dialog

    override fun initView(savedInstanceState: Bundle?) {
        val array = arguments?.getIntArray("array")
        val unitName = arguments?.getString("unitName")
        val title = arguments?.getString("title")
        tvTitle.text = title
        val list: MutableList<String> = ArrayList()
        // Each label is the number followed by unitName, so 30 with "min" becomes "30min".
        array!!.forEach {
            list.add("$it$unitName")
        }

        // 单项选择
        wheelView.offset = mOffset
        wheelView.setSelection(0)
        wheelView.setItems(list)

        // 初始化
        mNum = array!![0]
        mItemName = "${array!![0]}$unitName"

        // 滚动监听
        wheelView.onWheelViewListener = object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String?) {
                // The reported index is shifted by mOffset: with mOffset 2, selectedIndex 3 maps
                // to array[1]. The number comes from the array and the text from the wheel item.
                mNum = array!![selectedIndex - mOffset]
                mItemName = "$item"
            }
        }

        // 确定取消按钮
        tvCancel.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> dismiss()
            R.id.tvConfirm -> {
                // The listener receives the last selected pair, and cancel dismisses without
                // calling it.
                mOnWheelSelect?.setOnWheelSelect(mNum, mItemName)
                dismiss()
            }
        }
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        @JvmStatic
        fun newInstance(array: IntArray, unitName: String, title: String, onWheelSelect: OnWheelSelect): WheelViewDialogFragment {
            val fragment = WheelViewDialogFragment()
            // The listener is kept in a field, while the array, unit and title travel in the
            // arguments bundle.
            fragment.mOnWheelSelect = onWheelSelect
            val args = Bundle()
            args.putIntArray("array", array)
            args.putString("unitName", unitName)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }


}

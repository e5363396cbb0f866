/*
 * Bottom dialog for picking one string from a wheel; the items and the title come in through the
 * arguments. The wheel listener keeps the latest index and text in mNum and mItemName, and confirm
 * passes them to OnWheelSelect before dismissing, while cancel only dismisses.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvitro.weStar.R
import com.ixvitro.xinyue.widget.WheelView
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodRulesDialogFragment : BaseVmDialogFragment<BaseViewModel>(), View.OnClickListener {

    interface OnWheelSelect {
        fun setOnWheelSelect(num:Int,itemName:String)
    }
    private  var mItemName:String = ""
    /**
     * Offset handed to the wheel; onSelected subtracts it from the index the wheel reports to get
     * an index into the items.
     */
    private  var mOffset= 2
    private var mNum = 0
    var mOnWheelSelect: OnWheelSelect? = null


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun layoutId(): Int {
        return R.layout.dialog_good_rules
    }

    override fun initView(savedInstanceState: Bundle?) {
        val items = arguments?.getStringArrayList("arrayList")
        val title = arguments?.getString("title")
        requireView().findViewById<TextView>(R.id.tvTitle).text = title
        requireView().findViewById<WheelView>(R.id.wheelView).offset = mOffset
        requireView().findViewById<WheelView>(R.id.wheelView).setSelection(0);
        requireView().findViewById<WheelView>(R.id.wheelView).setItems(items ?: arrayListOf())
        // Until the wheel reports a selection, the result defaults to the first item, matching
        // setSelection(0).
        if (items != null) {
            mItemName=items[mNum]
        }
        requireView().findViewById<WheelView>(R.id.wheelView).onWheelViewListener = (object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String?) {
                // With offset 2, the first real item arrives as selectedIndex 2 and becomes mNum
                // 0.
                mNum = selectedIndex- mOffset
                mItemName = item.toString()
            }
        })

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                mOnWheelSelect?.setOnWheelSelect(mNum, mItemName)
                dismiss()
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(arrayList: ArrayList<String>,title: String,onWheelSelect: OnWheelSelect): GoodRulesDialogFragment {
            val args = Bundle()
            val fragment = GoodRulesDialogFragment()
            fragment.mOnWheelSelect = onWheelSelect
            args.putStringArrayList("arrayList", arrayList)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}

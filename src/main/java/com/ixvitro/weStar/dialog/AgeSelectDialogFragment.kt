/*
 * A bottom-sheet dialog with two WheelViews for choosing a start and an end age. Both wheels list
 * an "unlimited" entry followed by the ages in ageArray. Each wheel's listener turns the selected
 * index back into an age, with 0 standing for unlimited. On confirm both values go to the
 * OnAgeSelect callback and the dialog closes.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvitro.weStar.R
import com.ixvitro.xinyue.widget.WheelView
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class AgeSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    private var mOnAgeSelect: OnAgeSelect? = null
    /**
     * Both ages stay 18 until a wheel reports a selection.
     */
    private var startAge = 18
    var endAge = 18
    /**
     * The wheels' listener indices are shifted by this amount, so index 2 is the first item.
     */
    private val offset = 2
    /**
     * Ages go up in steps of one to 40, then in steps of ten to 100.
     */
    private val ageArray = arrayOf(
        18,
        19,
        20,
        21,
        22,
        23,
        24,
        25,
        26,
        27,
        28,
        29,
        30,
        31,
        32,
        33,
        34,
        35,
        36,
        37,
        38,
        39,
        40,
        50,
        60,
        70,
        80,
        90,
        100
    )

    override fun layoutId(): Int {
        return R.layout.fragment_age_select_dialog
    }

    override fun initView(saveInstanceState: Bundle?) {
        // Item 0 is "不限" (unlimited), and item k is ageArray[k-1] with the 岁 suffix, 30 items in
        // all.
        val app: MutableList<String?> =
            ArrayList()
        app.add("不限")
        for (i in ageArray) {
            app.add("$i" + "岁")
        }
        // Both wheels get the same offset, starting selection and items, so the same index mapping
        // holds for each.
        requireView().findViewById<WheelView>(R.id.wvStart).offset = offset
        requireView().findViewById<WheelView>(R.id.wvStart).setSelection(1)
        requireView().findViewById<WheelView>(R.id.wvStart).setItems(app)
        requireView().findViewById<WheelView>(R.id.wvEnd).offset = offset
        requireView().findViewById<WheelView>(R.id.wvEnd).setSelection(1)
        requireView().findViewById<WheelView>(R.id.wvEnd).setItems(app)
        // Example: index 2 (= offset) is unlimited and gives 0, index 3 gives ageArray[0] = 18,
        // and the last index 31 gives ageArray[28] = 100.
        requireView().findViewById<WheelView>(R.id.wvStart).onWheelViewListener = object : WheelView.OnWheelViewListener() {
                override fun onSelected(selectedIndex: Int, items: String?) {
                    if (offset == selectedIndex) {
                        startAge = 0
                    } else {
                        startAge = ageArray[selectedIndex - offset - 1]
                    }
                }
        }
         // Same mapping as the start wheel. The two wheels are independent, so any pair can be
         // chosen.
         requireView().findViewById<WheelView>(R.id.wvEnd).onWheelViewListener = object : WheelView.OnWheelViewListener() {
                override fun onSelected(selectedIndex: Int, items: String?) {
                    if (offset == selectedIndex) {
                        endAge = 0
                    } else {
                        endAge = ageArray[selectedIndex - offset - 1]
                    }
                }
        }
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvCancel),requireView().findViewById<TextView>(R.id.tvConfirm)){
                when (it.id) {
                    R.id.tvConfirm -> {
                        // Either value may be 0, meaning unlimited for that bound.
                        mOnAgeSelect?.setOnAgeSelect(startAge, endAge)
                        dismiss()
                    }
                    R.id.tvCancel -> dismiss()
                }
            }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ConstraintLayout.LayoutParams.MATCH_PARENT

    companion object {
        @JvmStatic
        fun newInstance(onAgeSelect: OnAgeSelect): AgeSelectDialogFragment {
            val ageSelectDialogFragment = AgeSelectDialogFragment()
            ageSelectDialogFragment.mOnAgeSelect = onAgeSelect
            val bundle = Bundle()
            ageSelectDialogFragment.arguments = bundle
            return ageSelectDialogFragment
        }
    }

    /**
     * Receives the chosen bounds, with 0 meaning no limit.
     */
    interface OnAgeSelect {
        fun setOnAgeSelect(start: Int, end: Int)
    }
}

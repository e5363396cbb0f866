/*
 * Lets the user pick a time of day on a 24-hour TimePicker and, on confirm, passes it to the
 * OnTimeSelect callback as an HH:mm:ss string with seconds fixed at 00. initView seeds timeStr
 * from the picker's starting hour and minute so that confirming without any change still returns a
 * value. It then keeps timeStr in step through the time-changed listener. The optional title comes
 * from the arguments bundle.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.TimePicker
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 类描述：时间选择Dialog
 */
class TimePickerDialogFragment : BaseVmDialogFragment<BaseViewModel>() {
    var mOnTimeSelect: OnTimeSelect? = null
    /**
     * Rebuilt whole by each setTimer call; empty only before initView runs.
     */
    private var timeStr = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("title")?.let {
            requireView().findViewById<TextView>(R.id.tvTitle).text = it
        }
        // Read before any user change so timeStr is valid even if the user confirms straight away.
        val hour = requireView().findViewById<TimePicker>(R.id.timePicker).currentHour;
        val min = requireView().findViewById<TimePicker>(R.id.timePicker).currentMinute;
        setTimer(hour, min)
        requireView().findViewById<TimePicker>(R.id.timePicker).setIs24HourView(true);
        requireView().findViewById<TimePicker>(R.id.timePicker).setOnTimeChangedListener { timePicker, hourOfDay, minute ->
            setTimer(hourOfDay, minute)
        }
        onViewClick()
    }

    /**
     * Zero-pads hour and minute to two digits and appends seconds: (9, 5) gives "09:05:00", (14,
     * 30) gives "14:30:00".
     */
    private fun setTimer(hour: Int, min: Int) {
        timeStr = ""
        if (hour < 10) {
            timeStr = "0$hour"
        } else {
            timeStr = "" + hour
        }
        if (min < 10) {
            timeStr += ":0$min"
        } else {
            timeStr += ":$min"
        }
        timeStr += ":00"
    }

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun layoutId(): Int {
        return 2131558782
    }

    private fun onViewClick() {
        arrayOf(
            requireView().findViewById<TextView>(R.id.tvCancel),
            requireView().findViewById<TextView>(R.id.tvConfirm)
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.tvCancel -> {
                    dismiss()
                }
                R.id.tvConfirm -> {
                    // Sends the latest formatted value; with no callback set the dialog just
                    // closes.
                    mOnTimeSelect?.setOnTimeSelect(timeStr)
                    dismiss()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, onTimeSelect: OnTimeSelect): TimePickerDialogFragment {
            val dialogFragment = TimePickerDialogFragment()
            dialogFragment.mOnTimeSelect = onTimeSelect
            val bundle = Bundle()
            bundle.putString("title", title)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    interface OnTimeSelect {
        fun setOnTimeSelect(timeStr: String)
    }
}

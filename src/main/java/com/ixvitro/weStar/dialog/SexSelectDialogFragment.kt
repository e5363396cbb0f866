/*
 * Shows a full-width dialog anchored at the bottom for choosing a sex code: 0 for tvSex, 1 for
 * tvSexMan and 2 for tvSexWoman. newInstance places the current code in the arguments and keeps
 * the caller's OnSexSelect in a field. initView highlights the option matching that code, then
 * wires the clicks. Tapping an option reports its code through the callback and closes the dialog.
 * Confirm and cancel only close it.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SexSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>(){

    companion object {

        @JvmStatic
        fun newInstance(sex: Int, onSexSelect: OnSexSelect): SexSelectDialogFragment {
            val fragment = SexSelectDialogFragment()
            // The callback goes into a field rather than the Bundle, so only an instance built
            // through newInstance has a listener; otherwise the mOnSexSelect?. calls do nothing.
            fragment.mOnSexSelect = onSexSelect
            val bundle = Bundle()
            bundle.putInt("sex", sex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives 0, 1 or 2, matching the options tvSex, tvSexMan and tvSexWoman.
     */
    interface OnSexSelect{
        fun setOnSexSelect(sex: Int)
    }

    private var mOnSexSelect: OnSexSelect? = null

    override fun layoutId(): Int {
        return R.layout.dialog_sex_select;
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments is null, no option is highlighted. If the "sex" key is missing, getInt
        // yields 0, so tvSex is highlighted. For example, passing 2 gives tvSexWoman the
        // add_default background.
        when(arguments?.getInt("sex")){
            0 -> requireView().findViewById<TextView>(R.id.tvSex).setBackgroundResource(R.mipmap.add_default)
            1 -> requireView().findViewById<TextView>(R.id.tvSexMan).setBackgroundResource(R.mipmap.add_default)
            2 -> requireView().findViewById<TextView>(R.id.tvSexWoman).setBackgroundResource(R.mipmap.add_default)
        }
        onViewClick()
    }

    private fun onViewClick(){
        // All five views share one click handler, which branches on the id of the clicked view.
        arrayOf<View>(requireView().findViewById(R.id.tvCancel),
            requireView().findViewById(R.id.tvConfirm),
            requireView().findViewById(R.id.tvSex),
            requireView().findViewById(R.id.tvSexMan),
            requireView().findViewById(R.id.tvSexWoman)
        ).setOnclickNoRepeat{
            when(it.id){
                R.id.tvSex -> {
                    mOnSexSelect?.setOnSexSelect(0)
                    dismiss()
                }
                R.id.tvSexMan -> {
                    mOnSexSelect?.setOnSexSelect(1)
                    dismiss()
                }
                R.id.tvSexWoman -> {
                    mOnSexSelect?.setOnSexSelect(2)
                    dismiss()
                }
                // Confirm does not report anything, because a choice is delivered as soon as an
                // option is tapped.
                R.id.tvConfirm, R.id.tvCancel -> dismiss()
            }
        }
    }
}

/*
 * Shows a full-width bar at the bottom of the screen, without dimming the content behind it, for
 * the cart's edit mode. The select-all state is seeded from the `selectAll` argument, kept in
 * `mSelectAll`, mirrored to the binding and reported through `OnCartEdit` on each toggle. Delete
 * calls `setOnDel` and then dismisses.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentCartBottomDelDialogBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CartBottomDelDialogFragment : BaseVmDbDialogFragment<BaseViewModel, FragmentCartBottomDelDialogBinding>() {

    private var mSelectAll = false
    private var mOnCartEdit: OnCartEdit? = null

    /**
     * 使用kotlin apply初始化的函数
     */
    companion object {
        @JvmStatic
        fun newInstance(
           onCartEdit: OnCartEdit, selectAll: Boolean
        ) = CartBottomDelDialogFragment().apply {
            mOnCartEdit = onCartEdit
            arguments = Bundle().also {
                it.putBoolean( "selectAll",selectAll )
            }
        }
    }

    override fun layoutId() = R.layout.fragment_cart_bottom_del_dialog

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT; // 宽度充满屏幕
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing `FLAG_DIM_BEHIND` leaves the cart list behind the bar at full brightness.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // `getBoolean` with a default never yields null, so the throw fires only when `arguments`
        // itself is null.
        mSelectAll = arguments?.getBoolean( "selectAll",false) ?: throw NullPointerException()
        mDatabind.selectAll = mSelectAll
       requireView().findViewById<TextView>(R.id.tvSelectAll).setOnClickListener(object : View.OnClickListener{
           override fun onClick(v: View?) {
               // Flips local state first so the binding and the callback receive the same new
               // value. Starting from `true`, one tap sends `false` to both.
               mSelectAll = !mSelectAll
               mDatabind.selectAll = mSelectAll
               mOnCartEdit?.setOnSelectAll(mSelectAll)
           }

       })
        requireView().findViewById<TextView>(R.id.tvDel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mOnCartEdit?.setOnDel()
                // The dialog closes after every delete request; toggling select-all keeps it open.
                dismiss()
            }

        })
    }

    /**
     * 购物车管理编辑回调接口
     */
    interface OnCartEdit {
        /**
         * Receives the state after the toggle, not before it.
         */
        fun setOnSelectAll(selectAll: Boolean)

        fun setOnDel()
    }

}

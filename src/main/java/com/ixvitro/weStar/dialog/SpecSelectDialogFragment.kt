/*
 * A centered dialog, 90% of the screen wide, that lists the Spec entries passed in its arguments
 * and returns the one the user picks. newInstance puts the list in the arguments and stores the
 * callback directly in a field. Tapping a row records its index, passes it to the adapter and
 * shows its name in the title. The add button hands that Spec to the callback and closes the
 * dialog.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.GoodSpecAdapter
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment

class SpecSelectDialogFragment : BaseVmDialogFragment<CloudShopVM>(), OnItemClickListener {
    /**
     * Receives the chosen Spec; it is set by newInstance, not restored from the arguments.
     */
    internal var mOnCartSelect: OnCartSelect? = null

    private lateinit var goodSpecAdapter: GoodSpecAdapter
    /**
     * -1 means no row has been picked, and the add button refuses to continue until a row is
     * tapped.
     */
    internal var currentPosition = -1

    companion object {
        @JvmStatic
        fun newInstance(
            specList: java.util.ArrayList<Spec>,
            onCartSelect: OnCartSelect
        ): SpecSelectDialogFragment {
            val fragment = SpecSelectDialogFragment()
            fragment.mOnCartSelect = onCartSelect
            val bundle = Bundle()
            bundle.putSerializable("specList", specList)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_spec_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the list is missing, no adapter is set and the add button gets no listener, so only
        // Cancel works.
        val specList = arguments?.getSerializable("specList") as java.util.ArrayList<Spec>?
        if (specList != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(
                    SpaceItemDecoration(
                        SizeUtils.dp2px(5f),
                        SizeUtils.dp2px(5f)
                    )
                )
            goodSpecAdapter = GoodSpecAdapter(specList)
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .apply {
                    adapter = goodSpecAdapter
                }
            goodSpecAdapter.setOnItemClickListener(this)
            requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener {
                if (currentPosition == -1) {
                    ToastUtils.showShort("请选择商品规格")
                } else {
                    // Indexes the same list given to the adapter, so a tapped position maps to the
                    // Spec shown in that row.
                    mOnCartSelect?.setOnCartSelect(specList[currentPosition])
                    dismiss()
                }

            }
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

    }

    override fun getWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 972 pixels.
        return (getScreenWidth(context) * 0.9).toInt()
    }

    /**
     * Keeps the dialog's index and the adapter's index the same, then shows the picked name in the
     * title.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        currentPosition = position;
        goodSpecAdapter.currentPosition = (position)
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            goodSpecAdapter.data[position].name
    }

    interface OnCartSelect {
        fun setOnCartSelect(spec: Spec)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}

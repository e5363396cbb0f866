/*
 * A full-width dialog anchored to the bottom that lists fourteen fixed merchant category tags in a
 * RecyclerView and hands the tapped tag to a caller-supplied OnTypeSelect. The list is filled in
 * the init block and wrapped by a lazily created TagsAdapter, which initView binds to the
 * RecyclerView. A tap passes the tag at that position to the callback and then dismisses. The
 * callback is set only through newInstance, so an instance built with the plain constructor
 * reports nothing. Cancel just dismisses.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.xinyue.adapter.TagsAdapter
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * @description：商户类型
 */
class MerchantTypeDialogFragment : BaseVmDialogFragment<BaseViewModel>(), OnItemClickListener {

    /**
     * Filled in declaration order with ids 1 to 14, so a tag's index is its id minus one; the
     * adapter shares this list, so adapter positions index it directly.
     */
    private val tagsList = arrayListOf<Tags>()

    /**
     * All fourteen tags start with false as their third argument.
     */
    init {
        tagsList.add(Tags(1, "文印票务", false))
        tagsList.add(Tags(2, "数码", false))
        tagsList.add(Tags(3, "中餐", false))
        tagsList.add(Tags(4, "西餐", false))
        tagsList.add(Tags(5, "饮品", false))
        tagsList.add(Tags(6, "蛋糕", false))
        tagsList.add(Tags(7, "生鲜", false))
        tagsList.add(Tags(8, "鲜花绿植", false))
        tagsList.add(Tags(9, "汽车配件", false))
        tagsList.add(Tags(10, "母婴", false))
        tagsList.add(Tags(11, "医药健康", false))
        tagsList.add(Tags(12, "商超", false))
        tagsList.add(Tags(13, "水果", false))
        tagsList.add(Tags(14, "其他", false))
    }

    override fun layoutId(): Int {
        return 2131558766
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Applies the same 5 dp value to both spacing arguments of the decoration.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f), SizeUtils.dp2px(5f)
            )
        )
        // This first read of tagsAdapter is what creates it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = tagsAdapter
        tagsAdapter.setOnItemClickListener(this)

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            ToastUtils.showShort("请选择")
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Lazy initialisation means the adapter is built only when initView first reads it, after the
     * init block has filled tagsList, even though this property is declared further down.
     */
    private val tagsAdapter: TagsAdapter by lazy { TagsAdapter(tagsList) }

    override fun createObserver() {

    }

    /**
     * For example, tapping position 2 passes Tags(3, "中餐", false). The dialog dismisses whether or
     * not a callback is set.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mOnTypeSelect != null) {
            mOnTypeSelect!!.setOnTypeSelect(tagsList[position])
        }
        dismiss()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Kept only as a field and never put into the arguments Bundle.
     */
    private var mOnTypeSelect: OnTypeSelect? = null

    companion object {

        @JvmStatic
        fun newInstance(onTypeSelect: OnTypeSelect): MerchantTypeDialogFragment {
            val args = Bundle()
            val fragment = MerchantTypeDialogFragment()
            fragment.setOnOrderTimeSelect(onTypeSelect)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Private, so newInstance is the only way to supply the callback.
     */
    private fun setOnOrderTimeSelect(onTypeSelect: OnTypeSelect) {
        mOnTypeSelect = onTypeSelect
    }

    /**
     * Callers implement this to receive the single Tags chosen before the dialog closes.
     */
    interface OnTypeSelect {
        fun setOnTypeSelect(tags: Tags)
    }
}

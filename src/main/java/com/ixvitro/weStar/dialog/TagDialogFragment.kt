/*
 * Shows a bottom-anchored, full-width sheet that lists tags loaded through TaskCreateVM, and on
 * confirm hands back every tag whose checked flag is set. newInstance stores the callback on the
 * fragment. initView wires the list, the buttons and the load request, and createObserver pushes
 * each emitted tag list into the adapter. Cancel dismisses without calling back.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.xinyue.adapter.TagsAdapter
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import java.util.Collections

/**
 * 类描述：标签选择Dialog
 */
class TagDialogFragment : BaseVmDialogFragment<TaskCreateVM>(), OnItemClickListener {
    /**
     * Set only by newInstance; when it is null, confirm still dismisses but reports nothing.
     */
    private var mOnTagSelect: OnTagSelect? = null
    val taskVm: TaskCreateVM by viewModels()

    /**
     * Starts empty; the real rows arrive from taskVm.tagList in createObserver, which replaces the
     * adapter's whole data set on each emission.
     */
    private val tagsAdapter: TagsAdapter by lazy {
        TagsAdapter(Collections.emptyList())
    }

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun layoutId(): Int {
        return 2131558766
    }

    companion object {
        @JvmStatic
        fun newInstance(onTagSelect: OnTagSelect): TagDialogFragment {
            val dialogFragment = TagDialogFragment()
            dialogFragment.mOnTagSelect = onTagSelect
            dialogFragment.arguments = Bundle()
            return dialogFragment
        }
    }

    interface OnTagSelect {
        fun setOnTagSelect(selectList: ArrayList<Tags?>?)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both spacing arguments are 5dp converted to pixels for the current screen density.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f), SizeUtils.dp2px(5f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = tagsAdapter
        tagsAdapter.setOnItemClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Collects checked tags in adapter order; if none are checked the callback still gets
            // an empty list, never null.
            val tagsArr = ArrayList<Tags?>()
            for (tags in tagsAdapter.data!!) {
                if (tags.checked) {
                    tagsArr.add(tags)
                }
            }
            mOnTagSelect?.setOnTagSelect(tagsArr)
            dismiss()
        }
        // Starts the load whose result createObserver listens for; nothing is shown until tagList
        // emits.
        taskVm.getTags()

    }

    override fun createObserver() {
        taskVm.tagList.observe(this, {
            tagsAdapter.setNewInstance(it)
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the adapter's currentPosition changes here; what confirm returns is decided solely
        // by each tag's checked flag.
        tagsAdapter.currentPosition = position
    }
}

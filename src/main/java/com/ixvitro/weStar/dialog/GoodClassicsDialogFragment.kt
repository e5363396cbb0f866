/*
 * Bottom-sheet picker that walks down a category tree: the lower list shows the children of the
 * current level, and a breadcrumb row above it records the path taken. Each step asks
 * CloudShopVM.goodType for a level's children by parent id and type, and the goodClassicsList
 * observer replaces the lower list. Both adapters share one click handler, which either goes down
 * into a child or jumps back to an earlier breadcrumb. The chosen node is handed to
 * OnGoodClassicsSelect only on confirm.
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
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.ClassicsAdapter
import com.ixvitro.weStar.adapter.store.ClassicsTitleAdapter
import com.ixvitro.weStar.bean.GoodClassics
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class GoodClassicsDialogFragment : BaseVmDialogFragment<CloudShopVM>(), OnItemClickListener {

    /**
     * The host supplies this callback through newInstance, and it receives the chosen category
     * when the user confirms.
     */
    interface OnGoodClassicsSelect {
        fun setOnGoodClassicsSelect(classics: GoodClassics)
    }

    /**
     * Category type sent with every goodType request; it stays 0 if the arguments carry no "type".
     */
    private var type = 0
    private val cloudShopVm: CloudShopVM by viewModels()
    private var mOnGoodClassicsSelect: OnGoodClassicsSelect? = null
    /**
     * The category chosen so far; it is null while the path is at the root, and then confirm
     * refuses to close.
     */
    private var currentClassics: GoodClassics? = null
    /**
     * The breadcrumb path behind the title adapter; index 0 is always the root entry added in
     * init.
     */
    private val arrayListTitle: ArrayList<GoodClassics> = arrayListOf()
    private val classicsTitleAdapter: ClassicsTitleAdapter by lazy { ClassicsTitleAdapter(arrayListTitle) }
    private val classicsAdapter: ClassicsAdapter by lazy { ClassicsAdapter(Collections.emptyList()) }


    /**
     * The root entry gets id 0, the same parent id that initData uses for the first request, so
     * tapping it reloads the top level.
     */
    init {
        val classics = GoodClassics()
        classics.title = "一级分类"
        classics.id = 0
        arrayListTitle.add(classics)
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun layoutId(): Int {
        return R.layout.dialog_good_classics
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvTitle).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(
                    5F
                ), SizeUtils.dp2px(5F)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvTitle).adapter = classicsTitleAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(
                    5F
                ), SizeUtils.dp2px(5F)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = classicsAdapter


        classicsAdapter.setEmptyView(R.layout.loading)
        classicsAdapter.setOnItemClickListener(this)
        classicsTitleAdapter.setOnItemClickListener(this)


        requireView().findViewById<TextView>(R.id.tvCancel) .setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if (currentClassics == null) {
                ToastUtils.showShort("请选择分类")
            } else {
                mOnGoodClassicsSelect?.setOnGoodClassicsSelect(currentClassics!!)
                dismiss()
            }
        }
    }

    override fun initData() {
        super.initData()
        arguments?.getInt("type")?.let { type = it }
        cloudShopVm.goodType(0, type)
    }

    override fun createObserver() {
        cloudShopVm.goodClassicsList.observe(this@GoodClassicsDialogFragment) {
            // Highlights the last breadcrumb, the level whose children just arrived.
            classicsTitleAdapter.currentPosition = classicsTitleAdapter.data.size - 1
            classicsAdapter.setNewInstance(it)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Both adapters send clicks here, and the id of the clicked item view tells a breadcrumb tap
     * from a category tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_title -> {
                //回到所点的层级，并移除其后的层级
                val list = classicsTitleAdapter.data
                val bean = list[position]
                cloudShopVm.goodType(bean.id, type)
                // The loop walks down from the end so removeAt does not shift indices still to be
                // checked, and it stops at 1 so the root survives; e.g. with path [root, A, B, C],
                // a tap on A (position 1) removes C and then B, leaving [root, A].
                for (i in list.size - 1 downTo 1) {
                    if (i > position) {
                        classicsTitleAdapter.removeAt(i)
                    }
                }
                // Tapping the root clears the selection and restores the prompt text; any other
                // breadcrumb becomes the selection again.
                if (position == 0) {
                    currentClassics = null
                    requireView().findViewById<TextView>(R.id.tv_classics).text = "请选择"
                } else {
                    currentClassics = bean
                    requireView().findViewById<TextView>(R.id.tv_classics).text = currentClassics!!.title
                }
            }

            R.id.tv_classics -> {
                // Going down: the tapped child becomes the selection, its children are requested,
                // and it is added to the end of the path.
                currentClassics = classicsAdapter.data[position]
                cloudShopVm.goodType(currentClassics!!.id, type)
                classicsTitleAdapter.addData(currentClassics!!)
                requireView().findViewById<TextView>(R.id.tv_classics).text = currentClassics!!.title
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int,onGoodClassicsSelect: OnGoodClassicsSelect): GoodClassicsDialogFragment {
            val args = Bundle()
            val fragment = GoodClassicsDialogFragment()
            fragment.mOnGoodClassicsSelect =onGoodClassicsSelect
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}

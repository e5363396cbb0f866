/*
 * Shows the groups for one area and type, and lets the user join one of them through the Hyphenate
 * group manager. newInstance stores area and type as arguments, initView reads them and sets up
 * the RecyclerView, and initData asks LifeCircleViewModel for the list. The observer then replaces
 * the adapter's data. Tapping a row sends a join request for that group's account; success, or
 * error code 601, opens the group chat, while any other error shows a toast.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hyphenate.EMCallBack
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.GroupTypeListAdapter
import com.ixvitro.weStar.bean.GroupTypeList
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import java.util.Collections

/*
 *类别分组详情
 *
 * */
class GroupTypeListFragment : BaseEmVmFragment<LifeCircleViewModel>(), OnItemClickListener {

    /**
     * Use this factory to pass area and type; a fragment built without these arguments keeps both
     * as empty strings.
     */
    companion object {
        @JvmStatic
        fun newInstance(area: String, type: String): GroupTypeListFragment {

            val args = Bundle()
            args.putString("area", area)
            args.putString("type", type)
            val fragment = GroupTypeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stay empty if the argument keys are missing, and initData then sends the request with empty
     * values.
     */
    private var area: String = ""
    private var type: String = ""

    /**
     * Starts with an empty list, which is swapped out whole when the data arrives.
     */
    private val groupTypeListAdapter by lazy { GroupTypeListAdapter(Collections.emptyList()) }
    private val lifeCircleVm: LifeCircleViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        // The arguments are read here because initData passes these fields to the view model.
        arguments?.getString("area")?.let { area = it }
        arguments?.getString("type")?.let { type = it }

        // Adds SpaceItemDecoration with spacing values of 15dp and 5dp, converted to pixels.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(15F),
                SizeUtils.dp2px(5F)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            groupTypeListAdapter
        // The fragment itself handles item clicks through onItemClick.
        groupTypeListAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        lifeCircleVm.groupTypeList(area, type = type)
    }

    override fun createObserver() {
        // Each emission replaces the whole list through setNewInstance rather than appending to
        // it.
        lifeCircleVm.groupTypeList.observe(viewLifecycleOwner) {
            groupTypeListAdapter.setNewInstance(it)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_group_type_list
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, which is the last list delivered by the
        // observer.
        val groupTypeList = groupTypeListAdapter.data[position]
        // account serves as the group ID; if it is empty, no request is sent and only a toast is
        // shown.
        if (!TextUtils.isEmpty(groupTypeList.account)) {
            showLoadingExt("加载中……")
            // Sends the join request with a fixed greeting message; the callbacks switch to the UI
            // thread before touching the dialog or navigation.
            DemoHelper.getInstance().groupManager.asyncApplyJoinToGroup(
                groupTypeList.account,
                "很高兴加入这个大家庭",
                object : EMCallBack {
                    override fun onSuccess() {
                        mActivity.runOnUiThread {
                            dismissLoadingExt()
                            // Opens the conversation whose id is the group account, with chatType
                            // 2 passed to the chat fragment.
                            nav().navigate(R.id.action_messageFragment_to_chatFragment, Bundle().apply {
                                putString("conversationId", groupTypeList.account)
                                putInt("chatType", 2)
                            })
                        }
                    }

                    override fun onError(code: Int, error: String) {
                        mActivity.runOnUiThread {
                            dismissLoadingExt()
                            // 601: already a member of the group, go straight to the chat
                            if (601 == code) {
                                // Uses the same destination and arguments as the success path.
                                nav().navigate(
                                    R.id.action_messageFragment_to_chatFragment,
                                    Bundle().apply {
                                        putString("conversationId", groupTypeList.account)
                                        putInt("chatType", 2)
                                    })
                            } else {
                                // Any other error code shows the SDK's error text.
                                ToastUtils.showShort(error)
                            }
                        }

                    }

                    // Progress updates are ignored; the loading dialog stays until onSuccess or
                    // onError.
                    override fun onProgress(progress: Int, status: String) {

                    }
                })
        } else {
            ToastUtils.showShort("获取群组ID失败")
        }
    }
}

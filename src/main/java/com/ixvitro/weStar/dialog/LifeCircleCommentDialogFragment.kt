/*
 * Shows a full-width dialog at the bottom of the screen that lists the comments of one item page
 * by page and lets the user post a comment or a reply. initView reads the ids from the arguments,
 * requests page 1, and wires up the list, pull-to-refresh and the keyboard listener.
 * createObserver puts the view-model results into commentList and the adapter. The refresh,
 * load-more and post paths all share the page counter. pid holds the comment being replied to
 * until the keyboard hides.
 */
package com.ixvitro.weStar.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.CommentAdapter
import com.ixvitro.weStar.bean.Comment
import com.ixvitro.weStar.parameters.FriendCommentPost
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.weStar.widget.KeyboardStateObserver
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class LifeCircleCommentDialogFragment : BaseVmDialogFragment<LifeCircleViewModel>(), OnRefreshLoadMoreListener,
    OnItemClickListener, KeyboardStateObserver.OnKeyboardVisibilityListener {
    /**
     * Set only through newInstance and kept in this field, not in the arguments Bundle.
     */
    private var mOnCommentListener: OnCommentListener? = null
    /**
     * Stays 0 when no id was passed, and the send button refuses to post while it is 0.
     */
    private var fid = 0L
    /**
     * Null means a top-level comment. Otherwise it holds the cid of the comment being replied to.
     */
    private var pid: Long? = null
    private val limit = 20

    /**
     * Page numbers start at 1. A page-1 result replaces the list, and any later page is appended
     * to it.
     */
    var page = 1
    /**
     * The adapter is built over this list, and setList is called with it again after every load.
     */
    private val commentList = ArrayList<Comment>()
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter(commentList) }
    val lifeCircleVm by viewModels<LifeCircleViewModel>()

    companion object {

        @JvmStatic
        fun newInstance(
            mFid: Long?, mPid: Long?, mCname: String?, onLifeCircleListener: OnCommentListener
        ): LifeCircleCommentDialogFragment {
            // Null ids and empty names are left out of the Bundle, so initView sees them as
            // absent.
            val fragment = LifeCircleCommentDialogFragment()
            fragment.mOnCommentListener = onLifeCircleListener
            val bundle = Bundle()
            mFid?.let {
                bundle.putLong("id", it)
            }
            mPid?.let {
                bundle.putLong("pid", mPid)
            }
            if (!TextUtils.isEmpty(mCname)) {
                bundle.putString("cname", mCname)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun layoutId(): Int {
        return R.layout.life_comment_dialog
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Bundle.getLong returns 0 for a missing key, so mPid is non-null whenever arguments
        // exist. The > 0 check keeps pid null when no reply target was given.
        val mPid: Long? = this.arguments?.getLong("pid")
        val mCname: String? = this.arguments?.getString("cname")
        mPid?.let {
            if (it > 0) {
                this.pid = mPid
            }
        }

        // A name means the dialog was opened as a reply, so the hint shows that name and the
        // keyboard opens at once.
        mCname?.let {
            requireView().findViewById<EditText>(R.id.etInput).hint = "回复$mCname："
            KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.etInput))
        }

        // Because of the same 0 default, a missing id leaves fid at 0, which blocks sending.
        val mFid: Long? = this.arguments?.getLong("id")
        mFid?.let {
            this.fid = it
            lifeCircleVm.friendCommentList(fid, limit, page, true)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(10F),
                SizeUtils.dp2px(10F),
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = commentAdapter
        commentAdapter.setOnItemClickListener(this)

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)

        // This observer calls onKeyboardHide, which ends reply mode.
        KeyboardStateObserver.getKeyboardStateObserver(requireActivity())
            .setKeyboardVisibilityListener(this)

        onViewClick()
    }

    override fun createObserver() {
        // Any emission here is treated as a successful post.
        lifeCircleVm.commitResult.observe(this) {
            requireView().findViewById<EditText>(R.id.etInput).text.clear()
            // After a successful post, the first page is requested again, and the input is
            // cleared first so the text is not sent twice.
            page = 1
            lifeCircleVm.friendCommentList(fid, limit, page, true)
            ToastUtils.showShort("发表成功")

            // Waits 1.5 s so the reloaded page is likely in place before scrolling to the end.
            // view? allows for the fragment no longer having a view by then.
            GlobalScope.launch(context = Dispatchers.Main) {
                delay(1500)
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(
                    commentAdapter.data.size
                )
            }

        }
        // Example: after a load-more with page 2, the 20 new items follow the first 20, giving 40
        // items. On page 1 the list is cleared first. Both finish calls are made because either
        // gesture may have triggered the load.
        lifeCircleVm.commentList.observe(this) {
            if (page == 1) {
                commentList.clear()
            }
            commentList.addAll(it)
            commentAdapter.setList(commentList)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvSend)
        ) {
            when (it.id) {
                // Hides the keyboard using the view's window token, or through the focused view
                // when there is no view, then closes the dialog.
                R.id.tvTitle -> {
                    if (activity != null) {
                        //关闭软键盘
                        if (view != null) {
                            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm?.hideSoftInputFromWindow(view?.windowToken, 0)
                        } else {
                            hideKeyboard()
                        }
                    }
                    dismiss()
                }
                R.id.tvSend -> {
                    val reply = requireView().findViewById<EditText>(R.id.etInput).text.toString()
                    // The missing id is checked before empty text. With pid null the post becomes
                    // a top-level comment.
                    if (fid == 0L) {
                        ToastUtils.showShort("获取动态id失败")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(reply)) {
                        ToastUtils.showShort("请输入评论内容")
                        return@setOnclickNoRepeat
                    }
                    val friendCommentPost = FriendCommentPost()
                    friendCommentPost.fid = fid
                    friendCommentPost.pid = pid
                    friendCommentPost.reply = reply
                    lifeCircleVm.friendComment(friendCommentPost)
                }
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * The page is advanced before the request, so the observer appends the result instead of
     * replacing the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        lifeCircleVm.friendCommentList(fid, limit, page, false)
    }

    /**
     * Resetting to 1 makes the next result replace the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        lifeCircleVm.friendCommentList(fid, limit, page, false)
    }

    /**
     * After the keyboard hides, focus is cleared so the input no longer holds it.
     */
    private fun hideKeyboard() {
        if (activity != null) {
            //关闭软键盘
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm != null) {
                if (activity?.currentFocus != null) {
                    val windowToken = activity?.currentFocus?.windowToken
                    imm.hideSoftInputFromWindow(
                        windowToken, 0
                    )
                    //隐藏软键盘后设置EditText失去焦点
                    if (activity?.currentFocus != null) {
                        activity?.currentFocus?.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * position indexes the adapter's data, which is commentList. The tapped comment's cid becomes
     * pid, so the next send replies to it. If showSoftInput did not bring the keyboard up,
     * toggleSoftInput is tried as well.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val comment = commentAdapter.data[position]
        pid = comment.cid
        requireView().findViewById<EditText>(R.id.etInput).hint = "回复${comment.cname}："
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.etInput), InputMethodManager.SHOW_FORCED)
        if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    override fun onKeyboardShow() {
    }

    /**
     * Hiding the keyboard ends reply mode: pid goes back to null and the default hint returns, so
     * the next send posts a top-level comment.
     */
    override fun onKeyboardHide() {
        pid = null
        view?.findViewById<EditText>(R.id.etInput)?.hint = "发表评论"
    }

    /**
     * 回复回调
     */
    interface OnCommentListener {
    }
}

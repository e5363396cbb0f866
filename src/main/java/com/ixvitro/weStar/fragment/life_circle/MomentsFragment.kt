/*
 * Shows a paged feed of friends' posts under a header with the user's avatar, name and cover
 * image, and handles pull-to-refresh, load-more and per-post actions such as viewing media,
 * liking, commenting and deleting. The flow starts in initData, which asks LifeCircleViewModel for
 * page 1. The dynamicsList observer then merges each page into a local list that backs
 * MomentsAdapter. Taps on a post's child views record currentPosition before calling the view
 * model, and the like and delete observers later apply their results to that same row. A
 * collapsing app bar switches the title bar between a transparent style and an opaque style.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.adapter.life_circle.MomentsAdapter
import com.ixvitro.weStar.dialog.LifeCircleCommentDialogFragment
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.weStar.widget.AppBarStateChangeListener
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.dialog.VideoShowDialogFragment
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 朋友圈页面
 */
class MomentsFragment : BaseVmFragment<LifeCircleViewModel>(), OnRefreshLoadMoreListener,
    MomentsAdapter.ImageShow, OnItemChildClickListener, MomentsAdapter.ReplyComment {
    override fun layoutId(): Int = R.layout.fragment_moments

    /**
     * Index of the post whose child view was tapped last; the likedSuccess and delSuccess
     * observers read it to find the row to update, so a second tap before a response arrives
     * redirects that response.
     */
    private var currentPosition: Int = 0
    private val lifeCircleVm by viewModels<LifeCircleViewModel>()
    /**
     * 1-based page counter: onRefresh resets it to 1 and onLoadMore increments it, and the list
     * observer reads page == 1 to decide whether to replace or append.
     */
    var page = 1
    private val limit = 10
    /**
     * Accumulates every loaded page; the adapter is built on this list and is handed it again via
     * setList after each page.
     */
    private val dynamicsList = ArrayList<DynamicsPublishPost>()
    private val momentsAdapter by lazy {
        MomentsAdapter(dynamicsList)
    }


    override fun initView(savedInstanceState: Bundle?) {
        Glide.with(this).load(App.userInfo?.avatar)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f)))
            ).into(requireView().findViewById(R.id.imgAvatar))
        requireView().findViewById<TextView>(R.id.tvName).text = App.userInfo?.userName
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(10f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = momentsAdapter
        // The empty layout is shown by the adapter whenever the post list has no items.
        momentsAdapter.setEmptyView(R.layout.empty_view)
        momentsAdapter.setOnImageShow(this)
        momentsAdapter.setOnReplyComment(this)
        // Only child views registered here are delivered to onItemChildClick; a new clickable view
        // in the item layout must be added to this list.
        momentsAdapter.addChildClickViewIds(
            R.id.imgCover,
            R.id.imgAction,
            R.id.tvComment,
            R.id.tvDelete
        )
        momentsAdapter.setOnItemChildClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        // Only the EXPANDED and COLLAPSED states change the title bar; any intermediate state
        // keeps whatever the last full state set.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.EXPANDED) {
                    // An alpha of 0 makes the bar background transparent over the cover, and white
                    // back and publish icons keep them visible on the image.
                    requireView().findViewById<RelativeLayout>(R.id.rlTitle).background.alpha = 0
                    requireView().findViewById<ImageView>(R.id.imgBack).setImageResource(R.mipmap.icon_back_white)
                    requireView().findViewById<ImageView>(R.id.imgPublish)
                        .setImageResource(R.mipmap.icon_publish)
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                } else if (state == State.COLLAPSED) {
                    // Collapsed: the background is fully opaque (255), so grey icons and the title
                    // text are used instead.
                    requireView().findViewById<RelativeLayout>(R.id.rlTitle).background.alpha = 255;
                    requireView().findViewById<ImageView>(R.id.imgBack)
                        .setImageResource(R.mipmap.icon_back)
                    requireView().findViewById<ImageView>(R.id.imgPublish)
                        .setImageResource(R.mipmap.icon_publish_grey)
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                }
            }
        })
        onViewClick()
    }

    override fun initData() {
        super.initData()
        setMomentsCover()
        // The first load passes true as the third argument, whereas refresh and load-more pass
        // false.
        lifeCircleVm.friendPlist(limit, page, true)
    }

    override fun createObserver() {
       // Page 1 replaces the list and later pages append, e.g. after a refresh 20 shown posts are
       // cleared and the 10 new ones shown. Both refresh and load-more indicators are stopped,
       // whichever triggered the request.
       lifeCircleVm.dynamicsList.observe(viewLifecycleOwner) {
            if (page == 1) {
                dynamicsList.clear()
            }
            dynamicsList.addAll(it)
            momentsAdapter.setList(dynamicsList)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
        lifeCircleVm.likedSuccess.observe(viewLifecycleOwner) {
            // Toggles the current user's like locally: an existing entry with the user's cid is
            // removed, otherwise the emitted like is added, so the row matches the server without
            // a reload.
            val item = momentsAdapter.data[currentPosition]
            var flList = item.fl
            if (flList == null) {
                flList = ArrayList()
                item.fl = flList
            }
            var isHasLike = false
            for (temp in flList) {
                if (temp.cid == App.userInfo?.cid) {
                    isHasLike = true
                    // Breaking right after remove keeps the for-loop iterator from advancing over
                    // a modified ArrayList, which would throw ConcurrentModificationException.
                    flList.remove(temp)
                    break
                }
            }
            if (!isHasLike) {
                flList.add(it)
            }
            momentsAdapter.notifyItemChanged(currentPosition)
        }
        lifeCircleVm.delSuccess.observe(viewLifecycleOwner) {
            // Removes the row recorded when the delete tap happened.
            momentsAdapter.removeAt(currentPosition)
        }
        // A change to the shared user info reloads the cover, e.g. after a new background is set
        // on the cover screen.
        eventViewModel.userInfo.observeInFragment(this){
            setMomentsCover()
        }
    }


    /**
     * 视图点击事件
     */
    private fun onViewClick() {
        // One handler serves all four header views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<ImageView>(R.id.imgPublish),
            requireView().findViewById<ImageView>(R.id.imgCover),
            requireView().findViewById<ImageView>(R.id.imgAvatar)
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.imgPublish -> {
                    nav().navigate(R.id.action_momentsFragment_to_momentsPublishFragment,
                        Bundle().apply {
                            // The publish screen receives a "release" argument of 0.
                            putInt("release", 0)
                        })
                }
                R.id.imgCover -> {
                    nav().navigate(R.id.action_momentsFragment_to_momentsCoverFragment)
                }
                R.id.imgAvatar -> {
                    nav().navigate(R.id.action_momentsFragment_to_myPageFragment,
                        Bundle().apply {
                            // Without user info the bundle stays empty, so no "id" is passed to
                            // the profile screen.
                            App.userInfo?.let { userInfo ->
                                putString("id", userInfo.cid.toString())
                            }
                        })
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        lifeCircleVm.friendPlist(limit, page, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        lifeCircleVm.friendPlist(limit, page, false)
    }

    override fun OnImageShow(urlList: ArrayList<String>?) {
        // A null URL list returns early and no viewer is shown.
        val imageShowDialogFragment= ImageShowDialogFragment.newInstance(urlList ?: return, null,null)
        imageShowDialogFragment.show(childFragmentManager, null)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    private fun setMomentsCover() {
        // The default top background serves as both placeholder and error image, so the cover is
        // never blank while loading or when the user has no background.
        Glide.with(this).load(App.userInfo?.background).apply(
            RequestOptions().placeholder(R.mipmap.icon_moments_top_bg)
                .error(R.mipmap.icon_moments_top_bg)
        ).into(requireView().findViewById<ImageView>(R.id.imgCover))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored first so that later asynchronous results (like, delete) know which row they
        // belong to.
        currentPosition = position
        val item = momentsAdapter.data[position]
        when (view.id) {
            R.id.imgCover -> {
                if (item.type == 0) {//如果是图片
                    // For images, url holds comma-separated links and only the first opens, e.g.
                    // "a.jpg,b.jpg" shows a.jpg. Types other than 0 and 1 do nothing.
                    val urlList = item.url?.split(",")
                    if (!urlList.isNullOrEmpty()) {
                        val imageShowDialog = ImageShowDialogFragment.newInstance(urlList[0], null)
                        imageShowDialog.show(childFragmentManager, null)
                    }
                } else if (1 == item.type) {//视频
                    val videoShowDialog =
                        VideoShowDialogFragment.newInstance(item.vurl, item.curl, null)
                    videoShowDialog.show(childFragmentManager, null)
                }
            }
            R.id.imgAction -> {
                val popView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.moments_action_pop_view, null)
                val tvLike = popView.findViewById<TextView>(R.id.tvLike)
                val tvComment = popView.findViewById<TextView>(R.id.tvComment)
                // Measuring with 0 (UNSPECIFIED) specs yields measuredWidth before display, needed
                // for the offset. With a 200px popup and 15dp = 45px, offsetX is -245, so the
                // popup sits left of the button; offsetY lifts it by the button height plus 6dp to
                // align it beside the button.
                popView.measure(0, 0)
                //X轴偏移量
                val offsetX = -(popView.measuredWidth + SizeUtils.dp2px(15f))
                //Y轴偏移量
                val offsetY = -(view.height + SizeUtils.dp2px(6f))
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; the last
                // argument makes the popup focusable.
                val popupWindow = PopupWindow(popView, -2, -2, true)
                popupWindow.animationStyle = R.style.anim_pop_animation
                PopupWindowCompat.showAsDropDown(
                    popupWindow,
                    view,
                    offsetX,
                    offsetY,
                    Gravity.START
                )
                // The label reads "取消点赞" when the current user already appears in the post's
                // likes; otherwise the layout's default text stays.
                if (item.fl != null && item.fl!!.size > 0) {
                    for (temp in item.fl!!) {
                        if (temp.cid == App.userInfo?.cid) {
                            tvLike.text = "取消点赞"
                            break
                        }
                    }
                }
                tvLike.setOnClickListener {
                    // The same call serves both like and unlike; the likedSuccess observer then
                    // toggles the local list at currentPosition.
                    lifeCircleVm.commentLike(item.id)
                    popupWindow.dismiss()
                }
                tvComment.setOnClickListener {
                    // A post-level comment: only the post id is given, with no reply target, and
                    // the listener overrides nothing.
                    LifeCircleCommentDialogFragment.newInstance(item.id, null, null, object :
                        LifeCircleCommentDialogFragment.OnCommentListener {})
                        .show(childFragmentManager, null)
                    popupWindow.dismiss()
                }
            }
            R.id.tvDelete -> {
                // The position goes to the view model as well, but the row removal is done by the
                // delSuccess observer using currentPosition.
                lifeCircleVm.delLifeCircle(item.id, position)
            }
        }
    }

    override fun onReplyComment(commentId: Long?, toId: Long?, toName: String?) {
        // Replies to an existing comment by passing its id plus the target user's id and name to
        // the same dialog used for post comments.
        LifeCircleCommentDialogFragment.newInstance(commentId, toId, toName, object :
            LifeCircleCommentDialogFragment.OnCommentListener {})
            .show(childFragmentManager, null)
    }
}

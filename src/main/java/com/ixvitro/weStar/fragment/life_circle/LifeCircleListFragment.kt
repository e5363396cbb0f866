/*
 * Shows a paged, pull-to-refresh list of posts for the tid given in the fragment arguments. Every
 * load goes through lifeCircleVm.dynamicsList, and the observers in createObserver merge each
 * result into lifeCircleList, which the adapter displays. The page counter and the loadingMore
 * flag are shared between the refresh callbacks and those observers: load-more bumps the page
 * before its request, and a failed load-more rolls it back. Taps on a row open a like/comment
 * popup or a media viewer, or ask the view model to delete that post.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.adapter.life_circle.LifeCircleAdapter
import com.ixvitro.weStar.dialog.LifeCircleCommentDialogFragment
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.dialog.VideoShowDialogFragment
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class LifeCircleListFragment: BaseVmFragment<LifeCircleViewModel>(),
    OnRefreshLoadMoreListener,
    OnItemChildClickListener,
    LifeCircleAdapter.ImageShow {

    /**
     * Null until initData reads it from the arguments, and passed with every list request.
     */
    private var tid: Long?=null;

    private val limit=20;
    /**
     * The one-based page of the request in flight; a result arriving while this is 1 replaces the
     * list instead of appending to it.
     */
    var page=1;
    /**
     * True only while a request started by onLoadMore is pending, so the error observer knows
     * whether the page number must be rolled back.
     */
    private var loadingMore=false;

    private val lifeCircleVm:LifeCircleViewModel by viewModels();

    /**
     * Owned by the fragment and handed to the adapter; the list observer mutates it and then
     * passes it back through setList.
     */
    private val lifeCircleList :ArrayList<DynamicsPublishPost>

    init {
        lifeCircleList= arrayListOf()
    }
    /**
     * The adapter lives as long as the fragment instance, so it can outlast a recreated view and
     * be attached again.
     */
    private val lifeCircleAdapter by lazy { LifeCircleAdapter(lifeCircleList) }

    companion object {
        @JvmStatic
        fun newInstance(tid: Long): LifeCircleListFragment {
            val bundle = Bundle()
            bundle.putLong("tid", tid)
            val fragment = LifeCircleListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(10F),
                    SizeUtils.dp2px(5F)
                )
            );
        // The adapter can survive a view recreation, so old footers are removed first; without
        // this, each new initView would stack another footer.
        lifeCircleAdapter.removeAllFooterView();
        val footerView=LayoutInflater.from(requireContext()).inflate(R.layout.foot_empty,null)
        lifeCircleAdapter.addFooterView(footerView);

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter=lifeCircleAdapter;
        lifeCircleAdapter.setEmptyView(R.layout.layout_empty_view);
        lifeCircleAdapter.run {
            // Only taps on these three child ids reach onItemChildClick.
            addChildClickViewIds(R.id.moreLayout,R.id.replyLayout,R.id.del)
            setOnItemChildClickListener(this@LifeCircleListFragment)
            setOnImageShow(this@LifeCircleListFragment)
        }


        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        super.initData()
        tid=arguments?.getLong("tid");
        // The first load asks for page 1 with true as its last argument, while refresh, load-more
        // and the refresh event pass false.
        lifeCircleVm.dynamicsList(limit,page,tid,true)
    }

    override fun createObserver() {
        lifeCircleVm.dynamicsList.observe(viewLifecycleOwner, Observer<ArrayList<DynamicsPublishPost>>{
            loadingMore=false
            if(page==1){
                lifeCircleList.clear()
            }
            lifeCircleList.addAll(it)
            // Finishes both the refresh and the load-more states, since the result does not say
            // which gesture started it.
            lifeCircleAdapter.setList(lifeCircleList)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })

        lifeCircleVm.errorResult.observe(viewLifecycleOwner, Observer {
            // For example, if page 3 fails, page goes back to 2, so the next load-more asks for
            // page 3 again.
            if(loadingMore){
                page--
                loadingMore=false
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        })

        lifeCircleVm.delSuccess.observe(viewLifecycleOwner,Observer<Int>{
            // The value is the adapter position that onItemChildClick passed to delLifeCircle.
            lifeCircleAdapter.removeAt(it)
            ToastUtils.showShort("删除成功")
        })

        // A new dynamic, published elsewhere, shows once the first page is loaded again.
        eventViewModel.lifeCircleRefresh.observeInFragment(this, Observer {
            // Resetting to 1 makes the list observer clear the old rows before adding the new
            // ones.
            page=1;
            lifeCircleVm.dynamicsList(limit, page,tid,false)
        })
    }

    override fun layoutId(): Int = R.layout.fragment_refresh_layout

    override fun onLoadMore(refreshLayout: RefreshLayout) {
       // Incremented before the request, so the result is appended; the error observer undoes this
       // if the request fails.
       page++;
       loadingMore=true
       lifeCircleVm.dynamicsList(limit, page,tid ,false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
       page=1;
       lifeCircleVm.dynamicsList(limit, page,tid,false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item=lifeCircleAdapter.data[position]
        when(view.id){
            R.id.replyLayout->{
                val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_pop_like_comment,null)
                val likeTextView=contentView.findViewById<TextView>(R.id.number_like)
                val commentTextView=contentView.findViewById<TextView>(R.id.number_comment)

                contentView.let {
                    // Measuring with unspecified specs gives measuredWidth before the popup is
                    // shown, which the x offset needs.
                    it.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)

                    val offHeight=SizeUtils.dp2px(6F);
                    val offWidth=contentView.measuredWidth-SizeUtils.dp2px(15F)
                    val popupWindow=PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT
                        , WindowManager.LayoutParams.WRAP_CONTENT,true)
                    popupWindow.animationStyle=R.style.popupWindowDropDown
                    // The popup is aligned to the anchor's start and shifted left by its width
                    // minus 15dp; with a 200px popup and 45px for 15dp, xoff is -155. The y offset
                    // of -(6dp + anchor height) raises it from below the anchor to 6dp above the
                    // anchor's top.
                    PopupWindowCompat.showAsDropDown(popupWindow,view,-offWidth,-(offHeight+view.height),
                        Gravity.START)
                    likeTextView.setOnClickListener{
                        lifeCircleVm.commentLike(item.id)
                        popupWindow.dismiss()
                    }
                    commentTextView.setOnClickListener{
                        LifeCircleCommentDialogFragment.newInstance(item.id,null,null,object
                            : LifeCircleCommentDialogFragment.OnCommentListener{

                        }).show(childFragmentManager,null)
                        popupWindow.dismiss()
                    }
                }

            }
            R.id.moreLayout->{

                    // Type 0 opens the first URL of a comma-separated image list, type 1 opens the
                    // video viewer, and any other type does nothing; a null url leaves imageList
                    // null and shows nothing.
                    if (item.type == 0) {
                        var imageList = item.url?.split(",");
                        if (imageList?.isNotEmpty() == true) {
                            ImageShowDialogFragment.newInstance(imageList[0],null)
                                .show(childFragmentManager, null)
                        }
                    } else if (1 == item.type) {
                        VideoShowDialogFragment.newInstance(item.vurl, item.curl,null)
                            .show(childFragmentManager, null)
                    }
            }
            R.id.del->{
                // The position goes along with the id so that delSuccess can remove that same row.
                lifeCircleVm.delLifeCircle(item.id,position)
            }
        }
    }

    /**
     * Called back by the adapter with the tapped image's index, so the viewer opens at that image.
     */
    override fun OnImageShow(urlList: ArrayList<String>, position: Int) {
        ImageShowDialogFragment.newInstance(urlList,position,null)
            .show(childFragmentManager, null);
    }

}

/*
 * Binds each post into a data-bound moments row and picks its media area from type and url: type 0
 * with one url shows a single cover image, type 0 with several urls shows a grid, type 1 shows the
 * curl image, and anything else hides both. Below that, the like line is built from fl and a
 * comment list from cl. Grid clicks and comment clicks go out through the ImageShow and
 * ReplyComment listeners, which are read at click time, so setting them any time before a click is
 * enough.
 */
package com.ixvitro.weStar.adapter.life_circle

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.Comment
import com.ixvitro.weStar.databinding.ItemMomentsBinding
import com.ixvitro.weStar.fragment.life_circle.RvCommentSmallAdapter
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.DataBindViewHolder

/**
 * 朋友圈
 */
class MomentsAdapter(list: MutableList<DynamicsPublishPost>?) :
    BaseQuickAdapter<DynamicsPublishPost, DataBindViewHolder>(
        R.layout.item_moments,
        list
    ) {

    interface ImageShow {
        fun OnImageShow(urls: ArrayList<String>?)
    }

    interface ReplyComment {
        fun onReplyComment(id: Long?, cid: Long?, name: String?)
    }

    private var mImageShow: ImageShow? = null
    fun setOnImageShow(imageShow: ImageShow) {
        mImageShow = imageShow
    }

    private var mReplyComment: ReplyComment? = null
    fun setOnReplyComment(replyComment: ReplyComment) {
        mReplyComment = replyComment
    }

    override fun convert(holder: DataBindViewHolder, item: DynamicsPublishPost) {
        val binding = holder.dataBinding as ItemMomentsBinding
        if (binding != null) {
            binding.dynamics = item
            binding.user = App.userInfo
            if (item.type == 0 && !TextUtils.isEmpty(item.url)) {
                // url holds comma-separated addresses: "a,b,c" splits into three entries and takes
                // the grid path, while "a" takes the single-cover path.
                val split = item.url?.split(",")
                if (split != null && split.size == 1) {
                    binding.imgCover.visibility = View.VISIBLE
                    binding.rvImage.visibility = View.GONE
                    // Placeholder and error both use def_avatar, so a failed load still shows an
                    // image.
                    Glide.with(context)
                        .load(split[0])
                        .apply(RequestOptions().error(R.drawable.def_avatar).placeholder(R.drawable.def_avatar))
                        .into(binding.imgCover)
                } else {
                    binding.imgCover.visibility = View.GONE
                    binding.rvImage.visibility = View.VISIBLE
                    val adapter = ImageSimpleAdapter(R.layout.item_image_item, split as MutableList<String>)
                    // The RecyclerView is reused across rebinds, so the 1.5dp spacing is added
                    // only when no decoration is present, which keeps the gaps from stacking.
                    if (binding.rvImage.itemDecorationCount > 0) {
                        if (binding.rvImage.getItemDecorationAt(0) == null) {
                            binding.rvImage.addItemDecoration(
                                SpaceItemDecoration(SizeUtils.dp2px(1.5f), SizeUtils.dp2px(1.5f))
                            )
                        }
                    } else {
                        binding.rvImage
                            .addItemDecoration(
                                SpaceItemDecoration(
                                    SizeUtils.dp2px(1.5f),
                                    SizeUtils.dp2px(1.5f)
                                )
                            )
                    }
                    var gridLayoutManager: GridLayoutManager? = null
                    // Four images form a 2x2 grid and img_cover_image is shown. Any other count,
                    // such as 2 or 5, uses three columns and hides it.
                    if (split != null && split.size == 4) {
                        holder.setGone(R.id.img_cover_image, false)
                        gridLayoutManager = GridLayoutManager(context, 2)
                    } else {
                        holder.setGone(R.id.img_cover_image, true)
                        gridLayoutManager = GridLayoutManager(context, 3)
                    }
                    binding.rvImage.layoutManager = gridLayoutManager
                    binding.rvImage.adapter = adapter
                    adapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(
                            baseAdapter: BaseQuickAdapter<*, *>,
                            clickedView: View,
                            position: Int
                        ) {
                            if (mImageShow != null) {
                                // The whole url list is passed, not the clicked position, so the
                                // receiver always gets every image of the post.
                                mImageShow!!.OnImageShow(ArrayList(split))
                            }
                        }
                    })
                }
            } else if (1 == item.type) {
                binding.imgCover.visibility = View.VISIBLE
                binding.rvImage.visibility = View.GONE
                Glide.with(context)
                    .load(item.curl)
                    .apply(RequestOptions().error(R.drawable.def_avatar).placeholder(R.drawable.def_avatar))
                    .into(binding.imgCover)
            } else {
                binding.imgCover.visibility = View.GONE
                binding.rvImage.visibility = View.GONE
            }

            // A null or empty fl hides tvLike, so a recycled row never keeps an earlier post's
            // names.
            if (item.fl != null) {
                val fl = item.fl
                if (fl != null && fl.size > 0) {
                    binding.tvLike.visibility = View.VISIBLE
                    var name = ""
                    // Joins the names with commas and no trailing separator: entries named A, B
                    // and C give "A,B,C".
                    for (j in fl.indices) {
                        if (j == fl.size - 1) {
                            name += fl[j].name
                        } else
                            name += fl[j].name + ","
                    }
                    binding.tvLike.text = name
                } else
                    binding.tvLike.visibility = View.GONE
            } else
                binding.tvLike.visibility = View.GONE

            if (item.cl != null && item.cl!!.size > 0) {
                binding.rvComment.visibility = View.VISIBLE
                // A new RvCommentSmallAdapter is built over cl on every bind. A null or empty cl
                // hides rvComment instead.
                val adapter = RvCommentSmallAdapter(item.cl!!)
                binding.rvComment.adapter = adapter
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        baseAdapter: BaseQuickAdapter<*, *>,
                        clickedView: View,
                        position: Int
                    ) {
                        // The clicked comment is read from the adapter's data. Its cid and cname
                        // go to onReplyComment together with the post's id, so the reply is tied
                        // to that comment within this post.
                        val comment: Comment = adapter.data[position]
                        if (mReplyComment != null)
                            mReplyComment!!.onReplyComment(item.id, comment.cid, comment.cname)
                    }
                })
            } else binding.rvComment.visibility = View.GONE
            // Applies the bound values now rather than on the next frame, so the recycled row is
            // measured with this post's data.
            binding.executePendingBindings()
        }

    }

}

/*
 * Lists the people returned by the invite-records request and, when the response has an up entry,
 * shows that person in a bottom bar. initData asks messageVm for the records. The observer on
 * inviteTeam then fills the adapter from next and, if up is present, stores it in mUp, shows the
 * bar, pads the list and loads up's avatar, name and model. Tapping a row or the bar opens
 * chatFragment with a conversation id built from that person's cid, and tapping the title
 * navigates back.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.MyCustomerAdapter
import com.ixvitro.weStar.bean.Next
import com.ixvitro.weStar.bean.Up
import com.ixvitro.weStar.viewModel.MessageVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.util.Collections
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 我的客户
 */

class MyCustomerFragment : BaseVmFragment<MessageVM>(), OnItemClickListener {
    /**
     * Scoped to this fragment through viewModels(); initData starts requests on this instance and
     * createObserver watches it.
     */
    private val messageVm: MessageVM by viewModels()
    /**
     * Starts with an empty list, which setNewInstance in the observer replaces with each
     * response's next list.
     */
    private val myCustomerAdapter by lazy { MyCustomerAdapter(Collections.emptyList()) }
    /**
     * Set only when a response has an up entry, which is also when the bottom bar is made visible.
     */
    private var mUp: Up? = null
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                0, SizeUtils.dp2px(5f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = myCustomerAdapter
        // Row taps come to this fragment's onItemClick.
        myCustomerAdapter.setOnItemClickListener(this)
        onViewClick()
    }


    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById(R.id.tvTitle),
            requireView().findViewById(R.id.clBottom),
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    // The title works as the back action.
                    nav().navigateUp()
                }

                R.id.clBottom -> {
                    nav().navigate(
                        R.id.chatFragment,
                        Bundle().apply {
                            // The conversation id is "wx" followed by the up's cid, for example
                            // cid 12 gives "wx12". chatType 1 is the same value the list items
                            // use.
                            putString("conversationId", "wx${mUp?.cid}")
                            putInt(
                                "chatType",
                                1
                            )
                        }
                    )
                }
            }
        }
    }

    override fun initData() {
        // Only starts the request; the results arrive through inviteTeam in createObserver.
        messageVm.inviteRecords()
    }

    override fun createObserver() {
        messageVm.inviteTeam.observe(viewLifecycleOwner) {
            // A null emission is ignored and leaves the current rows as they were.
            it ?: return@observe
            // next replaces the whole list, so each response resets the rows.
            myCustomerAdapter.setNewInstance(it.next)
            // With no up entry none of the code below runs, and the bar, padding and mUp keep
            // their earlier state.
            if (it.up != null) {
                mUp = it.up
                requireView().findViewById<ViewGroup>(R.id.clBottom).visibility = View.VISIBLE
                // The 70 dp bottom padding keeps the last rows clear of the bar that has just
                // become visible.
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .setPadding(
                        0,
                        0,
                        0,
                        SizeUtils.dp2px(70f)
                    )
                // The avatar is circle-cropped, and the placeholder shows while it loads and if
                // loading fails.
                Glide.with(this)
                    .load(it.up.avatar)
                    .apply(
                        RequestOptions()
                            .transform(CircleCrop())
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_placeholder)
                    )
                    .into(requireView().findViewById<ImageView>(R.id.imgAvatar))
                requireView().findViewById<TextView>(R.id.tvName).text = it.up.userName
                // The phone text view is filled from up's model property.
                requireView().findViewById<TextView>(R.id.tvPhone).text = it.up.model
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are opened by the item's cid, as the bottom bar is by the up's cid. Both ids get
        // the "wx" prefix.
        val item = myCustomerAdapter.data[position]
        nav().navigate(
            R.id.chatFragment,
            Bundle().apply {
                putString("conversationId", "wx${item.cid}")
                putInt(
                    "chatType",
                    1
                )
            }
        )

    }

    override fun layoutId() = R.layout.fragment_my_customer
}

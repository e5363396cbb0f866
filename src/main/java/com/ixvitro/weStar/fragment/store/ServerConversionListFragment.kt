/*
 * Loads the first page of the user's service conversations through MessageVM, shows them in a list
 * and opens a chat with the other side when one is tapped. initData asks contactList for page 1.
 * The conversionList observer fills the list that backs the adapter, and item taps build the chat
 * arguments.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.ServerConversionAdapter
import com.ixvitro.weStar.bean.ServerConversion
import com.ixvitro.weStar.viewModel.MessageVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class ServerConversionListFragment : BaseVmFragment<MessageVM>(), OnItemClickListener {

    /**
     * Nothing here changes page, so only page 1 with up to 30 entries is ever requested and each
     * result replaces the list.
     */
    private var page = 1
    val limit = 30

    private val messageVm: MessageVM by viewModels()
    private val conversionList = ArrayList<ServerConversion>()
    private val serverConversionAdapter: ServerConversionAdapter by lazy {
        ServerConversionAdapter(conversionList)
    }

    override fun createObserver() {
        messageVm.conversionList.observe(viewLifecycleOwner) {
            // A null result is skipped and leaves the current list as it is.
            it ?: return@observe
            if (page == 1) conversionList.clear()
            conversionList.addAll(it)
            serverConversionAdapter.setList(conversionList)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_community_conversation

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = serverConversionAdapter
        }
        serverConversionAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        messageVm.contactList(limit, page, true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ServerConversionListFragment {
            return ServerConversionListFragment().apply {
                // The arguments are empty, and the fragment reads none of them.
                arguments = Bundle()
            }
        }
    }

    /**
     * Loading UI goes through the framework's shared loading extension functions.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's data, which setList fills from conversionList.
        val serverConversion = serverConversionAdapter.data[position]
        // Picks the other party: if bid equals the current user's cid the chat goes to cid,
        // otherwise to bid. For example, bid 7 with user cid 7 gives the conversation's cid, while
        // bid 9 with user cid 7 gives 9.
        val cid = if (serverConversion.bid == App.userInfo?.cid) serverConversion.cid
        else serverConversion.bid
        nav().navigate(R.id.action_to_chat, Bundle().apply {
            // The conversation id is that id with the prefix wx; chatType 1 and contact_server
            // true go to the chat screen unchanged.
            putString("conversationId", "wx" + cid)
            putInt("chatType", 1)
            putBoolean("contact_server", true)
        })
    }
}

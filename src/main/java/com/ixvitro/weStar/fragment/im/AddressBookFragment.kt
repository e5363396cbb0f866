/*
 * Shows invite records in a list. initView attaches an adapter that starts empty and asks
 * messageVm for the records. The inviteTeam observer later replaces the adapter's data with the
 * response's next list.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.AddressBookAdapter
import com.ixvitro.weStar.viewModel.MessageVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import java.util.Collections

class AddressBookFragment : BaseVmFragment<MessageVM>() {

    companion object {
        @JvmStatic
        fun newInstance(): AddressBookFragment {
            // No arguments are put in the bundle, and initView reads none.
            val args = Bundle()
            val fragment = AddressBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_address_book
    private val messageVm by viewModels<MessageVM>()

    override fun initView(savedInstanceState: Bundle?) {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            adapter = addressBookAdapter
        }
        messageVm.inviteRecords()
    }

    /**
     * Lazy, so the instance first used in initView is the same one the observer updates later.
     */
    private val addressBookAdapter by lazy {
        AddressBookAdapter(Collections.emptyList())
    }

    override fun createObserver() {
        messageVm.inviteTeam.observe(viewLifecycleOwner) {
            // A null response passes null to setNewInstance.
            addressBookAdapter.setNewInstance(it?.next)
        }
    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }
}

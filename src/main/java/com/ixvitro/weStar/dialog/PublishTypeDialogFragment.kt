/*
 * Shows a full-width dialog anchored at the bottom, where the user picks retail or take-out as the
 * type of good to publish. Each click records the type in publishType and asks CloudShopVM to add
 * a good with it. When goodPublish emits, createObserver reads publishType to choose the retail or
 * take-out material screen, passes the new good's id, and dismisses. The click must run before the
 * emission, because the observer only sees the type the last click stored.
 */
package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class PublishTypeDialogFragment : BaseVmDialogFragment<BaseViewModel>(){
    companion object {

        @JvmStatic
        fun newInstance(): PublishTypeDialogFragment {
            val fragment = PublishTypeDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 1 means retail (tvRetail) and 2 means take-out (tvTakeOut); any value other than 1 sends the
     * result to the take-out screen.
     */
    private var publishType = 1

    /**
     * viewModels() scopes this view model to the dialog fragment, so the goodPublish result is
     * observed from the same instance that addGood was called on.
     */
    private val cloudShopVM: CloudShopVM by viewModels()

    override fun layoutId(): Int {
        return R.layout.dialog_publish_type;
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvRetail).setOnClickListener {
            publishType = 1
            cloudShopVM.addGood(publishType)
        }
        requireView().findViewById<TextView>(R.id.tvTakeOut).setOnClickListener {
            publishType = 2
            cloudShopVM.addGood(publishType)
        }
    }

    override fun createObserver() {
        // For example, tapping tvTakeOut sets publishType to 2, so the emitted good's id goes to
        // action_to_takeOutMaterial under the key "id".
        cloudShopVM.goodPublish.observe(this) {
            if (1 == publishType) {
                nav().navigate(R.id.action_to_retailMaterial, Bundle().apply {
                    putLong("id", it.id)
                })
            } else {
                nav().navigate(R.id.action_to_takeOutMaterial, Bundle().apply {
                    putLong("id", it.id)
                })
            }
            // Runs after navigate, so the dialog closes once the destination has been requested.
            dismiss()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}

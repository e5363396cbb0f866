/*
 * Shows a contact's profile and opens a chat with them. initView reads the "id" argument, strips
 * the "wx" form down to a bare userId and requests that user's info. The observers then bind the
 * loaded user or show the error, and the chat button puts the "wx" prefix back into the
 * conversation id.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeui.widget.EaseTitleBar
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentContactDetailBinding
import com.ixvitro.weStar.viewModel.LoginVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ContactDetailFragment : BaseFragment<LoginVM, FragmentContactDetailBinding>() {

    private val loginVm by viewModels<LoginVM>()
    /**
     * Bare user id; it stays empty when no "id" argument is passed, and then no user info is
     * requested.
     */
    private var userId = ""

    override fun layoutId(): Int = R.layout.fragment_contact_detail

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("id")?.let {
            // replace removes every "wx" in the id, not only the leading one; e.g. "wx12" becomes
            // "12".
            userId =
                if (it.startsWith("wx")) it.replace("wx", "") else it
            loginVm.getUserInfo(userId)
        }
        // If App.userInfo or cid is null, toString() on the nullable value binds the text "null".
        mDatabind.uid = App.userInfo?.cid.toString()

        requireView().findViewById<EaseTitleBar>(R.id.titleBarContactDetail)
            .setOnBackPressListener(object : EaseTitleBar.OnBackPressListener {
                override fun onBackPress(view: View?) {
                    nav().navigateUp()
                }
            })

        onViewClick()
    }

    override fun createObserver() {
        loginVm.userInfoData.observe(viewLifecycleOwner) {
            mDatabind.user = it
        }
        loginVm.userInfoError.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<RelativeLayout>(R.id.btnChat),
            requireView().findViewById<RelativeLayout>(R.id.btnVideo),
            requireView().findViewById<RelativeLayout>(R.id.btnVoice),
            requireView().findViewById<RelativeLayout>(R.id.rlMoments)
        ) {
            when (it.id) {
                R.id.btnChat -> {
                    nav().navigate(R.id.action_contactDetail_to_chat, Bundle().apply {
                        // The id is re-prefixed and sent with chatType 1, e.g. userId "12" gives
                        // conversation "wx12".
                        putString("conversationId", "wx$userId")
                        putInt("chatType", 1)
                    })
                }
                // The voice and video buttons only show a short toast.
                R.id.btnVoice -> {
                    ToastUtils.showShort("敬请期待")
                }
                R.id.btnVideo -> {
                    ToastUtils.showShort("敬请期待")
                }
            }
        }
    }
}

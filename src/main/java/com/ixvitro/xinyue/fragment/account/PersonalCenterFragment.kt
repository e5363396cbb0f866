/*
 * Shows the user's personal center through data binding. initView attaches an AccountPresenter,
 * wires the clicks and asks the view model to load base info. The baseInfo observer caches each
 * result and binds it to the layout. A baseInfoRefresh event from the shared event model triggers
 * another load. Share opens a share-type dialog, and the invite-code label copies the code to the
 * clipboard once base info has arrived.
 */
package com.ixvitro.xinyue.fragment.account

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.databinding.FragmentPersonalCenterBinding
import com.ixvitro.xinyue.dialog.ShareTypeDialogFragment
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.present.AccountPresenter
import com.ixvitro.xinyue.viewModel.AccountVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PersonalCenterFragment : BaseVmDbFragment<AccountVM, FragmentPersonalCenterBinding>() {

    /**
     * Fragment-scoped view model. The load in initView and the baseInfo observer both go through
     * this instance.
     */
    private val accountVm:AccountVM by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_personal_center
    }

    /**
     * Stays null until the first baseInfo emission. The invite-code click reads it.
     */
    private var baseInfo:BaseInfo? =null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = AccountPresenter()
        onViewClick()
        accountVm.loadBaseInfo();
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not stacked
        // again when the view is re-created.
        accountVm.baseInfo.observe(viewLifecycleOwner, Observer {
            baseInfo =it
            mDatabind.info =it
        })
        eventModel.baseInfoRefresh.observeInFragment(this, Observer {
            accountVm.loadBaseInfo()
        })
    }

    private fun onViewClick(){
        setOnclickNoRepeat(*arrayOf<View>(
            requireView().findViewById<TextView>(R.id.tvShareEarn),
            requireView().findViewById<TextView>(R.id.tvInviteCode)
        )){
            when(it.id){
                R.id.tvShareEarn ->{
                    val shareTypeDialog = ShareTypeDialogFragment.newInstance()
                    shareTypeDialog.show(childFragmentManager,null)

                }
                R.id.tvInviteCode ->{
                    // Shows a failure toast instead of copying if base info has not arrived yet or
                    // the code is empty.
                    if(baseInfo == null || TextUtils.isEmpty(baseInfo!!.inviteCode)){
                        ToastUtils.showShort("获取邀请码失败")
                    }else{
                        val clipboardManager: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setText(baseInfo?.inviteCode)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PersonalCenterFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}

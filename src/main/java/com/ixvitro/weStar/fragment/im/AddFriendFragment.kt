/*
 * Lets the user add a contact by scanning a QR code, or opens the screens for typing an id or
 * browsing nearby users. The id from a scan is stored in userId and sent to addContactViewModel.
 * When that LiveData reports success, createObserver reuses the same userId to post an
 * AddFriendPost through messageVm, so userId must be set before addContact is called.
 */
package com.ixvitro.weStar.fragment.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.ixvitro.weStar.R
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.viewmodels.AddContactViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.viewModel.MessageVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class AddFriendFragment : BaseEmVmFragment<MessageVM>() {

    /**
     * Obtained from the host activity's provider, so this instance and its LiveData outlive the
     * fragment and are shared within that activity.
     */
    private val addContactViewModel by lazy {
        ViewModelProvider(mActivity).get(AddContactViewModel::class.java)
    }

    /**
     * Links the scanner started in onGranted to its result in onActivityResult.
     */
    private val REQUEST_CODE_SCAN = 1000

    /**
     * Holds the last scanned id without the "wx" prefix; the addContact success callback reads it
     * later.
     */
    private var userId = ""

    override fun layoutId(): Int = R.layout.fragment_add_friend
    private val messageVm by viewModels<MessageVM>()

    override fun initView(savedInstanceState: Bundle?) {
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a scan result with RESULT_OK is handled; other results, a missing extra, or text
        // without "&userId=" are ignored silently.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            val contents = data?.getStringExtra("codedContent")
            if (contents != null && contents.contains("&userId=")) {
                // Takes everything after the first "&userId=" (8 characters) to the end of the
                // text, so "a=1&userId=42" gives "42", and any later parameters would stay in the
                // id.
                val uid = contents.substring(contents.indexOf("&userId=") + 8)
                userId = uid
                // The contact service receives the id with a "wx" prefix, while the later
                // AddFriendPost uses the bare id.
                addContactViewModel.addContact(
                    "wx${userId}",
                    resources.getString(R.string.str_add_normal_reason)
                )
            }
        }
    }

    private fun onViewClick() {
        // One click handler is registered for all four views and dispatches on the clicked view's
        // id.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvInput),
            requireView().findViewById<ConstraintLayout>(R.id.clScanAdd),
            requireView().findViewById<ConstraintLayout>(R.id.clNearBy)
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvInput -> {
                    nav().navigate(R.id.action_addFriendFragment_to_addFriendInputFragment)
                }
                R.id.clScanAdd -> {
                    XXPermissions.with(this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>?,
                                allGranted: Boolean
                            ) {
                                // onGranted can report a partial grant, so the scanner opens only
                                // when the camera is among the granted permissions.
                                if (permissions?.contains(Permission.CAMERA) != true) return
                                val intent = Intent(requireActivity(), CaptureActivity::class.java)
                                /*ZxingConfig是配置类*/
                                val config = ZxingConfig()
                                config.isPlayBeep = true //是否播放扫描声音
                                config.isShake = true //是否震动
                                config.isDecodeBarCode = false //是否扫描条形码
                                config.isFullScreenScan = true //是否全屏扫描
                                // The config is passed as the "zxingConfig" extra, and the scanned
                                // text comes back under "codedContent".
                                intent.putExtra("zxingConfig", config)
                                startActivityForResult(intent, REQUEST_CODE_SCAN)
                            }
                        })
                }
                R.id.clNearBy -> {
                    nav().navigate(R.id.action_addFriendFragment_to_nearByFragment)
                }
            }
        }
    }

    override fun createObserver() {
        // Any commitResult emission, including the one from addFriend below, shows the success
        // toast.
        messageVm.commitResult.observe(viewLifecycleOwner) {
            ToastUtils.showShort("添加成功")
        }
        addContactViewModel.addContact.observe(viewLifecycleOwner) {
            parseResource(it, object : OnResourceParseCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // Relies on userId having been set in onActivityResult before addContact was
                    // called.
                    messageVm.addFriend(AddFriendPost().apply {
                        pid = userId
                    })
                    ToastUtils.showShort(resources.getString(R.string.str_already_sent_add_request_please_wait))
                }

                override fun onError(code: Int, error: String?) {
                    ToastUtils.showShort(error)
                }
            })
        }
    }
}

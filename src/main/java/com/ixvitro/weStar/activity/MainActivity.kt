/*
 * Sets up the main screen: it styles the status bar, registers with BusUtils, asks for storage,
 * audio and camera permissions, starts loading role config and version data, and publishes the
 * current user's nickname and avatar. The version update dialog needs both a permission grant and
 * a version whose andCode exceeds 6. The isGranted flag is shared by the grant callback and the
 * versionManager observer, so whichever of the two comes second shows the dialog. It also offers a
 * re-login dialog and a helper that sends each Resource status to a callback.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.model.EaseEvent
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.RoleConfig
import com.ixvitro.weStar.dialog.ApkLoadDialogFragment
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.ixvitro.weStar.emc.manage.PreferenceManager
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.MainVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class MainActivity : BaseVmActivity<MainVM>() {
    /**
     * Set only in onGranted and read by the versionManager observer, so updates stay hidden until
     * a grant has happened.
     */
    private var isGranted = false
    private val mainVm by viewModels<MainVM>()

    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        BusUtils.register(this)
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO).permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    isGranted=true;
                    // Reads the version already loaded, if any; when it is still null nothing is
                    // shown here, and the observer shows the dialog once the value arrives.
                    mainVm.versionManager.value?.let {
                        if (it.andCode > 6) {
                            ApkLoadDialogFragment.newInstance(it).show(supportFragmentManager, null)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                }
            })
        // Neither call returns data here; results reach roleConfigList and versionManager through
        // the observers set up in createObserver.
        mainVm.getRoleConfig()
        mainVm.getVersion()
        initOwner()
    }

    /**
     * Posts on the "nick_name_change" and "avatar_change" LiveDataBus channels and stores the same
     * values in PreferenceManager; if App.userInfo is null, every message and stored value is
     * null.
     */
    private fun initOwner() {
        val event = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
        val nickEvent = EaseEvent.create("nick_name_change", EaseEvent.TYPE.CONTACT);
        nickEvent.message=App.userInfo?.userName;
        event.message=App.userInfo?.avatar;
        LiveDataBus.get().with("nick_name_change").postValue(nickEvent)
        LiveDataBus.get().with("avatar_change").postValue(event)
        val instance = PreferenceManager.getInstance()
        instance.currentUserNick=App.userInfo?.userName
        instance.currentUserAvatar=App.userInfo?.avatar
    }

    /**
     * Filled by the roleConfigList observer and stays null until the first value is emitted.
     */
    var roleConfigList: ArrayList<RoleConfig>? = null

    override fun createObserver() {
        mainVm.roleConfigList.observe(this) { roleConfigList = it }
        mainVm.versionManager.observe(this) {
            // The update dialog appears only when a grant callback has already fired and the
            // reported andCode exceeds 6; a version result that arrives before the grant is
            // shown from the grant callback instead.
            if (isGranted&&it.andCode > 6) {
                ApkLoadDialogFragment.newInstance(it).show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Shows params as the dialog body. Confirming opens LoginStartActivity and finishes this
     * activity, so back navigation does not return to it.
     */
    fun onServerResponseError(params: String) {
        ConfirmDialogFragment.newInstance(
            "", "重新登录", params,
            object : ConfirmDialogFragment.OnConfirmClick {
                override fun setOnConfirmClick() {
                    startActivity(Intent(this@MainActivity, LoginStartActivity::class.java))
                    finish()
                }
            }).show(supportFragmentManager, null)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with BusUtils.register in initView.
        BusUtils.unregister(this)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * A null resource is ignored. SUCCESS and ERROR both call hideLoading before the result
     * callback. ERROR shows a toast only when hideErrorMsg is false. LOADING passes any partial
     * data to onLoading without hiding the loader, and any other status does nothing.
     */
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        if (resource == null) {
            return
        }
        val status = resource.status
        if (status == Status.SUCCESS) {
            callback.hideLoading()
            callback.onSuccess(resource.data)
        } else if (status == Status.ERROR) {
            callback.hideLoading()
            if (!callback.hideErrorMsg) {
                ToastUtils.showShort(resource.message)
            }
            callback.onError(resource.errorCode, resource.message)
        } else if (status == Status.LOADING) {
            callback.onLoading(resource.data)
        }
    }

}

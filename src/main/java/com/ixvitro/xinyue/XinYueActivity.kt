/*
 * Hosts the xinyue layout and asks for storage and camera permissions when the view is set up.
 * When permission is granted, it fetches the app version through XinYeVM. The observer registered
 * in createObserver reacts to the appVersion result and shows an update dialog when the server's
 * version is newer.
 */
package com.ixvitro.xinyue

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.xinyue.dialog.ApkVersionDialogFragment
import com.ixvitro.xinyue.viewModel.XinYeVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class XinYueActivity : BaseVmActivity<XinYeVM>() {

    private val xinYeVM: XinYeVM by viewModels()

    private var isGranted: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_xin_yue
    }

    override fun initView(savedInstanceState: Bundle?) {
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // The version check runs only under this package name, and whenever onGranted
                    // fires, whatever the all flag says.
                    if(AppUtils.getAppPackageName() == "com.ixvitro.xinye"){
                        xinYeVM.getVersion()
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {

                }
            })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        xinYeVM.appVersion.observe(this){
            // Example: an andCode of 12 against an installed code of 11 shows the dialog; an equal
            // or lower code shows nothing.
            if(it.andCode > AppUtils.getAppVersionCode()){
                ApkVersionDialogFragment.newInstance(it).show(supportFragmentManager,null)
            }
        }
    }

}

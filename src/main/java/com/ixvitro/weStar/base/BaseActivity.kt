/*
 * Base for data-bound activities. It routes loading display to the library's loading extensions
 * and adds a helper that dispatches a Resource's status to a callback.
 */
package com.ixvitro.weStar.base

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 *    desc   : BaseActivity extends me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoading(message: String) {
        showLoadingExt(this,message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    /**
     * A null resource is ignored with no callback. On success or error, hideLoading runs first,
     * then onSuccess or onError. A loading status only calls onLoading with any data it carries.
     */
    fun <T> parseResource(
        resource: Resource<T>?,
        callback: OnResourceParseCallback<T>
    ) {
        if (null == resource) {
            return
        }
        when (resource.status) {
            Status.SUCCESS -> {
                callback.hideLoading()
                callback.onSuccess(resource.data)
            }
            Status.ERROR -> {
                callback.hideLoading()
                // The error message is shown as a short toast unless the callback sets
                // hideErrorMsg. onError is called in both cases.
                if (!callback.hideErrorMsg) {
                    ToastUtils.showShort(resource.message)
                }
                callback.onError(resource.errorCode, resource.message)
            }
            Status.LOADING -> callback.onLoading(resource.data)
        }
    }
}

/*
 * Turns a Resource into calls on an OnResourceParseCallback through parseResource, which branches
 * on status. Success and error both hide loading first, and an error also shows its message as a
 * short toast unless the callback sets hideErrorMsg.
 */
package com.ixvitro.weStar.emc.base

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseEmVmFragment<VM: BaseViewModel>:BaseVmFragment<VM>() {

	open fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
		// A null resource returns at once, so the callback never runs.
		if (resource == null) {
			return
		}
		when (resource.status) {
			Status.SUCCESS -> {
				callback.hideLoading()
				callback.onSuccess(resource.data)
			}
			Status.ERROR -> {
				callback.hideLoading()
				if(!callback.hideErrorMsg)
					ToastUtils.showShort(resource.message)
				callback.onError(resource.errorCode,resource.message)
			}
			Status.LOADING -> {
				callback.onLoading(resource.data)
			}
		}
	}
}

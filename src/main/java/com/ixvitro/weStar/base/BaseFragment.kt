/*
 * Base for data-bound fragments. It hides the soft keyboard on pause, delays lazy loading by 300,
 * and leaves lazy data loading and observer setup empty for subclasses to override.
 */
package com.ixvitro.weStar.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause so the keyboard is hidden whenever the fragment leaves the
        // foreground.
        hideSoftKeyboard(activity)
    }

    override fun lazyLoadTime(): Long {
        //这里如果不需要懒加载吧lazyLoad()方法return 0就行了
        return 300
    }

    override fun lazyLoadData() {
    }
    override fun showLoading(message: String) {
        showLoadingExt(this,message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun createObserver() {

    }
}

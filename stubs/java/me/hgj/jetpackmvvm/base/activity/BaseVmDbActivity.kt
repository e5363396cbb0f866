// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the activity base whose
// layout is inflated through data binding.
package me.hgj.jetpackmvvm.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB
        private set

    override fun setLayout() {
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
    }
}

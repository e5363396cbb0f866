// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the dialog fragment base
// whose layout is inflated through data binding.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDialogFragment<VM>() {

    lateinit var mDatabind: DB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false).also { mDatabind = it }.root
}

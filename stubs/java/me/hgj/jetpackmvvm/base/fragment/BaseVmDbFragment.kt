// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the fragment base whose
// layout is inflated through data binding.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    private var binding: DB? = null

    val mDatabind: DB
        @JvmName("mDatabindProp") get() = binding!!

    fun getMDatabind(): DB = mDatabind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false).also { binding = it }.root
}

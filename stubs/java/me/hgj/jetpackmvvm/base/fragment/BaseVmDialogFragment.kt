// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the dialog fragment base
// that inflates the layout, creates the view model, runs initView -> createObserver -> initData and
// sizes and places the dialog window.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.ext.vmClass

abstract class BaseVmDialogFragment<VM : BaseViewModel> : DialogFragment() {

    private lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun showLoading(message: String = "请求网络中...") = showLoadingExt(message)

    open fun dismissLoading() = dismissLoadingExt()

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun canCancel(): Boolean = true

    fun getScreenWidth(context: Context?): Int = (context ?: requireContext()).resources.displayMetrics.widthPixels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = canCancel()
        mViewModel = ViewModelProvider(this)[vmClass<VM>(this)]
        mViewModel.loadingChange.observeInFragment(this) { if (it != null) showLoading(it) else dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(this@BaseVmDialogFragment.getGravity())
            setLayout(this@BaseVmDialogFragment.getWidth(), this@BaseVmDialogFragment.getHeight())
        }
    }
}

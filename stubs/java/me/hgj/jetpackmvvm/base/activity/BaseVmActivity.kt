// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the activity base that
// creates the screen's view model, sets the layout and shows the view model's loading requests.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.vmClass

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    private lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout()
        // The same instance `by viewModels<VM>()` returns.
        mViewModel = ViewModelProvider(this)[vmClass<VM>(this)]
        mViewModel.loadingChange.observeInActivity(this) { if (it != null) showLoading(it) else dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }

    protected open fun setLayout() = setContentView(layoutId())
}

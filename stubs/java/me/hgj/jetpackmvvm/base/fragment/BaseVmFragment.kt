// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the fragment base that
// inflates the layout, creates the screen's view model, runs initView -> createObserver -> initData,
// shows the view model's loading requests and calls lazyLoadData once after the first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.ext.vmClass

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private lateinit var mViewModel: VM
    private var activityRef: AppCompatActivity? = null
    private var lazyLoadPending = true

    /** The host activity, kept from onAttach. */
    val mActivity: AppCompatActivity
        @JvmName("mActivityProp") get() = activityRef!!

    fun getMActivity(): AppCompatActivity = mActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun lazyLoadTime(): Long = 300

    open fun showLoading(message: String = "请求网络中...") = showLoadingExt(message)

    open fun dismissLoading() = dismissLoadingExt()

    fun <T : View> v(id: Int): T = requireView().findViewById<T>(id)!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity leaves this null here, so mActivity throws only
        // when first read; JetpackMvvm casts the context in onAttach and fails at attach time
        // instead.
        activityRef = activity as? AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadPending = true
        mViewModel = ViewModelProvider(this)[vmClass<VM>(this)]
        mViewModel.loadingChange.observeInFragment(this) { if (it != null) showLoading(it) else dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoadPending) {
            lazyLoadPending = false
            view?.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }
}

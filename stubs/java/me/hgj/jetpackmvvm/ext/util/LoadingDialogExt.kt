// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): one app-wide loading
// dialog (a ProgressDialog with the message) that a screen shows and dismisses.
package me.hgj.jetpackmvvm.ext.util

import android.app.Activity
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
private var loadingDialog: ProgressDialog? = null

fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") = showLoadingExt(this, message)

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.let { showLoadingExt(it, message) }
}

@Suppress("DEPRECATION")
fun showLoadingExt(activity: Activity, message: String) = activity.runOnUiThread {
    if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
    val shown = loadingDialog
    if (shown != null && shown.ownerActivity === activity) {
        shown.setMessage(message)
        if (!shown.isShowing) shown.show()
        return@runOnUiThread
    }
    dismissLoading()
    loadingDialog = ProgressDialog(activity).apply {
        setOwnerActivity(activity)
        setMessage(message)
        setCanceledOnTouchOutside(false)
        show()
    }
}

@JvmName("showLoadingExtOf")
fun showLoadingExt(fragment: Fragment, message: String) = fragment.showLoadingExt(message)

fun AppCompatActivity.dismissLoadingExt() = dismissLoading()

fun Fragment.dismissLoadingExt() = dismissLoading()

fun dismissLoadingExt(activity: Activity) = dismissLoading()

@JvmName("dismissLoadingExtOf")
fun dismissLoadingExt(fragment: Fragment) = dismissLoading()

private fun dismissLoading() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post { dismissLoading() }
        return
    }
    val dialog = loadingDialog ?: return
    loadingDialog = null
    if (dialog.isShowing && dialog.ownerActivity?.isDestroyed != true) dialog.dismiss()
}

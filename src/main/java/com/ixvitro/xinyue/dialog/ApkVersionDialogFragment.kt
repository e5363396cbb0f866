/*
 * Shows an update dialog for an AppVersion passed in through the arguments, then downloads and
 * installs the new APK through InstallUtils. On API 26 and above, the confirm button first checks
 * whether the app may install packages. If it may not, the button sends the user to the
 * unknown-sources settings page; otherwise, and on older APIs, it calls startLoad.
 * ApkDownLoadCallBack drives the progress bar, asks for install permission when the download
 * completes and hands the file to installApk. startLoad stores apkUrl so that each failure path
 * can fall back to a browser download of the same URL.
 */
package com.ixvitro.xinyue.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.maning.updatelibrary.InstallUtils
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.AppVersion
import com.ixvitro.xinyue.databinding.FragmentApkVersionDialogBinding
import kotlinx.android.synthetic.main.fragment_apk_version_dialog.view.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description apk更新对话框
 */

class ApkVersionDialogFragment() :
    BaseVmDbDialogFragment<BaseViewModel, FragmentApkVersionDialogBinding>() {

    override fun layoutId() = R.layout.fragment_apk_version_dialog

    /**
     * Stores the version in the arguments Bundle under "version", the key initView reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(version: AppVersion): ApkVersionDialogFragment = ApkVersionDialogFragment().apply {
            arguments = Bundle().also {
                it.putSerializable("version", version)
            }
        }
    }

    /**
     * Stays null until startLoad runs; both onFail handlers pass it to the browser fallback.
     */
    var apkUrl:String ? = null

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView(savedInstanceState: Bundle?) {
        // Without a version argument the confirm button gets no listener, and only cancel works.
        arguments?.getSerializable("version")?.let {
            // Starts in the not-loading state; ApkDownLoadCallBack.onStart switches it to true
            // once the download begins.
            mDatabind.isLoad = false
            val version = it as AppVersion
            view!!.tv_title.text = "发现新版 V${version.andEdition}"
            view!!.tv_content.text = version.andExplain
            //强制更新后，取消按钮为空白
            if (version.andType != 0) {
                view!!.btn_cancel.visibility = View.INVISIBLE
            }
            view!!.tv_content.movementMethod = ScrollingMovementMethod.getInstance()
            view!!.btn_confirm.setOnClickListener {
                // canRequestPackageInstalls exists only from API 26, so older versions skip the
                // check and download at once.
                if (Build.VERSION.SDK_INT >= 26) {
                    val b =
                        requireActivity().packageManager.canRequestPackageInstalls()//判断是否有未知应用安装权限
                    if (b) {
                        startLoad(version.andUrl)
                    } else {
                        //请求安装未知应用来源的权限
                        ToastUtils.showLong("应用更新需先开启安装权限")
                        val packageUri =
                            Uri.parse("package:" + AppUtils.getAppPackageName())
                        val intent = Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            packageUri
                        )
                        // This tap opens the per-app settings page only and does not start a
                        // download.
                        startActivityForResult(intent, 1000)
                    }
                } else {
                    startLoad(version.andUrl)
                }
            }
        }
        view!!.btn_cancel.setOnClickListener { dismiss() }
    }

    fun startLoad(url: String) {
        apkUrl = url
        InstallUtils.with(requireContext())
            //必须-下载地址
            .setApkUrl(url)
            //非必须-下载回调
            .setCallBack(ApkDownLoadCallBack())
            //开始下载
            .startDownload()
    }

    inner class ApkDownLoadCallBack : InstallUtils.DownloadCallBack {
        override fun onStart() {
            mDatabind.isLoad = true
        }

        /**
         * Example: total 2048 and current 512 give 512 * 100 / 2048 = 25, shown as "25%";
         * multiplying before dividing keeps the integer percent from truncating to 0.
         */
        @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
        override fun onLoading(total: Long, current: Long) {
            view!!.progressbar.max = total.toInt()
            view!!.progressbar.progress = current.toInt()
            val percent = current * 100 / total
            view!!.tv_percent.text = "$percent%"
        }

        /**
         * The file is installed only if permission is already granted, or granted from the
         * settings page; a null path does nothing either way.
         */
        override fun onComplete(path: String?) {
            InstallUtils.checkInstallPermission(
                requireActivity(),
                object : InstallUtils.InstallPermissionCallBack {
                    override fun onGranted() {
                        path?.let { installApk(it) }
                    }

                    override fun onDenied() {
                        InstallUtils.openInstallPermissionSetting(
                            requireActivity(),
                            object : InstallUtils.InstallPermissionCallBack {
                                override fun onGranted() {
                                    path?.let { installApk(it) }
                                }

                                override fun onDenied() {
                                    ToastUtils.showShort("您未开启安装权限，无法完成更新！")
                                }
                            })
                    }
                })
        }

        /**
         * Any download error gives up on the in-app download, hands the URL to a browser and
         * closes the dialog.
         */
        override fun onFail(e: Exception?) {
            //尝试浏览器下载
            InstallUtils.installAPKWithBrower(requireContext(), apkUrl)
            dismiss()
        }

        override fun cancle() {

        }

    }

     /**
      * A successful install only closes the dialog; a failed one also falls back to the browser
      * download.
      */
     fun installApk(path: String) {
         InstallUtils.installAPK(
            requireActivity(),
            path,
            object : InstallUtils.InstallCallBack {
                override fun onSuccess() {
                    dismiss()
                }

                override fun onFail(e: Exception?) {
                    InstallUtils.installAPKWithBrower(requireContext(), apkUrl)
                    dismiss()
                }
            })
    }

    /**
     * Every dismiss, including those after install success or failure, runs through here, so
     * closing the dialog stops any download still running.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        InstallUtils.cancleDownload()
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}

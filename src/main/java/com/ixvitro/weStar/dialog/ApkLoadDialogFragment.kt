/*
 * Presents an app-update prompt built from a serialized `VersionManage` argument. On API 26 and
 * above, confirming first checks whether this app may install packages. It either opens the
 * unknown-sources settings screen or starts an `InstallUtils` download whose `ApkDownLoadCallBack`
 * drives the binding flag, progress bar and percentage text. When the download completes, install
 * permission is checked again before installing. Download or install failure falls back to a
 * browser install using the stored `apkUrl`. Every dismissal cancels the download in `onDismiss`.
 */
package com.ixvitro.weStar.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.maning.updatelibrary.InstallUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.VersionManage
import com.ixvitro.weStar.databinding.FragmentApkLoadDialogBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ApkLoadDialogFragment : BaseVmDbDialogFragment<BaseViewModel, FragmentApkLoadDialogBinding>() {


    /**
     * 使用kotlin apply初始化的函数
     */
    companion object {
        @JvmStatic
        fun newInstance(
            manage: VersionManage
        ) = ApkLoadDialogFragment().apply {
            arguments = Bundle().also {
                it.putSerializable("manage", manage)
            }
        }
    }
    /**
     * Kept by `startLoad` so the failure callbacks can pass the same URL to the browser fallback.
     */
    var apkUrl: String? = null
    override fun layoutId() = R.layout.fragment_apk_load_dialog

    override fun getGravity() = Gravity.CENTER

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, the method returns before any text or click listener is set.
        val manage = (arguments?.getSerializable("manage") ?: return) as VersionManage
        // Starts false and becomes true in `onStart` of the download callback.
        mDatabind.isLoad = false
        (requireView().findViewById<TextView>(R.id.tv_title)).text = "发现新版 V${manage.andEdition}"
        requireView().findViewById<TextView>(R.id.tv_content).text = manage.andExplain
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // `canRequestPackageInstalls` exists only from API 26. When it returns false, this
                // path opens the per-package settings screen with request code 1000 and does not
                // start the download.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!requireActivity().packageManager.canRequestPackageInstalls()) {
                        ToastUtils.showLong("应用更新需先开启安装权限")
                        val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                        startActivityForResult(intent, 1000)
                    } else {
                        startLoad(manage.andUrl)
                    }
                } else {
                   startLoad(manage.andUrl)
                }
            }

        })
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
                //andType不为0时同时关闭当前页面
                if (manage.andType != 0) {
                    activity?.finish()
                }
            }



        })
    }

    private fun startLoad(apkUrl: String?) {
        this.apkUrl = apkUrl
        InstallUtils.with(requireContext())
            .setApkUrl(apkUrl)//下载安装包的网络路径
            .setCallBack(ApkDownLoadCallBack())//下载回调
            .startDownload()//开启下载
    }

    /**
     * Both outcomes dismiss the dialog. A failed install retries through the browser using the URL
     * saved in `startLoad`.
     */
    private fun installApk(filePath: String) {
        InstallUtils.installAPK(requireActivity(), filePath, object : InstallUtils.InstallCallBack {

            override fun onSuccess() {
                dismiss()
            }

            override fun onFail(e: Exception) {
                InstallUtils.installAPKWithBrower(requireContext(), apkUrl)
                dismiss()
            }
        })
    }


    /**
     * An inner class, so the callbacks can reach `mDatabind`, the views and the fragment's install
     * helpers.
     */
    inner class ApkDownLoadCallBack : InstallUtils.DownloadCallBack {
        override fun onStart() {
            mDatabind.isLoad = true
        }

        override fun onComplete(filePath: String?) {
            // The API-26 check in the confirm handler does not cover this step, so permission is
            // checked again here. If it is denied, the settings screen is opened and installation
            // proceeds only if that grants it.
            InstallUtils.checkInstallPermission(requireActivity(), object : InstallUtils.InstallPermissionCallBack {
                override fun onGranted() {
                    if (null != filePath) {
                        installApk(filePath)
                    }
                }

                override fun onDenied() {
                    InstallUtils.openInstallPermissionSetting(requireActivity(), object : InstallUtils.InstallPermissionCallBack {
                        override fun onGranted() {
                            if (null != filePath) {
                                installApk(filePath)
                            }
                        }

                        override fun onDenied() {
                            ToastUtils.showShort("您未开启安装权限，无法完成更新！")
                        }
                    })
                }
            })

        }

        /**
         * `max` is reset on every progress call, so the bar follows whatever total the downloader
         * reports.
         */
        override fun onLoading(total: Long, current: Long) {
            (requireView().findViewById<ProgressBar>(R.id.progressbar)).max = total.toInt()
           (requireView().findViewById<ProgressBar>(R.id.progressbar)).progress = current.toInt()
            // Long integer division truncates: `current` 1999 with `total` 4000 gives 199900 /
            // 4000 = 49, not 50.
            val percent = current * 100 / total
            (requireView().findViewById<TextView>(R.id.tv_percent)).text = "$percent%"
        }

        override fun onFail(e: Exception) {
            InstallUtils.installAPKWithBrower(requireContext(), apkUrl)
            dismiss()
        }

        override fun cancle() {

        }

    }

    /**
     * Every dismissal path runs through here (cancel, install success or failure, download
     * failure), so each one also calls `InstallUtils.cancleDownload()`.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        InstallUtils.cancleDownload()
    }

}

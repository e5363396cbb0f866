/*
 * Collects a QR code image for the moments settle flow and reports the device's location. Tapping
 * the image opens the gallery with compression and cropping. The pick comes back through
 * onActivityResult under REQUESTCODE and is handed to COSUpload with cosUploadCallBack, which
 * stores the returned URL in wxQRCodeUrl and shows the image. The next button proceeds to
 * MomentsSettleActivity2 with that URL as an extra only once wxQRCodeUrl is non-empty. Location is
 * sent through sendLocation, either straight from initView when GPS is on or after returning from
 * the system location settings under GPSREQUESTCODE.
 */
package com.ixvitro.weStar.settle

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class MomentsSettleActivity : BaseVmActivity<TaskVM>() {

    /**
     * Request code for the gallery pick, which onActivityResult uses to tell the image result
     * apart from the return from location settings.
     */
    private val REQUESTCODE = 10086
    private val GPSREQUESTCODE = 3000

    /**
     * Receives, through loginAddress, the address built from a reported location.
     */
    private val taskVm by viewModels<TaskVM>()

    /**
     * One listener instance, registered on every LocationClient that sendLocation creates; its
     * receive callback is replaced on each grant.
     */
    private val myListener by lazy { MyLocationListener() }
    /**
     * Stays null until location permissions are granted, so onDestroy stops it only if it was
     * created.
     */
    var mLocationClient: LocationClient? = null

    /**
     * Set by cosUploadCallBack on a successful upload; the next button treats null or empty as not
     * yet uploaded.
     */
    var wxQRCodeUrl: String? = null

    override fun layoutId(): Int = R.layout.activity_moments_settle

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.c_FFFFFF).fitsSystemWindows(true).init()

        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.imgUpload).setOnClickListener {
            openGallery(
                requestCode = REQUESTCODE,
                engine = GlideEngine,
                compress = CameraCompress(true),
                crop = CameraCrop(true),
                isCamera = false,
                theme = CameraTheme(themeStyle = 4),
                isGif = false,
                isOriginal = false
            )
        }

        // TextUtils.isEmpty covers both null and empty, so the button only shows a toast until an
        // upload has succeeded.
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (TextUtils.isEmpty(wxQRCodeUrl)) ToastUtils.showShort("请上传微信二维码")
            else startActivity(
                Intent(
                    this,
                    MomentsSettleActivity2::class.java
                ).apply { putExtra("wxQRCodeUrl", wxQRCodeUrl) })
        }

        // The dialog can't be dismissed by back or outside taps. Cancelling finishes the activity
        // and confirming opens the system location settings. Location is sent right away only when
        // the GPS provider is already enabled.
        if (!isGpsOpen()) NoticeDialogFragment.newInstance(
            "为了更好的为您定向推送朋友圈任务，须打开您的手机GPS权限！",
            object : NoticeDialogFragment.NoticeListener {
                override fun onCancelListener() {
                    finish()
                }

                override fun onConfirmListener() {
                    var intent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The return from settings arrives in onActivityResult under GPSREQUESTCODE.
                    startActivityForResult(
                        intent,
                        GPSREQUESTCODE
                    );
                }
            }).apply { isCancelable = false }.show(supportFragmentManager, null)
        else sendLocation()
    }

    override fun createObserver() {}

    /**
     * Each callback wraps view and loading-dialog work in runOnUiThread, so the UI is touched on
     * the main thread whichever thread the uploader calls from.
     */
    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            runOnUiThread { showLoadingExt("图处上传中") }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {}

        override fun onUploadSuccess(url: String) {
            // Stored before the UI post, so the next button sees the URL even before the image is
            // drawn.
            wxQRCodeUrl = url
            runOnUiThread {
                Glide.with(this@MomentsSettleActivity).load(url)
                    .into(findViewById(R.id.imgUpload))
                dismissLoadingExt()
            }
        }

        override fun onUploadFail(result: String) {
            runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked here; the intent data goes to COSUpload unchanged.
        if (requestCode == REQUESTCODE) COSUpload.onActivityResult(
            intent = data,
            folderName = "android/verify",
            uploadCallBack = cosUploadCallBack
        )
        else if (requestCode == GPSREQUESTCODE) {
            // Runs on any return from settings, whatever the result code, without checking
            // isGpsOpen again.
            sendLocation()
        }
    }

    private fun sendLocation() {
        // Coarse and fine location are requested together, and only onGranted is handled, so a
        // denial sends no location.
        XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // A new client is created on each grant, built on the application context
                    // rather than the activity.
                    mLocationClient = LocationClient(App.context)
                    mLocationClient!!.registerLocationListener(myListener)
                    var option = LocationClientOption()

                    // Periodic scanning is set here; the stop call in onReceiveCity ends it after
                    // an address is reported.
                    option.setScanSpan(1000);

                    // Address details are needed because LoginAddressPost is filled from addrStr,
                    // adCode, district, city, province and street.
                    option.setIsNeedAddress(true);

                    option.setNeedNewVersionRgc(true)

                    mLocationClient!!.setLocOption(option)

                    mLocationClient!!.start()

                    // The receive callback is attached after start. Each report builds a
                    // LoginAddressPost from the location's address fields and coordinates and
                    // passes it to taskVm.loginAddress.
                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(location: BDLocation) {
                            taskVm.loginAddress(
                                LoginAddressPost(
                                    location.addrStr,
                                    location.adCode,
                                    location.district,
                                    location.city,
                                    location.province,
                                    location.street,
                                    location.longitude,
                                    location.latitude
                                )
                            )
                            // Stops the client after sending, so scanning does not keep running
                            // once an address has gone out.
                            mLocationClient!!.stop()
                        }
                    })
                }
            })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Returns whether the GPS provider alone is enabled; network location being on does not count.
     */
    private fun isGpsOpen(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location client only if sendLocation created one.
        mLocationClient?.stop()
        // Sets the status bar back to colorPrimary, undoing the white bar set in initView.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }
}

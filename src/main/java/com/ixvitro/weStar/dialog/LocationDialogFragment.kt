/*
 * A full-width dialog anchored to the bottom that asks for coarse and fine location permission,
 * runs a periodic LocationClient to fill the city and district/street labels, and lets the user
 * pick a distance on a seek bar whose value label follows the thumb. initView starts the
 * permission request first, then places the progress label once and registers the fragment as the
 * seek bar listener, and onProgressChanged repeats that placement on every change. The client
 * exists only after permission is granted. It is stopped once a non-empty city arrives or when the
 * dialog is dismissed, and denial closes the dialog.
 */
package com.ixvitro.weStar.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.impl.MyLocationListener
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description：地理位置弹框
 */
class LocationDialogFragment : BaseVmDialogFragment<BaseViewModel>(), SeekBar.OnSeekBarChangeListener {

    /**
     * Created on first use and kept for the fragment's lifetime; the client reports fixes to it,
     * and it forwards them to the callback set in onGranted.
     */
    private val myListener : MyLocationListener by lazy { MyLocationListener() }

    /**
     * Stays null until permission is granted, which is why onDismiss stops it with a safe call.
     */
    private var mLocationClient: LocationClient? = null
    override fun layoutId(): Int {
        return 2131558668
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLocate()

        // 初始时将进度文字对齐到滑块位置
        val textWidth: Int = requireView().findViewById<TextView>(R.id.tvProgress).width
        val mSeekBarThumb: Drawable? = requireView().findViewById<AppCompatSeekBar>(R.id.seekBar)?.thumb
        val rect = mSeekBarThumb?.bounds
        // Centres the label over the thumb: x = (thumbWidth − textWidth) / 2 + thumb.left +
        // seekBar.x. For example, a 40 px thumb, a 60 px label, a thumb left of 100 and a seek bar
        // x of 16 give −10 + 100 + 16 = 106.
        requireView().findViewById<TextView>(R.id.tvProgress).x =
            (mSeekBarThumb?.intrinsicWidth!! - textWidth) / 2 + rect?.left!! + requireView().findViewById<AppCompatSeekBar>(R.id.seekBar).x

        // The listener is attached only after the first placement, so later moves go through
        // onProgressChanged.
        requireView().findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LocationDialogFragment {
            val args = Bundle()
            val fragment = LocationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Both permissions are requested together, and the client is built only in onGranted.
     */
    private fun initLocate() {
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    mLocationClient = LocationClient(App.context)
                    mLocationClient!!.registerLocationListener(myListener)
                    val option = LocationClientOption()
                    option.setIsNeedAddress(true)
                    // 需要最新版本的地址信息
                    option.setNeedNewVersionRgc(true)
                    // 定位请求间隔，单位ms
                    option.scanSpan = 2000
                    mLocationClient!!.locOption = option
                    // With a 2000 ms scanSpan the client keeps delivering fixes until stop is
                    // called here or in onDismiss.
                    mLocationClient!!.start()
                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(location: BDLocation) {

                            // Stopping on the first non-empty city ends the periodic scan, but the
                            // same result still goes on to update the district label below.
                            if (!TextUtils.isEmpty(location.city)) {
                                requireView().findViewById<TextView>(R.id.tvCity).text = location.city
                                mLocationClient!!.stop()
                            }

                            // Needs both parts to be non-empty and joins them with no separator,
                            // so district "A" and street "B" show as "AB".
                            if (!TextUtils.isEmpty(location.district) && !TextUtils.isEmpty(location.street)) {
                                requireView().findViewById<TextView>(R.id.tvDistrict).text =
                                    location.district + location.street
                            }
                        }

                    })
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Without location there is nothing to show, so the dialog closes after the
                    // default denial handling.
                    dismiss()
                }

            })
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The label reads the raw progress with a "km" suffix, for example 5 → "5km", and then it
        // is moved with the same formula used in initView.
        requireView().findViewById<TextView>(R.id.tvProgress).text = "${progress}km"

        val textWidth: Int = requireView().findViewById<TextView>(R.id.tvProgress).width
        val mSeekBarThumb: Drawable? = seekBar?.thumb
        val rect = mSeekBarThumb?.bounds

        requireView().findViewById<TextView>(R.id.tvProgress).x =
            (mSeekBarThumb?.intrinsicWidth!! - textWidth) / 2 + rect?.left!! + seekBar!!.x

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers dismissal before any city arrived; if permission was never granted the client is
        // null and nothing happens.
        mLocationClient?.stop()
    }
}

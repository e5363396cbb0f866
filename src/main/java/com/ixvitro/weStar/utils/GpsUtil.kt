/*
 * Asks the system LocationManager, through the app context, whether the GPS provider is enabled;
 * other location providers are not checked.
 */
package com.ixvitro.weStar.utils

import android.content.Context
import android.location.LocationManager
import com.ixvitro.weStar.App

/**
 * GPS 是否已打开
 */
fun checkGPSIsOpen(): Boolean {
    val locationManager = App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

package com.ixvitro.weStar.utils

import android.content.Context
import android.location.LocationManager
import com.ixvitro.weStar.App

/**
 * Whether the GPS provider is on (network location alone counts as off).
 */
fun checkGPSIsOpen(): Boolean {
    val locationManager = App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

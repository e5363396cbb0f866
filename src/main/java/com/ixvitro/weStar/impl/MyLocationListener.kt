package com.ixvitro.weStar.impl

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

/**
 * Hands every fix of the Baidu location client to the screen that set a [LocationReceive].
 */
class MyLocationListener : BDAbstractLocationListener() {

    private var locationReceive: LocationReceive? = null

    fun setOnReceiveCity(locationReceive: LocationReceive) {
        this.locationReceive = locationReceive
    }

    override fun onReceiveLocation(location: BDLocation) {
        locationReceive?.onReceiveCity(location)
    }

    interface LocationReceive {
        fun onReceiveCity(location: BDLocation)
    }
}

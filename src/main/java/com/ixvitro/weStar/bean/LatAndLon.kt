/*
 * Holds a place name, optional address and coordinates as mutable, Java-serializable properties.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

class LatAndLon : Serializable {
    var location: String = ""
    var address: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Leaves location empty, address null and both coordinates at zero.
     */
    constructor()
    constructor(address: String?, location: String, latitude: Double, longitude: Double) {
        this.address = address
        this.location = location
        this.latitude = latitude
        this.longitude = longitude
    }
}

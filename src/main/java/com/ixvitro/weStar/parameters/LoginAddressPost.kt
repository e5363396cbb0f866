/*
 * Carries a login location with its address parts and coordinates; no field is nullable or has a
 * default.
 */
package com.ixvitro.weStar.parameters

data class LoginAddressPost
    (
        val address: String,
        val addressNo: String,
        val area: String,
        val city: String,
        val province: String,
        val street: String,
        val lng: Double,
        val lat: Double
)

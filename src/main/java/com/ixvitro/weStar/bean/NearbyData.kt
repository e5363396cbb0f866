/*
 * NearbyData is a bodiless class, so its instances carry no state.
 */
package com.ixvitro.weStar.bean

class NearbyData

/*
 * Both fields are var, so hashCode changes whenever either is reassigned.
 */
package com.ixvitro.weStar.bean

data class UploadState(var url: String, var state: Int)

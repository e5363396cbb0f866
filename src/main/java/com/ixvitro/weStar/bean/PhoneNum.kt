/*
 * Groups phone number listing data: numbers sit in a mutable ArrayList, numInfo is untyped and
 * nullable, and splitLen is held as text.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class PhoneNum(
    val featureName: String,
    val featureNameList: String,
    val numArray: ArrayList<String>,
    val numInfo: Any?,
    val numRetailList: String,
    val provinceShowHuiTag: String,
    val splitLen: String
)

/*
 * Holds one step's images, text, type, flags and a string map; only hashMap can be reassigned.
 */
package com.ixvitro.weStar.bean

data class TaskStarStep(
    val images: ArrayList<String>,
    var hashMap: HashMap<String,String> ,
    val isMaterial: Boolean,
    val isTender: Boolean,
    val prop: Any,
    val text: String,
    val type: Int,
)

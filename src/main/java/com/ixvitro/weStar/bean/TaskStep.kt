/*
 * Serializable step record; hashMap defaults to null and, like imgUpload, can be reassigned later.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

data class TaskStep(
    val images: ArrayList<String>,
    var hashMap : HashMap<String,String> ?=null,
    var imgUpload: String,
    val text: String,
    val textState: String,
    val type: Int ):Serializable

/*
 * Holds the data of one task as an immutable value. It is Serializable for java.io serialization,
 * and as a data class it derives equals, hashCode, copy and toString from all its fields.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * Fields typed Any? accept any value or null, while all other fields are non-null. Serializing a
 * Page also needs whatever runtime value those fields hold to be Serializable.
 */
data class Page(
        val applyId: Any?,
        val demand: String,
        val details: String,
        val isAppoint: Int,
        val isNew: Boolean,
        val needPic: Boolean,
        val oriPrice: Double,
        val overTime: Any?,
        val platform: Int,
        val porder: Int,
        val status: Any?,
        val submitContent: Any?,
        val taskDemand: String,
        val taskId: String,
        val taskImg: String,
        val taskName: String,
        val taskNotice: String,
        val taskPreTime: String,
        val taskRate: Int,
        val taskStat: Int,
        val taskStep: String,
        val taskTotalCount: Int,
        val curTotalNumber: Int,
        val taskType: Int,
        val taskUpdateTs: String,
        val type: Any?,
        val userPrice: Double
) : Serializable

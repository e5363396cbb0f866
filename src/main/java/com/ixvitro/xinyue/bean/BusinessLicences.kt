/*
 * Holds one business licence record as immutable values: company details, legal representative
 * card data, and status codes, with several fields typed Any? so they can be null.
 */
package com.ixvitro.xinyue.bean

/**
 * As a data class, equality, hashCode, toString and copy compare or print all twenty-one
 * constructor properties.
 */
data class BusinessLicences(
        val bizLicense: String,
        val cid: Long,
        val createTime: Any?,
        val creditCode: String,
        val entName: String,
        val entStatus: String,
        val faceOrderNo: Any?,
        val faceStatus: Any?,
        val id: Long,
        val industry: Int,
        val industryName: String,
        val legalCardBack: String,
        val legalCardBegin: String,
        val legalCardExpire: Any?,
        val legalCardFront: String,
        val legalCardNo: String,
        val legalName: String,
        val pid: Long,
        val preMoney: Any?,
        val status: Int,
        val updateTime: String
)

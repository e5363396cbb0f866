/*
 * Callbacks for the two agreement links of the login consent dialog.
 */
package com.ixvitro.weStar.impl

/**
 * 登录协议弹窗里的两个协议链接
 */
interface OnLoginAgreementListener {
    fun onUserAgreementClick()
    fun onPrivacyAgreementClick()
}

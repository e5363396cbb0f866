package com.ixvitro.weStar.widget

import android.text.method.LinkMovementMethod

/**
 * 协议文字里可点击链接的点击处理
 */
class LinkTouchMovementMethod : LinkMovementMethod()

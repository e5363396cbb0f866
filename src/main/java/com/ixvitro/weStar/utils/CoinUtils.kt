/*
 * Strips trailing zeros and a dangling dot from decimal strings, so "12.500" becomes "12.5" and
 * "3.00" becomes "3".
 */
package com.ixvitro.weStar.utils

import android.text.TextUtils

object CoinUtils {

    fun subZeroAndDot(str: String): String {
        if (TextUtils.isEmpty(str)){
            return ""
        }
        var str = str
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
        if (str.indexOf(".") > 0) {
            str = str.replace(Regex("0+?$"), "")
            str = str.replace(Regex("[.]$"), "")
        }
        return str
    }
}

/*
 * Formats amounts and counts for display by rounding half up with BigDecimal; toPlainString keeps
 * large values out of scientific notation.
 */
package com.ixvitro.xinyue.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额、数量的显示格式
 */
object StringFormatUtil {

    /**
     * 保留两位小数(四舍五入)，如 12.5 -> "12.50"
     */
    @JvmStatic
    fun toTwo(v: Double): String =
        BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * An Int already has no fraction, so its plain decimal string is returned unchanged.
     */
    @JvmStatic
    fun toInteger(v: Int): String = v.toString()

    /**
     * 取整(四舍五入)，如 300.0 -> "300"
     */
    @JvmStatic
    fun toInteger(v: Double): String =
        BigDecimal.valueOf(v).setScale(0, RoundingMode.HALF_UP).toPlainString()
}

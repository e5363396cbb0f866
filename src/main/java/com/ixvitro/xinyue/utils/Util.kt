/*
 * Encodes a bitmap as lossless PNG bytes and can recycle the bitmap afterwards.
 */
package com.ixvitro.xinyue.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {

    /**
     * 图片转为字节数组(微信分享缩略图)，needRecycle 为 true 时随后回收 bmp
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // Recycling happens only after compress has written the pixels to the stream, so the
            // returned bytes remain valid.
            bmp.recycle()
        }
        return output.toByteArray()
    }
}

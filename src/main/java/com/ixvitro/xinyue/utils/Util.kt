package com.ixvitro.xinyue.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /**
     * The bitmap as PNG bytes (WeChat share thumbnails); recycles the bitmap afterwards when
     * [needRecycle] is set.
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}

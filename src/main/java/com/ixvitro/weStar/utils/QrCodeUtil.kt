/*
 * Renders a string as a QR code bitmap, with an optional logo drawn in the centre. The logo is
 * first scaled to fit within a fifth of the requested width and height, and its centred rectangle
 * is then computed. ZXing encodes the string as UTF-8 with the highest error correction and no
 * margin. Each pixel becomes the dark colour or white, except inside the logo rectangle, where
 * logo pixels that are not 0 replace the code.
 */
package com.ixvitro.weStar.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrCodeUtil {

    /**
     * 生成二维码
     */
    fun createQRCode(
        originStr: String,
        width: Int,
        height: Int,
        logoBitmap: Bitmap?,
        colorDark: Int
    ): Bitmap? {
        if (TextUtils.isEmpty(originStr)) {
            return null
        }
        var logoBitmap: Bitmap? = logoBitmap
        var qrCodeBitmap: Bitmap?
        var left = width / 2
        var top = height / 2
        // Without a logo, right and bottom stay 0, so the test x < right never holds and no logo
        // area is drawn.
        var right = 0
        var bottom = 0
        if (logoBitmap != null) {
            val matrix = Matrix()
            // Example: a 500x500 code and a 200x100 logo give min(100/200, 100/100) = 0.5, so the
            // logo becomes 100x50.
            val scale = Math.min(
                width * 1.0f / 5 / logoBitmap.width,
                height * 1.0f / 5 / logoBitmap.height
            )
            matrix.postScale(scale, scale)
            logoBitmap = Bitmap.createBitmap(
                logoBitmap,
                0,
                0,
                logoBitmap.width,
                logoBitmap.height,
                matrix,
                true
            )
        }
        if (logoBitmap != null) {
            val logoWidth = logoBitmap.width
            val logoHeight = logoBitmap.height
            // With that 100x50 logo, the rectangle spans x 200..299 and y 225..274.
            left = (width - logoWidth) / 2
            top = (height - logoHeight) / 2
            right = logoWidth + left
            bottom = logoHeight + top
        }
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"  // 字符转码格式设置
        // L 7%  M 15%  Q 25%   H 30%
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H // 容错级别设置
        hints[EncodeHintType.MARGIN] = 0 // 空白边距设置
        qrCodeBitmap = null
        try {
            val matrix = MultiFormatWriter().encode(
                originStr,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            // width:为生成二维码的宽度 height :为生成二维码的高度
            val colors = IntArray(width * height)
            // colors is row-major: pixel (x, y) sits at y * width + x, which matches setPixels
            // with stride width.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (x >= left && x < right && y >= top && y < bottom) { // 点阵图
                        // Subtracting left and top maps the code pixel into logo coordinates,
                        // which stay inside the scaled logo within the rectangle.
                        val pixel = logoBitmap!!.getPixel(x - left, y - top) // 该位置
                        colors[y * width + x] =
                            if (pixel == 0) {
                                // A pixel value of 0, which is fully transparent black, lets the
                                // QR module show through the logo.
                                if (matrix[x, y]) colorDark else Color.WHITE
                            } else {
                                pixel
                            } // 取bitmap中的颜色值
                    } else {     // 二维码
                        // 黑白设置
                        colors[y * width + x] =
                            if (matrix[x, y]) colorDark else Color.WHITE
                    }
                }
            }
            qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qrCodeBitmap.setPixels(colors, 0, width, 0, 0, width, height)
            return qrCodeBitmap
        } catch (e: WriterException) {
            // On an encoding failure the error is printed and null is returned.
            print(e)
        }
        return qrCodeBitmap
    }

}

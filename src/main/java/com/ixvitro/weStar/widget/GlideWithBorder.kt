/*
 * Returns a same-sized copy of the bitmap with a stroked frame: transform draws the source onto a
 * bitmap from Glide's pool, then strokes a rectangle inset by half the border width. equals,
 * hashCode and updateDiskCacheKey all combine the class ID with borderWidth and borderColor, so
 * different borders get separate memory and disk cache entries.
 */
package com.ixvitro.weStar.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide 变换：在图片四周画一圈 borderWidth 像素、borderColor 颜色的边框
 */
class GlideWithBorder(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        // A stroke is centred on its path: with borderWidth 6 the rect sits 3 px in, and the paint
        // covers pixels 0 to 6 from each edge.
        val half = borderWidth / 2f
        canvas.drawRect(half, half, result.width - half, result.height - half, paint)
        return result
    }

    override fun equals(other: Any?) =
        other is GlideWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = ID.hashCode() * 31 + borderWidth * 17 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }

    companion object {
        private const val ID = "com.ixvitro.weStar.widget.GlideWithBorder"
    }
}

package com.ixvitro.weStar.utils

import android.animation.ValueAnimator

/**
 * 开发者选项里关闭动画（动画时长缩放为 0）时，ValueAnimator 会直接结束；启动前把时长缩放恢复为 1
 */
object ValueAnimatorUtils {

    fun resetDurationScale() {
        try {
            ValueAnimator::class.java
                .getMethod("setDurationScale", Float::class.javaPrimitiveType)
                .invoke(null, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

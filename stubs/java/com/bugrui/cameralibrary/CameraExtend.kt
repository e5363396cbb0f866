// Stand-in for CameraExtend (com.github.BugRui:CameraExtend, served by JitPack only, not by any
// registry here): a thin Kotlin layer over PictureSelector (io.github.lucksiege:pictureselector, the
// real one, on the class path). openGallery hands everything on to PictureSelector, whose picker
// activity returns the picked media to the caller's onActivityResult (requestCode) or listener.
package com.bugrui.cameralibrary

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/** Picker look. themeStyle is a style resource; numbers below 0x01000000 are none and keep PictureSelector's own style. */
data class CameraTheme(
    val isWeChatStyle: Boolean = false,
    val imageSpanCount: Int = 4,
    val themeStyle: Int = 0,
    val requestedOrientation: Int = -1,
)

data class CameraCompress(val isCompress: Boolean = false)

data class CameraCrop(val isCrop: Boolean = false)

/**
 * Opens PictureSelector's gallery from a Fragment or an Activity. The first 13 parameters are also
 * the positional order. [listener] is either an OnResultCallbackListener<LocalMedia> (the result
 * comes to it) or an Int request code (the result comes to onActivityResult).
 * [isCountdown] matches no PictureSelector setting and is not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LifecycleOwner.openGallery(
    mimeType: Int = PictureMimeType.ofImage(),
    isCamera: Boolean = true,
    maxSelect: Int = 1,
    minSelect: Int = 0,
    theme: CameraTheme = CameraTheme(),
    isGif: Boolean = false,
    compress: CameraCompress = CameraCompress(),
    crop: CameraCrop = CameraCrop(),
    isOriginal: Boolean = false,
    videoMaxSecond: Int = 0,
    videoMinSecond: Int = 0,
    engine: ImageEngine? = null,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
    listener: Any? = null,
    selectionMode: Int? = null,
    isSingle: Boolean? = null,
    isMultiple: Boolean? = null,
    isCrop: Boolean? = null,
    isCircularCrop: Boolean? = null,
    isPreviewImage: Boolean? = null,
    isPreviewVideo: Boolean? = null,
    originalPhoto: Boolean? = null,
    forbidOriginal: Boolean? = null,
    isWeChatStyle: Boolean? = null,
    needVideo: Boolean? = null,
    realPath: Boolean? = null,
    ui2Result: Boolean? = null,
    isCountdown: Boolean? = null,
) {
    val selector = when (this) {
        is Fragment -> PictureSelector.create(this)
        is Activity -> PictureSelector.create(this)
        else -> throw IllegalArgumentException("openGallery needs a Fragment or an Activity, not $this")
    }
    val model = selector.openGallery(if (needVideo == true) PictureMimeType.ofAll() else mimeType)
        .selectionMode(
            selectionMode ?: when {
                isMultiple == true -> PictureConfig.MULTIPLE
                isSingle == true || maxSelect <= 1 -> PictureConfig.SINGLE
                else -> PictureConfig.MULTIPLE
            }
        )
        .maxSelectNum(maxSelect.coerceAtLeast(1))
        .isCamera(isCamera)
        .isGif(isGif)
        .isCompress(compress.isCompress)
        .isEnableCrop(isCrop ?: crop.isCrop)
        .circleDimmedLayer(isCircularCrop == true)
        .isOriginalImageControl((isOriginal || originalPhoto == true) && forbidOriginal != true)
        .isPreviewImage(isPreviewImage ?: true)
        .isPreviewVideo(isPreviewVideo ?: true)
        .isWeChatStyle(isWeChatStyle ?: theme.isWeChatStyle)
        .imageSpanCount(theme.imageSpanCount)
    if (theme.themeStyle ushr 24 != 0) model.theme(theme.themeStyle)
    if (theme.requestedOrientation >= 0) model.setRequestedOrientation(theme.requestedOrientation)
    if (minSelect > 0) model.minSelectNum(minSelect)
    if (videoMaxSecond > 0) model.videoMaxSecond(videoMaxSecond)
    if (videoMinSecond > 0) model.videoMinSecond(videoMinSecond)
    if (realPath != null) model.isAndroidQTransform(realPath)
    if (ui2Result != null) model.isSingleDirectReturn(ui2Result)
    engine?.let { model.imageEngine(it) }
    when (listener) {
        is OnResultCallbackListener<*> -> model.forResult(listener as OnResultCallbackListener<LocalMedia>)
        is Int -> model.forResult(listener)
        else -> model.forResult(requestCode)
    }
}

/** The file to use for a picked item: the compressed copy, else the crop, else the Android Q copy, else the original. */
val LocalMedia.getMediaPath: String
    get() = when {
        isCompressed && !compressPath.isNullOrEmpty() -> compressPath
        isCut && !cutPath.isNullOrEmpty() -> cutPath
        !androidQToPath.isNullOrEmpty() -> androidQToPath
        else -> path ?: ""
    }

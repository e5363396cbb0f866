/*
 * Makes images visible in the device gallery. One function asks the media scanner to index every
 * entry of a folder. The other copies a file into the external DCIM folder under a timestamp name,
 * broadcasts a scan request for the copy and shows a toast with the result.
 */
package com.ixvitro.weStar.utils

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import java.io.File

object FileUtil {

    /**
     *存储图片到相册文件夹内
     */
    fun copyToAlbumFiles(files: File) {
        val files = files.listFiles()
        val paths = Array(files.size) {""}
        for (i in files.indices) {
            val file = files[i]
            paths[i] = file.absolutePath
        }
        // The completion callback is empty, so the caller never learns when or whether scanning
        // finished.
        MediaScannerConnection.scanFile(App.context, paths, null) { _, _ -> }

    }

    fun copyToAlbum(path: String) {
        val outDir = PathUtils.getExternalDcimPath()
        // The name is the current epoch milliseconds plus ".png", for example 1700000000000.png.
        val outFile = File(outDir, System.currentTimeMillis().toString() + ".png")
        if (FileUtils.copy(path, outFile.absolutePath)) {
            App.context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outFile.absolutePath)))
            ToastUtils.showShort("图片保存至相册成功")
        } else {
            ToastUtils.showShort("图片保存至相册失败")
        }
    }

}

/*
 * Shows a settings screen that reports the combined size of the app's cache folders, opens two
 * agreement pages in a web activity, clears caches after confirmation and logs the user out.
 * initView fills the size label and registers one click handler that picks an action by view id.
 * Clearing runs in a coroutine that calls the three trim methods and deleteDir, then posts the new
 * size, the loading dismissal and a toast back to the UI thread. getCash sums getFileSize over
 * three directories and formats the byte count.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.mob.adsdk.AdSdk
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.activity.LoginStartActivity
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentSettingsBinding
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.presenter.PersonalPresenter
import com.ixvitro.weStar.utils.ClearCash
import com.ixvitro.weStar.viewModel.PersonalMineVM
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class SettingsFragment : BaseFragment<PersonalMineVM, FragmentSettingsBinding>()  {
    override fun layoutId(): Int = R.layout.fragment_settings

    /**
     * Needs the fragment's view to exist, since requireView is used here and in onViewClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(PersonalPresenter())
        val tvCash = requireView().findViewById<TextView>(R.id.tvCash)
        tvCash.text = getCash()
        onViewClick()
    }

    private fun onViewClick() {

        // All four views share this handler, and ids not matched below do nothing.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvYhxy),
            requireView().findViewById<TextView>(R.id.tvYszc),
            requireView().findViewById<RelativeLayout>(R.id.rlClearCash),
            requireView().findViewById<Button>(R.id.btnExit)
        ) {
            when (it.id) {

                //隐私协议
                R.id.tvYszc -> {
                    startActivity(
                        "隐私政策",
                        "https://static.example/yszc.html"
                    )
                }

                R.id.tvYhxy -> {
                    startActivity(
                        "用户协议",
                        "https://static.example/yhxy.html"
                    )
                }

                R.id.rlClearCash -> {
                    // Nothing is cleared unless the user confirms in the dialog.
                    ConfirmDialogFragment.newInstance(content = "是否清除缓存？", onConfirmClick = object : ConfirmDialogFragment.OnConfirmClick{
                        override fun setOnConfirmClick() {
                            // GlobalScope ties this work to no lifecycle, so the fragment may be
                            // gone when it ends; view?. below then skips the label update.
                            GlobalScope.launch {
                                // The loading UI is posted to the main thread because the
                                // coroutine body runs off it.
                                mActivity.runOnUiThread { showLoadingExt("清除中……") }
                                trimCache()
                                trimCodeCache()
                                trimExternalCache()
                                //清除weStar中的文件
                                val file =  App.context.getExternalFilesDir(null).toString() + "/weStar/"
                                // This deletes the weStar folder itself as well as its contents;
                                // its false result on failure is ignored.
                                deleteDir(File(file))

                                mActivity.runOnUiThread {
                                    // The size is read again after deletion, so the label shows
                                    // what remained.
                                    view?.findViewById<TextView>(R.id.tvCash)?.text = "已使用" + getCash()
                                    dismissLoading()
                                    ToastUtils.showShort("清除成功")
                                }
                            }
                        }
                    }).show(childFragmentManager, null)
                }

                //退出登录
                R.id.btnExit ->{
                    // The stored phone and token are overwritten with empty strings rather than
                    // removed, then the chat client logs out and the ad SDK user id is cleared.
                    SPUtils.getInstance().put("phone", "")
                    SPUtils.getInstance().put("user_token", "")
                    EMClient.getInstance().logout(true)
                    AdSdk.getInstance().setUserId(null)
                    mActivity.startActivity(Intent(mActivity, LoginStartActivity::class.java))
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * 获取缓存大小
     */
    internal fun getCash(): String {

        // The external cache directory is unwrapped with !!, so this throws when it is
        // unavailable.
        var fileSize = getFileSize(App.context.externalCacheDir!!)
        fileSize += getFileSize(App.context.cacheDir)
        fileSize += getFileSize(App.context.codeCacheDir)

        return formatFileSize(fileSize)
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(fileS: Long): String {
        // #.00 always prints two decimals, so 1536 bytes gives 1.50K and 3145728 gives 3.00M; each
        // tier divides only values at or above its divisor, so no result is below 1.
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        // Zero is reported as 0KB, while 1 to 1023 bytes keep a B suffix, e.g. 512 gives 512.00B.
        if (fileS == 0L) {
            fileSizeString = "0KB"
        } else {
            if (fileS < 1024) {
                fileSizeString = df.format(fileS.toDouble()) + "B"
            } else if (fileS < 1048576) {
                fileSizeString = df.format(fileS.toDouble() / 1024) + "K"
            } else if (fileS < 1073741824) {
                fileSizeString = df.format(fileS.toDouble() / 1048576) + "M"
            } else {
                fileSizeString = df.format(fileS.toDouble() / 1073741824) + "G"
            }
        }

        return fileSizeString
    }

    /**
     * 递归计算目录大小
     */

    private fun getFileSize(f: File): Long {
        // Walks the tree depth-first and adds each regular file's length; directories add nothing
        // themselves.
        var size: Long = 0
        val flist = f.listFiles()
        for (i in flist.indices) {
            if (flist[i].isDirectory) {
                size = size + getFileSize(flist[i])
            } else {
                size = size + flist[i].length()
            }
        }
        return size
    }

    // 递归删除文件夹
    suspend fun deleteDir(dir: File?): Boolean {
        // Children go first because a directory can be deleted only once empty; a plain file skips
        // the loop and is deleted directly.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            //递归删除目录中的子目录下
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // The first failed child stops the walk and returns false, leaving the remaining
                // entries in place.
                if (!success) {
                    return false
                }
            }

        }
        return dir!!.delete()
    }


    /**
     * 获取内部存储缓存的路径
     * 并且对他进行删除
     */
    suspend fun trimCache(): Boolean {
        try {
            val dir = App.context.cacheDir
            // Returns false when the folder is missing or empty, and also when ClearCash.deleteDir
            // throws, since the exception is only printed.
            if (dir != null && dir.isDirectory) {
                if (dir.listFiles().isNotEmpty()) {
                    return ClearCash.deleteDir(dir)
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取内部存储缓存代码的路径
     * 并且对他进行删除
     */
    suspend fun trimCodeCache(): Boolean {
        try {
            val dir = App.context.codeCacheDir
            // Same rule as trimCache, applied to the code cache directory.
            if (dir != null && dir.isDirectory) {
                if (dir.listFiles().isNotEmpty()) {
                    return ClearCash.deleteDir(dir)

                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 清理外部缓存
     */
    fun trimExternalCache(): Boolean {
        try {

            // Unlike the two methods above this is not suspend; the same false results apply.
            val dir = App.context.externalCacheDir
            if (dir != null && dir.isDirectory) {
                val children = dir.listFiles()
                if (children.size != 0) {
                    return ClearCash.deleteDir(dir)
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return false
    }

    /**
     * Passes the page title and address as the title and url extras to AgentWebActivity.
     */
    private fun startActivity(title:String, url: String) {
        val intent = Intent(requireActivity(), AgentWebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}

/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers three actions on one
 * image URL passed in through the arguments. newInstance stores the URL in the argument bundle,
 * initView reads it back, and onViewClick routes each tap by view id. Saving downloads the image
 * through Glide and copies the file into the album. Scanning loads a 300x300 bitmap, decodes a
 * code from it and opens the result with ACTION_VIEW only when the text fully matches regex. The
 * third action launches another installed app by package name; a failed download is the one path
 * that leaves the dialog open.
 */
package com.ixvitro.weStar.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.shouzhong.scanner.ScannerUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.utils.FileUtil
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import java.io.File
import java.util.regex.Pattern

class ImageClickDialogFragment : BaseVmDialogFragment<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(url: String): ImageClickDialogFragment {
            // The URL goes into the arguments bundle under the key "url" so it survives the
            // fragment being recreated; initView reads the same key back.
            val fragment = ImageClickDialogFragment()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Empty until initView fills it, and every click branch loads from this value.
     */
    private var url = ""
    /**
     * The decoded scan text must match this pattern as a whole, since matches is used rather than
     * find, before it is opened; the pattern is compiled again on each scan.
     */
    private val regex =
        "(((https|http)?://)?([a-z0-9]+[.])|(www.))" + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+" + "((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
    override fun layoutId() = R.layout.dialog_image_click

    override fun initView(savedInstanceState: Bundle?) {
        // The lookup passes "" as its default, so an absent key gives an empty string rather than
        // null.
        url = arguments?.getString("url", "")!!
        onViewClick()
    }

    private fun onViewClick() {
        // One shared handler is attached to all three views, and the when below tells them apart
        // by view id.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvLoad),
            requireView().findViewById<TextView>(R.id.tvQr_code),
            requireView().findViewById<TextView>(R.id.tvWxScan)
        ) {
            when (it.id) {
                R.id.tvLoad -> {
                    // The loading indicator is dismissed in both listener callbacks, so it stays
                    // up while the download runs.
                    showLoadingExt("图处下载中")
                    // downloadOnly with preload fetches the image into Glide's cache as a File
                    // without displaying it; the listener then receives that file.
                    Glide.with(this).downloadOnly().load(url).listener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            ToastUtils.showShort("图片下载失败");
                            dismissLoadingExt();
                            // Returning false lets Glide carry on with its own handling after this
                            // listener runs.
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The cached file's path is copied into the album before the indicator
                            // and dialog are closed.
                            FileUtil.copyToAlbum(resource?.absolutePath!!);
                            dismissLoadingExt();
                            dismiss();
                            return false
                        }

                    }).preload(300, 300);
                }
                R.id.tvQr_code -> {
                    // SimpleTarget is not bound to a view, so the 300x300 bitmap arrives only in
                    // onResourceReady for decoding.
                    Glide.with(requireContext()).asBitmap().load(url)
                        .apply(RequestOptions().override(300, 300))
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                try {
                                    val value = ScannerUtils.decodeCode(resource)
                                    // Anything that does not match, or any exception from decoding
                                    // or starting the activity, shows the same failure toast.
                                    if (Pattern.compile(regex.trim()).matcher(value).matches()) {
                                        val content = Uri.parse(value)
                                        val intent = Intent(Intent.ACTION_VIEW, content)
                                        startActivity(intent)
                                    } else {
                                        ToastUtils.showShort("解析失败")
                                    }
                                } catch (e: Exception) {
                                    ToastUtils.showShort("解析失败")
                                } finally {
                                    // Once a bitmap has arrived, finally closes the dialog whether
                                    // a link was opened or not.
                                    dismiss()
                                }
                            }
                        })
                }
                R.id.tvWxScan -> {
                    try {
                        // getLaunchIntentForPackage returns null when the package is missing or
                        // has no launcher activity; the elvis branch turns that into an exception
                        // so the catch reports it in a toast.
                        val intent: Intent? =
                            requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm");
                        intent?.let {
                            it.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                            it.action = Intent.ACTION_VIEW;
                            // NEW_TASK lets the app start from the dialog's context, and CLEAR_TOP
                            // clears activities above an existing instance.
                            it.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            requireContext().startActivity(it);
                        } ?: throw NullPointerException()
                    } catch (e: Exception) {
                        ToastUtils.showShort(e.toString());
                        e.printStackTrace();
                    }
                    // This runs after both success and failure, so this action always closes the
                    // dialog.
                    dismiss()
                }
            }
        }
    }

    /**
     * Full width together with bottom gravity places the dialog as a sheet along the screen's
     * lower edge.
     */
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM
}

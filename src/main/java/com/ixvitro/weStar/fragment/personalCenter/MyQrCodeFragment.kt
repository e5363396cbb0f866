/*
 * Shows the signed-in user's profile and a QR code for their share link. initView binds
 * App.userInfo and asks MineVM for share info. The shareUrl observer adds the invite code and user
 * id as query parameters and loads the avatar as a 160x160 centre-cropped bitmap with a white
 * border. It then passes the avatar and a grade-based colour to QrCodeUtil for a 400x400 code, off
 * the main thread. A loading dialog covers this work and is dismissed on success and on failure.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentMyQrCodeBinding
import com.ixvitro.weStar.utils.QrCodeUtil
import com.ixvitro.weStar.viewModel.MineVM
import com.ixvitro.weStar.widget.GlideWithBorder
import kotlinx.android.synthetic.main.fragment_my_qr_code.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class MyQrCodeFragment : BaseVmDbFragment<MineVM, FragmentMyQrCodeBinding>() {
    override fun layoutId(): Int = R.layout.fragment_my_qr_code
    /**
     * The request in initView and the observer both use this instance, so the result only arrives
     * if they stay on the same one.
     */
    private val mineVm by viewModels<MineVM>()

    override fun initView(savedInstanceState: Bundle?) {
        // Without user info, nothing is bound and no share info is requested, so the QR code stays
        // empty and the title click is never set.
        if (App.userInfo == null){
            ToastUtils.showShort("获取用户信息失败")
            return
        }
        mDatabind.userInfo = App.userInfo
        tvTitle.setOnClickListener {
            nav().navigateUp()
        }

        mineVm.getShareInfo()
    }

    override fun createObserver() {
        mineVm.shareUrl.observe(viewLifecycleOwner, Observer {
           // For example, a base of S with invite code AB1 and cid 7 gives S?code=AB1&userId=7; if
           // the user is null, both values become the text null.
           val shareUrl = "$it?code=${App.userInfo?.inviteCode}&userId=${App.userInfo?.cid}"
            showLoadingExt("加载中……")
            val ctx = requireContext()
            GlobalScope.launch {
                try {
                // get() blocks until Glide delivers the bitmap, so this runs in a coroutine; a
                // failed load throws into the catch below.
                val headBitmap =   Glide.with(ctx).asBitmap().load(App.userInfo?.avatar).apply(RequestOptions().transform(
                        CenterCrop(),
                        GlideWithBorder(
                            SizeUtils.dp2px(1F),
                            Color.WHITE
                        )
                )).into(160, 160).get()

                // Graded users get the theme colour, everyone else black
                val pickColor = ContextCompat.getColor(
                    ctx,
                    if (App.userInfo != null) {
                        // grade is force-unwrapped here, so a null grade throws and ends in the
                        // catch, which only closes the dialog.
                        if (App.userInfo?.grade!! > 0) R.color.theme else com.hyphenate.easecallkit.R.color.black
                    } else {
                        com.hyphenate.easecallkit.R.color.black
                    }
                )
                val qrImgBitmap = QrCodeUtil.createQRCode(shareUrl,400,400,headBitmap, pickColor)
                // Views may only be touched on the UI thread; the loading dialog is dismissed here
                // or when building the code fails.
                mActivity.runOnUiThread {
                    dismissLoadingExt()
                    // The dialog is dismissed before this check, so it closes even when the view
                    // is already gone.
                    if (view == null) return@runOnUiThread
                    imgQrCode.setImageBitmap(qrImgBitmap)
                }
                } catch (e: Exception) {
                    mActivity.runOnUiThread { dismissLoadingExt() }
                }
            }



        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }


}

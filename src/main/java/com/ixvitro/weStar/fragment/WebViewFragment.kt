/*
 * Shows a web page inside the app. initView reads a url and an optional title from the fragment
 * arguments, configures the WebView and loads the url. MyWebViewClient keeps link taps inside the
 * same WebView and sets the header text when a page finishes; MyWebChromeClient drives the
 * progress bar and hands file-chooser requests to a system picker. Each chooser request stores its
 * ValueCallback in a field before startActivityForResult, and onActivityResult routes by request
 * code to a handler that answers that callback once and then clears the field.
 */
package com.ixvitro.weStar.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.ixvitro.weStar.R

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class WebViewFragment : BaseVmFragment<BaseViewModel>() {
    /**
     * Pending callback for a single-Uri image pick: set just before the picker is launched, and
     * cleared after the result is delivered so it fires at most once.
     */
    private var mValueCallback: ValueCallback<Uri>? = null
    /**
     * Pending callback for the multi-Uri chooser opened from onShowFileChooser, with the same
     * set-then-clear lifecycle as mValueCallback.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Request codes that onActivityResult matches to decide which pending callback gets the
     * result.
     */
    private val CHOOSE = 100
    private val CHOOSE_ANDROID_5 = 200
    private var url: String = ""
    private var title: String = ""
    override fun layoutId(): Int = 2131558788

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key yields an empty string, and an empty title makes onPageFinished fall back
        // to the page's own title.
        title = arguments?.getString("title","")!!
        url = arguments?.getString("url","")!!
        val webSettings = requireView().findViewById<WebView>(R.id.webView).settings
        webSettings.javaScriptEnabled = true//是否允许执行js
        webSettings.useWideViewPort = true//将图片调节到合适的
        webSettings.loadWithOverviewMode = true//缩放至屏幕大小
        webSettings.domStorageEnabled = true//开启DOM
        if (Build.VERSION.SDK_INT >= 21) {//允许加载混合内容
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        requireView().findViewById<WebView>(R.id.webView).webViewClient = MyWebViewClient()
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = MyWebChromeClient()
        // Tapping the title leaves the screen through the navigation graph rather than going back
        // in the web history.
        requireView().findViewById<TextView>(R.id.tv_title).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }
    override fun createObserver() {
    }

    inner class MyWebViewClient : WebViewClient() {    //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        /**
         * Loading the url here and returning true keeps every clicked link in this WebView instead
         * of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The fragment's view can already be destroyed when a load finishes, so the callback
            // returns instead of calling requireView.
            val root = this@WebViewFragment.view ?: return
            // For example, with title "" and a page whose title is News, the header shows News; a
            // non-empty passed title always wins over the page title.
            if (TextUtils.isEmpty(title)) {
                root.findViewById<TextView>(R.id.tv_title).text = view.title
            } else {
                root.findViewById<TextView>(R.id.tv_title).text = title
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is hidden; any lower value shows it again for the next page load.
            if (newProgress == 100) {
                requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressbar).progress = newProgress
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback is kept until onActivityResult, because returning true tells the
            // WebView that this fragment will answer it.
            mFilePathCallback = filePathCallback
            val i = fileChooserParams.createIntent()
            startActivityForResult(i, CHOOSE_ANDROID_5)
            return true // return true告诉程序自己处理返回结果
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE) {
            processResult(resultCode, data)
        } else if (requestCode == CHOOSE_ANDROID_5) {
            processResultAndroid5(resultCode, data)
        }
    }

    private fun processResult(resultCode: Int, data: Intent?) {
        if (mValueCallback == null) return
        // A cancelled pick or missing data still answers the callback, with null, so the page is
        // not left waiting.
        if (resultCode == RESULT_OK && data != null) {
            val result = data.data
            mValueCallback!!.onReceiveValue(result)
        } else {
            mValueCallback!!.onReceiveValue(null)
        }
        mValueCallback = null
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun processResultAndroid5(resultCode: Int, data: Intent?) {
        if (mFilePathCallback == null) return
        // parseResult turns the returned Intent into the Uri array that the page's file input
        // expects.
        if (resultCode == RESULT_OK && data != null) {
            mFilePathCallback!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
        } else {
            mFilePathCallback!!.onReceiveValue(null)
        }
        // Clearing the field makes a later result with the same request code hit the null check
        // and do nothing.
        mFilePathCallback = null
    }

    private fun openImageChooserActivity(uploadMsg: ValueCallback<Uri>?) {
        mValueCallback = uploadMsg
        val i = Intent()
        // Below KitKat a generic content picker is used; from KitKat on, the pick targets the
        // external images collection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.action = Intent.ACTION_GET_CONTENT
        } else {
            i.action = Intent.ACTION_PICK
            i.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "选择图片"), CHOOSE)
    }
}

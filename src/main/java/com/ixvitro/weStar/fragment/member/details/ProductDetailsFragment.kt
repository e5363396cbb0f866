/*
 * Shows a product description, given as an HTML string, in a WebView that is created in code.
 * initView reads the description argument, rewrites image sources with getImgStr and wraps the
 * result in a full page with getHtmlData. It then loads that page and adds the WebView to the
 * frameLayout container. onDestroy empties and destroys the WebView.
 */
package com.ixvitro.weStar.fragment.member.details

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.MemberShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProductDetailsFragment : BaseVmFragment<MemberShopVM>() {

    companion object {
        @JvmStatic
        fun newInstance(description: String): ProductDetailsFragment {
            val args = Bundle()
            val fragment = ProductDetailsFragment()
            // initView reads this key back with !!, so creating the fragment without this factory
            // makes initView throw.
            args.putString("description", description)
            fragment.arguments = args
            return fragment
        }
    }

    private var webView : WebView? = null

    override fun createObserver() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_product_details
    }

    override fun initView(savedInstanceState: Bundle?) {
         val description = arguments?.getString("description")
        // Any WebView left from an earlier initView is emptied and destroyed before a new one is
        // built.
        webView?.let {
            it.removeAllViews()
            it.destroy()
        }
        webView = WebView(App.context)
        webView!!.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true


        val imgList: String = getImgStr(description!!)//这里是经过处理的html
        // The page is loaded with no base URL and no history URL, as text/html in utf-8.
        webView!!.loadDataWithBaseURL(null, getHtmlData(imgList), "text/html", "utf-8", null)
        requireView().findViewById<FrameLayout>(R.id.frameLayout).addView(webView)
    }
/**
 * Wraps the body in a page whose viewport matches the device width with zoom disabled, where
 * images fill the full width with auto height and all margins are zero.
 */
private fun getHtmlData(bodyHTML: String): String {
    val head =
        ("<html><head>" + "<meta name=\"viewport\"" +
                " content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " + "<style>" + "img{max-width: 100%; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "</style>" + "</head><body>")
    return "$head$bodyHTML</body></html>"
}

    private fun getImgStr(htmlStr: String): String {
        var mHtmlStr  = htmlStr
        val done = HashSet<String>()
        val reg = "<img.*src\\s*=\\s*(.*?)[^>]*?>"
        val p: Pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(mHtmlStr)
        while (m.find()) {
            val str: String = m.group()
            val m2: Matcher =
                Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(str)
            while (m2.find()) {
                val imgUrl: String = m2.group(1)
                if (imgUrl.contains("http")) {
                    mHtmlStr = mHtmlStr.replace(imgUrl, imgUrl)
                } else if (done.add(imgUrl)) {
                    mHtmlStr = mHtmlStr.replace(imgUrl, "http:$imgUrl")
                }
            }
        }
        return mHtmlStr
    }

    override fun onDestroy() {
        if (webView != null){
            webView!!.removeAllViews();
            webView!!.destroy()
        }
        super.onDestroy()
    }


}

/*
 * Shows a web page in an AgentWeb view, taking the url and an optional title from the fragment
 * arguments. A passed title fills the header and stops the page's own title from replacing it.
 * Back navigates up, and complete pops three destinations. The web view's pause, resume and
 * destroy follow the fragment's lifecycle.
 */
package com.ixvitro.weStar.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.ixvitro.weStar.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class AgentWebFragment : BaseVmFragment<BaseViewModel>() {

    private var mAgentWeb: AgentWeb? = null
    private var receiveTitle: String? = null
    /**
     * Writes the page's title only when no title argument was given.
     */
    private val mChromeChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            if (TextUtils.isEmpty(receiveTitle)) {
                val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = s
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_agent_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing keys fall back to the given default, and a missing bundle gives null;
        // TextUtils.isEmpty treats null as empty.
        val url = arguments?.getString("url", "")
        receiveTitle = arguments?.getString("title", "")
        if (!TextUtils.isEmpty(receiveTitle)) {
            val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = receiveTitle
        }
        // The web view is placed in the layout's LinearLayout, filling its width and height (-1 is
        // MATCH_PARENT), with the default progress indicator.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                requireView().findViewById<LinearLayout>(R.id.linearLayout),
                ViewGroup.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mChromeChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
        // If any link in this chain is null, the setting is skipped.
        mAgentWeb?.webCreator?.webView?.settings?.javaScriptEnabled = true
        mAgentWeb?.webCreator?.webView?.settings?.domStorageEnabled = true

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               nav().navigateUp()
            }
        })

        requireView().findViewById<TextView>(R.id.tvComplete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Pops each destination inclusively, in this order; popBackStack leaves the stack
                // as it is for a destination that is not on it.
                nav().popBackStack(R.id.meFragment,true)
                nav().popBackStack(R.id.orderDetailsFragment,true)
                nav().popBackStack(R.id.homeFragment,true)
            }
        })
    }

    override fun createObserver() {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        // mAgentWeb is set in initView, so these lifecycle calls rely on initView having run
        // first.
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        mAgentWeb!!.webLifeCycle.onDestroy()
        super.onDestroyView()
    }


}

/*
 * Shows a web page in an AgentWeb view, loading the "url" intent extra into the LinearLayout
 * container. The title bar shows the "title" extra when one was passed; otherwise it shows the
 * page's own title as reported by the chrome client. Tapping the title acts as a back control. The
 * activity's pause, resume and destroy callbacks are forwarded to AgentWeb's web lifecycle.
 */
package com.ixvitro.weStar.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.ixvitro.weStar.R

class AgentWebActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Built in onCreate. The lifecycle overrides and onClick all read it, so they rely on onCreate
     * having run first.
     */
    private lateinit var mAgentWeb: AgentWeb


    /**
     * 已传过来的title为主
     */
    private var receiveTitle: String? = null

    /**
     * Replaces the title text only when no non-empty "title" extra arrived, so page loads never
     * overwrite a title passed by the caller.
     */
    private val mChromeChromeClient: WebChromeClient = object: WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            if (receiveTitle.isNullOrEmpty()){
                findViewById<TextView>(R.id.tvTitle).text = s
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_web)

        //沉浸式状态栏显示
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()


        val url = intent.getStringExtra("url")
        // Stored before the page starts loading, so the chrome client already sees it when the
        // first page title comes in.
        receiveTitle = intent.getStringExtra("title")

        if (!receiveTitle.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvTitle).text = receiveTitle
        }

        findViewById<TextView>(R.id.tvTitle).setOnClickListener(this)
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills the
        // container.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linearLayout),ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mChromeChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb.webCreator.webView.settings.javaScriptEnabled = true
        mAgentWeb.webCreator.webView.settings.domStorageEnabled = true


    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        // The safe call skips forwarding when AgentWeb has no web lifecycle object.
        mAgentWeb.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTitle -> {
                //具有返回功能的view
                if (mAgentWeb.webCreator.webView.canGoBack()){
                    mAgentWeb.webCreator.webView.goBack()
                }else{
                    val intent = Intent()
                    intent.putExtra("data","返回数据")
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }

            }
            else -> {}
        }
    }


}

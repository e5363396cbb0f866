// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): builds a real
// android.webkit.WebView (with a thin progress bar when useDefaultIndicator() is called) inside the
// parent ViewGroup the caller gives, loads the URL in it and ties it to the caller's lifecycle calls.
// com.just.agentweb.R is generated from the app's resources, not written here.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(WebView webView) {
        mWebCreator = new WebCreator(webView);
        mWebLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Every step of AgentWeb.with(...).setAgentWebParent(...)...createAgentWeb().ready().go(url). */
    public static final class Builder {
        private final Context mContext;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebChromeClient mChromeClient;
        private WebView mWebView;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            mChromeClient = client;
            return this;
        }

        /**
         * All steps of the chain share one Builder, so go(url) works even when createAgentWeb()
         * and ready() are skipped. AgentWeb itself passes the chain through separate builder
         * types, which allow each step only in its own order.
         */
        public Builder createAgentWeb() {
            if (mParent == null) throw new IllegalStateException("setAgentWebParent was not called");
            FrameLayout frame = new FrameLayout(mContext);
            // The WebView keeps Android's default settings, so JavaScript stays off and a plain
            // WebViewClient handles navigation. AgentWeb itself turns JavaScript on in its default
            // settings and installs its own web client.
            mWebView = new WebView(mContext);
            mWebView.setWebViewClient(new WebViewClient());
            frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebChromeClient client = mChromeClient != null ? mChromeClient : new WebChromeClient();
            if (mIndicator) {
                ProgressBar bar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setVisibility(View.GONE);
                int height = Math.round(3 * mContext.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                client.indicator = bar;
            }
            mWebView.setWebChromeClient(client);
            mParent.addView(frame, mLayoutParams != null ? mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }

        public Builder ready() {
            if (mWebView == null) createAgentWeb();
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
            return new AgentWeb(mWebView);
        }
    }

    public static final class WebCreator {
        private final WebView mWebView;

        WebCreator(WebView webView) {
            mWebView = webView;
        }

        public WebView getWebView() {
            return mWebView;
        }
    }

    public static final class WebLifeCycle {
        private final WebView mWebView;

        WebLifeCycle(WebView webView) {
            mWebView = webView;
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            ViewGroup frame = (ViewGroup) mWebView.getParent();
            if (frame != null && frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            mWebView.destroy();
        }
    }
}

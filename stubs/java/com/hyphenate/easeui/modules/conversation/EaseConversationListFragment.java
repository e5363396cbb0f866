// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import java.util.List;

/**
 * The conversation screen: {@link #conversationListLayout}. After the view is made:
 * {@link #initView}, {@link #initListener}, {@link #initData}. The list reloads when messages
 * arrive or are recalled while the view exists.
 */
public class EaseConversationListFragment extends EaseBaseFragment {
    protected EaseConversationListLayout conversationListLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMMessageListener incoming = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            reloadLater();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            reloadLater();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        root.addView(conversationListLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EMClient.getInstance().chatManager().addMessageListener(incoming);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(incoming);
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        conversationListLayout.setOnItemClickListener(this::onItemClick);
    }

    /** Shows the logged-in user's conversations. */
    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    /** A click on the conversation at position. */
    public void onItemClick(View view, int position) {
    }

    private void reloadLater() {
        mainHandler.post(() -> {
            if (conversationListLayout != null && getView() != null) conversationListLayout.loadDefaultData();
        });
    }
}

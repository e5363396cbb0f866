// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

/**
 * The contact screen: {@link #llRoot} (vertical) holding {@link #contactLayout}. After the view is
 * made: {@link #initView}, {@link #initListener}, {@link #initData}. A long press on a contact
 * opens a menu filled by {@link #onMenuPreShow} and answered by {@link #onMenuItemClick}.
 */
public class EaseContactListFragment extends EaseBaseFragment {
    protected LinearLayout llRoot;
    protected EaseContactLayout contactLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        llRoot = new LinearLayout(inflater.getContext());
        llRoot.setOrientation(LinearLayout.VERTICAL);
        llRoot.setBackgroundColor(0xFFFFFFFF);
        contactLayout = new EaseContactLayout(inflater.getContext());
        llRoot.addView(contactLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return llRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        contactLayout.getContactList().setOnItemClickListener(this::onItemClick);
        contactLayout.getContactList().setOnItemLongClickListener((view, position) -> {
            showItemMenu(view, position);
            return true;
        });
        contactLayout.getSwipeRefreshLayout().setOnRefreshListener(() -> contactLayout.getContactList().loadDefaultData());
    }

    /** Shows the logged-in user's contacts. */
    public void initData() {
        contactLayout.getContactList().loadDefaultData();
    }

    /** A click on a contact (position among the contacts). */
    public void onItemClick(View view, int position) {
    }

    /** Fills the long-press menu of the contact at position (empty by default: no menu shows). */
    public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {
    }

    /** A click in the long-press menu; true when handled. */
    public boolean onMenuItemClick(MenuItem item, int position) {
        return false;
    }

    private void showItemMenu(View view, int position) {
        EasePopupMenuHelper helper = new EasePopupMenuHelper();
        helper.initMenu(view.getContext(), view);
        onMenuPreShow(helper, position);
        helper.setOnPopupMenuItemClickListener(item -> onMenuItemClick(item, position));
        helper.show();
    }
}

// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.modules.contact.adapter.EaseContactCustomAdapter;
import com.hyphenate.easeui.modules.contact.adapter.EaseContactListAdapter;
import com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

/** The contact list: the custom rows ({@link #addCustomItem}) and then the contacts. */
public class EaseContactListLayout extends RecyclerView {
    private final EaseContactCustomAdapter customAdapter = new EaseContactCustomAdapter();
    private final EaseContactListAdapter listAdapter = new EaseContactListAdapter();

    public EaseContactListLayout(Context context) {
        this(context, null);
    }

    public EaseContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConcatAdapter(customAdapter, listAdapter));
    }

    public EaseContactListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseContactCustomAdapter getCustomAdapter() {
        return customAdapter;
    }

    public void setAvatarShapeType(EaseImageView.ShapeType shapeType) {
        listAdapter.setAvatarShapeType(shapeType == null ? 0 : shapeType.ordinal());
    }

    public void setAvatarRadius(int radius) {
        listAdapter.setAvatarRadius(radius);
    }

    /** The contact at a position of the contact rows. */
    public EaseUser getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setData(List<EaseUser> data) {
        listAdapter.setData(data);
        // Inside a ViewPager2 page the list's own layout request can be left pending while its
        // parents are laid out (the new rows never show): ask again once the current pass is over.
        post(this::requestLayout);
    }

    /** Adds a fixed row above the contacts; its clicks go to {@link #setOnCustomItemClickListener}. */
    public void addCustomItem(int id, int image, String title) {
        customAdapter.addData(new EaseContactCustomBean(id, image, title));
    }

    public void setOnCustomItemClickListener(OnItemClickListener listener) {
        customAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        listAdapter.setOnItemLongClickListener(listener);
    }

    /** Shows the logged-in user's contacts, with the profiles the user provider knows. */
    public void loadDefaultData() {
        List<EaseUser> users = new ArrayList<>();
        for (String name : EMClient.getInstance().contactManager().getContactsFromLocal()) {
            EaseUser user = EaseUserUtils.getUserInfo(name);
            users.add(user != null ? user : new EaseUser(name));
        }
        setData(users);
    }
}

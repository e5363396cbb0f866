/*
 * Binds each search-result id to a row with a title and an add button, checking it against the
 * adapter's own copy of the contact list. Clicks go to the single listener the screen sets,
 * together with the row's current position.
 */
package com.ixvitro.weStar.emc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.ixvitro.weStar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of user ids, each with an add button; ids that are contacts already
 * ({@link #addLocalContacts}) show "已添加" and cannot be added.
 */
public class AddContactAdapter extends EaseBaseRecyclerViewAdapter<String> {
    private final List<String> localContacts = new ArrayList<>();
    private OnItemAddClickListener addListener;

    public AddContactAdapter() {
    }

    /** The user's contacts (null: none known). */
    public void addLocalContacts(List<String> contacts) {
        // Clearing first makes a repeated call replace the list rather than grow it;
        // notifyDataSetChanged rebinds the visible rows so their buttons update.
        localContacts.clear();
        if (contacts != null) localContacts.addAll(contacts);
        notifyDataSetChanged();
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        addListener = listener;
    }

    @Override
    public ViewHolder<String> getViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.emc_item_add_contact, parent, false);
        return new ViewHolder<String>(row) {
            private final TextView name = row.findViewById(R.id.emc_item_title);
            private final Button add = row.findViewById(R.id.emc_item_add);

            @Override
            public void setData(String item, int position) {
                name.setText(item);
                boolean added = localContacts.contains(item);
                add.setEnabled(!added);
                add.setText(added ? R.string.emc_contact_added : R.string.emc_contact_add);
                add.setOnClickListener(v -> {
                    // The position is read at click time rather than taken from setData, because
                    // rows can move after binding; it is -1 while the row is being removed, and
                    // such clicks are dropped.
                    int p = getBindingAdapterPosition();
                    if (addListener != null && p >= 0) addListener.onItemAddClick(v, p);
                });
            }
        };
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }
}

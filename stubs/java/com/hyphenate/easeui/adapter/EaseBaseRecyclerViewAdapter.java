// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items, with row click listeners and an optional empty view (a
 * layout shown as the only row while there are no items).
 */
public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder<T>> {
    private static final int VIEW_TYPE_EMPTY = -1;

    protected List<T> mData = new ArrayList<>();
    private int emptyLayoutId;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /** The row holder of a (non-empty) view type. */
    public abstract ViewHolder<T> getViewHolder(ViewGroup parent, int viewType);

    /** The view type of a row when there are items. */
    public int getItemNotEmptyViewType(int position) {
        return 0;
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return showsEmpty() ? VIEW_TYPE_EMPTY : getItemNotEmptyViewType(position);
    }

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View empty = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return new ViewHolder<T>(empty) {
                @Override
                public void setData(T item, int position) {
                }
            };
        }
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        if (showsEmpty()) return;
        holder.setData(getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (itemClickListener != null && p != RecyclerView.NO_POSITION) itemClickListener.onItemClick(v, p);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            return itemLongClickListener != null && p != RecyclerView.NO_POSITION && itemLongClickListener.onItemLongClick(v, p);
        });
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        if (item == null) return;
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        if (items == null || items.isEmpty()) return;
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Layout shown while the list is empty (0: none). */
    public void setEmptyLayoutResource(int layoutId) {
        emptyLayoutId = layoutId;
        notifyDataSetChanged();
    }

    public void setEmptyLayoutId(int layoutId) {
        setEmptyLayoutResource(layoutId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(T item, int position);
    }
}

/*
 * Base binding for a comment row. It exposes the row's avatar image and three text views as final
 * fields, holds the date format and comment variables that a subclass's setters fill, and offers
 * static factories that inflate or bind the row. Every inflate and bind overload funnels into the
 * base class's inflateInternal or bind with one layout resource id. Each uses the default binding
 * component unless one is passed.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Comment;

import java.text.SimpleDateFormat;

public abstract class ItemCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReply;

    // variables
    @Bindable
    public SimpleDateFormat mSdf;
    @Bindable
    public Comment mComment;

    /**
     * The view references arrive already mapped from the layout, and _localFieldCount is passed on
     * to the base binding.
     */
    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , ImageView imgAvatar
                                 , TextView tvContent
                                 , TextView tvName
                                 , TextView tvReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }

    /**
     * Abstract, so the subclass can mark the value dirty and schedule a rebind, which a plain
     * field write would not do.
     */
    public abstract void setSdf(@Nullable SimpleDateFormat sdf);

    @Nullable
    public SimpleDateFormat getSdf() {
        return mSdf;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }


    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set for the
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, 2131558814, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, 2131558814, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)bind(bindingComponent, view, 2131558814);
    }
}

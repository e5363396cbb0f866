/*
 * Declares the views and two bindable variables of a moments list item, plus static inflate and
 * bind entry points. These entry points hand the layout id to ViewDataBinding, which constructs
 * the concrete subclass. Callers get the binding from one of these factories, then set a user and
 * a dynamics post, and the subclass turns those into view state. The overloads without a component
 * pass DataBindingUtil's default component, so every path ends in the same internal call.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.weStar.parameters.DynamicsPublishPost;

public abstract class ItemMomentsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvFirmName;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final View viewHolder;
    /**
     * Holds the viewer set through setUser. The subclass only compares its cid with the post's
     * cid, so it affects nothing but the delete view's visibility.
     */
    @Bindable
    public UserInfo mUser;
    /**
     * Holds the post whose fields fill the row. The getter returns it directly; it is assigned
     * only inside the subclass setter, which also schedules a rebind.
     */
    @Bindable
    public DynamicsPublishPost mDynamics;

    /**
     * Stores each view passed in by the subclass constructor, which takes them from the array that
     * mapBindings built. The local field count goes to ViewDataBinding unchanged.
     */
    public ItemMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clImage
        , ImageView imgAvatar
        , ImageView imgCover
        , ImageView imgMore
        , ImageView imgPlay
        , LinearLayout llComment
        , androidx.recyclerview.widget.RecyclerView rvComment
        , androidx.recyclerview.widget.RecyclerView rvImage
        , TextView tvContent
        , TextView tvDel
        , TextView tvFirmName
        , TextView tvLike
        , TextView tvLocation
        , TextView tvName
        , TextView tvPublishTime
        , View viewHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImage = clImage;
        this.imgAvatar = imgAvatar;
        this.imgCover = imgCover;
        this.imgMore = imgMore;
        this.imgPlay = imgPlay;
        this.llComment = llComment;
        this.rvComment = rvComment;
        this.rvImage = rvImage;
        this.tvContent = tvContent;
        this.tvDel = tvDel;
        this.tvFirmName = tvFirmName;
        this.tvLike = tvLike;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPublishTime = tvPublishTime;
        this.viewHolder = viewHolder;
    }
    /**
     * Left abstract so the concrete class can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User);
    @Nullable
    public com.ixvitro.weStar.bean.UserInfo getUser() {
        return mUser;
    }
    public abstract void setDynamics(@Nullable com.ixvitro.weStar.parameters.DynamicsPublishPost Dynamics);
    @Nullable
    public com.ixvitro.weStar.parameters.DynamicsPublishPost getDynamics() {
        return mDynamics;
    }
    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMomentsBinding)ViewDataBinding.inflateInternal(inflater, 2131558855, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMomentsBinding)ViewDataBinding.inflateInternal(inflater, 2131558855, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view was inflated from this same layout id.
     */
    public static ItemMomentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMomentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMomentsBinding)ViewDataBinding.bind(bindingComponent, view, 2131558855);
    }
}

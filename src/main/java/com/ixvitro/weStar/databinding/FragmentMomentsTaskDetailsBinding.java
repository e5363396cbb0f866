/*
 * Declares the view fields and the two bindable values, a SpreadRelease task and a String url, for
 * the fragment_moments_task_details layout. It also provides the static entry points that create
 * or attach a binding for that layout. Each inflate overload and bind overload with fewer
 * arguments supplies DataBindingUtil's default component and forwards to a deprecated overload
 * that takes an explicit component. Those overloads then call inflateInternal or bind with this
 * layout's id. The view fields are set once in the constructor, while setTask and setUrl are left
 * abstract for a subclass to implement.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.SpreadRelease;

public abstract class FragmentMomentsTaskDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgFail;
    @NonNull
    public final ImageView imgUpload;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RecyclerView rvTaskImage;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvCopyWriting;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The getters read these fields directly. A subclass setter is expected to store the new value
     * here before any rebind reads it.
     */
    @Bindable
    public SpreadRelease mTask;
    @Bindable
    public String mUrl;

    /**
     * The views arrive in the same order as the parameter list, and each is stored in a final
     * field. _localFieldCount is passed through unchanged to ViewDataBinding.
     */
    public FragmentMomentsTaskDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnCommit, EditText etComment, ImageView imageView,
            ImageView imgAdd, ImageView imgFail, ImageView imgUpload, RelativeLayout rlComment,
            RecyclerView rvTaskImage, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
            TextView tv5, TextView tv6, TextView tvCopy, TextView tvCopyWriting, TextView tvNotice,
            TextView tvSave, TextView tvShare, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etComment = etComment;
        this.imageView = imageView;
        this.imgAdd = imgAdd;
        this.imgFail = imgFail;
        this.imgUpload = imgUpload;
        this.rlComment = rlComment;
        this.rvTaskImage = rvTaskImage;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvCopy = tvCopy;
        this.tvCopyWriting = tvCopyWriting;
        this.tvNotice = tvNotice;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass chooses which views are refreshed when the task changes.
     */
    public abstract void setTask(@Nullable SpreadRelease task);

    @Nullable
    public SpreadRelease getTask() {
        return mTask;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static FragmentMomentsTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMomentsTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns it as this binding type. With attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentMomentsTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_moments_task_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMomentsTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMomentsTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view stays detached until
        // the caller adds it.
        return ViewDataBinding.<FragmentMomentsTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_moments_task_details, null, false, component);
    }

    public static FragmentMomentsTaskDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMomentsTaskDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view against this layout id and casts the result to this binding type.
        return (FragmentMomentsTaskDetailsBinding)bind(component, view, R.layout.fragment_moments_task_details);
    }
}

/*
 * Base binding of the update dialog layout. It keeps six identified views as final fields: title,
 * content, cancel and confirm buttons, progress bar and percent text. The nullable isLoad flag is
 * kept in mIsLoad. The subclass locates the views, passes them to the constructor and implements
 * setIsLoad, which stores the value and schedules a rebind. inflate and bind create or attach a
 * binding for fragment_apk_version_dialog.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitro.xinyue.R;

/**
 * Base of the fragment_apk_version_dialog binding: isLoad swaps the two buttons for the download progress row.
 */
public abstract class FragmentApkVersionDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setIsLoad runs; the binding treats null as false, so the buttons show by default.
     */
    @Bindable
    protected Boolean mIsLoad;

    protected FragmentApkVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, ProgressBar progressbar, TextView tvContent, TextView tvPercent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.progressbar = progressbar;
        this.tvContent = tvContent;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

    /**
     * Setting it stores the value, marks it dirty and notifies observers of BR.isLoad; the views
     * change on the next executeBindings, not during this call.
     */
    public abstract void setIsLoad(@Nullable Boolean isLoad);

    @Nullable
    public Boolean getIsLoad() {
        // Returns the stored reference as it is, null included.
        return mIsLoad;
    }

    @NonNull
    public static FragmentApkVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApkVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApkVersionDialogBinding>inflateInternal(inflater, R.layout.fragment_apk_version_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApkVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller adds getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApkVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentApkVersionDialogBinding>inflateInternal(inflater, R.layout.fragment_apk_version_dialog, null, false, component);
    }

    public static FragmentApkVersionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApkVersionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApkVersionDialogBinding) bind(component, view, R.layout.fragment_apk_version_dialog);
    }
}

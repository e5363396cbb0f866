/*
 * Base binding of the certification result layout. Six identified views are final fields set by
 * the subclass constructor: the close button, the three document images, the info block and the
 * title. mFaceStatus holds the one bound variable. setFaceStatus is abstract, so the concrete
 * binding decides how a FaceStatus reaches the views, and getFaceStatus returns mFaceStatus as it
 * stands, null until something assigns it. inflate and bind create or attach a binding for
 * fragment_certification_result.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.FaceStatus;

/**
 * Base of the fragment_certification_result binding: the licence and ID-card images and the certified names.
 */
public abstract class FragmentCertificationResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView imgBusinessLicense;

    @NonNull
    public final ImageView imgIdBack;

    @NonNull
    public final ImageView imgIdFront;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected FaceStatus mFaceStatus;

    protected FragmentCertificationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ImageView imgBusinessLicense, ImageView imgIdBack, ImageView imgIdFront, LinearLayout llInfo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgBusinessLicense = imgBusinessLicense;
        this.imgIdBack = imgIdBack;
        this.imgIdFront = imgIdFront;
        this.llInfo = llInfo;
        this.tvTitle = tvTitle;
    }

    public abstract void setFaceStatus(@Nullable FaceStatus faceStatus);

    @Nullable
    public FaceStatus getFaceStatus() {
        return mFaceStatus;
    }

    @NonNull
    public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationResultBinding>inflateInternal(inflater, R.layout.fragment_certification_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationResultBinding>inflateInternal(inflater, R.layout.fragment_certification_result, null, false, component);
    }

    public static FragmentCertificationResultBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_certification_result instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCertificationResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCertificationResultBinding) bind(component, view, R.layout.fragment_certification_result);
    }
}

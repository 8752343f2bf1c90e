/*
 * Holds typed references to the choose_photo_dialog layout's header text view and its three
 * LinearLayoutCompat options, camera, gallery and document, along with static inflate and bind
 * methods. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind in the base
 * bind, both with this layout. The overloads without a component pass DataBindingUtil's default.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.missing.R;

public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCamera;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDocument;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGallery;

    /**
     * Parameters come in alphabetical name order, so the subclass must pass llDocument before
     * llGallery even though the id table gives gallery the lower slot.
     */
    protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dialogHeader
        , androidx.appcompat.widget.LinearLayoutCompat llCamera
        , androidx.appcompat.widget.LinearLayoutCompat llDocument
        , androidx.appcompat.widget.LinearLayoutCompat llGallery
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = dialogHeader;
        this.llCamera = llCamera;
        this.llDocument = llDocument;
        this.llGallery = llGallery;
    }

    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the returned root has no parent layout parameters.
        return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog,
                null, false, component);
    }

    @NonNull
    public static ChoosePhotoDialogBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the lookup for choose_photo_dialog yields this binding type.
        return (ChoosePhotoDialogBinding)bind(component, view, R.layout.choose_photo_dialog);
    }
}

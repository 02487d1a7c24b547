/*
 * Wraps the refresh-header layout in typed fields. inflate builds the view tree from the layout
 * resource and passes it to bind. bind finds the loading image by id and pairs it with the
 * FrameLayout root. Callers then read ivLoading and getRoot.
 */
package com.solvezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvezo.base.R;

public final class LayoutLoadingRefreshHeaderBinding implements ViewBinding {
    public final ImageView ivLoading;
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LayoutLoadingRefreshHeaderBinding(FrameLayout rootView, ImageView ivLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
    }

    public static LayoutLoadingRefreshHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so a non-null parent only supplies layout params. addView
        // attaches only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_loading_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadingRefreshHeaderBinding bind(View rootView) {
        ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_loading);
        // A tree without the loading image fails here with the id's resource name instead of
        // producing a binding with a null field.
        if (ivLoading == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutLoadingRefreshHeaderBinding((FrameLayout) rootView, ivLoading);
    }
}

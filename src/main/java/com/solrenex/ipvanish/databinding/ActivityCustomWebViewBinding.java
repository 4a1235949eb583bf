/*
 * Holds typed references to the views of the activity_custom_web_view layout. inflate builds the
 * view tree and hands it to bind, which looks up the toolbar, app bar, progress indicator and web
 * view under the root and throws if any is missing. getRoot exposes the root ConstraintLayout.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrenex.ipvanish.R;

public final class ActivityCustomWebViewBinding implements ViewBinding {
    @NonNull
    public final MaterialToolbar activityCustomWebViewToolbar;
    @NonNull
    public final AppBarLayout customWebViewAppBarLayout;
    @NonNull
    public final LinearProgressIndicator loading;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WebView webview;

    /**
     * Private, so instances come only from bind, which guarantees that every field is non-null.
     */
    private ActivityCustomWebViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull MaterialToolbar activityCustomWebViewToolbar, @NonNull AppBarLayout customWebViewAppBarLayout,
                                         @NonNull LinearProgressIndicator loading, @NonNull WebView webview) {
        this.rootView = rootView;
        this.activityCustomWebViewToolbar = activityCustomWebViewToolbar;
        this.customWebViewAppBarLayout = customWebViewAppBarLayout;
        this.loading = loading;
        this.webview = webview;
    }

    @NonNull
    public static ActivityCustomWebViewBinding bind(@NonNull View rootView) {
        // id always names the view being searched for, so when a lookup returns null the exception
        // below reports that view. If the toolbar is found but the app bar is not, id holds
        // R.id.custom_web_view_app_bar_layout.
        int id = R.id.activity_custom_web_view_toolbar;
        MaterialToolbar activityCustomWebViewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView,
                R.id.activity_custom_web_view_toolbar);
        if (activityCustomWebViewToolbar != null) {
            id = R.id.custom_web_view_app_bar_layout;
            AppBarLayout customWebViewAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView,
                    R.id.custom_web_view_app_bar_layout);
            if (customWebViewAppBarLayout != null) {
                id = R.id.loading;
                LinearProgressIndicator loading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView,
                        R.id.loading);
                if (loading != null) {
                    id = R.id.webview;
                    WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
                    if (webview != null) {
                        // The cast assumes the layout root is a ConstraintLayout; any other root
                        // type throws ClassCastException.
                        return new ActivityCustomWebViewBinding((ConstraintLayout) rootView,
                                activityCustomWebViewToolbar, customWebViewAppBarLayout, loading, webview);
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message uses the resource name of the
        // id assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the caller must place getRoot into its
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so bind receives the inflated root
        // itself rather than the parent. The parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_custom_web_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

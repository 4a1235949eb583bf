/*
 * Holds typed references to eight views of the activity_locations_search layout: app bar, toolbar,
 * search view, RecyclerView, progress bar, the empty-search image and text views, and the no-items
 * text view. inflate builds the layout and calls bind, which requires all eight and throws naming
 * the first one missing. Every field is therefore non-null once construction succeeds, and getRoot
 * returns the root ConstraintLayout.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrenex.ipvanish.R;

public final class ActivityLocationsSearchBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout activityLocationsAppBarLayout;
    @NonNull
    public final ImageView activityLocationsEmptySearchImageView;
    @NonNull
    public final TextView activityLocationsEmptySearchTextView;
    @NonNull
    public final TextView activityLocationsNoItemsTextView;
    @NonNull
    public final ContentLoadingProgressBar activityLocationsProgressBar;
    @NonNull
    public final RecyclerView activityLocationsRecyclerView;
    @NonNull
    public final SearchView activityLocationsSearchView;
    @NonNull
    public final MaterialToolbar activityLocationsToolbar;
    /**
     * Root of the inflated layout; it is kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so that bind, which checks every argument for null first, is the only way to build
     * an instance.
     */
    private ActivityLocationsSearchBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppBarLayout activityLocationsAppBarLayout,
                                           @NonNull ImageView activityLocationsEmptySearchImageView,
                                           @NonNull TextView activityLocationsEmptySearchTextView,
                                           @NonNull TextView activityLocationsNoItemsTextView,
                                           @NonNull ContentLoadingProgressBar activityLocationsProgressBar,
                                           @NonNull RecyclerView activityLocationsRecyclerView,
                                           @NonNull SearchView activityLocationsSearchView,
                                           @NonNull MaterialToolbar activityLocationsToolbar) {
        this.rootView = rootView;
        this.activityLocationsAppBarLayout = activityLocationsAppBarLayout;
        this.activityLocationsEmptySearchImageView = activityLocationsEmptySearchImageView;
        this.activityLocationsEmptySearchTextView = activityLocationsEmptySearchTextView;
        this.activityLocationsNoItemsTextView = activityLocationsNoItemsTextView;
        this.activityLocationsProgressBar = activityLocationsProgressBar;
        this.activityLocationsRecyclerView = activityLocationsRecyclerView;
        this.activityLocationsSearchView = activityLocationsSearchView;
        this.activityLocationsToolbar = activityLocationsToolbar;
    }

    @NonNull
    public static ActivityLocationsSearchBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that on failure it names the view that was not
        // found. The checks run in a fixed order, so when several views are missing the message
        // reports only the first in that order.
        int id = R.id.activity_locations_app_bar_layout;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id.
        AppBarLayout activityLocationsAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.activity_locations_app_bar_layout);
        if (activityLocationsAppBarLayout != null) {
            id = R.id.activity_locations_empty_search_image_view;
            ImageView activityLocationsEmptySearchImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activity_locations_empty_search_image_view);
            if (activityLocationsEmptySearchImageView != null) {
                id = R.id.activity_locations_empty_search_text_view;
                TextView activityLocationsEmptySearchTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_locations_empty_search_text_view);
                if (activityLocationsEmptySearchTextView != null) {
                    id = R.id.activity_locations_no_items_text_view;
                    TextView activityLocationsNoItemsTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_locations_no_items_text_view);
                    if (activityLocationsNoItemsTextView != null) {
                        id = R.id.activity_locations_progress_bar;
                        ContentLoadingProgressBar activityLocationsProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.activity_locations_progress_bar);
                        // If the progress bar is null, the RecyclerView, search view and toolbar
                        // lookups are skipped and the throw below reports
                        // R.id.activity_locations_progress_bar.
                        if (activityLocationsProgressBar != null) {
                            id = R.id.activity_locations_recyclerView;
                            RecyclerView activityLocationsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.activity_locations_recyclerView);
                            if (activityLocationsRecyclerView != null) {
                                id = R.id.activity_locations_search_view;
                                SearchView activityLocationsSearchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.activity_locations_search_view);
                                if (activityLocationsSearchView != null) {
                                    id = R.id.activity_locations_toolbar;
                                    MaterialToolbar activityLocationsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.activity_locations_toolbar);
                                    if (activityLocationsToolbar != null) {
                                        // Reached only when all eight views are found. The root
                                        // cast throws ClassCastException if the layout root is not
                                        // a ConstraintLayout.
                                        return new ActivityLocationsSearchBinding((ConstraintLayout) rootView,
                                                activityLocationsAppBarLayout, activityLocationsEmptySearchImageView,
                                                activityLocationsEmptySearchTextView, activityLocationsNoItemsTextView,
                                                activityLocationsProgressBar, activityLocationsRecyclerView,
                                                activityLocationsSearchView, activityLocationsToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName of the tracked id, giving the full resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, so the caller places getRoot into its own hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, and
        // the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_locations_search, parent, false);
        if (attachToParent) {
            // Attachment happens only after inflation, and a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs the full required-view checks, so a layout missing any of the eight views
        // fails as soon as it is inflated.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

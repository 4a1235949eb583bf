/*
 * Gives typed access to the views of the single_app_activity layout: an app bar, a top toolbar, a
 * filter chip group, a progress bar and a recycler view for the app list. Both inflate overloads
 * end in bind, which looks up each view by ID under the given root and builds the binding only
 * when all five are found. If any lookup fails, bind names the missing resource in a
 * NullPointerException, so a layout edit that drops or renames one of these IDs fails on the first
 * bind.
 */
package com.vallazo.single_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.single_app.R;
import com.vallazo.splittunnel.presentation.feature.splitTunnel.view.AppFilterGroup;

public final class SingleAppActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarSingleApp;

  @NonNull
  public final RecyclerView appsListSplitRecyclerView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppFilterGroup singleAppFilterChipGroup;

  @NonNull
  public final MaterialToolbar singleAppTopBar;

  private SingleAppActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarSingleApp, @NonNull RecyclerView appsListSplitRecyclerView,
      @NonNull ProgressBar loadingProgress, @NonNull AppFilterGroup singleAppFilterChipGroup,
      @NonNull MaterialToolbar singleAppTopBar) {
    this.rootView = rootView;
    this.appBarSingleApp = appBarSingleApp;
    this.appsListSplitRecyclerView = appsListSplitRecyclerView;
    this.loadingProgress = loadingProgress;
    this.singleAppFilterChipGroup = singleAppFilterChipGroup;
    this.singleAppTopBar = singleAppTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone and the caller must add it
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps root as the inflated
    // view itself rather than the parent; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.single_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAppActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the
    // view that was not found; for example, a missing toolbar exits with id equal to
    // R.id.single_app_top_bar.
    missingId: {
      id = R.id.app_bar_single_app;
      AppBarLayout appBarSingleApp = (AppBarLayout) rootView.findViewById(id);
      if (appBarSingleApp == null) {
        break missingId;
      }

      id = R.id.apps_list_split_recycler_view;
      RecyclerView appsListSplitRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (appsListSplitRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.single_app_filter_chip_group;
      AppFilterGroup singleAppFilterChipGroup = (AppFilterGroup) rootView.findViewById(id);
      if (singleAppFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.single_app_top_bar;
      MaterialToolbar singleAppTopBar = (MaterialToolbar) rootView.findViewById(id);
      if (singleAppTopBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SingleAppActivityBinding((ConstraintLayout) rootView, appBarSingleApp,
          appsListSplitRecyclerView, loadingProgress, singleAppFilterChipGroup, singleAppTopBar);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

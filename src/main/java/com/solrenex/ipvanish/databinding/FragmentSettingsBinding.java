/*
 * Binds the settings layout R.layout.fragment_settings, rooted in a CoordinatorLayout, to four
 * typed child references: an app bar, a toolbar, a ContentProgressLoadingView and a
 * FragmentContainerView. inflate builds the tree and passes its root to bind, which looks up each
 * id in order and either returns a complete binding or throws with the name of the first missing
 * id.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.ContentProgressLoadingView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it receives to CoordinatorLayout before
   * storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout connectionSettingsAppBarLayout;

  /**
   * Holds only the container view; whatever fragment is later placed into it is not tracked by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView connectionSettingsFragmentContainer;

  @NonNull
  public final ContentProgressLoadingView connectionSettingsLoadingView;

  @NonNull
  public final MaterialToolbar connectionSettingsToolbar;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout connectionSettingsAppBarLayout,
      @NonNull FragmentContainerView connectionSettingsFragmentContainer,
      @NonNull ContentProgressLoadingView connectionSettingsLoadingView,
      @NonNull MaterialToolbar connectionSettingsToolbar) {
    this.rootView = rootView;
    this.connectionSettingsAppBarLayout = connectionSettingsAppBarLayout;
    this.connectionSettingsFragmentContainer = connectionSettingsFragmentContainer;
    this.connectionSettingsLoadingView = connectionSettingsLoadingView;
    this.connectionSettingsToolbar = connectionSettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root and not parent;
    // the optional addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, so breaking out on a null result leaves
    // the missing view's id for the message below.
    missingId: {
      id = R.id.connection_settings_app_bar_layout;
      AppBarLayout connectionSettingsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionSettingsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.connection_settings_fragment_container;
      FragmentContainerView connectionSettingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionSettingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.connection_settings_loading_view;
      ContentProgressLoadingView connectionSettingsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (connectionSettingsLoadingView == null) {
        break missingId;
      }

      id = R.id.connection_settings_toolbar;
      MaterialToolbar connectionSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (connectionSettingsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, as when bind is
      // given a view from another layout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView,
          connectionSettingsAppBarLayout, connectionSettingsFragmentContainer,
          connectionSettingsLoadingView, connectionSettingsToolbar);
    }
    // getResourceName gives the package:id/entry name, e.g. the name of
    // connection_settings_loading_view if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

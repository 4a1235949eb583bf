/*
 * Binds the zs_activity_help_center layout, resolving five child views under a CoordinatorLayout
 * root and keeping them as final, non-null fields. inflate passes the inflated root to bind. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one not
 * found, so a returned instance has every field set.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallazo.zendeskmodule.R;

public final class ZsActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton contactUsButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed only as View, so bind accepts a view of any class under loading_view and
   * support_compat_shadow; callers that need a subtype must cast.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final View supportCompatShadow;

  @NonNull
  public final Toolbar supportToolbar;

  /**
   * Private. Arguments arrive from bind in field order, and two plain View parameters sit next to
   * each other, so swapping them compiles but binds the wrong view.
   */
  private ZsActivityHelpCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton contactUsButton, @NonNull FrameLayout fragmentContainer,
      @NonNull View loadingView, @NonNull View supportCompatShadow, @NonNull Toolbar supportToolbar) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.supportCompatShadow = supportCompatShadow;
    this.supportToolbar = supportToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root, while the attach step happens below only when
    // requested; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.zs_activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the last id looked up when a break leaves the block. Example: if contact_us_button
    // and fragment_container exist but loading_view does not, the exception names loading_view.
    missingId: {
      id = R.id.contact_us_button;
      FloatingActionButton contactUsButton = rootView.findViewById(id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.support_compat_shadow;
      View supportCompatShadow = rootView.findViewById(id);
      if (supportCompatShadow == null) {
        break missingId;
      }

      id = R.id.support_toolbar;
      Toolbar supportToolbar = rootView.findViewById(id);
      if (supportToolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout fails with ClassCastException if the bound root is of
      // another class.
      return new ZsActivityHelpCenterBinding((CoordinatorLayout) rootView, contactUsButton,
          fragmentContainer, loadingView, supportCompatShadow, supportToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

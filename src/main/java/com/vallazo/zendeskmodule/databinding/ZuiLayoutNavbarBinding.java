/*
 * Binds the navigation bar layout, an AppBarLayout that holds a FrameLayout navbar, an
 * AlmostRealProgressBar and an AndroidX Toolbar. inflate creates the hierarchy and passes its root
 * to bind. bind fetches the three children by ID in that order and builds the binding only when
 * all exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vallazo.zendeskmodule.R;

import zendesk.commonui.AlmostRealProgressBar;

public final class ZuiLayoutNavbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FrameLayout zuiNavbar;

  @NonNull
  public final AlmostRealProgressBar zuiProgressBar;

  @NonNull
  public final Toolbar zuiToolbar;

  private ZuiLayoutNavbarBinding(@NonNull AppBarLayout rootView, @NonNull FrameLayout zuiNavbar,
      @NonNull AlmostRealProgressBar zuiProgressBar, @NonNull Toolbar zuiToolbar) {
    this.rootView = rootView;
    this.zuiNavbar = zuiNavbar;
    this.zuiProgressBar = zuiProgressBar;
    this.zuiToolbar = zuiToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiLayoutNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiLayoutNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachment, when requested, is the explicit addView.
    View root = inflater.inflate(R.layout.zui_layout_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiLayoutNavbarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.zui_navbar;
      FrameLayout zuiNavbar = rootView.findViewById(id);
      if (zuiNavbar == null) {
        break missingId;
      }

      // This ID is in camel case (zui_progressBar), unlike the other IDs, so the layout's ID must
      // match this spelling exactly.
      id = R.id.zui_progressBar;
      AlmostRealProgressBar zuiProgressBar = rootView.findViewById(id);
      if (zuiProgressBar == null) {
        break missingId;
      }

      id = R.id.zui_toolbar;
      Toolbar zuiToolbar = rootView.findViewById(id);
      if (zuiToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AppBarLayout; a different root class
      // throws ClassCastException rather than the missing-view error.
      return new ZuiLayoutNavbarBinding((AppBarLayout) rootView, zuiNavbar, zuiProgressBar,
          zuiToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

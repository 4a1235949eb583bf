/*
 * Holds typed references to the views of the split tunneling selection layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the view tree from
 * R.layout.activity_split_tunneling_selection and hand the root to bind. bind looks up eleven
 * child views by id in a fixed order and passes them all to the private constructor. If any lookup
 * finds nothing, bind throws a NullPointerException naming that id, so a binding either carries
 * every view or is never created. All references are final and do not change after construction.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.solrenex.ipvanish.R;

public final class ActivitySplitTunnelingSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the only view here not found by id, and it is exposed through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar activitySplitTunnelingSelectionToolbar;

  @NonNull
  public final CollapsingToolbarLayout activitySplitTunnelingSelectionToolbarLayout;

  @NonNull
  public final AppBarLayout protocolSelectionAppBarLayout;

  /**
   * Looked up by id like the other fields, so this is a view below the root and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout splitTunnelingSelection;

  @NonNull
  public final TextView splitTunnelingSelectionScreenDescription;

  @NonNull
  public final TextView splitTunnelingSelectionScreenManageApps;

  @NonNull
  public final TextView splitTunnelingSelectionScreenManageAppsQuantity;

  @NonNull
  public final TextView splitTunnelingSelectionScreenManageDomains;

  @NonNull
  public final TextView splitTunnelingSelectionScreenManageDomainsQuantity;

  @NonNull
  public final TextView splitTunnelingSelectionScreenManageDomainsSubtext;

  @NonNull
  public final MaterialSwitch splitTunnelingSelectionSwitch;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the references without further checks.
   */
  private ActivitySplitTunnelingSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar activitySplitTunnelingSelectionToolbar,
      @NonNull CollapsingToolbarLayout activitySplitTunnelingSelectionToolbarLayout,
      @NonNull AppBarLayout protocolSelectionAppBarLayout,
      @NonNull ConstraintLayout splitTunnelingSelection,
      @NonNull TextView splitTunnelingSelectionScreenDescription,
      @NonNull TextView splitTunnelingSelectionScreenManageApps,
      @NonNull TextView splitTunnelingSelectionScreenManageAppsQuantity,
      @NonNull TextView splitTunnelingSelectionScreenManageDomains,
      @NonNull TextView splitTunnelingSelectionScreenManageDomainsQuantity,
      @NonNull TextView splitTunnelingSelectionScreenManageDomainsSubtext,
      @NonNull MaterialSwitch splitTunnelingSelectionSwitch) {
    this.rootView = rootView;
    this.activitySplitTunnelingSelectionToolbar = activitySplitTunnelingSelectionToolbar;
    this.activitySplitTunnelingSelectionToolbarLayout = activitySplitTunnelingSelectionToolbarLayout;
    this.protocolSelectionAppBarLayout = protocolSelectionAppBarLayout;
    this.splitTunnelingSelection = splitTunnelingSelection;
    this.splitTunnelingSelectionScreenDescription = splitTunnelingSelectionScreenDescription;
    this.splitTunnelingSelectionScreenManageApps = splitTunnelingSelectionScreenManageApps;
    this.splitTunnelingSelectionScreenManageAppsQuantity = splitTunnelingSelectionScreenManageAppsQuantity;
    this.splitTunnelingSelectionScreenManageDomains = splitTunnelingSelectionScreenManageDomains;
    this.splitTunnelingSelectionScreenManageDomainsQuantity = splitTunnelingSelectionScreenManageDomainsQuantity;
    this.splitTunnelingSelectionScreenManageDomainsSubtext = splitTunnelingSelectionScreenManageDomainsSubtext;
    this.splitTunnelingSelectionSwitch = splitTunnelingSelectionSwitch;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, narrowed from View by the covariant
   * return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root have no container to build params
   * for. Use the three-argument form when the view will be added to a ViewGroup.
   */
  @NonNull
  public static ActivitySplitTunnelingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySplitTunnelingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false so inflate returns the layout root rather than the parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_split_tunneling_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown when the root may
    // already be inside the parent.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. Otherwise the cast in the return throws
   * ClassCastException, and only after all eleven lookups have passed.
   */
  @NonNull
  public static ActivitySplitTunnelingSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so at a break id holds the failing id. For example,
    // if only the collapsing toolbar layout is absent, the toolbar lookup succeeds and the break
    // leaves id equal to R.id.activity_split_tunneling_selection_toolbar_layout.
    missingId: {
      id = R.id.activity_split_tunneling_selection_toolbar;
      // findChildViewById searches below the root and returns null instead of throwing, which is
      // what lets these null checks drive the break.
      MaterialToolbar activitySplitTunnelingSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySplitTunnelingSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.activity_split_tunneling_selection_toolbar_layout;
      CollapsingToolbarLayout activitySplitTunnelingSelectionToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySplitTunnelingSelectionToolbarLayout == null) {
        break missingId;
      }

      id = R.id.protocol_selection_app_bar_layout;
      AppBarLayout protocolSelectionAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolSelectionAppBarLayout == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection;
      ConstraintLayout splitTunnelingSelection = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelection == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_description;
      TextView splitTunnelingSelectionScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenDescription == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_manage_apps;
      TextView splitTunnelingSelectionScreenManageApps = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenManageApps == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_manage_apps_quantity;
      TextView splitTunnelingSelectionScreenManageAppsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenManageAppsQuantity == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_manage_domains;
      TextView splitTunnelingSelectionScreenManageDomains = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenManageDomains == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_manage_domains_quantity;
      TextView splitTunnelingSelectionScreenManageDomainsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenManageDomainsQuantity == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_screen_manage_domains_subtext;
      TextView splitTunnelingSelectionScreenManageDomainsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionScreenManageDomainsSubtext == null) {
        break missingId;
      }

      id = R.id.split_tunneling_selection_switch;
      MaterialSwitch splitTunnelingSelectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingSelectionSwitch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are TextViews, so
      // swapping two would still compile and would bind the wrong views.
      return new ActivitySplitTunnelingSelectionBinding((CoordinatorLayout) rootView,
          activitySplitTunnelingSelectionToolbar, activitySplitTunnelingSelectionToolbarLayout,
          protocolSelectionAppBarLayout, splitTunnelingSelection,
          splitTunnelingSelectionScreenDescription, splitTunnelingSelectionScreenManageApps,
          splitTunnelingSelectionScreenManageAppsQuantity,
          splitTunnelingSelectionScreenManageDomains,
          splitTunnelingSelectionScreenManageDomainsQuantity,
          splitTunnelingSelectionScreenManageDomainsSubtext, splitTunnelingSelectionSwitch);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // so the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

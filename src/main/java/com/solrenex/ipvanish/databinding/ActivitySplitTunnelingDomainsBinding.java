/*
 * Binds the split-tunneling domains layout, exposing its toolbar, add button, domain list, app bar
 * and empty-state message as typed fields. The inflate overloads inflate the layout and hand its
 * root to bind, which looks up every ID beneath that root. All five views are required, so any
 * missing one makes bind throw instead of returning.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrenex.ipvanish.R;

public final class ActivitySplitTunnelingDomainsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar activityProtocolSelectionToolbar;

  @NonNull
  public final FloatingActionButton addDomainButton;

  @NonNull
  public final RecyclerView domainsRecyclerView;

  @NonNull
  public final AppBarLayout manageDomainsAppBarLayout;

  @NonNull
  public final TextView splitTunnelingDomainsEmptyMessage;

  /**
   * Private, so the only route to an instance is bind, after all five lookups have succeeded.
   */
  private ActivitySplitTunnelingDomainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar activityProtocolSelectionToolbar,
      @NonNull FloatingActionButton addDomainButton, @NonNull RecyclerView domainsRecyclerView,
      @NonNull AppBarLayout manageDomainsAppBarLayout,
      @NonNull TextView splitTunnelingDomainsEmptyMessage) {
    this.rootView = rootView;
    this.activityProtocolSelectionToolbar = activityProtocolSelectionToolbar;
    this.addDomainButton = addDomainButton;
    this.domainsRecyclerView = domainsRecyclerView;
    this.manageDomainsAppBarLayout = manageDomainsAppBarLayout;
    this.splitTunnelingDomainsEmptyMessage = splitTunnelingDomainsEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitTunnelingDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitTunnelingDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attachment happens
    // separately below. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_split_tunneling_domains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitTunnelingDomainsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id naming that view, and later lookups
    // are skipped.
    missingId: {
      id = R.id.activity_protocol_selection_toolbar;
      MaterialToolbar activityProtocolSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityProtocolSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.add_domain_button;
      FloatingActionButton addDomainButton = ViewBindings.findChildViewById(rootView, id);
      if (addDomainButton == null) {
        break missingId;
      }

      id = R.id.domains_recycler_view;
      RecyclerView domainsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (domainsRecyclerView == null) {
        break missingId;
      }

      id = R.id.manage_domains_app_bar_layout;
      AppBarLayout manageDomainsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageDomainsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.split_tunneling_domains_empty_message;
      TextView splitTunnelingDomainsEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingDomainsEmptyMessage == null) {
        break missingId;
      }

      // A root of another type fails this ConstraintLayout cast with ClassCastException.
      return new ActivitySplitTunnelingDomainsBinding((ConstraintLayout) rootView,
          activityProtocolSelectionToolbar, addDomainButton, domainsRecyclerView,
          manageDomainsAppBarLayout, splitTunnelingDomainsEmptyMessage);
    }
    // Only reached after a break; getResourceName converts id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

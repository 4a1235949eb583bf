/*
 * Wraps the row_view_subscription_plan layout, whose only view is a SubscriptionPlanView root.
 * bind checks for null and casts the root, with no child lookups, so getRoot and
 * rowSubscriptionPlanView always return the same object.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.SubscriptionPlanView;

public final class RowViewSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final SubscriptionPlanView rootView;

  /**
   * The same instance as rootView, exposed under a row-specific name.
   */
  @NonNull
  public final SubscriptionPlanView rowSubscriptionPlanView;

  private RowViewSubscriptionPlanBinding(@NonNull SubscriptionPlanView rootView,
      @NonNull SubscriptionPlanView rowSubscriptionPlanView) {
    this.rootView = rootView;
    this.rowSubscriptionPlanView = rowSubscriptionPlanView;
  }

  @Override
  @NonNull
  public SubscriptionPlanView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the inflated view; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.row_view_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewSubscriptionPlanBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check gives a NullPointerException that
    // names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SubscriptionPlanView throws ClassCastException here.
    SubscriptionPlanView rowSubscriptionPlanView = (SubscriptionPlanView) rootView;

    return new RowViewSubscriptionPlanBinding((SubscriptionPlanView) rootView,
        rowSubscriptionPlanView);
  }
}

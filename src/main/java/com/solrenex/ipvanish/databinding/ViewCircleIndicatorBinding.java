/*
 * Wraps the view_circle_indicator layout, whose only view is an ImageView root. The binding has no
 * fields besides that root, and bind only checks for null and casts.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;

public final class ViewCircleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Takes the root only, as there are no child views to keep.
   */
  private ViewCircleIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleIndicatorBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so this check throws with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ViewCircleIndicatorBinding((ImageView) rootView);
  }
}

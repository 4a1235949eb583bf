/*
 * Gives typed access to the image_location_with_pin layout: a ConstraintLayout root holding a
 * SimpleDraweeView and an ImageView. inflate builds the tree and calls bind, which looks up both
 * children in order, stops at the first missing one and throws with its resource name. The root is
 * exposed twice, as rootView through getRoot and as relativeLayout.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrenex.ipvanish.R;

public final class ImageLocationWithPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView flagImageView;

  @NonNull
  public final ImageView pinLocationView;

  /**
   * The root ConstraintLayout itself, the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ImageLocationWithPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView flagImageView, @NonNull ImageView pinLocationView,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.pinLocationView = pinLocationView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLocationWithPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLocationWithPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root is returned; attaching happens through addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_location_with_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLocationWithPinBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception can name the view that was
    // missing.
    missingId: {
      id = R.id.flag_image_view;
      SimpleDraweeView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.pin_location_view;
      ImageView pinLocationView = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root of any other type throws ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ImageLocationWithPinBinding((ConstraintLayout) rootView, flagImageView,
          pinLocationView, relativeLayout);
    }
    // Reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

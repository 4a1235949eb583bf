/*
 * Binds the "fastest available" row of a location list: a ConstraintLayout with a divider, an
 * image and a title. inflate creates the row and passes it to bind, which resolves the three
 * children in order and throws a NullPointerException naming the first one it cannot find. The
 * root is exposed both by getRoot and as fastestContainer.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ViewLocationFastestAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Refers to the root view itself rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout fastestContainer;

  @NonNull
  public final ImageView fastestImageView;

  @NonNull
  public final TextView fastestTitleTextView;

  private ViewLocationFastestAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout fastestContainer,
      @NonNull ImageView fastestImageView, @NonNull TextView fastestTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.fastestContainer = fastestContainer;
    this.fastestImageView = fastestImageView;
    this.fastestTitleTextView = fastestTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationFastestAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationFastestAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_location_fastest_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationFastestAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the missing view; if only the
    // title is absent, the message names fastest_title_text_view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast directly, so no lookup or null check is needed and id is left unchanged;
      // a non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout fastestContainer = (ConstraintLayout) rootView;

      id = R.id.fastest_image_view;
      ImageView fastestImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastestImageView == null) {
        break missingId;
      }

      id = R.id.fastest_title_text_view;
      TextView fastestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastestTitleTextView == null) {
        break missingId;
      }

      return new ViewLocationFastestAvailableBinding((ConstraintLayout) rootView, divider,
          fastestContainer, fastestImageView, fastestTitleTextView);
    }
    // Reached only by a break; getResourceName gives the failed id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

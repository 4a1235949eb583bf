/*
 * Binds a country row layout, view_location_country_tutorial, that carries the same ids and fields
 * as the plain country row: a title, a divider, a favorite checkbox and an included flag layout
 * with its own nested binding. inflate builds the tree and bind resolves each child in order,
 * throwing a NullPointerException that names the first missing id. viewCountryContainer and
 * getRoot both return the root ConstraintLayout.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.solrenex.ipvanish.R;

public final class ViewLocationCountryTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTitleTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCheckBox favoriteCheckbox;

  /**
   * A nested binding for the included flag layout; its inner views are accessed through it.
   */
  @NonNull
  public final ImageLocationWithPinBinding flagImageLayout;

  @NonNull
  public final ConstraintLayout viewCountryContainer;

  private ViewLocationCountryTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryTitleTextView, @NonNull View divider,
      @NonNull MaterialCheckBox favoriteCheckbox,
      @NonNull ImageLocationWithPinBinding flagImageLayout,
      @NonNull ConstraintLayout viewCountryContainer) {
    this.rootView = rootView;
    this.countryTitleTextView = countryTitleTextView;
    this.divider = divider;
    this.favoriteCheckbox = favoriteCheckbox;
    this.flagImageLayout = flagImageLayout;
    this.viewCountryContainer = viewCountryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationCountryTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationCountryTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_location_country_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationCountryTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed; for example, a missing divider stops here
    // after the title is found, and the message names divider.
    missingId: {
      id = R.id.country_title_text_view;
      TextView countryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_checkbox;
      MaterialCheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.flag_image_layout;
      // The include is checked as a plain View first so its absence is reported by this block.
      View flagImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagImageLayout == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children and raises its own error if one is
      // missing.
      ImageLocationWithPinBinding binding_flagImageLayout = ImageLocationWithPinBinding.bind(flagImageLayout);

      // This is the root itself, so it cannot be missing and leaves id unchanged.
      ConstraintLayout viewCountryContainer = (ConstraintLayout) rootView;

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ViewLocationCountryTutorialBinding((ConstraintLayout) rootView, countryTitleTextView,
          divider, favoriteCheckbox, binding_flagImageLayout, viewCountryContainer);
    }
    // getResourceName expands the failed id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

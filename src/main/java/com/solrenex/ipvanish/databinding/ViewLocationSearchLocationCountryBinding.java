/*
 * Binds the location-search country row layout to typed view references. inflate builds
 * R.layout.view_location_search_location_country and passes the root to bind, which finds four
 * required children by id and wraps flag_image_layout in a nested ImageLocationWithPinBinding. It
 * holds the same children as the city row binding except the server count button. bind either
 * returns a complete instance or throws, so no public field is left null.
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

public final class ViewLocationSearchLocationCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLocationWithPinBinding flagImageLayout;

  @NonNull
  public final View locationSearchDivider;

  @NonNull
  public final MaterialCheckBox locationSearchFavoriteCheckbox;

  @NonNull
  public final TextView locationSearchTitleTextView;

  private ViewLocationSearchLocationCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLocationWithPinBinding flagImageLayout, @NonNull View locationSearchDivider,
      @NonNull MaterialCheckBox locationSearchFavoriteCheckbox,
      @NonNull TextView locationSearchTitleTextView) {
    this.rootView = rootView;
    this.flagImageLayout = flagImageLayout;
    this.locationSearchDivider = locationSearchDivider;
    this.locationSearchFavoriteCheckbox = locationSearchFavoriteCheckbox;
    this.locationSearchTitleTextView = locationSearchTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchLocationCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchLocationCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent-derived layout params while leaving the
    // addView call to the branch below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_location_search_location_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchLocationCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
    // Lookups run in declaration order, so only the first missing id is reported, even when
    // several are absent.
    missingId: {
      id = R.id.flag_image_layout;
      View flagImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagImageLayout == null) {
        break missingId;
      }
      // Built as soon as flag_image_layout is found, before the divider is looked up.
      ImageLocationWithPinBinding binding_flagImageLayout = ImageLocationWithPinBinding.bind(flagImageLayout);

      id = R.id.location_search_divider;
      View locationSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchDivider == null) {
        break missingId;
      }

      id = R.id.location_search_favorite_checkbox;
      MaterialCheckBox locationSearchFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchFavoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.location_search_title_text_view;
      TextView locationSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found.
      return new ViewLocationSearchLocationCountryBinding((ConstraintLayout) rootView,
          binding_flagImageLayout, locationSearchDivider, locationSearchFavoriteCheckbox,
          locationSearchTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

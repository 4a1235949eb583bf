/*
 * Binds the location-search city row layout to typed view references. Both inflate variants
 * inflate R.layout.view_location_search_location_city and pass the root to bind, which looks up
 * each required child by id and builds the holder. bind can also be called on a view inflated
 * elsewhere. The flag_image_layout child is wrapped in its own ImageLocationWithPinBinding. A
 * missing child makes bind throw instead of returning a partial binding, so every public field is
 * set once an instance exists.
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
import com.solrenex.ipvanish.presentation.widget.ServerCountView;

public final class ViewLocationSearchLocationCityBinding implements ViewBinding {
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

  @NonNull
  public final ServerCountView serversExpandButton;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ViewLocationSearchLocationCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLocationWithPinBinding flagImageLayout, @NonNull View locationSearchDivider,
      @NonNull MaterialCheckBox locationSearchFavoriteCheckbox,
      @NonNull TextView locationSearchTitleTextView, @NonNull ServerCountView serversExpandButton) {
    this.rootView = rootView;
    this.flagImageLayout = flagImageLayout;
    this.locationSearchDivider = locationSearchDivider;
    this.locationSearchFavoriteCheckbox = locationSearchFavoriteCheckbox;
    this.locationSearchTitleTextView = locationSearchTitleTextView;
    this.serversExpandButton = serversExpandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchLocationCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchLocationCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below via addView.
    View root = inflater.inflate(R.layout.view_location_search_location_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchLocationCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
    // Example: if the title text view is absent, id still holds
    // R.id.location_search_title_text_view at the break, and servers_expand_button is never
    // searched.
    missingId: {
      id = R.id.flag_image_layout;
      View flagImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagImageLayout == null) {
        break missingId;
      }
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

      id = R.id.servers_expand_button;
      ServerCountView serversExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (serversExpandButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      return new ViewLocationSearchLocationCityBinding((ConstraintLayout) rootView,
          binding_flagImageLayout, locationSearchDivider, locationSearchFavoriteCheckbox,
          locationSearchTitleTextView, serversExpandButton);
    }
    // Reached only by break; the message carries the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

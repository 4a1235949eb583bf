/*
 * Binds the country row of a location list: a ConstraintLayout with a title, a divider, a favorite
 * checkbox and an included flag layout wrapped in its own nested binding. inflate creates the row
 * from view_location_country and passes it to bind, which checks the four lookups in order and
 * throws a NullPointerException naming the first missing id. The root view is exposed twice, as
 * getRoot and as viewCountryContainer.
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

public final class ViewLocationCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTitleTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCheckBox favoriteCheckbox;

  /**
   * A nested binding, so the flag's inner views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final ImageLocationWithPinBinding flagImageLayout;

  @NonNull
  public final ConstraintLayout viewCountryContainer;

  private ViewLocationCountryBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewLocationCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_location_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and falls to the throw below with id still holding the failed
    // lookup; if favorite_checkbox is missing, the title and divider were found and the message
    // names favorite_checkbox.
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
      View flagImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagImageLayout == null) {
        break missingId;
      }
      // The nested bind looks up the include's children; errors from it are thrown by that
      // binding, not by this block.
      ImageLocationWithPinBinding binding_flagImageLayout = ImageLocationWithPinBinding.bind(flagImageLayout);

      // The same object as rootView; taken after all lookups, so it needs no check and does not
      // change id.
      ConstraintLayout viewCountryContainer = (ConstraintLayout) rootView;

      // Casting fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ViewLocationCountryBinding((ConstraintLayout) rootView, countryTitleTextView,
          divider, favoriteCheckbox, binding_flagImageLayout, viewCountryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

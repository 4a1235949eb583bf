/*
 * Binds the city row of a location list: a ConstraintLayout with a title, a divider, a favorite
 * checkbox, a server count view and an included flag layout that gets its own nested binding.
 * inflate creates the row and hands it to bind, which resolves children in field order and stops
 * at the first absent one with a NullPointerException naming it. The root also fills the container
 * field, so both refer to the same view.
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

public final class ViewLocationCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCheckBox favoriteCheckbox;

  /**
   * Holds a nested binding rather than a raw view, so the flag's inner views are reached through
   * this object.
   */
  @NonNull
  public final ImageLocationWithPinBinding flagImageLayout;

  @NonNull
  public final ServerCountView serversExpandButton;

  private ViewLocationCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityTitleTextView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull MaterialCheckBox favoriteCheckbox,
      @NonNull ImageLocationWithPinBinding flagImageLayout,
      @NonNull ServerCountView serversExpandButton) {
    this.rootView = rootView;
    this.cityTitleTextView = cityTitleTextView;
    this.container = container;
    this.divider = divider;
    this.favoriteCheckbox = favoriteCheckbox;
    this.flagImageLayout = flagImageLayout;
    this.serversExpandButton = serversExpandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent set to true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.view_location_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_title_text_view;
      TextView cityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTextView == null) {
        break missingId;
      }

      // container is the root view itself, not a child lookup, so it needs no null check and
      // leaves id unchanged; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // The include is found as a plain View first so a missing one is reported by this block
      // under flag_image_layout.
      View flagImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagImageLayout == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children; any failure there comes from that
      // binding, not from this block's missingId path.
      ImageLocationWithPinBinding binding_flagImageLayout = ImageLocationWithPinBinding.bind(flagImageLayout);

      id = R.id.servers_expand_button;
      // Looked up after the nested bind, so a missing flag include is reported ahead of a missing
      // expand button.
      ServerCountView serversExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (serversExpandButton == null) {
        break missingId;
      }

      return new ViewLocationCityBinding((ConstraintLayout) rootView, cityTitleTextView, container,
          divider, favoriteCheckbox, binding_flagImageLayout, serversExpandButton);
    }
    // Reached only through a break; id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

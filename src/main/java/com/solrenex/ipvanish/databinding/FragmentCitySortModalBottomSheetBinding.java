/*
 * Binds the fragment_city_sort_modal_bottom_sheet layout, rooted in a ConstraintLayout, to eight
 * typed child views: two LinearLayouts, five TextViews and a divider held as a plain View. The
 * inflate overloads build the tree and defer to bind. bind resolves each id in field order and
 * throws a NullPointerException naming the first one it cannot find. The resulting references are
 * final.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class FragmentCitySortModalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * Otherwise the generic result of findChildViewById fails with ClassCastException where bind
   * assigns it.
   */
  @NonNull
  public final LinearLayout citySortCountryButton;

  @NonNull
  public final TextView citySortCountryIcon;

  @NonNull
  public final TextView citySortCountryText;

  @NonNull
  public final LinearLayout citySortNameButton;

  @NonNull
  public final TextView citySortNameIcon;

  @NonNull
  public final TextView citySortNameText;

  @NonNull
  public final TextView citySortTitle;

  /**
   * Declared as plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View citySortTitleDivider;

  private FragmentCitySortModalBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout citySortCountryButton, @NonNull TextView citySortCountryIcon,
      @NonNull TextView citySortCountryText, @NonNull LinearLayout citySortNameButton,
      @NonNull TextView citySortNameIcon, @NonNull TextView citySortNameText,
      @NonNull TextView citySortTitle, @NonNull View citySortTitleDivider) {
    this.rootView = rootView;
    this.citySortCountryButton = citySortCountryButton;
    this.citySortCountryIcon = citySortCountryIcon;
    this.citySortCountryText = citySortCountryText;
    this.citySortNameButton = citySortNameButton;
    this.citySortNameIcon = citySortNameIcon;
    this.citySortNameText = citySortNameText;
    this.citySortTitle = citySortTitle;
    this.citySortTitleDivider = citySortTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params during
   * inflation.
   */
  @NonNull
  public static FragmentCitySortModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySortModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent with a null parent fails
    // at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_city_sort_modal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the return, after all eight
   * lookups succeed.
   */
  @NonNull
  public static FragmentCitySortModalBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both sort buttons are missing the message names
      // city_sort_country_button, the first one checked.
      id = R.id.city_sort_country_button;
      LinearLayout citySortCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (citySortCountryButton == null) {
        break missingId;
      }

      id = R.id.city_sort_country_icon;
      TextView citySortCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (citySortCountryIcon == null) {
        break missingId;
      }

      id = R.id.city_sort_country_text;
      TextView citySortCountryText = ViewBindings.findChildViewById(rootView, id);
      if (citySortCountryText == null) {
        break missingId;
      }

      id = R.id.city_sort_name_button;
      LinearLayout citySortNameButton = ViewBindings.findChildViewById(rootView, id);
      if (citySortNameButton == null) {
        break missingId;
      }

      id = R.id.city_sort_name_icon;
      TextView citySortNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (citySortNameIcon == null) {
        break missingId;
      }

      id = R.id.city_sort_name_text;
      TextView citySortNameText = ViewBindings.findChildViewById(rootView, id);
      if (citySortNameText == null) {
        break missingId;
      }

      id = R.id.city_sort_title;
      TextView citySortTitle = ViewBindings.findChildViewById(rootView, id);
      if (citySortTitle == null) {
        break missingId;
      }

      id = R.id.city_sort_title_divider;
      // Found by id like the others, even though it is held only as a View. A missing divider
      // still aborts the whole binding.
      View citySortTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (citySortTitleDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Five are TextViews and two are LinearLayouts, so
      // swapping two of the same type would compile and bind the wrong views.
      return new FragmentCitySortModalBottomSheetBinding((ConstraintLayout) rootView,
          citySortCountryButton, citySortCountryIcon, citySortCountryText, citySortNameButton,
          citySortNameIcon, citySortNameText, citySortTitle, citySortTitleDivider);
    }
    // Reached only through a break. id still names the failed lookup, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

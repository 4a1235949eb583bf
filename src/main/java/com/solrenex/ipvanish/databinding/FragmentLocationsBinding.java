/*
 * Wraps the locations screen layout, whose root is a CoordinatorLayout, in an object that holds a
 * typed reference to each of its 22 identified child views. Callers get an instance from inflate,
 * which builds the tree from R.layout.fragment_locations and hands the root to bind, or they call
 * bind on a tree they already have. bind looks up every child by id in a fixed order and either
 * returns a binding with all references filled or throws naming the first id it could not find. A
 * binding therefore never holds a missing view, and its references do not change once it is built.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.solrenex.ipvanish.R;

public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a view that bind found under
   * the root, so it stays non-null for the life of the binding; field names follow the layout ids,
   * e.g. locationsSortButton comes from R.id.locations_sort_button.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView locationFastestDescriptionTextView;

  @NonNull
  public final TextView locationFastestTextView;

  @NonNull
  public final TextView locationsAddFavoriteLabel;

  @NonNull
  public final TextView locationsBrowseLocationLabel;

  @NonNull
  public final Chip locationsCitiesFilterChip;

  @NonNull
  public final Chip locationsCountriesFilterChip;

  @NonNull
  public final CardView locationsFastestCard;

  @NonNull
  public final MaterialButton locationsFastestConnectButton;

  @NonNull
  public final ImageView locationsFastestImage;

  @NonNull
  public final Chip locationsFavoritesFilterChip;

  /**
   * A ConstraintLayout Group is itself a view found by id like the others; bind looks up only the
   * Group, not the views it refers to.
   */
  @NonNull
  public final Group locationsFavoritesGroup;

  @NonNull
  public final ChipGroup locationsFilterChipGroup;

  @NonNull
  public final ImageView locationsNoFavoriteImage;

  @NonNull
  public final TextView locationsOtherTextView;

  @NonNull
  public final ContentLoadingProgressBar locationsProgressBar;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final MaterialButton locationsSearchButton;

  @NonNull
  public final MaterialButton locationsSortButton;

  @NonNull
  public final SwipeRefreshLayout locationsSwipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement: with five TextView, three Chip and three MaterialButton
   * parameters, swapping two of the same type would still compile but put views in the wrong
   * fields.
   */
  private FragmentLocationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView locationFastestDescriptionTextView,
      @NonNull TextView locationFastestTextView, @NonNull TextView locationsAddFavoriteLabel,
      @NonNull TextView locationsBrowseLocationLabel, @NonNull Chip locationsCitiesFilterChip,
      @NonNull Chip locationsCountriesFilterChip, @NonNull CardView locationsFastestCard,
      @NonNull MaterialButton locationsFastestConnectButton, @NonNull ImageView locationsFastestImage,
      @NonNull Chip locationsFavoritesFilterChip, @NonNull Group locationsFavoritesGroup,
      @NonNull ChipGroup locationsFilterChipGroup, @NonNull ImageView locationsNoFavoriteImage,
      @NonNull TextView locationsOtherTextView, @NonNull ContentLoadingProgressBar locationsProgressBar,
      @NonNull RecyclerView locationsRecyclerView, @NonNull MaterialButton locationsSearchButton,
      @NonNull MaterialButton locationsSortButton,
      @NonNull SwipeRefreshLayout locationsSwipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.locationFastestDescriptionTextView = locationFastestDescriptionTextView;
    this.locationFastestTextView = locationFastestTextView;
    this.locationsAddFavoriteLabel = locationsAddFavoriteLabel;
    this.locationsBrowseLocationLabel = locationsBrowseLocationLabel;
    this.locationsCitiesFilterChip = locationsCitiesFilterChip;
    this.locationsCountriesFilterChip = locationsCountriesFilterChip;
    this.locationsFastestCard = locationsFastestCard;
    this.locationsFastestConnectButton = locationsFastestConnectButton;
    this.locationsFastestImage = locationsFastestImage;
    this.locationsFavoritesFilterChip = locationsFavoritesFilterChip;
    this.locationsFavoritesGroup = locationsFavoritesGroup;
    this.locationsFilterChipGroup = locationsFilterChipGroup;
    this.locationsNoFavoriteImage = locationsNoFavoriteImage;
    this.locationsOtherTextView = locationsOtherTextView;
    this.locationsProgressBar = locationsProgressBar;
    this.locationsRecyclerView = locationsRecyclerView;
    this.locationsSearchButton = locationsSearchButton;
    this.locationsSortButton = locationsSortButton;
    this.locationsSwipeRefresh = locationsSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root bind received, the ancestor of every view held in the public fields.
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the new layout root
    // rather than parent, while parent is still used to build the root's layout params; bind below
    // then works on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    // Attaching is done here by hand instead, so a caller passing true must also pass a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id; the first null result breaks past the return to the
    // throw below with id still naming that view, so later lookups are skipped. Example: if
    // appBarLayout is found but collapsingToolbar is not, the break leaves id equal to
    // R.id.collapsingToolbar.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.location_fastest_description_text_view;
      TextView locationFastestDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationFastestDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.location_fastest_text_view;
      TextView locationFastestTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationFastestTextView == null) {
        break missingId;
      }

      id = R.id.locations_add_favorite_label;
      TextView locationsAddFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationsAddFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.locations_browse_location_label;
      TextView locationsBrowseLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationsBrowseLocationLabel == null) {
        break missingId;
      }

      id = R.id.locations_cities_filter_chip;
      Chip locationsCitiesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (locationsCitiesFilterChip == null) {
        break missingId;
      }

      id = R.id.locations_countries_filter_chip;
      Chip locationsCountriesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (locationsCountriesFilterChip == null) {
        break missingId;
      }

      id = R.id.locations_fastest_card;
      CardView locationsFastestCard = ViewBindings.findChildViewById(rootView, id);
      if (locationsFastestCard == null) {
        break missingId;
      }

      id = R.id.locations_fastest_connect_button;
      MaterialButton locationsFastestConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (locationsFastestConnectButton == null) {
        break missingId;
      }

      id = R.id.locations_fastest_image;
      ImageView locationsFastestImage = ViewBindings.findChildViewById(rootView, id);
      if (locationsFastestImage == null) {
        break missingId;
      }

      id = R.id.locations_favorites_filter_chip;
      Chip locationsFavoritesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (locationsFavoritesFilterChip == null) {
        break missingId;
      }

      id = R.id.locations_favorites_group;
      Group locationsFavoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationsFavoritesGroup == null) {
        break missingId;
      }

      id = R.id.locations_filter_chip_group;
      ChipGroup locationsFilterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationsFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.locations_no_favorite_image;
      ImageView locationsNoFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (locationsNoFavoriteImage == null) {
        break missingId;
      }

      id = R.id.locations_other_text_view;
      TextView locationsOtherTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationsOtherTextView == null) {
        break missingId;
      }

      id = R.id.locations_progress_bar;
      ContentLoadingProgressBar locationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locationsProgressBar == null) {
        break missingId;
      }

      id = R.id.locations_recycler_view;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.locations_search_button;
      MaterialButton locationsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (locationsSearchButton == null) {
        break missingId;
      }

      id = R.id.locations_sort_button;
      MaterialButton locationsSortButton = ViewBindings.findChildViewById(rootView, id);
      if (locationsSortButton == null) {
        break missingId;
      }

      id = R.id.locations_swipe_refresh;
      SwipeRefreshLayout locationsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (locationsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a CoordinatorLayout, e.g. when bind is called on the root of a different
      // layout.
      return new FragmentLocationsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, locationFastestDescriptionTextView, locationFastestTextView,
          locationsAddFavoriteLabel, locationsBrowseLocationLabel, locationsCitiesFilterChip,
          locationsCountriesFilterChip, locationsFastestCard, locationsFastestConnectButton,
          locationsFastestImage, locationsFavoritesFilterChip, locationsFavoritesGroup,
          locationsFilterChipGroup, locationsNoFavoriteImage, locationsOtherTextView,
          locationsProgressBar, locationsRecyclerView, locationsSearchButton,
          locationsSortButton, locationsSwipeRefresh, toolbar);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view that failed; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

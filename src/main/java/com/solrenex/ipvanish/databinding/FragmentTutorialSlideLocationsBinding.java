/*
 * Gives typed access to every required view of the fragment_tutorial_slide_locations layout, so
 * callers reach each view through a final field instead of looking it up by id. inflate builds the
 * view tree from the layout resource, optionally attaches it to a parent, and passes it to bind.
 * bind looks up each child by id in a fixed order, wraps the fastest-row subtree in its own nested
 * binding, and gives all the references to the private constructor. If any required child is
 * absent, bind throws instead of returning a partly filled binding, so every field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.solrenex.ipvanish.R;

/**
 * Holds one reference per required view; every field is final and set once by the constructor, and
 * only bind calls that constructor.
 */
public final class FragmentTutorialSlideLocationsBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot; it is the same object as
   * tutorialLocationsRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton locationsSearchButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tutorialLocationFastestDescriptionTextView;

  @NonNull
  public final TextView tutorialLocationFastestTextView;

  @NonNull
  public final TextView tutorialLocationsAddFavoriteLabel;

  @NonNull
  public final ImageView tutorialLocationsAnimatedConnector;

  @NonNull
  public final AppBarLayout tutorialLocationsAppBar;

  @NonNull
  public final BottomNavigationView tutorialLocationsBottomNavigation;

  @NonNull
  public final TextView tutorialLocationsBrowseLocationLabel;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id, and only View
   * methods are available through the field without a cast.
   */
  @NonNull
  public final View tutorialLocationsCalculatedSpace;

  @NonNull
  public final Chip tutorialLocationsCitiesFilterChip;

  @NonNull
  public final CollapsingToolbarLayout tutorialLocationsCollapsingToolbar;

  @NonNull
  public final Chip tutorialLocationsCountriesFilterChip;

  @NonNull
  public final View tutorialLocationsCoverView;

  @NonNull
  public final CardView tutorialLocationsFastestCard;

  @NonNull
  public final MaterialButton tutorialLocationsFastestConnectButton;

  @NonNull
  public final ImageView tutorialLocationsFastestImage;

  /**
   * Not a raw view but a nested binding over the fastest-row subtree, so the views inside that row
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewLocationFastestAvailableBinding tutorialLocationsFastestRow;

  @NonNull
  public final RecyclerView tutorialLocationsFavoriteRecyclerView;

  @NonNull
  public final Chip tutorialLocationsFavoritesFilterChip;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing its visibility shows or hides that whole set of views together.
   */
  @NonNull
  public final Group tutorialLocationsFavoritesGroup;

  @NonNull
  public final ChipGroup tutorialLocationsFilterChipGroup;

  @NonNull
  public final TextView tutorialLocationsMessageTextview;

  @NonNull
  public final ImageView tutorialLocationsNoFavoriteImage;

  @NonNull
  public final TextView tutorialLocationsOtherTextView;

  @NonNull
  public final ContentLoadingProgressBar tutorialLocationsProgressBar;

  @NonNull
  public final RecyclerView tutorialLocationsRecyclerView;

  /**
   * The same instance as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout tutorialLocationsRootContainer;

  @NonNull
  public final MaterialButton tutorialLocationsSortButton;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentTutorialSlideLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton locationsSearchButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tutorialLocationFastestDescriptionTextView,
      @NonNull TextView tutorialLocationFastestTextView,
      @NonNull TextView tutorialLocationsAddFavoriteLabel,
      @NonNull ImageView tutorialLocationsAnimatedConnector,
      @NonNull AppBarLayout tutorialLocationsAppBar,
      @NonNull BottomNavigationView tutorialLocationsBottomNavigation,
      @NonNull TextView tutorialLocationsBrowseLocationLabel,
      @NonNull View tutorialLocationsCalculatedSpace,
      @NonNull Chip tutorialLocationsCitiesFilterChip,
      @NonNull CollapsingToolbarLayout tutorialLocationsCollapsingToolbar,
      @NonNull Chip tutorialLocationsCountriesFilterChip, @NonNull View tutorialLocationsCoverView,
      @NonNull CardView tutorialLocationsFastestCard,
      @NonNull MaterialButton tutorialLocationsFastestConnectButton,
      @NonNull ImageView tutorialLocationsFastestImage,
      @NonNull ViewLocationFastestAvailableBinding tutorialLocationsFastestRow,
      @NonNull RecyclerView tutorialLocationsFavoriteRecyclerView,
      @NonNull Chip tutorialLocationsFavoritesFilterChip,
      @NonNull Group tutorialLocationsFavoritesGroup,
      @NonNull ChipGroup tutorialLocationsFilterChipGroup,
      @NonNull TextView tutorialLocationsMessageTextview,
      @NonNull ImageView tutorialLocationsNoFavoriteImage,
      @NonNull TextView tutorialLocationsOtherTextView,
      @NonNull ContentLoadingProgressBar tutorialLocationsProgressBar,
      @NonNull RecyclerView tutorialLocationsRecyclerView,
      @NonNull ConstraintLayout tutorialLocationsRootContainer,
      @NonNull MaterialButton tutorialLocationsSortButton) {
    this.rootView = rootView;
    this.locationsSearchButton = locationsSearchButton;
    this.toolbar = toolbar;
    this.tutorialLocationFastestDescriptionTextView = tutorialLocationFastestDescriptionTextView;
    this.tutorialLocationFastestTextView = tutorialLocationFastestTextView;
    this.tutorialLocationsAddFavoriteLabel = tutorialLocationsAddFavoriteLabel;
    this.tutorialLocationsAnimatedConnector = tutorialLocationsAnimatedConnector;
    this.tutorialLocationsAppBar = tutorialLocationsAppBar;
    this.tutorialLocationsBottomNavigation = tutorialLocationsBottomNavigation;
    this.tutorialLocationsBrowseLocationLabel = tutorialLocationsBrowseLocationLabel;
    this.tutorialLocationsCalculatedSpace = tutorialLocationsCalculatedSpace;
    this.tutorialLocationsCitiesFilterChip = tutorialLocationsCitiesFilterChip;
    this.tutorialLocationsCollapsingToolbar = tutorialLocationsCollapsingToolbar;
    this.tutorialLocationsCountriesFilterChip = tutorialLocationsCountriesFilterChip;
    this.tutorialLocationsCoverView = tutorialLocationsCoverView;
    this.tutorialLocationsFastestCard = tutorialLocationsFastestCard;
    this.tutorialLocationsFastestConnectButton = tutorialLocationsFastestConnectButton;
    this.tutorialLocationsFastestImage = tutorialLocationsFastestImage;
    this.tutorialLocationsFastestRow = tutorialLocationsFastestRow;
    this.tutorialLocationsFavoriteRecyclerView = tutorialLocationsFavoriteRecyclerView;
    this.tutorialLocationsFavoritesFilterChip = tutorialLocationsFavoritesFilterChip;
    this.tutorialLocationsFavoritesGroup = tutorialLocationsFavoritesGroup;
    this.tutorialLocationsFilterChipGroup = tutorialLocationsFilterChipGroup;
    this.tutorialLocationsMessageTextview = tutorialLocationsMessageTextview;
    this.tutorialLocationsNoFavoriteImage = tutorialLocationsNoFavoriteImage;
    this.tutorialLocationsOtherTextView = tutorialLocationsOtherTextView;
    this.tutorialLocationsProgressBar = tutorialLocationsProgressBar;
    this.tutorialLocationsRecyclerView = tutorialLocationsRecyclerView;
    this.tutorialLocationsRootContainer = tutorialLocationsRootContainer;
    this.tutorialLocationsSortButton = tutorialLocationsSortButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type lets callers use layout-specific methods without
    // casting the root.
    return rootView;
  }

  @NonNull
  public static FragmentTutorialSlideLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that is not attached and gets no layout params from a
    // parent; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSlideLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it; attach
    // is always false here, so the inflater returns the inflated root rather than the parent, and
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_tutorial_slide_locations, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one inflated elsewhere, and builds a new
   * binding over the same views on each call.
   */
  @NonNull
  public static FragmentTutorialSlideLocationsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; after a failed lookup breaks out, it still
    // holds that id, so the error can name the exact missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw; lookups run in field order and stop at the first missing view, so only
    // that one is reported.
    missingId: {
      id = R.id.locations_search_button;
      // findChildViewById searches below rootView and returns the result as the requested type; a
      // view with this id but of another class causes a ClassCastException at this assignment
      // rather than a null.
      MaterialButton locationsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (locationsSearchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorial_location_fastest_description_text_view;
      TextView tutorialLocationFastestDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationFastestDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_location_fastest_text_view;
      TextView tutorialLocationFastestTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationFastestTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_add_favorite_label;
      TextView tutorialLocationsAddFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsAddFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_animated_connector;
      ImageView tutorialLocationsAnimatedConnector = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsAnimatedConnector == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_app_bar;
      AppBarLayout tutorialLocationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsAppBar == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_bottom_navigation;
      BottomNavigationView tutorialLocationsBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsBottomNavigation == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_browse_location_label;
      TextView tutorialLocationsBrowseLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsBrowseLocationLabel == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_calculated_space;
      View tutorialLocationsCalculatedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsCalculatedSpace == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_cities_filter_chip;
      Chip tutorialLocationsCitiesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsCitiesFilterChip == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_collapsing_toolbar;
      CollapsingToolbarLayout tutorialLocationsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_countries_filter_chip;
      Chip tutorialLocationsCountriesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsCountriesFilterChip == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_cover_view;
      View tutorialLocationsCoverView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsCoverView == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_fastest_card;
      CardView tutorialLocationsFastestCard = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFastestCard == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_fastest_connect_button;
      MaterialButton tutorialLocationsFastestConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFastestConnectButton == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_fastest_image;
      ImageView tutorialLocationsFastestImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFastestImage == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_fastest_row;
      // Looked up as a plain View, because the next line turns it into its own typed binding.
      View tutorialLocationsFastestRow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFastestRow == null) {
        break missingId;
      }
      // Built before the remaining lookups; if this nested bind throws, the exception leaves
      // directly rather than through the missingId path.
      ViewLocationFastestAvailableBinding binding_tutorialLocationsFastestRow = ViewLocationFastestAvailableBinding.bind(tutorialLocationsFastestRow);

      id = R.id.tutorial_locations_favorite_recycler_view;
      RecyclerView tutorialLocationsFavoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFavoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_favorites_filter_chip;
      Chip tutorialLocationsFavoritesFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFavoritesFilterChip == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_favorites_group;
      Group tutorialLocationsFavoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFavoritesGroup == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_filter_chip_group;
      ChipGroup tutorialLocationsFilterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_message_textview;
      TextView tutorialLocationsMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsMessageTextview == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_no_favorite_image;
      ImageView tutorialLocationsNoFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsNoFavoriteImage == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_other_text_view;
      TextView tutorialLocationsOtherTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsOtherTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_progress_bar;
      ContentLoadingProgressBar tutorialLocationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsProgressBar == null) {
        break missingId;
      }

      id = R.id.tutorial_locations_recycler_view;
      RecyclerView tutorialLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is the container; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout tutorialLocationsRootContainer = (ConstraintLayout) rootView;

      id = R.id.tutorial_locations_sort_button;
      MaterialButton tutorialLocationsSortButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationsSortButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, giving the same object as tutorialLocationsRootContainer.
      return new FragmentTutorialSlideLocationsBinding((ConstraintLayout) rootView,
          locationsSearchButton, toolbar, tutorialLocationFastestDescriptionTextView,
          tutorialLocationFastestTextView, tutorialLocationsAddFavoriteLabel,
          tutorialLocationsAnimatedConnector, tutorialLocationsAppBar,
          tutorialLocationsBottomNavigation, tutorialLocationsBrowseLocationLabel,
          tutorialLocationsCalculatedSpace, tutorialLocationsCitiesFilterChip,
          tutorialLocationsCollapsingToolbar, tutorialLocationsCountriesFilterChip,
          tutorialLocationsCoverView, tutorialLocationsFastestCard,
          tutorialLocationsFastestConnectButton, tutorialLocationsFastestImage,
          binding_tutorialLocationsFastestRow, tutorialLocationsFavoriteRecyclerView,
          tutorialLocationsFavoritesFilterChip, tutorialLocationsFavoritesGroup,
          tutorialLocationsFilterChipGroup, tutorialLocationsMessageTextview,
          tutorialLocationsNoFavoriteImage, tutorialLocationsOtherTextView,
          tutorialLocationsProgressBar, tutorialLocationsRecyclerView,
          tutorialLocationsRootContainer, tutorialLocationsSortButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException that names the view, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

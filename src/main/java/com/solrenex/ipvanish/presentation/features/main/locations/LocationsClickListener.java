/*
 * Click listener that hands the clicked view, the fragment's view binding and the fragment to one
 * of two static LocationsFragment handlers: action 0 for the countries filter, anything else for
 * the cities filter.
 */
package com.solrenex.ipvanish.presentation.features.main.locations;

import android.view.View;

import com.solrenex.ipvanish.databinding.FragmentLocationsBinding;

public final class LocationsClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int action;
    /**
     * Kept from construction and passed through on every click, so a listener built for one
     * binding keeps addressing that same binding.
     */
    public final FragmentLocationsBinding binding;
    public final LocationsFragment fragment;

    public LocationsClickListener(FragmentLocationsBinding fragmentLocationsBinding, LocationsFragment locationsFragment, int action) {
        this.action = action;
        this.binding = fragmentLocationsBinding;
        this.fragment = locationsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocationsFragment.onCountriesFilterClick(this.binding, this.fragment, view);
                return;
            default:
                LocationsFragment.onCitiesFilterClick(this.binding, this.fragment, view);
                return;
        }
    }
}

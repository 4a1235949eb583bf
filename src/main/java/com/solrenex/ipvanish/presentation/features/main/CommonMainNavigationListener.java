/*
 * Lets one navigation destination listener serve both CommonMainActivity and TutorialActivity.
 * Index 0 forwards to the main activity's static handler, and any other index forwards to the
 * tutorial's.
 */
package com.solrenex.ipvanish.presentation.features.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity;

public final class CommonMainNavigationListener implements NavController.OnDestinationChangedListener {
    public final int index;
    /**
     * Typed as AppCompatActivity so that either activity fits. The cast fails with
     * ClassCastException if the index and the activity disagree, such as index 0 with a
     * TutorialActivity.
     */
    public final AppCompatActivity activity;

    public CommonMainNavigationListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        switch (this.index) {
            case 0:
                CommonMainActivity.onDestinationChanged((CommonMainActivity) this.activity, navController, navDestination, bundle);
                return;
            default:
                TutorialActivity.onDestinationChanged((TutorialActivity) this.activity, navController, navDestination, bundle);
                return;
        }
    }
}

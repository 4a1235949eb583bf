/*
 * Exposes the navigation action from the tutorial home screen to the begin destination as
 * argument-free NavDirections.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrenex.ipvanish.R

class HomeTutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialHomeToBegin(): NavDirections =
      ActionOnlyNavDirections(R.id.action_tutorial_home_to_begin)
  }
}

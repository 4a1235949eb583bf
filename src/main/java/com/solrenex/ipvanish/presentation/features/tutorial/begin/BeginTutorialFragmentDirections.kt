/*
 * Exposes the tutorial-begin-to-home action as argument-free NavDirections, reachable only through
 * the companion factory because the constructor is private.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.begin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrenex.ipvanish.R

class BeginTutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialBeginToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorial_begin_to_home)
  }
}

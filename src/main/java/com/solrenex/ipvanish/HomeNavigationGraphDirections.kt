/*
 * Supplies a companion factory that returns argument-free navigation directions for one action;
 * the private constructor prevents instances.
 */
package com.solrenex.ipvanish

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavigationGraphDirections private constructor() {
    companion object {
        fun actionMainBottomGoToConnection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_bottom_go_to_connection)
    }
}

/*
 * Exposes the graph-level connection action under this class's name by forwarding to
 * HomeNavigationGraphDirections, and the private constructor prevents instances.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import androidx.navigation.NavDirections
import com.solrenex.ipvanish.HomeNavigationGraphDirections

class ConnectionFragmentDirections private constructor() {
    companion object {
        fun actionMainBottomGoToConnection(): NavDirections =
            HomeNavigationGraphDirections.actionMainBottomGoToConnection()
    }
}

/*
 * The only case, Success, carries a list of app name strings.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

sealed class LaunchAppsAfterConnectionEvent {

    data class Success(
        val apps: List<String>
    ) : LaunchAppsAfterConnectionEvent()
}

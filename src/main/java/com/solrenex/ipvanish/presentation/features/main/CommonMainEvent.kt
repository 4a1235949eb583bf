/*
 * Events the main view model sends so the activity can show and hide its loading view around a
 * server refresh.
 */
package com.solrenex.ipvanish.presentation.features.main

sealed class CommonMainEvent {

    object ServersRefreshFinished : CommonMainEvent()

    object RefreshingSevers : CommonMainEvent()
}

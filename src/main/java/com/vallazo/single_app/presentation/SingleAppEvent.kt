/*
 * Defines the events sent to the presentation layer: loading markers, plain app lists, and app
 * lists paired with filters.
 */
package com.vallazo.single_app.presentation

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps

sealed class SingleAppEvent {
    /**
     * Loading and Loaded carry no data, so each is a single shared object.
     */
    object  Loading : SingleAppEvent()
    object Loaded : SingleAppEvent()
    data class AppsEvent(val apps:List<ApplicationInfoModel>) : SingleAppEvent()
    data class FiltersAndAppsEvent(val filters: List<SplitTunnelFilterApps>, val apps: List<ApplicationInfoModel>) : SingleAppEvent()
}

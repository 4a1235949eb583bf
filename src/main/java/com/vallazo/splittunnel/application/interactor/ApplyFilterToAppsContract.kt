/*
 * Declares the filter-application contract and the events a caller can emit for each filter
 * choice.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

interface ApplyFilterToAppsContract {

    interface Interactor {
        fun execute(appsFilter: SplitTunnelFilterApps, onlyWithLauncher: Boolean): Maybe<List<ApplicationInfoModel>>
    }

    /**
     * Each event is a singleton carrying no data, so a handler tells them apart by type alone.
     */
    sealed class Event {
        object RecommendedAppsSelectedEvent : Event()
        object UserAppsSelectedEvent : Event()
        object SystemAppsSelectedEvent : Event()
        object UnknownFilterEvent : Event()
    }
}

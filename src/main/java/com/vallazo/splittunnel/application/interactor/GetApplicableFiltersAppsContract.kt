/*
 * Declares a contract yielding the app filters that match installed apps, or nothing.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Maybe

interface GetApplicableFiltersAppsContract {

    interface Interactor {
        fun execute(onlyWithLauncher: Boolean): Maybe<List<SplitTunnelFilterApps>>
    }
}

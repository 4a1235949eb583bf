/*
 * Provides built-in app filters as groups of package names, optionally limited to apps with a
 * launcher.
 */
package com.vallazo.splittunnel.application.provider.gateway

import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Single

interface InternalFilteredAppsGateway {

    fun getDefaultFilteredApps(onlyWithLauncher: Boolean): Single<List<SplitTunnelFilterApps>>

}

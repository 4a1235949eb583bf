/*
 * Builds the two default filters, user apps and system apps, from lists fetched through the
 * split-tunnel provider. Both app lists are requested together and zipped, so the result emits
 * only after both succeed, and it fails if either request fails. Each filter pairs a localized
 * label with the package names taken from its app models.
 */
package com.vallazo.splittunnel.data.gateway

import android.content.res.Resources
import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class DefaultFilteredAppsGateway(
    private val splitTunnelProvider: SplitTunnelProvider,
    private val resources: Resources
) : InternalFilteredAppsGateway {

    /**
     * Keeps only each model's package and preserves order and duplicates; an empty list yields an
     * empty list.
     */
    private fun transformToStringList(infoModelList: List<ApplicationInfoModel>): List<String> {
        return infoModelList.map { it.applicationPackage }
    }

    override fun getDefaultFilteredApps(onlyWithLauncher: Boolean): Single<List<SplitTunnelFilterApps>> {
        // The zip receives the system list first, but the output puts the user filter first and
        // then the system filter.
        return Singles.zip(
            splitTunnelProvider.getAppsList(
                SplitTunnelAppType.SYSTEM,
                onlyWithLauncher
            ),
            splitTunnelProvider.getAppsList(SplitTunnelAppType.USER, onlyWithLauncher),
            { systemInstalledAppsList, userInstalledAppsList ->

                listOf(
                    SplitTunnelFilterApps(
                        resources.getString(R.string.split_tunnel_settings_label_filter_user_apps),
                        transformToStringList(userInstalledAppsList)
                    ),
                    SplitTunnelFilterApps(
                        resources.getString(R.string.split_tunnel_settings_label_filter_system_apps),
                        transformToStringList(systemInstalledAppsList)
                    )
                )
            }
        )
    }

}

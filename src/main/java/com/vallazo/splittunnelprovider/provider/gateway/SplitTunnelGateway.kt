/*
 * Contract for listing installed apps as ApplicationInfoModel lists in RxJava Singles, for user,
 * system or all apps, each call taking an onlyWithLauncher flag.
 */
package com.vallazo.splittunnelprovider.provider.gateway

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Single

interface SplitTunnelGateway {

    fun getUserInstalledApps(
        onlyWithLauncher: Boolean
    ): Single<List<ApplicationInfoModel>>

    fun getSystemApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>>
    fun getAllApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>>
}

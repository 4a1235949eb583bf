package com.vallazo.splittunnelprovider.provider.repository

import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The contract of split tunnel repository
 */
interface SplitTunnelRepository {

    /**
     * Get the type of apps (user|system|all) that are shown to user
     */
    fun getSelectedAppsType(): Single<SplitTunnelAppType>

    /**
     * Set the type of apps (user|system|all) to be shown
     * @param appType: type of apps (user|system|all) to be saved
     */
    fun setSelectedAppsType(appType: SplitTunnelAppType): Completable

    /**
     * Get the list of whitelisted apps
     * @return list of package names
     */
    fun getWhiteListedAppsList(): Single<List<String>>

    /**
     * Set the list of whitelisted apps
     * @param whitelistedApps : list of whitelisted apps to be saved
     */
    fun setWhiteListedAppsList(whitelistedApps: List<String>): Completable

    /**
     * Get the list of apps tagged to a filter
     * @param filterId : the filter's id
     * @return list of package names
     */
    fun getFilterAppsList(filterId: String): Single<List<String>>

    /**
     * Set the list of apps tagged to a filter
     * @param filterId : the filter's id
     * @param packages : list of package names to be saved
     */
    fun setFilterAppsList(filterId: String, packages: List<String>): Completable

}

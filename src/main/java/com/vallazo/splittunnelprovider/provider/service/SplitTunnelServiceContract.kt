package com.vallazo.splittunnelprovider.provider.service

import com.vallazo.splittunnelprovider.data.failure.DataFailure
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The public contract for SDK to expose the service
 */
interface SplitTunnelServiceContract {

    /**
     * Whitelist edits report rule breaks through the failures declared below instead of completing
     * silently.
     */
    interface Service {

        /**
         * Get whitelisted apps
         */
        fun getWhitelistedApps() : Single<List<String>>

        /**
         * Add app to whitelist
         * @param packageId : The package name of app
         */
        fun addAppToWhitelist(packageId: String): Completable

        /**
         * Remove app from whitelist
         * @param packageId : The package name of app
         */
        fun removeAppFromWhitelist(packageId: String): Completable

        /**
         * Get list of all apps, with whitelisted ones marked as enabled
         * @param onlyWithLauncher : Should return only apps with primary category
         * @return : List of [ApplicationInfoModel] matched with criteria
         */
        fun getAllApps(onlyWithLauncher:Boolean): Single<List<ApplicationInfoModel>>

        /**
         * Get list of system apps, with whitelisted ones marked as enabled
         * @param onlyWithLauncher : Should return only apps with primary category
         * @return : List of [ApplicationInfoModel] matched with criteria
         */
        fun getSystemApps(onlyWithLauncher:Boolean): Single<List<ApplicationInfoModel>>

        /**
         * Get list of user installed apps, with whitelisted ones marked as enabled
         * @param onlyWithLauncher : Should return only apps with primary category
         * @return : List of [ApplicationInfoModel] matched with criteria
         */
        fun getUserInstalledApps(onlyWithLauncher:Boolean): Single<List<ApplicationInfoModel>>

        /**
         * Search apps by application name
         * @param query: name of application
         * @param onlyWithLauncher : Should return only apps with primary category
         * @return : List of [ApplicationInfoModel] matched with criteria
         */
        fun searchByAppName(query:String,onlyWithLauncher:Boolean): Maybe<List<ApplicationInfoModel>>

        /**
         * Search apps by package id
         * @param query: package id of application
         * @param onlyWithLauncher : Should return only apps with primary category
         * @return : List of [ApplicationInfoModel] matched with criteria
         */
        fun searchByPackageName(query:String,onlyWithLauncher:Boolean): Maybe<List<ApplicationInfoModel>>

        /**
         * Searches an app list by the given filter. As with the other searches, an empty result is
         * expressed through Maybe.
         */
        fun getAppsByFilter(filter: String): Maybe<List<ApplicationInfoModel>>
        /**
         * Associates the given apps with a filter id and completes once the association is stored.
         */
        fun tagAppsToFilter(appsList: List<ApplicationInfoModel>, filterId: String): Completable
    }

    /**
     * Emitted by addAppToWhitelist when the package id is already stored, and the list is then
     * left unchanged.
     */
    class DuplicateWhitelistFailure(message:String = "Whitelist item is duplicated"): DataFailure(message)
    /**
     * Emitted by removeAppFromWhitelist when the package id is not stored, and nothing is written.
     */
    class WhitelistItemNotFoundFailure(message:String = "Whitelist item does not exists"): DataFailure(message)
}

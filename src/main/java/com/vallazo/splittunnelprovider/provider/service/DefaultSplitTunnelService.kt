/*
 * Serves app listings and search results for split tunnelling by joining the installed apps the
 * gateway reports with package lists kept in the repository. Each listing method zips a gateway
 * list with the stored whitelist and marks matching models ENABLED in place, and the search and
 * filter methods build on those listings, so their results carry that marking too. Searches first
 * read the stored app type to choose a listing, then filter and rank, emitting nothing rather than
 * an empty list. Whitelist edits read the stored list, change a copy and write the whole list
 * back.
 */
package com.vallazo.splittunnelprovider.provider.service

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelAppType
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState
import com.vallazo.splittunnelprovider.provider.gateway.SplitTunnelGateway
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * The default implementation of split tunnel contract service
 * @param splitTunnelGateway: the gateway of split tunnel calls
 * @param splitTunnelRepository : the repository of the split tunnel setting
 */
class DefaultSplitTunnelService(private val splitTunnelGateway: SplitTunnelGateway,
                                private val splitTunnelRepository: SplitTunnelRepository) : SplitTunnelServiceContract.Service{
    /**
     * Keeps apps whose package name contains the query, matching case-sensitively, then ranks them
     * by where the query falls among the package's dot-separated segments.
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    override fun searchByPackageName(query: String, onlyWithLauncher: Boolean): Maybe<List<ApplicationInfoModel>> {
        return splitTunnelRepository.getSelectedAppsType()
            .flatMap {
                // This when is the lambda's result, so it must cover every SplitTunnelAppType;
                // adding a new type stops compilation until that type is handled here and in
                // searchByAppName.
                when(it){
                    SplitTunnelAppType.SYSTEM_AND_USER -> getAllApps(onlyWithLauncher)
                    SplitTunnelAppType.SYSTEM -> getSystemApps(onlyWithLauncher)
                    SplitTunnelAppType.USER -> getUserInstalledApps(onlyWithLauncher)
                }
            }
            .flatMapMaybe {
                val result = ArrayList<ApplicationInfoModel>()
                it.iterator().forEach {model ->
                    if(model.applicationPackage.contains(query)){
                        result.add(model)
                    }
                }
                // Lower in-segment offset sorts first, then fewer segments before the match.
                // Example, query "mail": org.mailer.app gives [mailer, app], offset 0 at segment
                // 0; com.example.mail gives [example, mail], offset 0 at segment 1, so
                // org.mailer.app comes first; net.gmail.client has offset 1 and follows both.
                val packageBreakdownComparator = { first: List<String>, second: List<String> ->
                    var firstIndex = 0
                    var firstMatchIndex = 0
                    var matchedSegment1 = false
                    first.forEach {
                            // The segment test is case-sensitive while the offset is found
                            // ignoring case; only the first matching segment counts, because the
                            // flag then stays true.
                            if (!matchedSegment1 && it.contains(query)) {
                                firstMatchIndex = it.indexOf(query, 0, true)
                                matchedSegment1 = true
                            } else if (!matchedSegment1) {
                                firstIndex += 1
                            }
                        }
                    // a package without a matching segment ranks at position 0
                    if (!matchedSegment1) {
                        firstIndex = 0
                    }

                    var secondIndex = 0
                    var secondMatchIndex = 0
                    var matchedSegment2 = false
                    second.forEach {
                            if (!matchedSegment2 && it.contains(query)) {
                                secondMatchIndex = it.indexOf(query, 0, true)
                                matchedSegment2 = true

                            } else if (!matchedSegment2) {
                                secondIndex += 1
                            }
                        }
                    if (!matchedSegment2) {
                        secondIndex = 0
                    }
                    if(firstMatchIndex > secondMatchIndex){
                        1
                    }else if(firstMatchIndex < secondMatchIndex){
                        -1
                    }else{
                        // Full ties return 0, and sortedWith is stable, so tied apps keep the
                        // order the listing produced.
                        if(firstMatchIndex == secondMatchIndex && firstIndex > secondIndex)
                            1
                        else if(firstMatchIndex == secondMatchIndex && firstIndex >= secondIndex)
                            0
                        else
                            -1
                    }
                }
                // Dropped as whole segments only, so a segment such as "company" is kept and
                // counts toward position.
                val ignoredSegments = listOf("com","org","net")
                val comparator = Comparator<ApplicationInfoModel> { first, second ->
                    val firstList = first.applicationPackage.split(".").filter { it !in ignoredSegments }
                    val secondList = second.applicationPackage.split(".").filter { it !in ignoredSegments }
                    packageBreakdownComparator(firstList, secondList)
                }
                val finalList = result.sortedWith(comparator)
                if (finalList.isNotEmpty()) Maybe.just(finalList) else Maybe.empty()
            }

    }

    /**
     * Both the filter and the ranking ignore case, and apps rank only by the offset of the first
     * match in their name. Example, query "note": "Notes" at offset 0 sorts before "Keep Notes" at
     * offset 5. An empty query matches every app at offset 0, returning the listing in its
     * original order.
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    override fun searchByAppName(query: String, onlyWithLauncher: Boolean): Maybe<List<ApplicationInfoModel>> {
        return splitTunnelRepository.getSelectedAppsType()
            .flatMap {
                when(it){
                    SplitTunnelAppType.SYSTEM_AND_USER -> getAllApps(onlyWithLauncher)
                    SplitTunnelAppType.SYSTEM -> getSystemApps(onlyWithLauncher)
                    SplitTunnelAppType.USER -> getUserInstalledApps(onlyWithLauncher)
                }
            }
            .flatMapMaybe {

                val result = ArrayList<ApplicationInfoModel>()
                it.iterator().forEach {model ->
                    if(model.applicationName.contains(query, ignoreCase = true)){
                        result.add(model)
                    }
                }
                val finalList = result.sortedWith(Comparator { o1, o2 ->
                    val indexO1 =  o1.applicationName.indexOf(query,0,true)
                    val indexO2 =  o2.applicationName.indexOf(query,0,true)
                    if(indexO1 > indexO2){
                        1
                    }else if(indexO1 < indexO2){
                        -1
                    }else{
                        0
                    }
                })
                if (finalList.isNotEmpty()) Maybe.just(finalList) else Maybe.empty()
            }
    }

    /**
     * Removes only the first occurrence of packageId before writing back; when it is absent
     * nothing is written and the Completable fails with WhitelistItemNotFoundFailure.
     */
    override fun removeAppFromWhitelist(packageId: String): Completable {
        return splitTunnelRepository.getWhiteListedAppsList()
            .flatMapCompletable {
                if(it.contains(packageId)){
                    val list = it.toMutableList()
                    list.remove(packageId)
                    splitTunnelRepository.setWhiteListedAppsList(list)
                }else{
                    Completable.error(SplitTunnelServiceContract.WhitelistItemNotFoundFailure())
                }
            }
    }

    /**
     * zipWith waits for both the gateway list and the whitelist, and an error from either fails
     * the Single. Apps not in the whitelist keep whatever state the gateway gave them.
     * getSystemApps and getUserInstalledApps repeat these steps on their own gateway lists.
     */
    override fun getAllApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        return splitTunnelGateway.getAllApps(onlyWithLauncher)
            .zipWith(splitTunnelRepository.getWhiteListedAppsList(),
                BiFunction<List<ApplicationInfoModel>,List<String>, List<ApplicationInfoModel>> { appList , whitelistedAppsList ->
                    appList.forEach {
                        if(whitelistedAppsList.contains(it.applicationPackage)){
                            it.splitTunnelState = SplitTunnelState.ENABLED
                        }
                    }
                    appList
                })
    }

    override fun getSystemApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        return splitTunnelGateway.getSystemApps(onlyWithLauncher)
            .zipWith(splitTunnelRepository.getWhiteListedAppsList(),
                BiFunction<List<ApplicationInfoModel>,List<String>, List<ApplicationInfoModel>> { appList , whitelistedAppsList ->
                    appList.forEach {
                        if(whitelistedAppsList.contains(it.applicationPackage)){
                            it.splitTunnelState = SplitTunnelState.ENABLED
                        }
                    }
                    appList
                })
    }

    override fun getUserInstalledApps(onlyWithLauncher: Boolean): Single<List<ApplicationInfoModel>> {
        return splitTunnelGateway.getUserInstalledApps(onlyWithLauncher)
            .zipWith(splitTunnelRepository.getWhiteListedAppsList(),
                BiFunction<List<ApplicationInfoModel>,List<String>, List<ApplicationInfoModel>> { appList , whitelistedAppsList ->
                    appList.forEach {
                        if(whitelistedAppsList.contains(it.applicationPackage)){
                            it.splitTunnelState = SplitTunnelState.ENABLED
                        }
                    }
                    appList
                })
    }

    /**
     * An already present packageId fails with DuplicateWhitelistFailure and nothing is written;
     * otherwise it is appended at the end.
     */
    override fun addAppToWhitelist(packageId: String): Completable {
        return splitTunnelRepository.getWhiteListedAppsList()
            .flatMapCompletable {
                if(!it.contains(packageId)){
                    val list = it.toMutableList()
                    list.add(packageId)
                    splitTunnelRepository.setWhiteListedAppsList(list)
                }else{
                    Completable.error(SplitTunnelServiceContract.DuplicateWhitelistFailure())
                }
            }
    }

    override fun getAppsByFilter(filter: String): Maybe<List<ApplicationInfoModel>> {
        // A type filter (User Apps, System Apps, both) is found by its text; any other filter
        // lists the installed apps tagged to it by tagAppsToFilter.
        val apps = when (SplitTunnelAppType.values().firstOrNull { it.text == filter }) {
            SplitTunnelAppType.SYSTEM_AND_USER -> getAllApps(false)
            SplitTunnelAppType.SYSTEM -> getSystemApps(false)
            SplitTunnelAppType.USER -> getUserInstalledApps(false)
            // Tagged apps come from the full listing with no launcher restriction, in listing
            // order rather than tagged order; tagged packages the gateway does not report are left
            // out.
            null -> splitTunnelRepository.getFilterAppsList(filter).flatMap { tagged ->
                getAllApps(false).map { allApps -> allApps.filter { it.applicationPackage in tagged } }
            }
        }
        // As in the searches, an empty list becomes an empty Maybe.
        return apps.flatMapMaybe { if (it.isNotEmpty()) Maybe.just(it) else Maybe.empty() }
    }

    override fun tagAppsToFilter(
        appsList: List<ApplicationInfoModel>,
        filterId: String
    ): Completable {
        // Replaces the filter's stored apps, as setWhiteListedAppsList does for the whitelist.
        return splitTunnelRepository.setFilterAppsList(filterId, appsList.map { it.applicationPackage })
    }

    /**
     * Returns the stored package names as they are, with no ENABLED marking and no check against
     * the apps the gateway reports.
     */
    override fun getWhitelistedApps(): Single<List<String>> {
        return splitTunnelRepository.getWhiteListedAppsList()
    }
}

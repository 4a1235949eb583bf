package com.cyvano.vpn.loadbalance

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.interactor.function.ServerMaintenanceFilter
import com.cyvano.vpn.http.interactor.get.GetPops
import com.cyvano.vpn.http.interactor.get.GetServers
import javax.inject.Inject
import rx.Observable

/**
 * Picks a server in the user's own country when one or two of the three nearest pops are there,
 * else delegates to the parent strategy.
 */
class CountryPriorityLoadBalance @Inject constructor(
    private val getServers: GetServers,
    private val getPops: GetPops,
    private val popToDistanceFunction: PopToDistanceFunction,
    private val geoSettings: GeoInfo) : LoadBalance(getServers, getPops, popToDistanceFunction) {

    /**
     * A null vpnProtocol queries all servers of each pop; a value restricts them to that protocol.
     */
    private fun countryPriorityLoadBalance(vpnProtocol: String? = null): Observable<ServerJoin> {
        // take(3) runs before the country filter, so only the three nearest pops are considered;
        // if all three share the user's country, the size check drops them.
        return getNearPops()
                .take(3) // Get closest 3 pops.
                .filter { popJoin ->
                    popJoin.pop.countryCode == geoSettings.geoCountryCode
                } // Filter only pops that is the same country that the user is in.
                .toList() // Map to a list.
                .filter { popJoinList -> !popJoinList.isEmpty() && popJoinList.size < 3 } // We have at least one pop here, and there are less than 3 of them.
                .concatMapIterable { popJoinList -> popJoinList } // Transform the list into an observable.
                .concatMap { popJoin -> vpnProtocol?.let { getServersFromPopByVpnProtocol(popJoin, it) } ?: getServersFromPop(popJoin) } // For each pop, query it's servers. Also, try to get servers by vpn protocol (they need to be supported)
                .filter(ServerMaintenanceFilter()) // filter the servers that are not on maintenance
                .toList() // Map to a list
                .filter { serverJoinList -> !serverJoinList.isEmpty() } // We need servers. If empty, there are none or all of the servers we've pulled are not supporting the protocol/maintenance.
                .filter { serverJoinList -> serverJoinList.map { it.capacityAverage }.sum() / serverJoinList.size < SERVER_MAX_LOAD } // Keep the list only if its average load is less than SERVER_MAX_LOAD
                .map { serverJoinList -> serverJoinList.sortedBy { serverJoin -> serverJoin.capacityAverage } } // We sort the list by capacity average.
                .map { serverJoinList -> serverJoinList.take(BEST_SERVERS_AMOUNT) } // We take the best 5 servers (by capacity average)
                .map { serverJoinList -> serverJoinList.random() } // Take a random server
                .take(1) // and take only one server.
                .switchIfEmpty(Observable.defer {
                    // Calls the parent's versions explicitly, because this class's overrides would
                    // re-enter countryPriorityLoadBalance and loop.
                    vpnProtocol?.let { super.getDefaultLoadBalanceByVpnProtocol(it) } ?: super.getDefaultLoadBalance()
                }) // If we didn't find any, we'll trigger the default strategy
                .doOnError { t ->
                    TimberBreeze.e(t, "Error calculating load balance.")
                }
    }

    /**
     * Both overrides route through the country check, which falls back to the parent strategy.
     */
    override fun getDefaultLoadBalance(): Observable<ServerJoin> {
        return countryPriorityLoadBalance()
    }

    override fun getDefaultLoadBalanceByVpnProtocol(vpnProtocol: String): Observable<ServerJoin> {
        return countryPriorityLoadBalance(vpnProtocol)
    }
}

private const val BEST_SERVERS_AMOUNT = 5
private const val SERVER_MAX_LOAD = 60

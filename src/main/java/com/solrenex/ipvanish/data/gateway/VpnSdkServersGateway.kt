/*
 * Adapts the VPN SDK's pop and server queries into the domain's ServerLocation and ServerAddress
 * values as Rx streams. Country and city lists come from one sorted fetch of all pops. Server
 * lists come from a per-city server fetch paired with that city's pop, and addresses come from one
 * lookup per server by name. Country names are rendered in displayLocale. SDK errors are logged
 * and replaced with ExternalServersGateway failure types, except in address lookups, which fall
 * back item by item instead of failing the stream.
 */
package com.solrenex.ipvanish.data.gateway

import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.sort.SortOrder
import com.cyvano.vpn.sdk.sort.SortPop
import com.cyvano.vpn.sdk.sort.SortPopOption
import com.cyvano.vpn.sdk.sort.SortServer
import com.cyvano.vpn.sdk.sort.SortServerOption
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.value.server.ServerAddress
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.util.countryNameFromCode
import com.solrenex.ipvanish.util.toCompletable
import com.solrenex.ipvanish.util.toSingle
import com.solrenex.ipvanish.util.zipPair

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import java.util.Locale

import timber.log.Timber

/**
 * Implementation of our VPN Gateway, specifically referencing the VPN SDK
 */
class VpnSdkServersGateway(
        private val vpnSdk: IVpnSdk,
        private val displayLocale: Locale
) : ExternalServersGateway {

    /**
     * Builds one Country per distinct country code. Pops arrive sorted by country ascending and
     * are flattened into single items, and distinct keeps only the first pop seen for each code.
     * For example, pops GB/London, US/Chicago and US/New York yield just GB and US, in that order.
     */
    override fun retrieveCountryLocations(): Single<List<ServerLocation.Country>> {

        return vpnSdk
                .fetchAllPops(SortPop(SortPopOption.COUNTRY, SortOrder.ASC)).toSingle()
                .flattenAsObservable { it }
                .distinct { vpnPop ->
                    vpnPop.countryCode
                }.toList()
                .flatMap { vpnPops ->

                    Single.just(vpnPops
                            .map { vpnPop ->
                                ServerLocation.Country(
                                        displayLocale.countryNameFromCode(vpnPop.countryCode),
                                        vpnPop.countryCode
                                )
                            })
                }
            .onErrorResumeNext { error ->
                Timber.e(error, "Error fetching pops")
                // The original error is only logged, so callers see the failure type with no cause
                // attached.
                Single.error(ExternalServersGateway.UnableToRetrieveCountryServersLocationsFailure())
            }
    }

    /**
     * Nothing is deduplicated here: each pop becomes its own City, so a country with three pops
     * gives three City entries sharing one Country value, in the SDK's country-ascending order.
     */
    override fun retrieveCityLocations(): Single<List<ServerLocation.City>> {
        return vpnSdk
                       .fetchAllPops(SortPop(SortPopOption.COUNTRY, SortOrder.ASC)).toSingle()
                .flatMap { vpnPops ->
                    Single.just(
                            vpnPops
                                    .map {
                                        ServerLocation.City(
                                                ServerLocation.Country(
                                                        displayLocale.countryNameFromCode(it.countryCode),
                                                        it.countryCode),
                                                it.city,
                                                it.serverCount)
                                    }
                    )
                }
            .onErrorResumeNext { error ->
                Timber.e(error, "Error fetching pops")
                Single.error(ExternalServersGateway.UnableToRetrieveCountryServersLocationsFailure())
            }
    }

    /**
     * Runs two SDK lookups keyed by the city's country code and name and combines their results,
     * so either one failing fails the whole Single. Servers keep the SDK's name-ascending order,
     * and the coordinates come from the pop, so every server in one city gets the same latitude
     * and longitude.
     */
    override fun retrieveCityServerLocations(cityLocation: ServerLocation.City): Single<List<ServerLocation.Server>> {
        return vpnSdk
                .fetchAllServersByCountryAndCity(cityLocation.country.code, cityLocation.name,
                        SortServer(SortServerOption.NAME, SortOrder.ASC)).toSingle()
                .zipPair(vpnSdk
                        .fetchPopByCountryCodeAndCity(cityLocation.country.code, cityLocation.name)
                        .toSingle()
                )
                .flatMap { (vpnServers, vpnPop) ->
                    vpnServers.toObservable()
                        .map { vpnServer ->
                            ServerLocation.Server(cityLocation, vpnServer.name, vpnServer.capacity,
                                    vpnPop.latitude, vpnPop.longitude)
                        }
                        .toList()
                }
            .onErrorResumeNext { error ->
                Timber.e(error, "Error fetching servers by country and city")
                Single.error(ExternalServersGateway.UnableToRetrieveCityServerLocationsFailure())
            }
    }

    /**
     * Starts one name lookup per input server and merges them with flatMap, so results arrive in
     * completion order rather than input order. Each lookup yields exactly one address, which
     * gives one item per input; an empty list gives an empty Flowable.
     */
    override fun retrieveServerAddresses(serverLocations: List<ServerLocation.Server>): Flowable<ServerAddress> {
        return Flowable.fromIterable(serverLocations)
                .flatMap { serverLocation ->
                    vpnSdk.fetchServerByName(serverLocation.name).toSingle().toObservable()
                            .map { vpnServer -> ServerAddress(vpnServer.ipAddress, serverLocation) }
                            .onErrorReturn { throwable ->
                                Timber.e(throwable, "Unable to retrieve server by name")
                                // A failed lookup is logged and turned into an address with an
                                // empty ip, so one bad server does not end the stream for the
                                // others.
                                ServerAddress("", serverLocation)
                            }
                            .toFlowable(BackpressureStrategy.BUFFER)
                }
    }

    /**
     * Unlike the query methods, this failure wraps the original error, so the cause is kept.
     */
    override fun updateServers(): Completable {
        return vpnSdk
                .updateServerList()
                .toCompletable()
                .onErrorResumeNext { error ->
                    Timber.e(error, "Error updating servers")
                    Completable.error(ExternalServersGateway.UpdateServersFailure(error))
                }
    }

}

package com.cyvano.vpn.loadbalance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvano.http.api.IndexedFunc1;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.http.interactor.function.ServerCapacityFilter;
import com.cyvano.vpn.http.interactor.function.ServerCapacitySort;
import com.cyvano.vpn.http.interactor.function.ServerMaintenanceFilter;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.models.Pop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * A Load Balancing use case for determining which server to use for a VPN connection.
 * <p/>
 * It relies on a User's GeoIP setting, completed in the {@link PopToDistanceFunction}, comparison of which
 * PoP has the lowest distance and the capacity of the servers at the given PoP.
 */
public class LoadBalance {

    /**
     * Number of nearest pops grouped together when picking a server
     */
    public static final int NEAREST_POP_COUNT = 3;

    /**
     * Percent of servers from which a server can be chosen as the load balancer.
     * <p>
     * For instance, a percent of 15% would ensure that 15% of servers are available into the load balance list.
     * </p>
     */
    public static final float DEFAULT_LOAD_BALANCE_PERCENT = 0.15F;

    /**
     * Max capacity percent used to filter the servers that can be added to the load balance list.
     */
    public static final int MAX_SERVER_CAPACITY = 85;

    @NonNull
    private final GetServers getServers;

    @NonNull
    private final GetPops getPops;

    @NonNull
    private final PopToDistanceFunction popToDistanceFunction;

    @Inject
    public LoadBalance(@NonNull GetServers getServers,
                       @NonNull GetPops getPops,
                       @NonNull PopToDistanceFunction popToDistanceFunction) {
        this.getServers = getServers;
        this.getPops = getPops;
        this.popToDistanceFunction = popToDistanceFunction;
    }

    /**
     * Get default load balance item using the User's geo settings
     *
     * @return Observable that emits at most 1 {@link ServerJoin}
     */
    @NonNull
    public Observable<ServerJoin> getDefaultLoadBalance() {
        // Pops arrive nearest first and are grouped three at a time; concatMap tries each group in
        // order and take(1) stops at the first group that yields a server, so farther groups are
        // never queried.
        return getNearPops()
                .window(NEAREST_POP_COUNT)
                .concatMap(new LoadBalanceDispatcher<Observable<PopJoin>, Observable<ServerJoin>>(this, 5))
                .take(1);
    }

    /**
     * Get default load balance item using the User's geo settings
     * Filtered by a particular VPN protocol (e.g. IKEv2)
     *
     * @param protocolName a String representing the protocol name to use to filter the servers
     * @return Observable that emits at most 1 {@link ServerJoin}
     */
    @NonNull
    public Observable<ServerJoin> getDefaultLoadBalanceByVpnProtocol(@NonNull final String protocolName) {

        return getNearPops()
                .window(NEAREST_POP_COUNT)
                .concatMap(new LoadBalanceProtocolFunction(this, protocolName, 2))
                .take(1);
    }

    /**
     * Get a load balance list of {@link ServerJoin} items
     *
     * @param servers a {@link List} of {@link ServerJoin} items
     * @return an {@link Observable} that emits a load balanced {@link ServerJoin};
     * if all goes alright. If no server of the supplied {@link List} passes the filters, nothing is emitted.
     */

    public Observable<ServerJoin> getLoadBalance(@NonNull List<ServerJoin> servers) {
        // Order matters: maintenance and capacity filters run before the sort so the leading share
        // picked later only holds usable servers; the list filter keeps an empty list from
        // reaching LoadBalanceFunction, which would throw.
        return Observable.from(servers)
                .filter(new ServerMaintenanceFilter())
                .filter(new ServerCapacityFilter(MAX_SERVER_CAPACITY))
                .sorted(new ServerCapacitySort())
                .toList()
                .filter(IndexedFunc1.LOAD_BALANCE_LIST)
                .map(new LoadBalanceFunction(DEFAULT_LOAD_BALANCE_PERCENT));
    }

    /**
     * Get a load balanced item using the supplied country Code and city name
     *
     * @return an {@link Observable} that emits just 1 load balanced {@link ServerJoin}; if everything goes
     * alright. If no servers are found, this {@link Observable} returns a
     * {@link NoServersAvailableException}
     */
    @NonNull
    public Observable<ServerJoin> getLoadBalanceRestrictedByCountry(@NonNull final String countryCode, @Nullable final String city, @Nullable final String protocolName) {
        // First tries the city (or the whole country when the city is absent or matches nothing);
        // if that yields no server, retries every pop of the country, and only when both are empty
        // emits NoServersAvailableException.
        return getNearPopsWithCountryAndCity(countryCode, city)
                .window(NEAREST_POP_COUNT)
                .concatMap(new LoadBalanceProtocolFunction(this, protocolName, 3))
                .take(1)
                .switchIfEmpty(getPopsByCountryCodeAndCity(countryCode, null)
                                .window(NEAREST_POP_COUNT)
                                .concatMap(new LoadBalanceProtocolFunction(this, protocolName, 4))
                                .take(1)
                                .switchIfEmpty(Observable.<ServerJoin>error(new NoServersAvailableException()))
                );
    }

    /**
     * Get a list of {@link PopJoin} ordered by the distance from the User
     *
     * @return an {@link Observable} that emits {@link PopJoin}s one by one
     */
    @NonNull
    public Observable<PopJoin> getNearPops() {
        // Pops are mapped to their distance from the user and sorted ascending before being
        // unwrapped, so downstream windows see the nearest pops first.
        return getPops.getAllPops()
                .filter(IndexedFunc1.LOAD_BALANCE_POP)
                .map(popToDistanceFunction)
                .sorted(DistanceComparator.BY_DISTANCE)
                .concatMap(IndexedFunc1.LOAD_BALANCE_DISTANCE);
    }

    /**
     * Get list of near {@link PopJoin} using a supplied country Code and city name
     * <p/>
     * Falls back to all pops of the country if none match, ordered by the distance from the User
     *
     * @return an {@link Observable} that emits {@link PopJoin}s one by one
     */
    @NonNull
    public Observable<PopJoin> getNearPopsWithCountryAndCity(@NonNull String countryCode, @Nullable String city) {
        // When no pop survives the city filter, all pops of the country are used instead, then
        // ordered by distance.
        return getPopsByCountryCodeAndCity(countryCode, city)
                .filter(IndexedFunc1.LOAD_BALANCE_POP_ALT)
                .switchIfEmpty(getPops.getPopsByCountry(countryCode))
                .map(popToDistanceFunction)
                .sorted(DistanceComparator.BY_DISTANCE_FOR_COUNTRY)
                .concatMap(IndexedFunc1.LOAD_BALANCE_DISTANCE_ALT);
    }

    /**
     * Get a list of {@link PopJoin} for a specific country code and possible city name
     *
     * @param countryCode the country code associated with the {@link PopJoin}
     * @param city        (Optional) city name associated with the {@link PopJoin}. If city is null or empty,
     *                    all other cities in the supplied country code are returned using {@link GetPops#getPopsByCountry(String)}
     * @return {@link Observable} that emits the matching {@link PopJoin}s
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountryCodeAndCity(@NonNull String countryCode, @Nullable String city) {
        // An empty city is treated like null, giving every pop in the country.
        return city == null || city.length() == 0 ?
                getPops.getPopsByCountry(countryCode) :
                getPops.getPopsByCountryAndCity(countryCode, city);
    }

    /**
     * Performs a check for servers at the specified {@link PopJoin}
     *
     * @param popJoin a {@link PopJoin} to use with {@link GetServers} for retrieving a list of possible servers
     * @return an {@link Observable} that emits the {@link ServerJoin}s found at the supplied {@link PopJoin}
     */
    @NonNull
    public Observable<ServerJoin> getServersFromPop(@NonNull PopJoin popJoin) {
        Pop pop = popJoin.getPop();
        return getServers.getServersWithCountryCodeAndCity(pop.getCountryCode(), pop.getCity());
    }

    /**
     * Performs a check for servers at the specified {@link PopJoin} that supports a particular
     * VPN protocol
     *
     * @param popJoin   a {@link PopJoin} to use with {@link GetServers} for retrieving a list of possible servers
     * @param protocols a name of a VPN protocol e.g. IKEv2
     * @return an {@link Observable} that emits the {@link ServerJoin}s found at the supplied {@link PopJoin}
     */
    @NonNull
    public Observable<ServerJoin> getServersFromPopByVpnProtocol(@NonNull PopJoin popJoin, @NonNull String protocols) {
        Pop pop = popJoin.getPop();
        return getServers.getServersWithCountryCodeAndCityByVpnProtocol(pop.getCountryCode(), pop.getCity(), protocols);
    }

    @NonNull
    public Observable<ServerJoin> getLoadBalanceWithPop(@NonNull final Pop pop) {
        // A null protocol means servers are not filtered by VPN protocol.
        return getLoadBalanceRestrictedByCountry(pop.getCountryCode(), pop.getCity(), null);
    }

    @NonNull
    public Observable<ServerJoin> getLoadBalanceWithPopByVpnProtocol(@NonNull final Pop pop, @NonNull final String protocols) {
        return getLoadBalanceRestrictedByCountry(pop.getCountryCode(), pop.getCity(), protocols);
    }

    /**
     * Whether the sorted server list has any server left
     */
    public static Boolean hasServers(List<ServerJoin> servers) {
        return !servers.isEmpty();
    }

    public static Boolean isNearPopPresent(PopJoin popJoin) {
        return popJoin != null;
    }

    public static Boolean isRestrictedPopPresent(PopJoin popJoin) {
        return popJoin != null;
    }

    public static Integer compareNearPopDistance(PopJoinDistance first, PopJoinDistance second) {
        // Ascending order: the smaller distance sorts first; Double.compare also orders NaN
        // consistently.
        return Double.compare(first.getDistance(), second.getDistance());
    }

    public static Integer compareRestrictedDistance(PopJoinDistance first, PopJoinDistance second) {
        return Double.compare(first.getDistance(), second.getDistance());
    }

    public static Observable<PopJoin> nearPopDistanceToPopJoin(PopJoinDistance distance) {
        return Observable.just(distance.getPopJoin());
    }

    public static Observable<PopJoin> restrictedPopDistanceToPopJoin(PopJoinDistance distance) {
        return Observable.just(distance.getPopJoin());
    }
}

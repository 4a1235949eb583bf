/*
 * Implements the public VPN SDK as one object whose collaborators are field-injected by a Dagger
 * component built in the companion's init, so no member may be used before init returns. Connect
 * paths first check for a stored access token, then either use the given server or ask the
 * country-priority load balancer for one, build a ConnectionConfiguration and hand it to
 * VpnRouter. Query methods read POPs, servers and ports through the get interactors, map rows to
 * SDK models and wrap the RxJava 1 streams as ICallback. Login, logout, token refresh and the geo
 * setters read and write the injected auth, account, device and geo stores that the getters
 * expose.
 */
package com.cyvano.vpn.sdk

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Context
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.core.VpnRouter
import com.cyvano.vpn.core.connection.ConnectionConfiguration
import com.cyvano.vpn.core.connection.exception.InvalidWireGuardApiResponseException
import com.cyvano.vpn.core.connection.exception.UnableToConnectToWireGuardApiException
import com.cyvano.vpn.core.data.NullDataUsageRecord
import com.cyvano.vpn.core.util.toRx2OSingle
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.error.LoginErrorThrowable
import com.cyvano.vpn.http.api.error.LogoutErrorFunction
import com.cyvano.vpn.http.api.error.UserNotLoginErrorThrowable
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo
import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.http.api.login.Authenticator
import com.cyvano.vpn.http.api.login.isTokenValid
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.http.interactor.get.GetPops
import com.cyvano.vpn.http.interactor.get.GetProtocols
import com.cyvano.vpn.http.interactor.get.GetServers
import com.cyvano.vpn.http.interactor.update.UpdateAll
import com.cyvano.vpn.loadbalance.CountryPriorityLoadBalance
import com.cyvano.vpn.loadbalance.NoServersAvailableException
import com.cyvano.vpn.module.common.api.configuration.setLogTag
import com.cyvano.vpn.sdk.callback.Callback
import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.callback.VpnStateConnectionCallback
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.di.DaggerVpnSdkComponent
import com.cyvano.vpn.sdk.di.VpnSdkComponent
import com.cyvano.vpn.sdk.di.VpnSdkModule
import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount
import com.cyvano.vpn.sdk.features.create.domain.service.AccountCreationService
import com.cyvano.vpn.sdk.helper.getVpnConnectionConfiguration
import com.cyvano.vpn.sdk.helper.LoginRetryFunction
import com.cyvano.vpn.sdk.mapper.PopJoinToVpnPop
import com.cyvano.vpn.sdk.mapper.ServerJoinToVpnServer
import com.cyvano.vpn.sdk.model.VpnAccountInfo
import com.cyvano.vpn.sdk.model.VpnAuthInfo
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnConnectionInfo
import com.cyvano.vpn.sdk.model.VpnConnectionProtocolOptions
import com.cyvano.vpn.sdk.model.VpnDataUsage
import com.cyvano.vpn.sdk.model.VpnDeviceInfo
import com.cyvano.vpn.sdk.model.VpnGeoData
import com.cyvano.vpn.sdk.model.VpnIpGeoResponse
import com.cyvano.vpn.sdk.model.VpnLoginResponse
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnPop
import com.cyvano.vpn.sdk.model.VpnPortOptions
import com.cyvano.vpn.sdk.model.VpnProtocolOptions
import com.cyvano.vpn.sdk.model.VpnServer
import com.cyvano.vpn.sdk.model.VpnState
import com.cyvano.vpn.sdk.sort.SortOrder
import com.cyvano.vpn.sdk.sort.SortPop
import com.cyvano.vpn.sdk.sort.SortPopOption
import com.cyvano.vpn.sdk.sort.SortServer
import com.cyvano.vpn.sdk.sort.SortServerOption
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore
import com.cyvano.vpn.sdk.tier.data.model.ApiErrorResponse
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The constructor is private, so instances come only from the companion's init, which creates and
 * injects them. The context is kept to turn string resource ids into text in
 * getConnectionDescription and listenToConnectState.
 */
class VpnSdk private constructor(private val context: Context): IVpnSdk {

    /**
     * Shared configuration that holds the locale, API key and auth suffix, and is passed into
     * every connection configuration this class builds.
     */
    @Inject lateinit var sdkConfig: SdkConfig

    /**
     * Account store read by getAccountInfo and by refreshToken when it rebuilds a response, and
     * cleared together with authInfo on logout.
     */
    @Inject lateinit var accountInfo: AccountInfo
    /**
     * Token and credential store. A non-null accessToken is the whole login test in
     * isUserLoggedIn, and loginWithUsername writes the username and password here.
     */
    @Inject lateinit var authInfo: AuthInfoEncryptionStore
    /**
     * Holds the device id and the stored language and country pair that updatePopsCountryLanguage
     * compares against before it runs the country-language update.
     */
    @Inject lateinit var deviceInfo: DeviceInfo
    /**
     * Stored geo values: the fallback IP in fetchGeoInfo, the country for the country-restricted
     * connect overloads that take no country, and the target of setCustomGeoInfo.
     */
    @Inject lateinit var geoInfo: GeoInfo

    /**
     * Like the fields above, these interactors are lateinit and filled by COMPONENT.inject in
     * init; touching one earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var authenticator: Authenticator
    @Inject lateinit var fetchIpGeo: FetchIpGeo
    @Inject lateinit var getPops: GetPops
    @Inject lateinit var getProtocols: GetProtocols
    @Inject lateinit var getServers: GetServers
    @Inject lateinit var updateAll: UpdateAll
    @Inject lateinit var vpnRouter: VpnRouter
    /**
     * Chooses the server for every nearest-server path; a NoServersAvailableException from it gets
     * its own error label in notifyConnectionSetupErrors.
     */
    @Inject lateinit var loadBalance: CountryPriorityLoadBalance
    @Inject lateinit var accountCreationService: AccountCreationService
    @Inject lateinit var userLimitsService: UserLimitsService
    /**
     * Retry count and delay handed to LoginRetryFunction in loginWithUsername; the delay is read
     * as milliseconds because TimeUnit.MILLISECONDS is passed alongside it.
     */
    private val loginRetries = 2
    private val loginRetryMilliseconds = 100
    /**
     * Set only by listenToCentralizedConnectionState, which also copies it into vpnRouter.
     */
    private lateinit var stateConnectionCallback: VpnStateConnectionCallback

    /**
     * Builds the configuration for an explicit server with no load balancing. isUserLoggedIn() is
     * evaluated when this method is called, inside Observable.just, not on subscription, so a
     * stream kept across a login or logout carries the earlier answer.
     */
    private fun createConnectConfiguration(
        server: VpnServer,
        notification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        vpnRevokedNotification: VpnNotification
    ): Observable<ConnectionConfiguration> {
        return Observable.just(isUserLoggedIn())
            .flatMap { isUserLoggedIn ->
                when {
                    // Without an access token the stream fails with UserNotLoginErrorThrowable; in
                    // the ICallback connect paths notifyConnectionSetupErrors then shows the
                    // generic config-creation label for it.
                    isUserLoggedIn.not() -> {
                        val exception = UserNotLoginErrorThrowable()
                        TimberBreeze.e("User not logged in", exception)
                        Observable.error(exception)
                    }
                    else -> {
                        // getVpnConnectionConfiguration runs inside the flatMap lambda, so an
                        // exception it throws becomes a stream error instead of escaping to the
                        // caller.
                        Observable.just(
                            getVpnConnectionConfiguration(
                                server,
                                notification,
                                vpnRevokedNotification,
                                configuration,
                                sdkConfig
                            )
                        )
                    }
                }
            }
    }

    /**
     * Picks a server inside the given POP and turns it into a configuration. When
     * shouldLoadBalanceRestrictByProtocol is true, the POP and the protocol's name go to
     * getLoadBalanceWithPopByVpnProtocol; when false, the protocol is ignored and
     * getLoadBalanceWithPop chooses from the whole POP.
     */
    private fun createConnectToNearestConfiguration(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Observable<ConnectionConfiguration> {
        return Observable.just(isUserLoggedIn())
            .flatMap { isUserLoggedIn ->
                val protocol =
                    configuration.connectionProtocol.connectionProtocol
                when {
                    isUserLoggedIn.not() -> {
                        val exception = UserNotLoginErrorThrowable()
                        TimberBreeze.e("User not logged in", exception)
                        Observable.error(exception)
                    }
                    // The state label is pushed while the lookup stream is being assembled, before
                    // it is subscribed, so listeners see the server search even if the lookup then
                    // fails.
                    configuration.shouldLoadBalanceRestrictByProtocol -> {
                        notifyLoadBalanceStarted()
                        loadBalance.getLoadBalanceWithPopByVpnProtocol(
                            pop.toPop(),
                            protocol.name
                        )
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                    else -> {
                        notifyLoadBalanceStarted()
                        loadBalance.getLoadBalanceWithPop(pop.toPop())
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                }
            }
            .map(ServerJoinToVpnServer())
            .map { server ->
                getVpnConnectionConfiguration(
                    server,
                    notification,
                    vpnRevokedNotification,
                    configuration,
                    sdkConfig
                )
            }
    }

    /**
     * Same shape as the POP builder, but without protocol restriction the pick widens from the POP
     * itself to any server in the POP's country and city. With protocol restriction it still uses
     * the POP-scoped lookup.
     */
    private fun createConnectToNearestRestrictedByCountryConfiguration(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Observable<ConnectionConfiguration> {
        return Observable.just(isUserLoggedIn())
            .flatMap { isUserLoggedIn ->
                val protocol =
                    configuration.connectionProtocol.connectionProtocol
                when {
                    isUserLoggedIn.not() -> {
                        val exception = UserNotLoginErrorThrowable()
                        TimberBreeze.e("User not logged in", exception)
                        Observable.error(exception)
                    }
                    configuration.shouldLoadBalanceRestrictByProtocol -> {
                        notifyLoadBalanceStarted()
                        loadBalance.getLoadBalanceWithPopByVpnProtocol(
                            pop.toPop(),
                            protocol.name
                        )
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                    else -> {
                        notifyLoadBalanceStarted()
                        // A null third argument means no protocol filter; the countryCode overload
                        // further down passes protocol.name in that slot instead.
                        loadBalance.getLoadBalanceRestrictedByCountry(
                            pop.countryCode,
                            pop.city,
                            null
                        )
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                }
            }
            .map(ServerJoinToVpnServer())
            .map { server ->
                getVpnConnectionConfiguration(
                    server,
                    notification,
                    vpnRevokedNotification,
                    configuration,
                    sdkConfig
                )
            }
    }

    /**
     * Tries the stored refresh token first and falls back to a full login with the given
     * credentials only on LoginErrorThrowable; any other error is logged and rethrown.
     * Precondition: authInfo.accessToken must be non-null, because the !! throws
     * NullPointerException while the call is being built, before any stream exists.
     */
    internal fun forceRefreshAccessToken(username: String, password: String): Observable<VpnLoginResponse> {
        return authenticator
            .refreshAccessToken(
                authInfo.refreshToken,
                authInfo.accessToken!!
            )
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is LoginErrorThrowable -> {
                        // The throwable's message may be null, hence the two log forms. The login
                        // stream that follows replaces the failed refresh, and its response goes
                        // through the same wrapping below.
                        throwable.message?.let {
                            TimberBreeze.i("Error while trying to refresh token. $it")
                        } ?: TimberBreeze.i("Error while trying to refresh token")
                        authenticator.authenticateUser(username, password)
                    }
                    else -> {
                        TimberBreeze.e("Error while refreshing token", throwable)
                        Observable.error(throwable)
                    }
                }
            }
            .flatMap { response ->
                Observable.just(VpnLoginResponse(response))
            }
    }

    /**
     * Pushes state code 1 with the getting-best-server label to the router, so listeners see
     * progress while a load-balanced pick runs.
     */
    private fun notifyLoadBalanceStarted() {
        vpnRouter.onVpnStateChanged(
            1,
            com.cyvano.vpn.core.R.string.vpn_state_label_getting_best_server
        )
    }

    /**
     * RxJava 2 form of connect: the RxJava 1 configuration stream is converted with toRx2OSingle
     * and the router's Completable does the connecting. Setup errors go straight to the caller
     * because this path does not pass through notifyConnectionSetupErrors.
     */
    override fun attemptToConnect(
        server: VpnServer,
        notification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        vpnRevokedNotification: VpnNotification
    ): Completable {
        return createConnectConfiguration(
            server,
            notification,
            configuration,
            vpnRevokedNotification
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * RxJava 2 form of connectToNearest for a POP; the server is chosen by the POP-scoped load
     * balancer.
     */
    override fun attemptToConnectToNearest(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable {
        return createConnectToNearestConfiguration(
            pop,
            notification,
            vpnRevokedNotification,
            configuration
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * RxJava 2 form of the country-restricted connect, using the POP's country and city when
     * protocol restriction is off.
     */
    override fun attemptToConnectToNearestRestrictedByCountry(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable {
        return createConnectToNearestRestrictedByCountryConfiguration(
            pop,
            notification,
            vpnRevokedNotification,
            configuration
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * Forwards unchanged to connectToNearest, so the server is chosen by the POP-scoped load
     * balancer.
     */
    @Deprecated(message = "Deprecated in 1.5.3", replaceWith = ReplaceWith(expression = "connectToNearest() which uses the default load balance"))
    override fun connect(pop: VpnPop, notification: VpnNotification, vpnRevokedNotification: VpnNotification, configuration: VpnConnectionConfiguration): ICallback<Boolean> {
        return connectToNearest(pop, notification, vpnRevokedNotification, configuration)
    }

    /**
     * switchMap hands each built configuration to vpnRouter.connect; a newer configuration would
     * unsubscribe the earlier connect stream. notifyConnectionSetupErrors sits after switchMap, so
     * errors from the router's connect are labelled too, with the generic config-creation label
     * unless they match one of its handled types.
     */
    override fun connectToNearest(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        val connectToNearestObservable =
            createConnectToNearestConfiguration(pop, notification, vpnRevokedNotification, configuration)
                .switchMap { configuration ->
                    vpnRouter.connect(configuration)
                }
                .notifyConnectionSetupErrors()
        return Callback(connectToNearestObservable)
    }

    /**
     * Same as connectToNearest, but the server comes from the country-and-city builder for the
     * POP.
     */
    override fun connectToNearestRestrictedByCountry(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        val connectToNearestObservable =
            createConnectToNearestRestrictedByCountryConfiguration(
                pop,
                notification,
                vpnRevokedNotification,
                configuration
            )
                .switchMap { configuration ->
                    vpnRouter.connect(configuration)
                }
                .notifyConnectionSetupErrors()
        return Callback(connectToNearestObservable)
    }

    /**
     * No subscribeOn is applied here, unlike the fetch methods; the router's disconnect stream is
     * only wrapped as a callback.
     */
    override fun disconnect(): ICallback<Boolean> {
        return vpnRouter.disconnect()
            .asCallback()
    }

    /**
     * Default order is country ascending; the sorted overload does the work.
     */
    override fun fetchAllPops(): ICallback<List<VpnPop>> {
        return fetchAllPops(SortPop(SortPopOption.COUNTRY, SortOrder.ASC))
    }

    override fun fetchAllPopsByCountryCode(countryCode: String): ICallback<List<VpnPop>> {
        return fetchAllPopsByCountryCode(countryCode, SortPop(SortPopOption.COUNTRY, SortOrder.ASC))
    }

    /**
     * Default order is server name ascending.
     */
    override fun fetchAllServers(): ICallback<List<VpnServer>> {
        return fetchAllServers(SortServer(SortServerOption.NAME, SortOrder.ASC))
    }

    /**
     * The country code is upper-cased with Locale.US so the lookup does not depend on the device
     * locale, for example the Turkish dotless i; the city is passed as given and no SortServer is
     * supplied.
     */
    override fun fetchAllServersByCountryAndCity(countryCode: String, city: String): ICallback<List<VpnServer>> {
        return getServers.getServersWithCountryCodeAndCity(countryCode.uppercase(Locale.US), city)
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * Same country-code upper-casing as above; the result list is delivered only when the query
     * completes.
     */
    override fun fetchAllServersByCountryCode(countryCode: String): ICallback<List<VpnServer>> {
        return getServers.getServersWithCountryCode(countryCode.uppercase(Locale.US))
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * Default order is server name ascending within the POP.
     */
    override fun fetchAllServersByPop(pop: VpnPop): ICallback<List<VpnServer>> {
        return fetchAllServersByPop(pop, SortServer(SortServerOption.NAME, SortOrder.ASC))
    }

    /**
     * Uses the plain port query even for OpenVPN, while the newer overload uses the valid-cipher
     * query for OpenVPN; each PortJoin row becomes one VpnPortOptions.
     */
    @Deprecated(message = "Deprecated in 1.3 use instead: fetchAvailableVpnPortOptions(vpnProtocol, connectionProtocol, scrambleEnabled)")
    override fun fetchAvailableVpnPortOptions(
        vpnProtocol: VpnProtocolOptions,
        scrambleEnabled: Boolean
    ): ICallback<List<VpnPortOptions>> {
        // The connection protocol is fixed to OpenVPN here.
        return getProtocols.getAvailablePorts(
            VpnConnectionProtocolOptions.OPENVPN.toString(),
            vpnProtocol.toString(),
            scrambleEnabled
        )
            .map { portJoinList ->
                portJoinList.map { portJoin ->
                    VpnPortOptions(
                        portJoin
                    )
                }
            }
            .asCallback()
    }

    override fun fetchAvailableVpnPortOptions(
        vpnProtocol: VpnProtocolOptions,
        connectionProtocol: VpnConnectionProtocolOptions,
        scrambleEnabled: Boolean
    ): ICallback<List<VpnPortOptions>> {
        // OpenVPN ports come from the valid-cipher query. Every other protocol uses the plain port
        // query.
        return when(connectionProtocol) {
            // Both protocols are passed as their toString() values; the OpenVPN string is taken
            // from the constant, which equals connectionProtocol in this branch.
            VpnConnectionProtocolOptions.OPENVPN -> {
                getProtocols.getAvailablePortsValidCipher(
                    VpnConnectionProtocolOptions.OPENVPN.toString(),
                    vpnProtocol.toString(),
                    scrambleEnabled
                )
                    .map { portJoinList ->
                        portJoinList.map { portJoin ->
                            VpnPortOptions(
                                portJoin
                            )
                        }
                    }
                    .asCallback()
            }
            else -> {
                // connectionProtocol.toString() is passed here, so each non-OpenVPN protocol gets
                // its own port list.
                getProtocols.getAvailablePorts(
                    connectionProtocol.toString(),
                    vpnProtocol.toString(),
                    scrambleEnabled
                )
                    .map { portJoinList ->
                        portJoinList.map { portJoin ->
                            VpnPortOptions(
                                portJoin
                            )
                        }
                    }
                    .asCallback()
            }
        }
    }

    /**
     * zip pairs the n-th connected-server emission with the n-th connected-POP emission, so
     * nothing is delivered until both have emitted, and the pairs stay matched only while the two
     * streams emit in step.
     */
    @Deprecated(message = "No longer need to fetch connection info through a callback. Use getConnectionInfo()")
    override fun fetchConnectionInfo(): ICallback<VpnConnectionInfo> {
        return Observable.zip(
            vpnRouter.connectedServerObservable,
            vpnRouter.connectedPopObservable,
            ServerAndPopToConnectionInfo
        )
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Combines two sources. While the tunnel is disconnected, each true disconnect value starts a
     * fresh IP-geo fetch mapped by GeoResponseToGeoData. If that stream completes without
     * emitting, a single fetch, or the stored IP when it fails, is zipped with the connected POP
     * instead.
     */
    override fun fetchGeoInfo(): ICallback<VpnGeoData> {
        // filter drops false values, so nothing is fetched while connected; switchMap drops an
        // in-flight fetch when a newer disconnect value arrives.
        val newGeoResponseObservable = vpnRouter.isDisconnectedObservable().filter { it }
            .switchMap {
                fetchIpGeo.ipGeoObservable
            }
            // Only showing the newly fetched data if we're not currently connected
            .map(GeoResponseToGeoData)

        // Fallback stream: any fetch error becomes an IpGeoResponse that carries only the stored
        // geoIp, with its other fields as the no-argument constructor leaves them.
        val geoCallback = fetchIpGeo.ipGeoObservable
            .onErrorResumeNext {
                // Falls back to the stored geo IP when fetching a new one fails
                val geoIpResponse = IpGeoResponse()
                geoIpResponse.ip = geoInfo.geoIp
                Observable.just(geoIpResponse)
            }
        // switchIfEmpty subscribes to the zip only after the first stream completes with no items,
        // and zipWith then waits for a connected-POP emission before producing anything.
        return newGeoResponseObservable
            .switchIfEmpty(
                geoCallback.zipWith(
                    vpnRouter.connectedPopObservable,
                    GeoResponseAndPopToGeoData
                )
            )
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Returns the raw IP-geo response wrapped in VpnIpGeoResponse, without the stored-IP fallback
     * or the POP data that fetchGeoInfo adds.
     */
    @Deprecated(message = "Deprecated in 1.3", replaceWith = ReplaceWith(expression = "fetchGeoInfo() for all geo retrieval"))
    override fun fetchIpGeoLocation(): ICallback<VpnIpGeoResponse> {
        return fetchIpGeo.ipGeoObservable
            .map { response ->
                VpnIpGeoResponse(response)
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * first() emits the first matching POP and completes; if the query emits nothing, first()
     * fails with NoSuchElementException, which is logged and then delivered to the callback as an
     * error.
     */
    override fun fetchPopByCountryCodeAndCity(countryCode: String, city: String): ICallback<VpnPop> {
        return getPops.getPopsByCountryAndCity(countryCode, city)
            .map(PopJoinToVpnPop())
            .first()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same single-result rule as fetchPopByCountryCodeAndCity, narrowed by a VPN protocol string.
     */
    override fun fetchPopByCountryCodeAndCityAndVpnProtocol(
        countryCode: String,
        city: String,
        vpnProtocol: String
    ): ICallback<VpnPop> {
        return getPops.getPopsByCountryAndCityByVpnProtocol(countryCode, city, vpnProtocol)
            .map(PopJoinToVpnPop())
            .first()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Looks a POP up by the server's POP name; first() yields one POP, or a NoSuchElementException
     * when none match.
     */
    override fun fetchPopByName(name: String): ICallback<VpnPop> {
        return getPops.getPopByServerPop(name)
            .map(PopJoinToVpnPop())
            .first()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * This query emits lists, so concatMap flattens each list into single rows in order before
     * mapping, and toList gathers them back into one list on completion. Example: emissions [A, B]
     * then [C] end as [A, B, C].
     */
    override fun fetchPopsByCityQuery(countryCode: String, query: String): ICallback<List<VpnPop>> {
        return getPops.getPopsByCityQuery(countryCode, query)
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same flatten, map and collect shape; sortPop is passed to the query, so the order comes from
     * there.
     */
    override fun fetchPopsByCountryCodeFilterByCityQuery(countryCode: String, query: String, sortPop: SortPop): ICallback<List<VpnPop>> {
        return getPops.getPopsByCountryCodeFilterByCityQuery(countryCode, query, sortPop)
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same flatten, map and collect shape, with no sort argument.
     */
    override fun fetchPopsByCountryQuery(query: String): ICallback<List<VpnPop>> {
        return getPops.getPopsByCountryQuery(query)
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same shape, narrowed by a VPN protocol string passed with the country query.
     */
    override fun fetchPopsByCountryQueryAndVpnProtocol(query: String, vpnProtocol: String): ICallback<List<VpnPop>> {
        return getPops.getPopsByCountryQueryByVpnProtocol(
            query,
            vpnProtocol
        )
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same shape; sortPop is passed to the city query.
     */
    override fun fetchPopsFirstByCityQuery(query: String, sortPop: SortPop): ICallback<List<VpnPop>> {
        return getPops.getPopsFirstByCityQuery(query, sortPop)
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * Same shape; sortPop is passed to the country query.
     */
    override fun fetchPopsFirstByCountryQuery(query: String, sortPop: SortPop): ICallback<List<VpnPop>> {
        return getPops.getPopsFirstByCountryQuery(query, sortPop)
            .concatMap { Observable.from(it) }
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()
    }

    /**
     * first() yields the first server with this name, or a NoSuchElementException when none match.
     */
    override fun fetchServerByName(name: String): ICallback<VpnServer> {
        return getServers.getServersWithName(name)
            .map(ServerJoinToVpnServer())
            .first()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching Server", throwable)
            }
            .asCallback()
    }

    /**
     * Blocks the calling thread until the detailed-state stream emits; the emitted value is an
     * Android string resource id that the stored context turns into text.
     */
    override fun getConnectionDescription(): String {
        val stringRes = vpnRouter.vpnDetailedStateObservable.toBlocking().first()

        return context.getString(stringRes)
    }

    /**
     * Blocks for the first state value. For CONNECTED, the connected server and POP are zipped
     * through ConnectionInfoMapper; for null or any other state an empty VpnConnectionInfo is
     * returned, so a caller that is not connected gets no server or POP.
     */
    override fun getConnectionInfo(): VpnConnectionInfo {
        return vpnRouter.vpnStateObservable.first()
            .flatMap { vpnState ->
                when {
                    vpnState == null -> Observable.just(VpnConnectionInfo())
                    vpnState == VpnState.CONNECTED -> {
                        Observable.zip(
                            vpnRouter.connectedServerObservable,
                            vpnRouter.connectedPopObservable,
                            ConnectionInfoMapper
                        )
                    }
                    else -> {
                        Observable.just(VpnConnectionInfo())
                    }
                }
            }
            .toBlocking()
            .first()
    }

    /**
     * Assigning replaces whichever state callback the router held before.
     */
    override fun listenToCentralizedConnectionState(vpnStateConnectionCallback: VpnStateConnectionCallback) {
        stateConnectionCallback = vpnStateConnectionCallback
        vpnRouter.vpnStateCallback = stateConnectionCallback
    }

    /**
     * zip pairs each state with the detailed label at the same position, and the label resource is
     * turned into text with the stored context. Data usage is a NullDataUsageRecord here; real
     * usage comes from listenToConnectionData.
     */
    override fun listenToConnectState(): ICallback<VpnState> {
        return Observable.zip(
            vpnRouter.vpnStateObservable, vpnRouter.vpnDetailedStateObservable,
            { state, vpnDetailedState ->
                val message = context.getString(vpnDetailedState)
                VpnState(state, message, VpnDataUsage(NullDataUsageRecord()))
            }
        )
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Each router data-usage record is wrapped as VpnDataUsage, with subscription on the io
     * scheduler.
     */
    override fun listenToConnectionData(): ICallback<VpnDataUsage> {
        return vpnRouter.dataUsageRecordObservable
            .map { record -> VpnDataUsage(record) }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * zip subscribes to the login and to the full update at the same time and emits only after
     * both have emitted. The credentials are stored only inside the zip function, so a failed
     * login or update leaves the stored username and password unchanged. On error, retryWhen with
     * LoginRetryFunction, given 2 retries and 100 ms, resubscribes both sources.
     */
    override fun loginWithUsername(username: String, password: String): Callback<VpnLoginResponse> {
        return authenticator.authenticateUser(username, password)
            .map {
                VpnLoginResponse(it)
            }
            .zipWith(
                updateAll.updateAll(),
                { vppResponse, _ ->
                    authInfo.username = username
                    authInfo.password = password
                    vppResponse
                }
            )
            .retryWhen(
                LoginRetryFunction(
                    loginRetries,
                    loginRetryMilliseconds,
                    TimeUnit.MILLISECONDS
                )
            )
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * With no stored access token nothing is sent and the callback gets Unit at once. Otherwise
     * the server logout runs and both stores are cleared on success. An invalid-token or
     * invalid-arguments error also clears them and completes with Unit, so the local session ends
     * either way; other errors are logged and passed on, and the stores stay as they were.
     */
    override fun logout(): Callback<Unit> {
        return (authInfo.accessToken?.let { accessToken ->
            authenticator.logout(accessToken)
                .map {
                    authInfo.clear()
                    accountInfo.clear()
                }
                .onErrorResumeNext {
                    when {
                        it is LogoutErrorFunction.InvalidAuthTokenThrowable -> {
                            authInfo.clear()
                            accountInfo.clear()
                            Observable.just(Unit)
                        }
                        it is LogoutErrorFunction.InvalidAuthArgumentsThrowable -> {
                            authInfo.clear()
                            accountInfo.clear()
                            Observable.just(Unit)
                        }
                        else -> {
                            TimberBreeze.e("Error while logging out", it)
                            Observable.error(it)
                        }
                    }
                }
        } ?: Observable.just(Unit))
            .asCallback()
    }

    override fun prepareVpnService(activity: Activity) {
        vpnRouter.prepareVpn(activity)
    }

    /**
     * Refresh-only path with no fallback login; the access token is non-null-asserted while the
     * call is built. onAPIErrorRefreshToken uses this overload to renew the session before its
     * retry.
     */
    @Deprecated(message = "Deprecated in 1.4", replaceWith = ReplaceWith(expression = "refreshToken(username, password)"))
    override fun refreshToken(): Callback<VpnLoginResponse> {
        return authenticator.refreshAccessToken(authInfo.refreshToken, authInfo.accessToken!!)
            .map {
                VpnLoginResponse(it)
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * The seed result is replaced with Unit, so callers see only success or error.
     */
    override fun seedServerList(): ICallback<Unit> {
        return updateAll.seedIfEmpty()
            .map {
                Unit
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    override fun setCustomGeoInfo(vpnGeoData: VpnGeoData): ICallback<Boolean> {
        return Observable.just(vpnGeoData)
            .map {

                geoInfo.geoIp = it.geoIp ?: "0.0.0.0"
                geoInfo.geoCity = it.geoCity
                geoInfo.geoCountryCode = it.geoCountryCode
                geoInfo.geoLongitude = it.geoLongitude
                geoInfo.geoLatitude = it.geoLatitude
                true
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * The locale is stored in sdkConfig right away, before any subscription. The stored device
     * language and country are then compared with the new locale: if either differs, both are
     * overwritten and the country-language update runs; otherwise filter empties the stream and no
     * update happens. Example: stored en/US and a new en/GB differ in country, so the update runs.
     */
    override fun updatePopsCountryLanguage(locale: Locale): Callback<Boolean> {
        sdkConfig.locale = locale.clone() as Locale

        return Observable.just(
            deviceInfo.deviceLanguage
        )
            .filter {
                // it is the stored device language; the country is read straight from deviceInfo.
                it != locale.language || deviceInfo.languageCountry != locale.country
            }
            .flatMap {
                deviceInfo.deviceLanguage = sdkConfig.locale.language
                deviceInfo.languageCountry = sdkConfig.locale.country
                updateAll.updateAllCountriesLanguage()
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * The protocol update result is replaced with Unit, so callers see only success or error.
     */
    override fun updateProtocolList(): ICallback<Unit> {
        return updateAll.updateProtocols()
            .map {
                Unit
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Only this update goes through onAPIErrorRefreshToken: an API error triggers a token refresh,
     * then one more run of the server update.
     */
    override fun updateServerList(): ICallback<Unit> {
        return updateAll.updateServers()
            .onAPIErrorRefreshToken()
            .map {
                Unit
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Runs the same full update that loginWithUsername runs and reports only success or error.
     */
    override fun updateServerProtocolList(): ICallback<Unit> {
        return updateAll.updateAll()
            .map {
                Unit
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * Explicit-server connect: no load balancing, so no getting-best-server label is pushed, but
     * errors still go through notifyConnectionSetupErrors.
     */
    override fun connect(
        server: VpnServer,
        notification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        vpnRevokedNotification: VpnNotification
    ): ICallback<Boolean> {
        val connectObservable = createConnectConfiguration(
            server,
            notification,
            configuration,
            vpnRevokedNotification
        )
            .switchMap { connectionConfiguration ->
                vpnRouter.connect(connectionConfiguration)
            }
            .notifyConnectionSetupErrors()
        return Callback(connectObservable)
    }

    /**
     * Each POP row is mapped and collected into one list, delivered only when the query completes;
     * errors are logged and then delivered.
     */
    override fun fetchAllPops(sortPop: SortPop): ICallback<List<VpnPop>> {
        return getPops.getAllPops(sortPop)
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POPs", throwable)
            }
            .asCallback()
    }

    /**
     * Country-scoped POP list; sortPop is passed to the query, so the order comes from there.
     */
    override fun fetchAllPopsByCountryCode(countryCode: String, sortPop: SortPop): ICallback<List<VpnPop>> {
        return getPops.getPopsByCountry(countryCode, sortPop)
            .map(PopJoinToVpnPop())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP", throwable)
            }
            .asCallback()

    }

    /**
     * All servers in the given sort order, collected into one list when the query completes.
     */
    override fun fetchAllServers(sortServer: SortServer): ICallback<List<VpnServer>> {
        return getServers.getAll(sortServer)
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * The POP's name selects its servers; sortServer is passed to the query.
     */
    override fun fetchAllServersByPop(pop: VpnPop, sortServer: SortServer): ICallback<List<VpnServer>> {
        return getServers.getPopServers(pop.name, sortServer)
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * Reads the account store once, at call time, into a new VpnAccountInfo.
     */
    override fun getAccountInfo(): VpnAccountInfo {
        return VpnAccountInfo(
            accountInfo.accountEmail,
            accountInfo.accountStatus,
            accountInfo.accountType,
            accountInfo.isRememberMe(),
            accountInfo.subscriptionEnd,
            accountInfo.uid,
            accountInfo.brazeId
        )
    }

    /**
     * Exposes the stored tokens, expiry epochs, account update value and VPN auth credentials as
     * read at call time.
     */
    override fun getAuthInfo(): VpnAuthInfo {
        return VpnAuthInfo(
            authInfo.accessToken,
            authInfo.refreshToken,
            authInfo.accessExpireEpoch,
            authInfo.subEndEpoch,
            authInfo.accountUpdatedAt,
            authInfo.vpnAuthUsername,
            authInfo.vpnAuthPassword
        )
    }

    override fun getDeviceInfo(): VpnDeviceInfo {
        return VpnDeviceInfo(
            deviceInfo.uuid
        )
    }

    /**
     * Reads the stored geo values only and makes no network call, unlike fetchGeoInfo.
     */
    @Deprecated(message = "Deprecated in 1.3", replaceWith = ReplaceWith(expression = "fetchGeoInfo() for all geo retrieval"))
    override fun getGeoInfo(): VpnGeoData {
        return VpnGeoData(
            geoInfo.geoIp,
            geoInfo.geoLatitude,
            geoInfo.geoLongitude,
            geoInfo.geoCountryCode,
            geoInfo.geoCity
        )
    }

    /**
     * There are two overloads, one for the platform Fragment and one for the AndroidX Fragment;
     * both delegate to the router.
     */
    override fun prepareVpnService(fragment: Fragment) {
        vpnRouter.prepareVpn(fragment)
    }

    override fun prepareVpnService(fragment: androidx.fragment.app.Fragment) {
        vpnRouter.prepareVpn(fragment)
    }

    /**
     * POP-less form: the server comes from the load balancer's default selection.
     */
    override fun attemptToConnectToNearest(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable {
        return createConnectToNearestConfiguration(
            notification,
            vpnRevokedNotification,
            configuration
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * Country given explicitly, with no city filter.
     */
    override fun attemptToConnectToNearestRestrictedByCountry(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable {
        return createConnectToNearestRestrictedByCountryConfiguration(
            countryCode,
            notification,
            vpnRevokedNotification,
            configuration
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * Picks from the load balancer's default selection, restricted to the configured protocol's
     * name only when shouldLoadBalanceRestrictByProtocol is true.
     */
    private fun createConnectToNearestConfiguration(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Observable<ConnectionConfiguration> {
        return Observable.just(isUserLoggedIn())
            .flatMap { isUserLoggedIn ->
                val protocol =
                    configuration.connectionProtocol.connectionProtocol
                when {
                    isUserLoggedIn.not() -> {
                        val exception = UserNotLoginErrorThrowable()
                        TimberBreeze.e("User not logged in", exception)
                        Observable.error(exception)
                    }
                    configuration.shouldLoadBalanceRestrictByProtocol -> {
                        notifyLoadBalanceStarted()
                        loadBalance.getDefaultLoadBalanceByVpnProtocol(protocol.name)
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                    else -> {
                        notifyLoadBalanceStarted()
                        loadBalance.defaultLoadBalance
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                }
            }
            .map(ServerJoinToVpnServer())
            .map { server ->
                getVpnConnectionConfiguration(
                    server,
                    notification,
                    vpnRevokedNotification,
                    configuration,
                    sdkConfig
                )
            }
    }

    /**
     * Country-restricted pick with the city always null; the protocol slot carries protocol.name
     * only when protocol restriction is on. Unlike the other builders, the unrestricted branch
     * pushes no getting-best-server label.
     */
    private fun createConnectToNearestRestrictedByCountryConfiguration(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Observable<ConnectionConfiguration> {
        return Observable.just(isUserLoggedIn())
            .flatMap { isUserLoggedIn ->
                val protocol =
                    configuration.connectionProtocol.connectionProtocol
                when {
                    isUserLoggedIn.not() -> {
                        val exception = UserNotLoginErrorThrowable()
                        TimberBreeze.e("User not logged in", exception)
                        Observable.error(exception)
                    }
                    configuration.shouldLoadBalanceRestrictByProtocol -> {
                        notifyLoadBalanceStarted()
                        loadBalance.getLoadBalanceRestrictedByCountry(
                            countryCode,
                            null,
                            protocol.name
                        )
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                    else -> {
                        loadBalance.getLoadBalanceRestrictedByCountry(
                            countryCode,
                            null,
                            null
                        )
                            .doOnError { throwable ->
                                TimberBreeze.e("Error getting load balanced server", throwable)
                            }
                    }
                }
            }
            .map(ServerJoinToVpnServer())
            .map { server ->
                getVpnConnectionConfiguration(
                    server,
                    notification,
                    vpnRevokedNotification,
                    configuration,
                    sdkConfig
                )
            }
    }

    /**
     * Default-selection connect, with errors labelled by notifyConnectionSetupErrors.
     */
    override fun connectToNearest(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        val connectToNearestObservable =
            createConnectToNearestConfiguration(notification, vpnRevokedNotification, configuration)
                .switchMap { configuration ->
                    vpnRouter.connect(configuration)
                }
                .notifyConnectionSetupErrors()
        return Callback(connectToNearestObservable)
    }

    /**
     * Country-restricted connect for an explicit country code, with errors labelled by
     * notifyConnectionSetupErrors.
     */
    override fun connectToNearestRestrictedByCountry(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        val connectToNearestObservable =
            createConnectToNearestRestrictedByCountryConfiguration(
                countryCode,
                notification,
                vpnRevokedNotification,
                configuration
            )
                .switchMap { configuration ->
                    vpnRouter.connect(configuration)
                }
                .notifyConnectionSetupErrors()
        return Callback(connectToNearestObservable)
    }

    /**
     * If isTokenValid judges the stored expiry still good, no network call is made and a
     * LoginResponse is rebuilt from the stores. Otherwise forceRefreshAccessToken tries the
     * refresh token, then a full login with these credentials. The validity check runs when this
     * method is called, not on subscription.
     */
    override fun refreshToken(username: String, password: String): Callback<VpnLoginResponse> {
        return Observable.just(isAccessTokenValid())
            .flatMap { tokenIsValid ->
                TimberBreeze.i("The current refresh token is ${if (tokenIsValid) "valid" else "not valid. Refreshing the current session values"}")
                when {
                    tokenIsValid -> {
                        Observable.just(VpnLoginResponse(LoginResponse(
                            authInfo.accessToken,
                            authInfo.refreshToken,
                            accountInfo.accountType,
                            accountInfo.accountStatus,
                            authInfo.accessExpireEpoch,
                            authInfo.subEndEpoch,
                            accountInfo.accountEmail
                        )))
                    }
                    else -> {
                        forceRefreshAccessToken(username, password)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .asCallback()
    }

    /**
     * The restriction uses whatever country code geoInfo holds at call time.
     */
    override fun attemptToConnectToNearestRestrictedByCountry(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable {
        return createConnectToNearestRestrictedByCountryConfiguration(
            geoInfo.geoCountryCode,
            notification,
            vpnRevokedNotification,
            configuration
        )
            .toRx2OSingle()
            .flatMapCompletable {
                vpnRouter.attemptToConnect(it)
            }
    }

    /**
     * Forwards unchanged to connectToNearestRestrictedByCountry for the given country.
     */
    override fun connect(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        return connectToNearestRestrictedByCountry(countryCode, notification, vpnRevokedNotification, configuration)
    }

    /**
     * Sorted form; the country code is upper-cased with Locale.US and sortServer is passed to the
     * query.
     */
    override fun fetchAllServersByCountryAndCity(
        countryCode: String,
        city: String,
        sortServer: SortServer
    ): ICallback<List<VpnServer>> {
        return getServers.getServersWithCountryCodeAndCity(countryCode.uppercase(Locale.US), city, sortServer)
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * Sorted form of the country lookup, with the same Locale.US upper-casing.
     */
    override fun fetchAllServersByCountryCode(countryCode: String, sortServer: SortServer): ICallback<List<VpnServer>> {
        return getServers.getServersWithCountryCode(countryCode.uppercase(Locale.US), sortServer)
            .map(ServerJoinToVpnServer())
            .toList()
            .subscribeOn(Schedulers.io())
            .doOnError { throwable ->
                TimberBreeze.e("Error fetching POP servers", throwable)
            }
            .asCallback()
    }

    /**
     * Forwards unchanged to the default-selection connectToNearest.
     */
    override fun connect(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        return connectToNearest(notification, vpnRevokedNotification, configuration)
    }

    /**
     * Uses whatever country code geoInfo holds at call time.
     */
    override fun connectToNearestRestrictedByCountry(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean> {
        return connectToNearestRestrictedByCountry(
            geoInfo.geoCountryCode,
            notification,
            vpnRevokedNotification,
            configuration
        )
    }

    /**
     * Logs the failure, pushes state code 3 with a label chosen by exception type, then re-emits
     * the same error so the callback still receives it. Example: NoServersAvailableException gets
     * the balanced-server label, either WireGuard API exception gets the WireGuard config label,
     * and anything else, including UserNotLoginErrorThrowable, gets the config-creation label.
     */
    private fun <T: Any> Observable<T>.notifyConnectionSetupErrors(): Observable<T> {
        return onErrorResumeNext { throwable ->
            TimberBreeze.e("Connection setup error", throwable)
            when (throwable) {
                is NoServersAvailableException -> {
                    vpnRouter.onVpnStateChanged(
                        3,
                        com.cyvano.vpn.core.R.string.vpn_state_label_error_getting_balanced_server
                    )
                }
                is InvalidWireGuardApiResponseException,
                is UnableToConnectToWireGuardApiException -> {
                    vpnRouter.onVpnStateChanged(
                        3,
                        com.cyvano.vpn.core.R.string.vpn_state_label_error_getting_wireguard_config
                    )
                }
                else -> {
                    vpnRouter.onVpnStateChanged(
                        3,
                        com.cyvano.vpn.core.R.string.vpn_state_label_error_creating_vpn_config
                    )
                }
            }
            Observable.error(throwable)
        }
    }

    /**
     * For either API error type, the session is renewed through the refresh-only refreshToken()
     * and the original stream is then subscribed again; other errors pass through unchanged.
     */
    private fun <T: Any?> Observable<T>.onAPIErrorRefreshToken(): Observable<T> {
        return onErrorResumeNext { throwable: Throwable ->
            when {
                throwable is ApiErrorResponse.ApiGson.ApiErrorResponseThrowable ||
                throwable is ApiErrorResponse.ApiJackson.ApiErrorResponseThrowable -> {
                    // Refreshes the session, then retries the original request
                    refreshToken()
                        .asObservable()
                        .flatMap {
                            // This is the receiver without this handler, so a second API error on
                            // the retry is not refreshed again and goes to the caller.
                            this@onAPIErrorRefreshToken
                        }
                }
                else -> {
                    Observable.error<T>(throwable)
                }
            }
        }
    }

    override fun attemptToDisconnect(): Completable {
        return vpnRouter.attemptToDisconnect()
    }

    override fun createAccount(email: String, password: String): Single<BillingAccount> {
        return accountCreationService.createAccount(email, password)
    }

    override fun getConnectedDate(): Date {
        return vpnRouter.connectedDate
    }

    override fun getConnectedTimeInSeconds(): Long {
        return vpnRouter.connectedTimeInSeconds
    }

    /**
     * Read from the router on every access.
     */
    override val connectionState: Int
        get() = vpnRouter.state

    override fun getUserCurrentTier(): Single<Tier> {
        return userLimitsService.getCurrentTier()
    }

    /**
     * Validity is judged only from the stored expiry epoch through isTokenValid, with no call to
     * the server.
     */
    override fun isAccessTokenValid(): Boolean {
        return isTokenValid(authInfo.accessExpireEpoch)
    }

    /**
     * Inverse of the router's disconnected flag, so any state the router does not flag as
     * disconnected reports true.
     */
    override fun isConnected(): Boolean {
        return !vpnRouter.isDisconnected
    }

    /**
     * Only the presence of an access token is checked here, not its expiry.
     */
    override fun isUserLoggedIn(): Boolean {
        return authInfo.accessToken != null
    }

    override fun isVpnServicePrepared(): Boolean {
        return vpnRouter.isVpnPrepared()
    }

    /**
     * The key is written when the returned Completable is subscribed, not when this method is
     * called.
     */
    override fun setApiKey(apiKey: String): Completable {
        return Completable.fromAction { sdkConfig.apiKey = apiKey }
    }

    /**
     * As with setApiKey, the write happens only when the Completable is subscribed.
     */
    override fun setAuthSuffix(authSuffix: String): Completable {
        return Completable.fromAction { sdkConfig.authSuffix = authSuffix }
    }

    /**
     * The component is held statically and replaced on each init, and each init creates a new
     * VpnSdk.
     */
    companion object: IVpnSdkInitializer {
        @JvmStatic
        private lateinit var COMPONENT: VpnSdkComponent

        @JvmStatic
        override fun init(context: Application, sdkConfig: SdkConfig): IVpnSdk {
            val vpnSdk = VpnSdk(context)
            val vpnSdkModule = VpnSdkModule(context, sdkConfig)
            COMPONENT = DaggerVpnSdkComponent.builder()
                .vpnSdkModule(vpnSdkModule)
                .build()
            COMPONENT.inject(vpnSdk)

            // The same tag goes to this SDK's logger and to the common and OpenVPN module
            // configurations.
            TimberBreeze.setTag(sdkConfig.logTag)
            setLogTag(sdkConfig.logTag /* from common/api/configuration */)
            com.cyvano.vpn.module.openvpn.api.configuration.setLogTag(sdkConfig.logTag)

            // The language update runs without the caller waiting. Its success handler does
            // nothing, only an error is logged, and the subscription is not kept.
            vpnSdk.updatePopsCountryLanguage(sdkConfig.locale)
                .subscribe({

                }, {
                    TimberBreeze.e("Error fetching new country pop list", it)
                })
            return vpnSdk
        }
    }
}

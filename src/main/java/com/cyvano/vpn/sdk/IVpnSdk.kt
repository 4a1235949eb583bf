package com.cyvano.vpn.sdk

import android.app.Activity
import androidx.annotation.NonNull
import com.cyvano.vpn.sdk.callback.Callback
import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.callback.VpnStateConnectionCallback
import com.cyvano.vpn.sdk.features.create.domain.model.BillingAccount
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
import com.cyvano.vpn.sdk.sort.SortPop
import com.cyvano.vpn.sdk.sort.SortServer
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.Locale

/**
 * Public entry point of the SDK, covering connecting, server and pop lookup, login and account
 * state.
 */
interface IVpnSdk {

    /**
     * Checks if the access token has been initialized.
     * @return Boolean true if initialized
     */
    fun isAccessTokenValid(): Boolean

    /**
     * Starts VPN
     * @param server VpnServer
     * @param notification this is given by the user to present a customized Notification that the VPN service can use
     * @param configuration The configuration presetMode
     */
    fun attemptToConnect(
        server: VpnServer,
        notification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        vpnRevokedNotification: VpnNotification
    ): Completable

    /**
     * Attempt to connect to the pop
     * @param pop the customer is picking to connect to
     * @param notification the notification that controls the action when the VPN is connected.
     * @param configuration The configuration presetMode
     */
    fun attemptToConnectToNearest(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    /**
     * One of the load balance methods
     * Attempt to connect to the nearest pop with no country specified.
     * @param notification The user can set the notification configuration as he wishes to make the given service a foreground service
     * @param configuration The config the user wishes to use when connecting to the server.
     */
    fun attemptToConnectToNearest(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    /**
     * Connects to the nearest pop, restricted to a country, with no country code given.
     */
    fun attemptToConnectToNearestRestrictedByCountry(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    /**
     * Connects to the nearest pop within the given country code.
     */
    fun attemptToConnectToNearestRestrictedByCountry(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    /**
     * Connects to the nearest pop restricted to the country of the given pop.
     */
    fun attemptToConnectToNearestRestrictedByCountry(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    @Deprecated(
        "Deprecated in 1.5.3",
        ReplaceWith("connectToNearest() which uses the default load balance")
    )
    /**
     * Callback form of connecting to a pop; connectToNearest is the stated replacement.
     */
    fun connect(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Callback form of attemptToConnect with the same argument order, revoke notification last.
     */
    fun connect(
        server: VpnServer,
        notification: VpnNotification,
        configuration: VpnConnectionConfiguration,
        vpnRevokedNotification: VpnNotification
    ): ICallback<Boolean>

    @Deprecated(
        "Deprecated in 1.5.3",
        ReplaceWith("connectToNearest() which uses the default load balance")
    )
    /**
     * Callback form of connecting by country code; deprecated in favour of connectToNearest.
     */
    fun connect(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Starts VPN
     */
    @Deprecated(
        "Deprecated in 1.5.3",
        ReplaceWith("connectToNearest() which uses the default load balance")
    )
    /**
     * Callback form with no location given; deprecated in favour of connectToNearest.
     */
    fun connect(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Callback counterpart of attemptToConnectToNearest for a pop.
     */
    fun connectToNearest(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Callback counterpart of attemptToConnectToNearest with no location.
     */
    fun connectToNearest(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Callback counterparts of the attemptToConnectToNearestRestrictedByCountry overloads.
     */
    fun connectToNearestRestrictedByCountry(
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    fun connectToNearestRestrictedByCountry(
        countryCode: String,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    fun connectToNearestRestrictedByCountry(
        pop: VpnPop,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): ICallback<Boolean>

    /**
     * Callback form of disconnecting; attemptToDisconnect is the Completable form.
     */
    fun disconnect(): ICallback<Boolean>

    fun attemptToDisconnect(): Completable

    /**
     * Logs the user out.
     */
    fun logout(): Callback<Unit>

    /**
     * Changes the language of pop country names to the given locale.
     */
    fun updatePopsCountryLanguage(locale: Locale): Callback<Boolean>

    /**
     * Superseded by getConnectionInfo, which returns the value directly.
     */
    @Deprecated("No longer need to fetch connection info through a callback. Use getConnectionInfo()")
    fun fetchConnectionInfo(): ICallback<VpnConnectionInfo>

    /**
     * @return list of all servers
     */
    fun fetchAllServers(): ICallback<List<VpnServer>>

    /**
     * Same servers as fetchAllServers, ordered by the given sort.
     */
    fun fetchAllServers(sortServer: SortServer): ICallback<List<VpnServer>>

    /**
     * @return list of all pops
     */
    fun fetchAllPops(): ICallback<List<VpnPop>>

    /**
     * @return list of all pops, sorted
     */
    fun fetchAllPops(sortPop: SortPop): ICallback<List<VpnPop>>

    /**
     * Pops in the given country; the overload below also sorts them.
     */
    fun fetchAllPopsByCountryCode(countryCode: String): ICallback<List<VpnPop>>

    fun fetchAllPopsByCountryCode(
        countryCode: String,
        sortPop: SortPop
    ): ICallback<List<VpnPop>>

    /**
     * Servers in the given country, optionally sorted.
     */
    fun fetchAllServersByCountryCode(countryCode: String): ICallback<List<VpnServer>>

    fun fetchAllServersByCountryCode(
        countryCode: String,
        sortServer: SortServer
    ): ICallback<List<VpnServer>>

    /**
     * Servers matching both the country code and the city.
     */
    fun fetchAllServersByCountryAndCity(
        countryCode: String,
        city: String
    ): ICallback<List<VpnServer>>

    /**
     * A single pop for a country and city; the next overload also filters by VPN protocol.
     */
    fun fetchPopByCountryCodeAndCity(countryCode: String, city: String): ICallback<VpnPop>

    fun fetchPopByCountryCodeAndCityAndVpnProtocol(
        countryCode: String,
        city: String,
        vpnProtocol: String
    ): ICallback<VpnPop>

    fun fetchAllServersByCountryAndCity(
        countryCode: String,
        city: String,
        sortServer: SortServer
    ): ICallback<List<VpnServer>>

    /**
     * Servers that belong to the given pop, optionally sorted.
     */
    fun fetchAllServersByPop(pop: VpnPop): ICallback<List<VpnServer>>

    fun fetchAllServersByPop(pop: VpnPop, sortServer: SortServer): ICallback<List<VpnServer>>

    /**
     * @param name String
     * @return returns the VpnServer by name
     */
    fun fetchServerByName(name: String): ICallback<VpnServer>

    /**
     * @param name String
     * @return returns the VpnPop by name
     */
    fun fetchPopByName(name: String): ICallback<VpnPop>

    /**
     * Geo lookup that replaces fetchIpGeoLocation and getGeoInfo.
     */
    fun fetchGeoInfo(): ICallback<VpnGeoData>

    @Deprecated("Deprecated in 1.3", ReplaceWith("fetchGeoInfo() for all geo retrieval"))
    fun fetchIpGeoLocation(): ICallback<VpnIpGeoResponse>

    /**
     * Fetches all the pops which match the given country query
     *
     * @param query String
     * @return ICallback with the list of matching pops
     */
    fun fetchPopsByCountryQuery(query: String): ICallback<List<VpnPop>>

    /**
     * Like fetchPopsByCountryQuery, also filtered by VPN protocol.
     */
    fun fetchPopsByCountryQueryAndVpnProtocol(
        query: String,
        vpnProtocol: String
    ): ICallback<List<VpnPop>>

    /**
     * Updates the protocol list
     */
    fun updateProtocolList(): ICallback<Unit>

    /**
     * Updates the server protocol list
     */
    fun updateServerProtocolList(): ICallback<Unit>

    /**
     * Updates the server list
     */
    fun updateServerList(): ICallback<Unit>

    /**
     * Seeds the server list
     */
    fun seedServerList(): ICallback<Unit>

    /**
     * City search limited to one country.
     */
    fun fetchPopsByCityQuery(countryCode: String, query: String): ICallback<List<VpnPop>>

    /**
     * City query results, sorted with SortPop.
     */
    fun fetchPopsFirstByCityQuery(
        query: String,
        sortPop: SortPop
    ): ICallback<List<VpnPop>>

    /**
     * Country query results, sorted with SortPop.
     */
    fun fetchPopsFirstByCountryQuery(query: String, sortPop: SortPop): ICallback<List<VpnPop>>

    /**
     * Pops in a country, filtered by a city query and sorted.
     */
    fun fetchPopsByCountryCodeFilterByCityQuery(
        countryCode: String,
        query: String,
        sortPop: SortPop
    ): ICallback<List<VpnPop>>

    /**
     * Prepares the Android VPN service permission from an activity or a fragment; see
     * isVpnServicePrepared.
     */
    fun prepareVpnService(activity: Activity)

    @Deprecated(
        "Deprecated in 1.5.5",
        ReplaceWith("prepareVpnService(fragment: androidx.fragment.app.Fragment)")
    )
    /**
     * Framework fragment form; the androidx overload replaces it.
     */
    fun prepareVpnService(fragment: android.app.Fragment)

    fun prepareVpnService(fragment: androidx.fragment.app.Fragment)

    /**
     * Port options depend on the VPN protocol, connection protocol and scramble setting.
     */
    fun fetchAvailableVpnPortOptions(
        vpnProtocol: VpnProtocolOptions,
        connectionProtocol: VpnConnectionProtocolOptions,
        scrambleEnabled: Boolean
    ): ICallback<List<VpnPortOptions>>

    /**
     * The older form has no connection protocol parameter.
     */
    @Deprecated("Deprecated in 1.3 use instead: fetchAvailableVpnPortOptions(vpnProtocol, connectionProtocol, scrambleEnabled)")
    fun fetchAvailableVpnPortOptions(
        vpnProtocol: VpnProtocolOptions,
        scrambleEnabled: Boolean
    ): ICallback<List<VpnPortOptions>>

    /**
     * @return true if there is a VPN connection
     */
    fun isConnected(): Boolean

    /**
     * Raw connection state as an Int; listenToConnectState gives the abstracted VpnState.
     */
    val connectionState: Int

    fun getConnectionDescription(): String

    fun getConnectionInfo(): VpnConnectionInfo

    @Deprecated("Deprecated in 1.3", ReplaceWith("fetchGeoInfo() for all geo retrieval"))
    fun getGeoInfo(): VpnGeoData

    /**
     * Connected date and elapsed seconds of the current connection.
     */
    fun getConnectedDate(): Date

    fun getConnectedTimeInSeconds(): Long

    fun isUserLoggedIn(): Boolean

    /**
     * Return a VpnState which is the abstracted states of the connection so the user
     * can update UI.
     */
    fun listenToConnectState(): ICallback<VpnState>

    /**
     * Stream of data usage for the connection.
     */
    fun listenToConnectionData(): ICallback<VpnDataUsage>

    fun loginWithUsername(username: String, password: String): Callback<VpnLoginResponse>

    @Deprecated("Deprecated in 1.4", ReplaceWith("refreshToken(username, password)"))
    fun refreshToken(): Callback<VpnLoginResponse>

    /**
     * Refreshes the token using the given credentials; the overload with no arguments is
     * deprecated.
     */
    fun refreshToken(username: String, password: String): Callback<VpnLoginResponse>

    fun getDeviceInfo(): VpnDeviceInfo

    /**
     * Returns the account info.
     */
    fun getAccountInfo(): VpnAccountInfo

    /**
     * Returns information about a current user's tier and account.
     */
    fun getUserCurrentTier(): Single<Tier>

    fun getAuthInfo(): VpnAuthInfo

    /**
     * Reports whether prepareVpnService has granted the VPN permission.
     */
    fun isVpnServicePrepared(): Boolean

    /**
     * The API key and auth suffix are set as Completables.
     */
    fun setApiKey(apiKey: String): Completable

    fun setAuthSuffix(authSuffix: String): Completable

    /**
     * Used to set custom geo locations besides the one from our API
     */
    fun setCustomGeoInfo(vpnGeoData: VpnGeoData): ICallback<Boolean>

    /**
     * Creates an account based off of the given email and password.
     */
    fun createAccount(email: String, password: String): Single<BillingAccount>

    /**
     * The callback must not be null.
     */
    fun listenToCentralizedConnectionState(@NonNull vpnStateConnectionCallback: VpnStateConnectionCallback)
}

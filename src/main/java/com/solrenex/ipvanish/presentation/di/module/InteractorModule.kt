/*
 * Supplies the application-layer interactors to a Dagger graph. Each @Provides method receives
 * repositories, gateways, validators, services or domain interactors that Dagger resolves by type.
 * It passes them to one interactor constructor and returns the result typed as the contract's
 * Interactor interface, so injection sites depend only on that contract. No method carries a scope
 * annotation, so Dagger calls the method, and builds a new interactor, every time its contract
 * type is injected. The methods never call each other and the module keeps no fields. Many
 * interactors request the same types, such as ConnectionSettingsRepository or
 * ConnectToSelectedServerContract.DomainInteractor, so changing one of those bindings reaches all
 * of them.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application

import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsContract
import com.solrenex.ipvanish.application.interactor.account.RetrieveAccountDetailsInteractor
import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract
import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailInteractor
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionContract
import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionInteractor
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsInteractor
import com.solrenex.ipvanish.application.interactor.auth.RetrieveUserAuthenticationStatusContract
import com.solrenex.ipvanish.application.interactor.auth.RetrieveUserAuthenticationStatusInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectOnBootInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToProvidedTargetContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToProvidedTargetInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.DisconnectFromVpnInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchGeoLocationInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.ListenToVpnStateInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnContract
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveTimeConnectedToVpnInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootInteractor
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract
import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionInteractor
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildInteractor
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsInteractor
import com.solrenex.ipvanish.application.interactor.location.PingServerContract
import com.solrenex.ipvanish.application.interactor.location.PingServerInteractor
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsInteractor
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersInteractor
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsInteractor
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsInteractor
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteInteractor
import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationContract
import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationInteractor
import com.solrenex.ipvanish.application.interactor.login.LoginContract
import com.solrenex.ipvanish.application.interactor.login.LoginInteractor
import com.solrenex.ipvanish.application.interactor.logout.LogoutContract
import com.solrenex.ipvanish.application.interactor.logout.LogoutInteractor
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenContract
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenInteractor
import com.solrenex.ipvanish.application.interactor.main.UpdateServersContract
import com.solrenex.ipvanish.application.interactor.main.UpdateServersInteractor
import com.solrenex.ipvanish.application.interactor.notification.CheckForVpnStatusNotificationInteractor
import com.solrenex.ipvanish.application.interactor.notification.CheckForVpnStatusNotificationSupportContract
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionInteractor
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersInteractor
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract
import com.solrenex.ipvanish.application.interactor.review.ReviewAppInteractor
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.RetrieveAllConnectionSettingsInteractor
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveConnectionSettingsInteractor
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsContract
import com.solrenex.ipvanish.application.interactor.settings.SaveProtocolSettingsInteractor
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountInteractor
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionContract
import com.solrenex.ipvanish.application.interactor.singleapp.RetrieveLaunchAppsAfterFreshConnectionInteractor
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListInteractor
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserContract
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserInteractor
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionInteractor
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsInteractor
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesInteractor
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressInteractor
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesInteractor
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressInteractor
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressInteractor
import com.solrenex.ipvanish.data.gateway.notification.NotificationPermissionGateway
import com.solrenex.ipvanish.data.gateway.notification.VpnStatusNotificationGateway
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.EngagementGateway
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.gateway.PingGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.gateway.SingleAppGateway
import com.solrenex.ipvanish.domain.gateway.SplitTunnelingGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.DeviceAndBuildInfoRepository
import com.solrenex.ipvanish.domain.repository.FavoritesRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator
import com.solrenex.ipvanish.domain.validator.PasswordStrengthValidator
import com.solrenex.ipvanish.domain.validator.SignUpFormValidator
import com.solrenex.ipvanish.domain.validator.WebAddressValidator

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class InteractorModule {

    /**
     * Binds CheckBuildContract.Interactor from the device and build info repository alone. If the
     * graph cannot supply that repository, the component fails to compile rather than at runtime.
     */
    @Provides
    fun providesCheckBuildInteractor(
        deviceAndBuildInfoRepository: DeviceAndBuildInfoRepository
    ): CheckBuildContract.Interactor {
        return CheckBuildInteractor(deviceAndBuildInfoRepository)
    }

    /**
     * The AnalyticsGateway parameter is requested with its type argument
     * CreateAccountContract.Event. Dagger matches generic bindings on the full type, so a gateway
     * bound for another contract's Event cannot satisfy this request.
     */
    @Provides
    fun providesCreateAccountInteractor(
        accountGateway: AccountGateway,
        signUpFormValidator: SignUpFormValidator,
        passwordStrengthValidator: PasswordStrengthValidator,
        signUpCredentialsRepository: SignUpCredentialsRepository,
        analyticsGateway: AnalyticsGateway<CreateAccountContract.Event>,
        purchasesGateway: PurchasesGateway,
    ): CreateAccountContract.Interactor {
        // The six arguments follow the parameter order above. Arguments are positional, so this
        // order must follow the CreateAccountInteractor constructor.
        return CreateAccountInteractor(
            accountGateway,
            signUpFormValidator,
            passwordStrengthValidator,
            signUpCredentialsRepository,
            analyticsGateway,
            purchasesGateway
        )
    }

    /**
     * Wires the geo-location interactor to GeoLocationGateway, its only constructor argument.
     */
    @Provides
    fun providesFetchGeoLocationInteractor(
        geoLocationGateway: GeoLocationGateway
    ): FetchGeoLocationContract.Interactor {
        return FetchGeoLocationInteractor(geoLocationGateway)
    }

    /**
     * The service type is written in full because the simple name
     * InitializeApplicationComponentsContract is already imported from the application interactor
     * package. The domain.service.initialization contract of the same name is a different type
     * with its own binding.
     */
    @Provides
    fun providesInitializeComponentsInteractor(
        service: com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service,
        billingCredentialsRepository: BillingCredentialsRepository,
    ): InitializeApplicationComponentsContract.Interactor {
        // The service comes first and the billing credentials repository second, matching the
        // positional constructor.
        return InitializeApplicationComponentsInteractor(
            service,
            billingCredentialsRepository
        )
    }

    /**
     * Login takes nine collaborators, more than any other provider here. It requests the same
     * fully qualified initialization Service type as providesInitializeComponentsInteractor, so
     * both receive whatever the graph binds for that service. It also shares
     * BillingCredentialsRepository, ServerMetadataRepository, AccountGateway and PurchasesGateway
     * with other interactors in this module.
     */
    @Provides
    fun providesLoginInteractor(
        billingCredentialsValidator: BillingCredentialsValidator,
        loginGateway: LoginGateway,
        billingCredentialsRepository: BillingCredentialsRepository,
        loginAnalyticsGateway: AnalyticsGateway<LoginContract.Event>,
        serversUpdateRepository: ServerMetadataRepository,
        initializeApplicationService: com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service,
        accountGateway: AccountGateway,
        purchasesGateway: PurchasesGateway,
        engagementGateway: EngagementGateway
    ): LoginContract.Interactor {
        // The arguments are not in parameter order: billingCredentialsRepository is passed second
        // and loginGateway third, the reverse of the signature. Positional arguments must follow
        // the LoginInteractor constructor, and serversUpdateRepository is the
        // ServerMetadataRepository request.
        return LoginInteractor(
            billingCredentialsValidator,
            billingCredentialsRepository,
            loginGateway,
            loginAnalyticsGateway,
            serversUpdateRepository,
            initializeApplicationService,
            accountGateway,
            purchasesGateway,
            engagementGateway
        )
    }

    /**
     * LoginContract in this file's imports is the application interactor contract. The service is
     * therefore spelled out as domain.service.login.LoginContract.Service, a distinct type that
     * needs its own binding.
     */
    @Provides
    fun providesLoginRegisteredUserInteractor(
        signUpCredentialsRepository: SignUpCredentialsRepository,
        loginService: com.solrenex.ipvanish.domain.service.login.LoginContract.Service,
    ): LoginRegisteredUserContract.Interactor {
        // The sign-up credentials repository is passed before the login service.
        return LoginRegisteredUserInteractor(
            signUpCredentialsRepository,
            loginService
        )
    }

    /**
     * Logout gathers eight dependencies covering connectivity, credentials, server metadata,
     * connection and protocol settings, background work, purchases and login. The graph must bind
     * every one of them for this method to compile.
     */
    @Provides
    fun providesLogoutInteractor(
        connectivityGateway: VpnConnectivityGateway,
        serverMetadataRepository: ServerMetadataRepository,
        workManagerGateway: WorkManagerGateway,
        billingCredentialsRepository: BillingCredentialsRepository,
        connectionSettingsRepository: ConnectionSettingsRepository,
        protocolSettingsRepository: ProtocolSettingsRepository,
        purchasesGateway: PurchasesGateway,
        loginGateway: LoginGateway,
    ): LogoutContract.Interactor {
        // This call reorders the arguments relative to the signature: billing credentials come
        // second and the work manager gateway sixth. Keep this order when editing, because it
        // follows the constructor, not the parameter list. The compiler only catches a swap when
        // the two swapped types differ.
        return LogoutInteractor(
            connectivityGateway,
            billingCredentialsRepository,
            serverMetadataRepository,
            connectionSettingsRepository,
            protocolSettingsRepository,
            workManagerGateway,
            purchasesGateway,
            loginGateway
        )
    }

    /**
     * NotificationPermissionGateway comes from the data.gateway package, unlike most gateways
     * here, which come from domain.gateway.
     */
    @Provides
    fun providesNotificationPermissionInteractor(
        notificationPermissionGateway: NotificationPermissionGateway
    ): NotificationPermissionContract.Interactor {
        // The interactor is built from this single gateway.
        return NotificationPermissionInteractor(notificationPermissionGateway)
    }

    /**
     * The Main prefix in the method name has no effect. The binding key is only
     * UpdateServersContract.Interactor.
     */
    @Provides
    fun providesMainUpdateServersInteractor(
        serverGateway: ExternalServersGateway,
        serversUpdateRepository: ServerMetadataRepository
    ): UpdateServersContract.Interactor {
        // ExternalServersGateway is passed first and the server metadata repository second.
        return UpdateServersInteractor(
            serverGateway,
            serversUpdateRepository
        )
    }

    /**
     * Ping wiring pairs PingGateway with ExternalServersGateway. The trailing comma after the last
     * parameter is legal Kotlin and changes nothing.
     */
    @Provides
    fun providesPingServersInteractor(
        pingGateway: PingGateway,
        serverGateway: ExternalServersGateway,
    ): PingServerContract.Interactor {
        return PingServerInteractor(
            pingGateway,
            serverGateway
        )
    }

    /**
     * RefreshServersInteractor and UpdateServersInteractor both take ExternalServersGateway and
     * ServerMetadataRepository. Only the refresh interactor also receives
     * BillingCredentialsRepository, and it receives it as its first argument.
     */
    @Provides
    fun providesRefreshServersInteractor(
        billingCredentialsRepository: BillingCredentialsRepository,
        externalServersGateway: ExternalServersGateway,
        serverMetadataRepository: ServerMetadataRepository
    ): RefreshServersContract.Interactor {
        return RefreshServersInteractor(
            billingCredentialsRepository,
            externalServersGateway,
            serverMetadataRepository
        )
    }

    /**
     * Token refresh combines LoginGateway with BillingCredentialsRepository, two of the types
     * LoginInteractor also receives.
     */
    @Provides
    fun providesRefreshTokenInteractor(
        loginGateway: LoginGateway,
        billingCredentialsRepository: BillingCredentialsRepository
    ): RefreshTokenContract.Interactor {
        return RefreshTokenInteractor(
            loginGateway,
            billingCredentialsRepository
        )
    }

    /**
     * Connection reporting needs VpnConnectivityGateway, a ConnectionSettingsRepository under the
     * name settingsRepository, and an AnalyticsGateway typed for
     * ReportVpnConnectionContract.Event.
     */
    @Provides
    fun providesReportVpnConnectionInteractor(
        vpnConnectivityGateway: VpnConnectivityGateway,
        settingsRepository: ConnectionSettingsRepository,
        analyticsGateway: AnalyticsGateway<ReportVpnConnectionContract.Event>,
    ): ReportVpnConnectionContract.Interactor {
        return ReportVpnConnectionInteractor(
            vpnConnectivityGateway,
            settingsRepository,
            analyticsGateway
        )
    }

    /**
     * Account details are built from AccountGateway alone. The same type also feeds sign-up, login
     * and valid-email retrieval.
     */
    @Provides
    fun providesRetrieveAccountDetailsInteractor(
        accountGateway: AccountGateway
    ): RetrieveAccountDetailsContract.Interactor {
        return RetrieveAccountDetailsInteractor(accountGateway)
    }

    /**
     * The city and country location interactors take the same three types in different positions.
     * Here favorites come second and connection settings third, while
     * providesRetrieveCountryLocationsInteractor swaps those two.
     */
    @Provides
    fun providesRetrieveCityLocationsInteractor(
        serverGateway: ExternalServersGateway,
        favoritesRepository: FavoritesRepository,
        connectionSettingsRepository: ConnectionSettingsRepository
    ): RetrieveCityLocationsContract.Interactor {
        return RetrieveCityLocationsInteractor(
            serverGateway,
            favoritesRepository,
            connectionSettingsRepository
        )
    }

    /**
     * City servers need only the servers gateway and connection settings. They do not get the
     * favorites repository that the location list interactors receive.
     */
    @Provides
    fun providesRetrieveCityServersInteractor(
        serverGateway: ExternalServersGateway,
        connectionSettingsRepository: ConnectionSettingsRepository
    ): RetrieveCityServersContract.Interactor {
        return RetrieveCityServersInteractor(
            serverGateway,
            connectionSettingsRepository
        )
    }

    /**
     * This binds ShouldConnectOnBootContract.Interactor from connection settings alone. It is a
     * different binding from ConnectOnBootContract.Interactor further down, which also takes
     * NetworkGateway, ExternalServersGateway and the connect domain interactor.
     */
    @Provides
    fun providesRetrieveConnectOnBootSettingInteractor(
        settingsRepository: ConnectionSettingsRepository
    ): ShouldConnectOnBootContract.Interactor {
        return ShouldConnectOnBootInteractor(settingsRepository)
    }

    @Provides
    fun providesRetrieveCountryLocationsInteractor(
        serverGateway: ExternalServersGateway,
        connectionSettingsRepository: ConnectionSettingsRepository,
        favoritesRepository: FavoritesRepository
    ): RetrieveCountryLocationsContract.Interactor {
        // Connection settings are passed second and favorites third, the reverse of the city
        // locations provider.
        return RetrieveCountryLocationsInteractor(
            serverGateway,
            connectionSettingsRepository,
            favoritesRepository
        )
    }

    /**
     * The current-state, time-connected and state-listening interactors each take only
     * VpnConnectivityGateway. Their parameter names differ, but Dagger resolves by type, so all
     * three receive the VpnConnectivityGateway binding.
     */
    @Provides
    fun providesRetrieveCurrentVpnStateInteractor(
        vpnConnectivityGateway: VpnConnectivityGateway
    ): RetrieveCurrentVpnStateContract.Interactor {
        return RetrieveCurrentVpnStateInteractor(vpnConnectivityGateway)
    }

    /**
     * The favorites list takes the favorites repository first, then the servers gateway and
     * connection settings.
     */
    @Provides
    fun providesRetrieveFavoriteLocationsInteractor(
        favoritesRepository: FavoritesRepository,
        serverGateway: ExternalServersGateway,
        connectionSettingsRepository: ConnectionSettingsRepository
    ): RetrieveFavoriteLocationsContract.Interactor {
        return RetrieveFavoriteLocationsInteractor(
            favoritesRepository,
            serverGateway,
            connectionSettingsRepository
        )
    }

    /**
     * Builds the launch-apps interactor from SingleAppGateway and
     * RetrieveLaunchAppsAfterFreshConnectionRepository, passed in that order.
     */
    @Provides
    fun providesRetrieveLaunchAppsInteractor(
        singleAppGateway: SingleAppGateway,
        retrieveLaunchAppsAfterFreshConnectionRepository: RetrieveLaunchAppsAfterFreshConnectionRepository
    ): RetrieveLaunchAppsAfterFreshConnectionContract.Interactor {
        return RetrieveLaunchAppsAfterFreshConnectionInteractor(
            singleAppGateway,
            retrieveLaunchAppsAfterFreshConnectionRepository
        )
    }

    /**
     * This method uses the prefix provide instead of provides, which makes no difference to
     * Dagger. The interactor reads from both settings repositories and ExternalVpnSettingsGateway.
     */
    @Provides
    fun provideRetrieveAllConnectionSettingsInteractor(
        connectionSettingsRepository: ConnectionSettingsRepository,
        protocolSettingsRepository: ProtocolSettingsRepository,
        externalVpnSettingsGateway: ExternalVpnSettingsGateway
    ): RetrieveAllConnectionSettingsContract.Interactor {
        return RetrieveAllConnectionSettingsInteractor(
            connectionSettingsRepository,
            protocolSettingsRepository,
            externalVpnSettingsGateway
        )
    }

    /**
     * The parameter is named outputSplitTunnelingGateway, but it is a plain SplitTunnelingGateway
     * request with no qualifier.
     */
    @Provides
    fun provideRetrieveSplitTunnelingAppListInteractor(
        outputSplitTunnelingGateway: SplitTunnelingGateway,
    ): RetrieveSplitTunnelingAppListContract.Interactor {
        return RetrieveSplitTunnelingAppListInteractor(outputSplitTunnelingGateway)
    }

    /**
     * Among the split-tunnel web address interactors, retrieve, remove-one and remove-all take
     * only SplitTunnelWebAddressesRepository. Save and update also take WebAddressValidator.
     */
    @Provides
    fun providesRetrieveSplitTunnelWebAddressesInteractor(
        splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository
    ): RetrieveSplitTunnelWebAddressesContract.Interactor {
        return RetrieveSplitTunnelWebAddressesInteractor(
            splitTunnelWebAddressesRepository
        )
    }

    /**
     * Subscriptions are built from PurchasesGateway alone, the same type that sign-up, login and
     * logout receive.
     */
    @Provides
    fun providesRetrieveSubscriptionsInteractor(
        purchasesGateway: PurchasesGateway
    ): RetrieveSubscriptionsContract.Interactor {
        return RetrieveSubscriptionInteractor(purchasesGateway)
    }

    /**
     * The parameter is named vpnSdkConnectivityGateway, but it resolves to the same
     * VpnConnectivityGateway binding as the other state providers.
     */
    @Provides
    fun providesRetrieveTimeConnectedToVpnInteractor(
        vpnSdkConnectivityGateway: VpnConnectivityGateway
    ): RetrieveTimeConnectedToVpnContract.Interactor {
        return RetrieveTimeConnectedToVpnInteractor(vpnSdkConnectivityGateway)
    }

    /**
     * Authentication status is built from BillingCredentialsRepository alone, and no gateway is
     * passed to it here.
     */
    @Provides
    fun providesRetrieveUserAuthenticationStatusInteractor(
        billingCredentialsRepository: BillingCredentialsRepository
    ): RetrieveUserAuthenticationStatusContract.Interactor {
        return RetrieveUserAuthenticationStatusInteractor(billingCredentialsRepository)
    }

    /**
     * Valid-email retrieval combines AccountGateway and BillingCredentialsRepository, passed in
     * that order.
     */
    @Provides
    fun providesRetrieveValidUserEmailInteractor(
        accountGateway: AccountGateway,
        billingCredentialsRepository: BillingCredentialsRepository
    ): RetrieveValidUserEmailContract.Interactor {
        return RetrieveValidUserEmailInteractor(
            accountGateway,
            billingCredentialsRepository
        )
    }

    /**
     * ReviewAppInteractor depends only on SuccessfulConnectionRepository, and this is the only
     * provider in the module that requests that type.
     */
    @Provides
    fun providesReviewAppInteractor(
        successfulConnectionRepository: SuccessfulConnectionRepository
    ): ReviewAppContract.Interactor {
        return ReviewAppInteractor(successfulConnectionRepository)
    }

    /**
     * Saving connection settings takes both settings repositories and an AnalyticsGateway typed
     * for SaveConnectionSettingsContract.Event. Protocol saving, below, takes only the protocol
     * repository and a gateway typed for its own Event.
     */
    @Provides
    fun providesSaveConnectionSettingsInteractor(
        connectionSettingsRepository: ConnectionSettingsRepository,
        protocolSettingsRepository: ProtocolSettingsRepository,
        analyticsGateway: AnalyticsGateway<SaveConnectionSettingsContract.Event>
    ): SaveConnectionSettingsContract.Interactor {
        return SaveConnectionSettingsInteractor(
            connectionSettingsRepository,
            protocolSettingsRepository,
            analyticsGateway
        )
    }

    /**
     * Protocol settings and their analytics gateway are passed in declaration order.
     */
    @Provides
    fun providesSaveProtocolSettingsInteractor(
        protocolSettingsRepository: ProtocolSettingsRepository,
        analyticsGateway: AnalyticsGateway<SaveProtocolSettingsContract.Event>
    ): SaveProtocolSettingsContract.Interactor {
        return SaveProtocolSettingsInteractor(
            protocolSettingsRepository,
            analyticsGateway
        )
    }

    /**
     * This provider composes two domain interactors instead of repositories:
     * SaveFavoriteLocationContract.DomainInteractor and the ServerLocation conversion
     * DomainInteractor. The ConnectionTarget conversion variant goes instead to the
     * connection-target favorite providers further down.
     */
    @Provides
    fun providesSaveServerLocationAsFavoriteInteractor(
        saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
        convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
    ): SaveServerLocationAsFavoriteContract.Interactor {
        return SaveServerLocationAsFavoriteInteractor(
            saveFavoriteLocationDomainInteractor,
            convertServerLocationToFavoriteLocationDomainInteractor
        )
    }

    /**
     * Save and update for split-tunnel web addresses take the same repository and
     * WebAddressValidator pair, in the same order.
     */
    @Provides
    fun providesSaveSplitTunnelWebAddressInteractor(
        splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository,
        webAddressValidator: WebAddressValidator
    ): SaveSplitTunnelWebAddressContract.Interactor {
        return SaveSplitTunnelWebAddressInteractor(
            splitTunnelWebAddressesRepository,
            webAddressValidator
        )
    }

    /**
     * Toggling a favorite needs the favorites repository in addition to the two domain interactors
     * that the plain save receives. The repository is passed first.
     */
    @Provides
    fun providesToggleFavoriteWithServerLocationInteractor(
        favoritesRepository: FavoritesRepository,
        saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
        convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
    ): ToggleFavoriteWithServerLocationContract.Interactor {
        return ToggleFavoriteWithServerLocationInteractor(
            favoritesRepository,
            saveFavoriteLocationDomainInteractor,
            convertServerLocationToFavoriteLocationDomainInteractor
        )
    }

    /**
     * ToggleVpnConnectionInteractor gets both the connect and the disconnect domain interactors
     * plus VpnConnectivityGateway. ConnectToSelectedServerContract.DomainInteractor is also
     * requested by the connect-on-boot, connect-to-VPN and connect-to-provided-target providers.
     * Whether they share one instance depends on the scope of that type's binding.
     */
    @Provides
    fun providesToggleVpnConnectionInteractor(
        connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor,
        disconnectVpnConnectionDomainInteractor: DisconnectVpnConnectionContract.DomainInteractor,
        connectivityGateway: VpnConnectivityGateway
    ): ToggleVpnConnectionContract.Interactor {
        return ToggleVpnConnectionInteractor(
            connectToSelectedServerDomainInteractor,
            disconnectVpnConnectionDomainInteractor,
            connectivityGateway
        )
    }

    /**
     * Update mirrors save: the repository comes first and the validator second.
     */
    @Provides
    fun providesUpdateSplitTunnelWebAddressInteractor(
        splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository,
        webAddressValidator: WebAddressValidator
    ): UpdateSplitTunnelWebAddressContract.Interactor {
        return UpdateSplitTunnelWebAddressInteractor(
            splitTunnelWebAddressesRepository,
            webAddressValidator
        )
    }

    /**
     * Each analytics-only interactor takes a gateway typed for its own contract's Event. The graph
     * therefore needs a separate AnalyticsGateway binding for each of the event types requested in
     * this module.
     */
    @Provides
    fun providesUserEnrollmentAnalyticsInteractor(
        analyticsGateway: AnalyticsGateway<UserEnrollmentAnalyticsContract.Event>
    ): UserEnrollmentAnalyticsContract.Interactor {
        return UserEnrollmentAnalyticsInteractor(analyticsGateway)
    }

    /**
     * View analytics follows the same single-gateway pattern, typed for
     * ViewAnalyticsContract.Event.
     */
    @Provides
    fun providesViewAnalyticsInteractor(
        analyticsGateway: AnalyticsGateway<ViewAnalyticsContract.Event>
    ): ViewAnalyticsContract.Interactor {
        return ViewAnalyticsInteractor(analyticsGateway)
    }

    /**
     * Connect-on-boot receives connection settings, NetworkGateway, ExternalServersGateway and the
     * connect domain interactor, passed in declaration order. The blank line and trailing comma
     * before the closing parenthesis are legal Kotlin and change nothing.
     */
    @Provides
    fun providesConnectOnBootInteractor(
        settingsRepository: ConnectionSettingsRepository,
        networkGateway: NetworkGateway,
        externalServersGateway: ExternalServersGateway,
        connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor,

        ): ConnectOnBootContract.Interactor {
        return ConnectOnBootInteractor(
            settingsRepository,
            networkGateway,
            externalServersGateway,
            connectToSelectedServerDomainInteractor
        )
    }

    @Provides
    fun providesVpnStatusNotificationInteractor(
        @Named("IS_DEVICE_TV_PROPERTY")
        isTvDevice: Boolean,
        vpnStatusNotificationGateway: VpnStatusNotificationGateway

    ): CheckForVpnStatusNotificationSupportContract.Interactor {
        // The TV flag goes first and the notification gateway second.
        // VpnStatusNotificationGateway, like NotificationPermissionGateway, comes from the
        // data.gateway package.
        return CheckForVpnStatusNotificationInteractor(isTvDevice, vpnStatusNotificationGateway)
    }

    /**
     * This is the only provider here that does work beyond a constructor call. It needs
     * Application to read a string resource before building the interactor.
     */
    @Provides
    fun providesSearchLocationsInteractor(
        serverGateway: ExternalServersGateway,
        favoritesRepository: FavoritesRepository,
        application: Application,
        settingsRepository: ConnectionSettingsRepository,
        analyticsGateway: AnalyticsGateway<SearchLocationsContract.Event>
    ): SearchLocationsContract.Interactor {
        // The label is read once per provision and passed on as a plain String. The interactor
        // therefore holds that text, not the resource id. Because the method is unscoped, each new
        // injection reads the resource again.
        val fastestLabelCity = application.getString(R.string.locations_fragment_label_fastest_available)

        // fastestLabelCity sits third, between the favorites repository and the settings
        // repository, following the constructor's positional order.
        return SearchLocationsInteractor(
            serverGateway,
            favoritesRepository,
            fastestLabelCity,
            settingsRepository,
            analyticsGateway
        )
    }

    @Provides
    fun providesListenToVpnStateInteractor(
        vpnSdkConnectivityGateway: VpnConnectivityGateway
    ): ListenToVpnStateContract.Interactor {
        return ListenToVpnStateInteractor(vpnSdkConnectivityGateway)
    }

    /**
     * The connect and disconnect interactors each wrap a single domain interactor.
     * ToggleVpnConnectionInteractor receives both of these same types together.
     */
    @Provides
    fun providesConnectToVpnInteractor(
        connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor
    ): ConnectToVpnContract.Interactor {
        return ConnectToVpnInteractor(connectToSelectedServerDomainInteractor)
    }

    @Provides
    fun providesDisconnectFromVpnInteractor(
        disconnectVpnConnectionDomainInteractor: DisconnectVpnConnectionContract.DomainInteractor
    ): DisconnectFromVpnContract.Interactor {
        return DisconnectFromVpnInteractor(disconnectVpnConnectionDomainInteractor)
    }

    /**
     * The method name mentions a selected server, but only the return type,
     * UpdateSelectedTargetContract.Interactor, matters to Dagger. It pairs connection settings
     * with a gateway typed for that contract's Event.
     */
    @Provides
    fun provideUpdateSelectedServerInteractor(
        connectionSettingsRepository: ConnectionSettingsRepository,
        analyticsGateway: AnalyticsGateway<UpdateSelectedTargetContract.Event>
    ): UpdateSelectedTargetContract.Interactor {
        return UpdateSelectedTargetInteractor(
            connectionSettingsRepository,
            analyticsGateway
        )
    }

    /**
     * For removing favorites, the server location variant pairs FavoritesRepository with the
     * ServerLocation conversion domain interactor, and the connection target variant below pairs
     * it with the ConnectionTarget one. Neither removal provider takes
     * SaveFavoriteLocationContract.DomainInteractor.
     */
    @Provides
    fun providesRemoveServerLocationFromFavoritesInteractor(
        favoritesRepository: FavoritesRepository,
        convertServerLocationToFavoriteLocationDomainInteractor: ConvertServerLocationToFavoriteLocationContract.DomainInteractor
    ): RemoveServerLocationFromFavoritesContract.Interactor {
        return RemoveServerLocationFromFavoritesInteractor(
            favoritesRepository,
            convertServerLocationToFavoriteLocationDomainInteractor
        )
    }

    @Provides
    fun providesRemoveConnectionTargetFromFavoritesInteractor(
        favoritesRepository: FavoritesRepository,
        convertConnectionTargetToFavoriteLocationDomainInteractor: ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor
    ): RemoveConnectionTargetFromFavoritesContract.Interactor {
        return RemoveConnectionTargetFromFavoritesInteractor(
            favoritesRepository,
            convertConnectionTargetToFavoriteLocationDomainInteractor
        )
    }

    /**
     * The connection-target save mirrors providesSaveServerLocationAsFavoriteInteractor, swapping
     * in the ConnectionTarget conversion domain interactor.
     */
    @Provides
    fun providesSaveConnectionTargetAsFavoriteInteractor(
        saveFavoriteLocationDomainInteractor: SaveFavoriteLocationContract.DomainInteractor,
        convertConnectionTargetToFavoriteLocationDomainInteractor: ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor
    ): SaveConnectionTargetAsFavoriteContract.Interactor {
        return SaveConnectionTargetAsFavoriteInteractor(
            saveFavoriteLocationDomainInteractor,
            convertConnectionTargetToFavoriteLocationDomainInteractor
        )
    }

    /**
     * Although the method name ends in Contract, it binds
     * ConnectToProvidedTargetContract.Interactor. The connection settings repository is passed
     * after the connect domain interactor.
     */
    @Provides
    fun providesConnectToProvidedTargetContract(
        connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor,
        connectionSettings: ConnectionSettingsRepository
    ): ConnectToProvidedTargetContract.Interactor {
        return ConnectToProvidedTargetInteractor(
            connectToSelectedServerDomainInteractor,
            connectionSettings
        )
    }

    /**
     * Single removal needs only the repository and no validator.
     */
    @Provides
    fun providesRemoveSplitTunnelWebAddressInteractor(
        splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository
    ): RemoveSplitTunnelWebAddressContract.Interactor {
        return RemoveSplitTunnelWebAddressInteractor(
            splitTunnelWebAddressesRepository
        )
    }

    /**
     * Fetching the selected target uses connection settings, favorites and VpnConnectivityGateway,
     * in that order. The parameter named connectionGateway is the same VpnConnectivityGateway type
     * that the state interactors request.
     */
    @Provides
    fun providesFetchSelectedTargetInteractor(
        connectionSettingsRepository: ConnectionSettingsRepository,
        favoritesRepository: FavoritesRepository,
        connectionGateway: VpnConnectivityGateway
    ): FetchSelectedTargetContract.Interactor {
        return FetchSelectedTargetInteractor(
            connectionSettingsRepository,
            favoritesRepository,
            connectionGateway
        )
    }

    /**
     * Like retrieve and single removal, removing all split-tunnel web addresses needs only
     * SplitTunnelWebAddressesRepository and no validator.
     */
    @Provides
    fun providesRemoveAllSplitTunnelWebAddressesInteractor(
        splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository
    ): RemoveAllSplitTunnelWebAddressesContract.Interactor {
        return RemoveAllSplitTunnelWebAddressesInteractor(
            splitTunnelWebAddressesRepository
        )
    }
}

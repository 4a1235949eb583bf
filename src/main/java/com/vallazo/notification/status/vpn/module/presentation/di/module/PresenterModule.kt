/*
 * Builds the four configuration presenters from interactor contracts that InteractorModule binds
 * in the parent ApplicationComponent graph, plus the AnalyticsProvider from ProviderModule. Every
 * method here is @PerPresentation, so a PresentationComponent instance caches one presenter of
 * each kind. It returns that presenter to every ViewComponent it creates, sharing it across all
 * activities and fragments injected through that component for as long as the component is kept.
 * The interactors are unscoped, so each presenter receives its own interactor instances, created
 * once when that presenter is first built.
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.presentation.di.scope.PerPresentation
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationContract
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationPresenter
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationContract
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationPresenter
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorContract
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorPresenter
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationContract
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationPresenter

import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    /**
     * Has no dependencies but is still scoped, so every activity injected through the same
     * PresentationComponent gets one shared FeatureConfigurationPresenter.
     */
    @PerPresentation
    @Provides
    fun provideFeatureConfigurationPresenter(): FeatureConfigurationContract.Presenter =
        FeatureConfigurationPresenter()

    /**
     * Takes the hide-on-connect toggle and retrieve interactors, both of which InteractorModule
     * builds around the indicator configuration repository.
     */
    @PerPresentation
    @Provides
    fun provideHideOnConnectConfigurationPresenter(
        toggleHideOnConnectInteractor: ToggleHideOnConnectContract.Interactor,
        retrieveHideOnConnectToggleStateInteractor: RetrieveHideOnConnectToggleContract.Interactor
    ): HideOnConnectConfigurationContract.Presenter =
        HideOnConnectConfigurationPresenter(
            toggleHideOnConnectInteractor = toggleHideOnConnectInteractor,
            retrieveHideOnConnectToggleStateInteractor = retrieveHideOnConnectToggleStateInteractor
        )

    /**
     * The only presenter given AnalyticsProvider, which ProviderModule reads from
     * ExternalProviderLocator; its toggle interactor uses GeneralSettingsRepository rather than
     * the configuration repository.
     */
    @PerPresentation
    @Provides
    fun provideToggleVpnStatusIndicatorPresenter(
        analyticsProvider: AnalyticsProvider,
        toggleStatusIndicatorInteractor: ToggleStatusIndicatorContract.Interactor,
        retrieveStatusIndicatorToggleStateInteractor: RetrieveStatusIndicatorToggleStateContract.Interactor
    ): ToggleVpnStatusIndicatorContract.Presenter =
        ToggleVpnStatusIndicatorPresenter(
            analyticsProvider = analyticsProvider,
            toggleStatusIndicatorInteractor = toggleStatusIndicatorInteractor,
            retrieveStatusIndicatorToggleStateInteractor = retrieveStatusIndicatorToggleStateInteractor
        )

    /**
     * Needs three interactors: transparency change and retrieve, which share the configuration
     * repository type, and the resource interactor over IconResourceProvider. Building this
     * presenter therefore pulls in ProviderModule's icon binding.
     */
    @PerPresentation
    @Provides
    fun provideTransparencyConfigurationPresenter(
        changeStatusIndicatorTransparencyInteractor: ChangeStatusIndicatorTransparencyContract.Interactor,
        retrieveStatusIndicatorTransparencyInteractor: RetrieveStatusIndicatorTransparencyContract.Interactor,
        retrieveTransparencyResourcesInteractor: RetrieveTransparencyResourcesContract.Interactor
    ): TransparencyConfigurationContract.Presenter =
        TransparencyConfigurationPresenter(
            changeStatusIndicatorTransparencyInteractor = changeStatusIndicatorTransparencyInteractor,
            retrieveStatusIndicatorTransparencyInteractor = retrieveStatusIndicatorTransparencyInteractor,
            retrieveTransparencyResourcesInteractor = retrieveTransparencyResourcesInteractor
        )
}

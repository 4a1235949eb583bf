package com.vallazo.presentation.di.module

import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.presentation.di.scope.PerPresentation
import com.vallazo.presentation.feature.menu.MainMenuContract
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract
import com.vallazo.presentation.feature.menu.MainMenuPreferencePresenter
import com.vallazo.presentation.feature.menu.MainMenuPresenter
import com.vallazo.presentation.feature.qr.QrContactSupportContract
import com.vallazo.presentation.feature.qr.QrContactSupportPresenter
import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing only a presenter specific components.
 */
@Module
internal class PresenterModule {

    /**
     * Presentation layer - features module - provider of the preference main menu presenter implementation - [MainMenuPreferencePresenter]
     */
    @PerPresentation
    @Provides
    fun providesMainMenuPreferencePresenter(
        analyticsProvider: AnalyticsProvider,
        retrieveChatConfigurationInteractor: RetrieveChatConfigurationContract.Interactor,
        getTicketConfigurationInteractor: GetTicketConfigurationContract.Interactor,
        validatePhoneSupportInteractor: ValidatePhoneSupportContract.Interactor,
        retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
    ): MainMenuPreferenceContract.Presenter = MainMenuPreferencePresenter(
        chatConfigurationInteractor = retrieveChatConfigurationInteractor,
        analyticsProvider = analyticsProvider,
        getTicketConfigurationInteractor = getTicketConfigurationInteractor,
        validatePhoneSupportInteractor = validatePhoneSupportInteractor,
        retrieveUserConfigurationInteractor = retrieveUserConfigurationInteractor
    )

    /**
     * Presentation layer - features module - provider of the main menu presenter implementation - [MainMenuPresenter]
     */
    @PerPresentation
    @Provides
    fun providesMainMenuPresenter(): MainMenuContract.Presenter = MainMenuPresenter()

    /**
     * Presentation layer - features module - provider of the qr contact support presenter implementation - [QrContactSupportPresenter]
     */
    @PerPresentation
    @Provides
    fun providesQrCodeSupportPresenter(): QrContactSupportContract.Presenter =
        QrContactSupportPresenter()

}

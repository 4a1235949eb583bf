/*
 * Binds each application-layer interactor contract to a concrete interactor for Dagger. The
 * interactors are built from gateways, providers, a repository and a validator, and the graph must
 * be able to supply all of them. Dagger resolves every parameter of a @Provides method before it
 * calls the method, so each interactor receives its dependencies already built. No method here
 * carries a scope annotation, so Dagger builds a fresh interactor each time one is injected. Most
 * interactors depend only on gateway interfaces, but the comments interactor takes providers
 * directly.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.gateway.ContactSupportGateway
import com.vallazo.application.gateway.DiagnosticsGateway
import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.HeaderGateway
import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.application.gateway.SupportIssuesGateway
import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.interactor.ClearDiagnosticsContract
import com.vallazo.application.interactor.ClearDiagnosticsInteractor
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.GetLogsInteractor
import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.GetTicketConfigurationInteractor
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationInteractor
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract
import com.vallazo.application.interactor.RetrieveDiagnosticsPathInteractor
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationInteractor
import com.vallazo.application.interactor.SendCommentsContract
import com.vallazo.application.interactor.SendCommentsInteractor
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.interactor.ValidatePhoneSupportInteractor
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.CreateSupportRequestInteractor
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesInteractor
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.application.interactor.support.RetrieveIssuesInteractor
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.validator.SupportRequestValidator
import dagger.Module
import dagger.Provides

/**
 * The module has no constructor arguments and no state, so a component can create it without being
 * handed an instance.
 */
@Module
internal class InteractorModule {

    /**
     * Clearing diagnostics goes through DiagnosticsGateway, which GatewayModule builds from
     * DiagnosticsPathProvider.
     */
    @Provides
    fun getClearDiagnosticsInteractor(
        diagnosticsGateway: DiagnosticsGateway
    ): ClearDiagnosticsContract.Interactor = ClearDiagnosticsInteractor(diagnosticsGateway)

    /**
     * The gateway binding is unscoped, so this interactor, the logs interactor and the ticket
     * configuration interactor each receive their own DiagnosticsPathGateway rather than sharing
     * one instance.
     */
    @Provides
    fun getDiagnosticsPathInteractor(
        diagnosticsPathGateway: DiagnosticsPathGateway
    ): RetrieveDiagnosticsPathContract.Interactor = RetrieveDiagnosticsPathInteractor(diagnosticsPathGateway)

    /**
     * Combines the diagnostics path gateway with the header gateway, passed positionally in the
     * order the constructor declares them.
     */
    @Provides
    fun getLogsInteractor(
        diagnosticsPathGateway: DiagnosticsPathGateway,
        headerGateway: HeaderGateway
    ): GetLogsContract.Interactor = GetLogsInteractor(diagnosticsPathGateway, headerGateway)

    /**
     * Phone entries are read through ContactSupportGateway, which wraps the externally located
     * ContactSupportProvider.
     */
    @Provides
    fun provideRetrieveContactSupportPhoneEntriesInteractor(
        gateway: ContactSupportGateway
    ): RetrieveContactSupportPhoneEntriesContract.Interactor =
        RetrieveContactSupportPhoneEntriesInteractor(gateway)

    /**
     * Named arguments tie each of the four dependencies to its constructor parameter. A reordering
     * of that constructor therefore cannot silently swap them.
     */
    @Provides
    fun providesCreateSupportRequestInteractor(
        supportRequestGateway: SupportRequestGateway,
        supportTagsGateway: SupportTagsGateway,
        diagnosticsPathGateway: DiagnosticsPathGateway,
        supportRequestValidator: SupportRequestValidator
    ): CreateSupportRequestContract.Interactor = CreateSupportRequestInteractor(
        supportRequestGateway = supportRequestGateway,
        supportTagsGateway = supportTagsGateway,
        diagnosticsPathGateway = diagnosticsPathGateway,
        supportRequestValidator = supportRequestValidator
    )

    /**
     * Needs the same two kinds of gateway as ticket creation, apart from the request gateway and
     * the validator.
     */
    @Provides
    fun providesGetTicketConfigurationInteractor(
        diagnosticsPathGateway: DiagnosticsPathGateway,
        supportTagsGateway: SupportTagsGateway
    ): GetTicketConfigurationContract.Interactor =
        GetTicketConfigurationInteractor(diagnosticsPathGateway, supportTagsGateway)

    /**
     * Takes a repository alongside the user configuration gateway, so both must be bindable before
     * this interactor can be built.
     */
    @Provides
    fun providesRetrieveChatConfigurationContract(
        chatConfigurationRepository: ChatConfigurationRepository,
        userConfigurationGateway: UserConfigurationGateway
    ): RetrieveChatConfigurationContract.Interactor = RetrieveChatConfigurationInteractor(
        chatConfigurationRepository, userConfigurationGateway
    )

    /**
     * Issues come from SupportIssuesGateway, which GatewayModule backs with
     * ZendeskSupportIssuesGateway.
     */
    @Provides
    fun providesRetrieveIssuesInteractor(
        issuesGateway: SupportIssuesGateway
    ): RetrieveIssuesContract.Interactor = RetrieveIssuesInteractor(issuesGateway)

    /**
     * Dagger matches on return type, not on method name, so this method supplies
     * RetrieveUserConfigurationContract.Interactor.
     */
    @Provides
    fun providesRetrieveUserEmailInteractor(
        userConfigurationGateway: UserConfigurationGateway
    ): RetrieveUserConfigurationContract.Interactor = RetrieveUserConfigurationInteractor(userConfigurationGateway)

    /**
     * Uses providers instead of gateways. The support provider is passed before the diagnostics
     * provider, which is the reverse of this method's own parameter order.
     */
    @Provides
    fun providesSendCommentsInteractor(
        diagnosticsPathProvider: DiagnosticsPathProvider,
        supportProvider: ContactSupportProvider
    ): SendCommentsContract.Interactor = SendCommentsInteractor(supportProvider, diagnosticsPathProvider)


    /**
     * Phone-support validation reads from PhoneSupportGateway, which GatewayModule backs with
     * ZendeskPhoneSupportGateway.
     */
    @Provides
    fun providesValidatePhoneSupportInteractor(
        phoneSupportGateway: PhoneSupportGateway
    ): ValidatePhoneSupportContract.Interactor =
        ValidatePhoneSupportInteractor(phoneSupportGateway)

}

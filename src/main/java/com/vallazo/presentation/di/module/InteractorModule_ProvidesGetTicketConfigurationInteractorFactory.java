/*
 * Supplies the GetTicketConfigurationContract interactor from a DiagnosticsPathGateway and a
 * SupportTagsGateway. get() resolves both from their Providers and passes them to the interactor
 * module's providesGetTicketConfigurationInteractor. Only the module and the two Providers are
 * stored, so each get() builds again through the module rather than reusing a previous result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.interactor.GetTicketConfigurationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesGetTicketConfigurationInteractorFactory implements Factory<GetTicketConfigurationContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  private final Provider<SupportTagsGateway> supportTagsGatewayProvider;

  /**
   * Both Providers are kept unresolved, and nothing is built until get().
   */
  public InteractorModule_ProvidesGetTicketConfigurationInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider) {
    this.module = module;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.supportTagsGatewayProvider = supportTagsGatewayProvider;
  }

  @Override
  public GetTicketConfigurationContract.Interactor get() {
    // The path gateway is resolved first and the tags gateway second, matching the module method's
    // parameter order. Both calls happen before the module is entered.
    return providesGetTicketConfigurationInteractor(module, diagnosticsPathGatewayProvider.get(), supportTagsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGetTicketConfigurationInteractorFactory create(
      InteractorModule module,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider) {
    return new InteractorModule_ProvidesGetTicketConfigurationInteractorFactory(module, diagnosticsPathGatewayProvider, supportTagsGatewayProvider);
  }

  public static GetTicketConfigurationContract.Interactor providesGetTicketConfigurationInteractor(
      InteractorModule instance, DiagnosticsPathGateway diagnosticsPathGateway,
      SupportTagsGateway supportTagsGateway) {
    // A null from the module method is rejected with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGetTicketConfigurationInteractor(diagnosticsPathGateway, supportTagsGateway));
  }
}

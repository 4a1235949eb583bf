/*
 * Supplies the CreateSupportRequestContract interactor, which needs four collaborators: a
 * SupportRequestGateway, a SupportTagsGateway, a DiagnosticsPathGateway and a
 * SupportRequestValidator. The factory holds one Provider for each, plus the interactor module,
 * all set once in the constructor. get() resolves the four dependencies and passes them to the
 * module's providesCreateSupportRequestInteractor. The static helper rejects a null result.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.value.validator.SupportRequestValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesCreateSupportRequestInteractorFactory implements Factory<CreateSupportRequestContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SupportRequestGateway> supportRequestGatewayProvider;

  private final Provider<SupportTagsGateway> supportTagsGatewayProvider;

  private final Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider;

  private final Provider<SupportRequestValidator> supportRequestValidatorProvider;

  /**
   * Parameter order must match the order create() passes them in. The four Provider types all
   * differ, so a swap would not compile.
   */
  public InteractorModule_ProvidesCreateSupportRequestInteractorFactory(InteractorModule module,
      Provider<SupportRequestGateway> supportRequestGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportRequestValidator> supportRequestValidatorProvider) {
    this.module = module;
    this.supportRequestGatewayProvider = supportRequestGatewayProvider;
    this.supportTagsGatewayProvider = supportTagsGatewayProvider;
    this.diagnosticsPathGatewayProvider = diagnosticsPathGatewayProvider;
    this.supportRequestValidatorProvider = supportRequestValidatorProvider;
  }

  @Override
  public CreateSupportRequestContract.Interactor get() {
    // Arguments are evaluated left to right, so one get() makes four Provider calls in declared
    // order, support request gateway first and validator last, followed by one module call. With a
    // scoped binding behind a Provider, the same object may come back across calls.
    return providesCreateSupportRequestInteractor(module, supportRequestGatewayProvider.get(), supportTagsGatewayProvider.get(), diagnosticsPathGatewayProvider.get(), supportRequestValidatorProvider.get());
  }

  public static InteractorModule_ProvidesCreateSupportRequestInteractorFactory create(
      InteractorModule module,
      Provider<SupportRequestGateway> supportRequestGatewayProvider,
      Provider<SupportTagsGateway> supportTagsGatewayProvider,
      Provider<DiagnosticsPathGateway> diagnosticsPathGatewayProvider,
      Provider<SupportRequestValidator> supportRequestValidatorProvider) {
    return new InteractorModule_ProvidesCreateSupportRequestInteractorFactory(module, supportRequestGatewayProvider, supportTagsGatewayProvider, diagnosticsPathGatewayProvider, supportRequestValidatorProvider);
  }

  public static CreateSupportRequestContract.Interactor providesCreateSupportRequestInteractor(
      InteractorModule instance, SupportRequestGateway supportRequestGateway,
      SupportTagsGateway supportTagsGateway, DiagnosticsPathGateway diagnosticsPathGateway,
      SupportRequestValidator supportRequestValidator) {
    // A null from the module is turned into a NullPointerException, so the interactor handed on is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateSupportRequestInteractor(supportRequestGateway, supportTagsGateway, diagnosticsPathGateway, supportRequestValidator));
  }
}

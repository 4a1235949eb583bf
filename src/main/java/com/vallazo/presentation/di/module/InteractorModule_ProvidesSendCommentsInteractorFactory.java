/*
 * Supplies the SendCommentsContract interactor from two application-level providers, a
 * DiagnosticsPathProvider and a ContactSupportProvider. get() resolves both from their
 * javax.inject Providers and passes them to the interactor module's
 * providesSendCommentsInteractor. The fields diagnosticsPathProvider and supportProvider are
 * themselves javax.inject Providers wrapping those types, so each get() unwraps them before
 * calling the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.interactor.SendCommentsContract;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSendCommentsInteractorFactory implements Factory<SendCommentsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  private final Provider<ContactSupportProvider> supportProvider;

  public InteractorModule_ProvidesSendCommentsInteractorFactory(InteractorModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<ContactSupportProvider> supportProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
    this.supportProvider = supportProvider;
  }

  @Override
  public SendCommentsContract.Interactor get() {
    // The diagnostics path dependency is resolved before the contact support one, and both before
    // the module is called.
    return providesSendCommentsInteractor(module, diagnosticsPathProvider.get(), supportProvider.get());
  }

  public static InteractorModule_ProvidesSendCommentsInteractorFactory create(
      InteractorModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<ContactSupportProvider> supportProvider) {
    return new InteractorModule_ProvidesSendCommentsInteractorFactory(module, diagnosticsPathProvider, supportProvider);
  }

  public static SendCommentsContract.Interactor providesSendCommentsInteractor(
      InteractorModule instance, DiagnosticsPathProvider diagnosticsPathProvider,
      ContactSupportProvider supportProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSendCommentsInteractor(diagnosticsPathProvider, supportProvider));
  }
}

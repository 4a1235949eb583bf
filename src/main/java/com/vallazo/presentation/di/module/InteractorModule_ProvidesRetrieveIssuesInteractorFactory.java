/*
 * Provides the RetrieveIssuesContract interactor by resolving a SupportIssuesGateway from
 * issuesGatewayProvider and passing it to the interactor module's providesRetrieveIssuesInteractor
 * method. The static helper does the module call and the null check. get() goes through it, and
 * because it is public it accepts a gateway from any caller.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveIssuesInteractorFactory implements Factory<RetrieveIssuesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SupportIssuesGateway> issuesGatewayProvider;

  public InteractorModule_ProvidesRetrieveIssuesInteractorFactory(InteractorModule module,
      Provider<SupportIssuesGateway> issuesGatewayProvider) {
    this.module = module;
    this.issuesGatewayProvider = issuesGatewayProvider;
  }

  @Override
  public RetrieveIssuesContract.Interactor get() {
    // The gateway is resolved at call time, on every call. A NullPointerException follows if the
    // module returns null.
    return providesRetrieveIssuesInteractor(module, issuesGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveIssuesInteractorFactory create(
      InteractorModule module, Provider<SupportIssuesGateway> issuesGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveIssuesInteractorFactory(module, issuesGatewayProvider);
  }

  public static RetrieveIssuesContract.Interactor providesRetrieveIssuesInteractor(
      InteractorModule instance, SupportIssuesGateway supportIssuesGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveIssuesInteractor(supportIssuesGateway));
  }
}

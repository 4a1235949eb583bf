/*
 * Supplies the application-layer initialize-components interactor as a Dagger factory. The
 * interactor is built from a domain initialization service and the billing credentials repository.
 * get() resolves the service first and the repository second, then passes both, with the module,
 * to the static helper. The helper calls InteractorModule.providesInitializeComponentsInteractor
 * and rejects a null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesInitializeComponentsInteractorFactory implements Factory<InitializeApplicationComponentsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Written with its full package because the imported InitializeApplicationComponentsContract is
   * the application-layer type. This provider instead yields the domain-layer service of the same
   * simple name, and the two must not be swapped.
   */
  private final Provider<com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service> serviceProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  public InteractorModule_ProvidesInitializeComponentsInteractorFactory(InteractorModule module,
      Provider<com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service> serviceProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
  }

  @Override
  public InitializeApplicationComponentsContract.Interactor get() {
    // Each call asks both providers again and runs the module method anew; nothing is cached in
    // this class.
    return providesInitializeComponentsInteractor(module, serviceProvider.get(), billingCredentialsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesInitializeComponentsInteractorFactory create(
      InteractorModule module,
      Provider<com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service> serviceProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider) {
    return new InteractorModule_ProvidesInitializeComponentsInteractorFactory(module, serviceProvider, billingCredentialsRepositoryProvider);
  }

  /**
   * The service parameter is the domain-layer type, while the return type is the application-layer
   * interactor; only the package tells them apart.
   */
  public static InitializeApplicationComponentsContract.Interactor providesInitializeComponentsInteractor(
      InteractorModule instance,
      com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract.Service service,
      BillingCredentialsRepository billingCredentialsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInitializeComponentsInteractor(service, billingCredentialsRepository));
  }
}

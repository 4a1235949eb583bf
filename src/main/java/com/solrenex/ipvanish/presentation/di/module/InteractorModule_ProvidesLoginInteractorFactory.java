/*
 * Supplies the login interactor as a Dagger factory; it has the widest dependency set in this
 * package. The nine collaborators are a billing credentials validator, a login gateway, the
 * billing credentials repository, an analytics gateway typed to LoginContract.Event, a server
 * metadata repository, the domain initialization service, and the account, purchases and
 * engagement gateways. get() resolves all nine providers in declared order and passes the results,
 * with the module, to the static helper. The helper calls InteractorModule.providesLoginInteractor
 * and turns a null return into an exception. The constructor and create keep one parameter order,
 * and every provider call must follow it.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.login.LoginContract;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.gateway.EngagementGateway;
import com.solrenex.ipvanish.domain.gateway.LoginGateway;
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract;
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesLoginInteractorFactory implements Factory<LoginContract.Interactor> {
  private final InteractorModule module;

  private final Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider;

  private final Provider<LoginGateway> loginGatewayProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  /**
   * Typed to the application-layer LoginContract.Event, so only a gateway for login events fits
   * this slot.
   */
  private final Provider<AnalyticsGateway<LoginContract.Event>> loginAnalyticsGatewayProvider;

  /**
   * The field name says servers update, but the provider yields a ServerMetadataRepository; the
   * static helper calls the same value serverMetadataRepository.
   */
  private final Provider<ServerMetadataRepository> serversUpdateRepositoryProvider;

  /**
   * Imported from the domain service package, so this is the domain initialization service, not
   * the application-layer interactor of the same contract name.
   */
  private final Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider;

  private final Provider<AccountGateway> accountGatewayProvider;

  private final Provider<PurchasesGateway> purchasesGatewayProvider;

  private final Provider<EngagementGateway> engagementGatewayProvider;

  public InteractorModule_ProvidesLoginInteractorFactory(InteractorModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<AnalyticsGateway<LoginContract.Event>> loginAnalyticsGatewayProvider,
      Provider<ServerMetadataRepository> serversUpdateRepositoryProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider,
      Provider<EngagementGateway> engagementGatewayProvider) {
    this.module = module;
    this.billingCredentialsValidatorProvider = billingCredentialsValidatorProvider;
    this.loginGatewayProvider = loginGatewayProvider;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
    this.loginAnalyticsGatewayProvider = loginAnalyticsGatewayProvider;
    this.serversUpdateRepositoryProvider = serversUpdateRepositoryProvider;
    this.initializeApplicationServiceProvider = initializeApplicationServiceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.purchasesGatewayProvider = purchasesGatewayProvider;
    this.engagementGatewayProvider = engagementGatewayProvider;
  }

  @Override
  public LoginContract.Interactor get() {
    // Java evaluates the arguments left to right, so the providers are asked from the validator to
    // the engagement gateway. If, for example, the fifth one (the server metadata repository)
    // throws, the last four are not asked and no interactor is built. Each call repeats all nine
    // lookups and calls the module method again.
    return providesLoginInteractor(module, billingCredentialsValidatorProvider.get(), loginGatewayProvider.get(), billingCredentialsRepositoryProvider.get(), loginAnalyticsGatewayProvider.get(), serversUpdateRepositoryProvider.get(), initializeApplicationServiceProvider.get(), accountGatewayProvider.get(), purchasesGatewayProvider.get(), engagementGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards the module and the nine providers in the
   * same order, and changing that order here or in the constructor changes which field each
   * provider lands in.
   */
  public static InteractorModule_ProvidesLoginInteractorFactory create(
      InteractorModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<AnalyticsGateway<LoginContract.Event>> loginAnalyticsGatewayProvider,
      Provider<ServerMetadataRepository> serversUpdateRepositoryProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider,
      Provider<EngagementGateway> engagementGatewayProvider) {
    return new InteractorModule_ProvidesLoginInteractorFactory(module, billingCredentialsValidatorProvider, loginGatewayProvider, billingCredentialsRepositoryProvider, loginAnalyticsGatewayProvider, serversUpdateRepositoryProvider, initializeApplicationServiceProvider, accountGatewayProvider, purchasesGatewayProvider, engagementGatewayProvider);
  }

  /**
   * Takes ready instances, so code that already holds all nine dependencies can build the
   * interactor through the module without providers.
   */
  public static LoginContract.Interactor providesLoginInteractor(InteractorModule instance,
      BillingCredentialsValidator billingCredentialsValidator, LoginGateway loginGateway,
      BillingCredentialsRepository billingCredentialsRepository,
      AnalyticsGateway<LoginContract.Event> loginAnalyticsGateway,
      ServerMetadataRepository serverMetadataRepository,
      InitializeApplicationComponentsContract.Service initializeApplicationService,
      AccountGateway accountGateway, PurchasesGateway purchasesGateway,
      EngagementGateway engagementGateway) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than letting null reach the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginInteractor(billingCredentialsValidator, loginGateway, billingCredentialsRepository, loginAnalyticsGateway, serverMetadataRepository, initializeApplicationService, accountGateway, purchasesGateway, engagementGateway));
  }
}

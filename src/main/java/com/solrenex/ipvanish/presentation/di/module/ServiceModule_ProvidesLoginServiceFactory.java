/*
 * Builds a LoginContract.Service for the dependency graph by delegating to
 * ServiceModule.providesLoginService, which takes nine collaborators. The constructor and create
 * store the module together with one Provider per collaborator. Each get() call pulls one value
 * from every provider and passes them, with the module, to the static providesLoginService. That
 * method makes the module call and turns a null result into an exception. Nothing is cached here,
 * so every get() runs the module method again and asks each provider anew.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.login.LoginContract.Event;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.gateway.EngagementGateway;
import com.solrenex.ipvanish.domain.gateway.LoginGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract;
import com.solrenex.ipvanish.domain.service.login.LoginContract;
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator;
import com.solrenex.ipvanish.util.timer.CustomTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvidesLoginServiceFactory implements Factory<LoginContract.Service> {
  // Module whose providesLoginService method actually constructs the service; the factory only
  // gathers its arguments.
  private final ServiceModule module;

  private final Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider;

  private final Provider<LoginGateway> loginGatewayProvider;

  // Typed to the Event of the application-layer login LoginContract, which is imported apart from
  // the domain-layer LoginContract whose Service this factory returns. The two share a simple
  // name, so the imports decide which one each use means.
  private final Provider<AnalyticsGateway<Event>> loginAnalyticsGatewayProvider;

  private final Provider<ServerMetadataRepository> serverMetadataRepositoryProvider;

  private final Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider;

  private final Provider<CustomTimer> customTimerProvider;

  private final Provider<AccountGateway> accountGatewayProvider;

  private final Provider<EngagementGateway> engagementGatewayProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public ServiceModule_ProvidesLoginServiceFactory(ServiceModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<AnalyticsGateway<Event>> loginAnalyticsGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider,
      Provider<CustomTimer> customTimerProvider, Provider<AccountGateway> accountGatewayProvider,
      Provider<EngagementGateway> engagementGatewayProvider) {
    this.module = module;
    this.billingCredentialsValidatorProvider = billingCredentialsValidatorProvider;
    this.billingCredentialsRepositoryProvider = billingCredentialsRepositoryProvider;
    this.loginGatewayProvider = loginGatewayProvider;
    this.loginAnalyticsGatewayProvider = loginAnalyticsGatewayProvider;
    this.serverMetadataRepositoryProvider = serverMetadataRepositoryProvider;
    this.initializeApplicationServiceProvider = initializeApplicationServiceProvider;
    this.customTimerProvider = customTimerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.engagementGatewayProvider = engagementGatewayProvider;
  }

  @Override
  public LoginContract.Service get() {
    // Providers are called left to right in the order of the module method's parameters; if one of
    // them throws, the later ones are not called and the module is never reached.
    return providesLoginService(module, billingCredentialsValidatorProvider.get(), billingCredentialsRepositoryProvider.get(), loginGatewayProvider.get(), loginAnalyticsGatewayProvider.get(), serverMetadataRepositoryProvider.get(), initializeApplicationServiceProvider.get(), customTimerProvider.get(), accountGatewayProvider.get(), engagementGatewayProvider.get());
  }

  // Static counterpart of the constructor, taking the same ten arguments in the same order and
  // adding no checks of its own.
  public static ServiceModule_ProvidesLoginServiceFactory create(ServiceModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<BillingCredentialsRepository> billingCredentialsRepositoryProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<AnalyticsGateway<Event>> loginAnalyticsGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationServiceProvider,
      Provider<CustomTimer> customTimerProvider, Provider<AccountGateway> accountGatewayProvider,
      Provider<EngagementGateway> engagementGatewayProvider) {
    return new ServiceModule_ProvidesLoginServiceFactory(module, billingCredentialsValidatorProvider, billingCredentialsRepositoryProvider, loginGatewayProvider, loginAnalyticsGatewayProvider, serverMetadataRepositoryProvider, initializeApplicationServiceProvider, customTimerProvider, accountGatewayProvider, engagementGatewayProvider);
  }

  // Usable without a factory instance when the arguments are already at hand; within this class it
  // is the only place the module method is called.
  public static LoginContract.Service providesLoginService(ServiceModule instance,
      BillingCredentialsValidator billingCredentialsValidator,
      BillingCredentialsRepository billingCredentialsRepository, LoginGateway loginGateway,
      AnalyticsGateway<Event> loginAnalyticsGateway,
      ServerMetadataRepository serverMetadataRepository,
      InitializeApplicationComponentsContract.Service initializeApplicationService,
      CustomTimer timer, AccountGateway accountGateway, EngagementGateway engagementGateway) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the same object, so a null service never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginService(billingCredentialsValidator, billingCredentialsRepository, loginGateway, loginAnalyticsGateway, serverMetadataRepository, initializeApplicationService, timer, accountGateway, engagementGateway));
  }
}

/*
 * Supplies LogoutContract.Interactor to the Dagger graph by collecting eight dependencies and
 * passing them to InteractorModule.providesLogoutInteractor. The dependencies are connectivity,
 * server metadata, work scheduling, billing credentials, connection and protocol settings,
 * purchases and login. The component builds one factory through create, which keeps the module and
 * the eight providers. Each get call then asks every provider for its value and hands the results
 * to the static providesLogoutInteractor, which rejects a null interactor. Code that already holds
 * the instances can call that static method directly and skip the provider lookups.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.logout.LogoutContract;
import com.solrenex.ipvanish.domain.gateway.LoginGateway;
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway;
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway;
import com.solrenex.ipvanish.domain.gateway.workers.WorkManagerGateway;
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository;
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so the component can pass it anywhere a Provider of the logout interactor is
 * expected. The factory caches nothing, so unless the component wraps it in a scoping provider,
 * every get goes through the module again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesLogoutInteractorFactory implements Factory<LogoutContract.Interactor> {
  // Kept because providesLogoutInteractor is an instance method of the module, so each
  // construction needs this receiver.
  private final InteractorModule module;

  // Providers are stored instead of resolved values, so building the factory creates none of the
  // eight dependencies; each is requested only inside get.
  private final Provider<VpnConnectivityGateway> connectivityGatewayProvider;

  private final Provider<ServerMetadataRepository> serverMetadataRepositoryProvider;

  private final Provider<WorkManagerGateway> workManagerGatewayProvider;

  private final Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider;

  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  private final Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider;

  private final Provider<PurchasesGateway> purchasesGatewayProvider;

  private final Provider<LoginGateway> loginGatewayProvider;

  // Only stores its arguments and checks none of them. A null provider shows up later, as a
  // NullPointerException when get dereferences it.
  public InteractorModule_ProvidesLogoutInteractorFactory(InteractorModule module,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider,
      Provider<LoginGateway> loginGatewayProvider) {
    this.module = module;
    this.connectivityGatewayProvider = connectivityGatewayProvider;
    this.serverMetadataRepositoryProvider = serverMetadataRepositoryProvider;
    this.workManagerGatewayProvider = workManagerGatewayProvider;
    this.billingCredentialRepositoryProvider = billingCredentialRepositoryProvider;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
    this.protocolSettingsRepositoryProvider = protocolSettingsRepositoryProvider;
    this.purchasesGatewayProvider = purchasesGatewayProvider;
    this.loginGatewayProvider = loginGatewayProvider;
  }

  @Override
  public LogoutContract.Interactor get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // connectivity first and login last. If one of them throws, the later providers are not asked
    // and no interactor is built.
    return providesLogoutInteractor(module, connectivityGatewayProvider.get(), serverMetadataRepositoryProvider.get(), workManagerGatewayProvider.get(), billingCredentialRepositoryProvider.get(), connectionSettingsRepositoryProvider.get(), protocolSettingsRepositoryProvider.get(), purchasesGatewayProvider.get(), loginGatewayProvider.get());
  }

  // Static entry point the component uses to build this factory; it behaves exactly like the
  // constructor.
  public static InteractorModule_ProvidesLogoutInteractorFactory create(InteractorModule module,
      Provider<VpnConnectivityGateway> connectivityGatewayProvider,
      Provider<ServerMetadataRepository> serverMetadataRepositoryProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider,
      Provider<BillingCredentialsRepository> billingCredentialRepositoryProvider,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider,
      Provider<ProtocolSettingsRepository> protocolSettingsRepositoryProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider,
      Provider<LoginGateway> loginGatewayProvider) {
    return new InteractorModule_ProvidesLogoutInteractorFactory(module, connectivityGatewayProvider, serverMetadataRepositoryProvider, workManagerGatewayProvider, billingCredentialRepositoryProvider, connectionSettingsRepositoryProvider, protocolSettingsRepositoryProvider, purchasesGatewayProvider, loginGatewayProvider);
  }

  public static LogoutContract.Interactor providesLogoutInteractor(InteractorModule module,
      VpnConnectivityGateway connectivityGateway,
      ServerMetadataRepository serverMetadataRepository,
      WorkManagerGateway workManagerGateway,
      BillingCredentialsRepository billingCredentialRepository,
      ConnectionSettingsRepository connectionSettingsRepository,
      ProtocolSettingsRepository protocolSettingsRepository, PurchasesGateway purchasesGateway,
      LoginGateway loginGateway) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interactor never reaches an injection site. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesLogoutInteractor(connectivityGateway, serverMetadataRepository, workManagerGateway, billingCredentialRepository, connectionSettingsRepository, protocolSettingsRepository, purchasesGateway, loginGateway));
  }
}

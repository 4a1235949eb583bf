/*
 * Creates the SplitTunnelMigrationContract.Service binding from an OutputModule and a
 * SplitTunnelRepository. get resolves the repository from its Provider, then the static
 * providesMigrationService passes it to the module and throws a NullPointerException if the module
 * returns null.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.implementation.output.SplitTunnelMigrationContract;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutputModule_ProvidesMigrationServiceFactory implements Factory<SplitTunnelMigrationContract.Service> {
  private final OutputModule module;

  /**
   * Holds the Provider rather than a SplitTunnelRepository, so the repository is looked up on each
   * get.
   */
  private final Provider<SplitTunnelRepository> splitTunnelRepositoryProvider;

  public OutputModule_ProvidesMigrationServiceFactory(OutputModule module,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    this.module = module;
    this.splitTunnelRepositoryProvider = splitTunnelRepositoryProvider;
  }

  @Override
  public SplitTunnelMigrationContract.Service get() {
    return providesMigrationService(module, splitTunnelRepositoryProvider.get());
  }

  public static OutputModule_ProvidesMigrationServiceFactory create(OutputModule module,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    return new OutputModule_ProvidesMigrationServiceFactory(module, splitTunnelRepositoryProvider);
  }

  /**
   * Lets callers that already hold a SplitTunnelRepository skip the Provider step; the null check
   * still applies.
   */
  public static SplitTunnelMigrationContract.Service providesMigrationService(OutputModule instance,
      SplitTunnelRepository splitTunnelRepository) {
    return Preconditions.checkNotNull(instance.providesMigrationService(splitTunnelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

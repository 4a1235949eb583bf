/*
 * Creates the WhitelistOutputRepo binding from an OutputModule and a SplitTunnelRepository, the
 * same repository type the migration service binding uses. get resolves the repository, and the
 * static providesWhitelistOutputRepository hands it to the module, failing with a
 * NullPointerException when the module returns null.
 */
package com.vallazo.splittunnel.presentation.di.module;

import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo;
import com.vallazo.splittunnelprovider.provider.repository.SplitTunnelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutputModule_ProvidesWhitelistOutputRepositoryFactory implements Factory<WhitelistOutputRepo> {
  private final OutputModule module;

  private final Provider<SplitTunnelRepository> splitTunnelRepositoryProvider;

  public OutputModule_ProvidesWhitelistOutputRepositoryFactory(OutputModule module,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    this.module = module;
    this.splitTunnelRepositoryProvider = splitTunnelRepositoryProvider;
  }

  @Override
  public WhitelistOutputRepo get() {
    // Each call resolves the repository again and asks the module again, because nothing is cached
    // in this factory.
    return providesWhitelistOutputRepository(module, splitTunnelRepositoryProvider.get());
  }

  public static OutputModule_ProvidesWhitelistOutputRepositoryFactory create(OutputModule module,
      Provider<SplitTunnelRepository> splitTunnelRepositoryProvider) {
    return new OutputModule_ProvidesWhitelistOutputRepositoryFactory(module, splitTunnelRepositoryProvider);
  }

  /**
   * Returns exactly what the module builds, except that a null result is rejected.
   */
  public static WhitelistOutputRepo providesWhitelistOutputRepository(OutputModule instance,
      SplitTunnelRepository splitTunnelRepository) {
    return Preconditions.checkNotNull(instance.providesWhitelistOutputRepository(splitTunnelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

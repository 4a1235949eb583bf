/*
 * Fills the two field-injected dependencies of a SplitTunnelOutputLocator: a WhitelistOutputRepo
 * and a migration service. injectMembers draws one value from each provider and hands it to a
 * static setter that assigns the field directly. A component that builds these values itself can
 * call the setters without going through the providers. Both fields must therefore be visible to
 * this package.
 */
package com.vallazo.splittunnel.implementation.output;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplitTunnelOutputLocator_MembersInjector implements MembersInjector<SplitTunnelOutputLocator> {
  private final Provider<WhitelistOutputRepo> whiteListOutputRepoProvider;

  private final Provider<SplitTunnelMigrationContract.Service> splitTunnelMigrationServiceProvider;

  public SplitTunnelOutputLocator_MembersInjector(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider,
      Provider<SplitTunnelMigrationContract.Service> splitTunnelMigrationServiceProvider) {
    this.whiteListOutputRepoProvider = whiteListOutputRepoProvider;
    this.splitTunnelMigrationServiceProvider = splitTunnelMigrationServiceProvider;
  }

  public static MembersInjector<SplitTunnelOutputLocator> create(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider,
      Provider<SplitTunnelMigrationContract.Service> splitTunnelMigrationServiceProvider) {
    return new SplitTunnelOutputLocator_MembersInjector(whiteListOutputRepoProvider, splitTunnelMigrationServiceProvider);
  }

  @Override
  public void injectMembers(SplitTunnelOutputLocator instance) {
    // The repo is assigned before the migration service, and each get() runs at injection time, so
    // if the second provider throws, the locator is left with only its repo set.
    injectWhiteListOutputRepo(instance, whiteListOutputRepoProvider.get());
    injectSplitTunnelMigrationService(instance, splitTunnelMigrationServiceProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator.whiteListOutputRepo")
  public static void injectWhiteListOutputRepo(SplitTunnelOutputLocator instance,
      WhitelistOutputRepo whiteListOutputRepo) {
    instance.whiteListOutputRepo = whiteListOutputRepo;
  }

  @InjectedFieldSignature("com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator.splitTunnelMigrationService")
  public static void injectSplitTunnelMigrationService(SplitTunnelOutputLocator instance,
      SplitTunnelMigrationContract.Service splitTunnelMigrationService) {
    instance.splitTunnelMigrationService = splitTunnelMigrationService;
  }
}

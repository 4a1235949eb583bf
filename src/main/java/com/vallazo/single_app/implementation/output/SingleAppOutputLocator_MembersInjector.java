/*
 * Sets the whiteListOutputRepo field of a SingleAppOutputLocator from a Provider of
 * WhitelistOutputRepo. The provider is stored at construction or through create, and each
 * injectMembers call reads one repository from it and writes it into the instance through the
 * static injectWhiteListOutputRepo.
 */
package com.vallazo.single_app.implementation.output;

import com.vallazo.splittunnel.implementation.output.WhitelistOutputRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SingleAppOutputLocator_MembersInjector implements MembersInjector<SingleAppOutputLocator> {
  /**
   * Held for the injector's life; it is read on each injection, not when the injector is created.
   */
  private final Provider<WhitelistOutputRepo> whiteListOutputRepoProvider;

  public SingleAppOutputLocator_MembersInjector(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider) {
    this.whiteListOutputRepoProvider = whiteListOutputRepoProvider;
  }

  public static MembersInjector<SingleAppOutputLocator> create(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider) {
    return new SingleAppOutputLocator_MembersInjector(whiteListOutputRepoProvider);
  }

  @Override
  public void injectMembers(SingleAppOutputLocator instance) {
    // The repository is obtained at injection time, so the locator receives whatever instance the
    // provider supplies when injectMembers runs.
    injectWhiteListOutputRepo(instance, whiteListOutputRepoProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.single_app.implementation.output.SingleAppOutputLocator.whiteListOutputRepo")
  public static void injectWhiteListOutputRepo(SingleAppOutputLocator instance,
      WhitelistOutputRepo whiteListOutputRepo) {
    // Direct field assignment with no null check; a null repository passed in is stored as is.
    instance.whiteListOutputRepo = whiteListOutputRepo;
  }
}

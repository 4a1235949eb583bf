/*
 * Sets the one injected field of SplitTunnelingManageDomainBottomSheetFragment, its view model
 * factory, from a Dagger provider. The provider is kept from construction and read only when
 * injectMembers runs. injectMembers passes the value to a static setter that writes the field
 * directly.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitTunnelingManageDomainBottomSheetFragment_MembersInjector implements MembersInjector<SplitTunnelingManageDomainBottomSheetFragment> {
  private final Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider;

  // Stores the provider without calling it, so building the injector creates no factory.
  public SplitTunnelingManageDomainBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    this.splitTunnelingViewModelFactoryProvider = splitTunnelingViewModelFactoryProvider;
  }

  public static MembersInjector<SplitTunnelingManageDomainBottomSheetFragment> create(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    return new SplitTunnelingManageDomainBottomSheetFragment_MembersInjector(splitTunnelingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplitTunnelingManageDomainBottomSheetFragment instance) {
    // Calls the provider once per injection. Running injectMembers again on the same fragment
    // overwrites the field with the new result from get.
    injectSplitTunnelingViewModelFactory(instance, splitTunnelingViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingManageDomainBottomSheetFragment.splitTunnelingViewModelFactory")
  public static void injectSplitTunnelingViewModelFactory(
      SplitTunnelingManageDomainBottomSheetFragment instance,
      ViewModelFactory splitTunnelingViewModelFactory) {
    // There is no null check, so whatever the provider returned is assigned.
    instance.splitTunnelingViewModelFactory = splitTunnelingViewModelFactory;
  }
}

/*
 * Sets the split tunneling view model factory on a DomainCreationDialogFragment by writing
 * straight to its field. The value comes from a provider that is stored once, at construction or
 * through create.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainCreationDialogFragment_MembersInjector implements MembersInjector<DomainCreationDialogFragment> {
  private final Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider;

  public DomainCreationDialogFragment_MembersInjector(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    this.splitTunnelingViewModelFactoryProvider = splitTunnelingViewModelFactoryProvider;
  }

  public static MembersInjector<DomainCreationDialogFragment> create(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    return new DomainCreationDialogFragment_MembersInjector(splitTunnelingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DomainCreationDialogFragment instance) {
    // The provider is asked again on each injection, so the fragment gets whatever it yields at
    // that moment. Until this runs, the field keeps whatever it held before.
    injectSplitTunnelingViewModelFactory(instance, splitTunnelingViewModelFactoryProvider.get());
  }

  /**
   * This setter is static, so a caller that already holds a ViewModelFactory can set the field
   * without a provider. The direct assignment only compiles if the field is visible from this
   * package.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment.splitTunnelingViewModelFactory")
  public static void injectSplitTunnelingViewModelFactory(
      DomainCreationDialogFragment instance, ViewModelFactory splitTunnelingViewModelFactory) {
    instance.splitTunnelingViewModelFactory = splitTunnelingViewModelFactory;
  }
}

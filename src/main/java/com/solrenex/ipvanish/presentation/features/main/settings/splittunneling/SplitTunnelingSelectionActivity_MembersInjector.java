/*
 * Sets the view model factory field of a SplitTunnelingSelectionActivity from a Dagger provider.
 * The provider is stored at construction and read only inside injectMembers, which hands the value
 * to a static setter that writes the field directly.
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
public final class SplitTunnelingSelectionActivity_MembersInjector implements MembersInjector<SplitTunnelingSelectionActivity> {
  // Left unread until injection, so the injector can be built before any factory exists.
  private final Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider;

  public SplitTunnelingSelectionActivity_MembersInjector(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    this.splitTunnelingViewModelFactoryProvider = splitTunnelingViewModelFactoryProvider;
  }

  public static MembersInjector<SplitTunnelingSelectionActivity> create(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider) {
    return new SplitTunnelingSelectionActivity_MembersInjector(splitTunnelingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplitTunnelingSelectionActivity instance) {
    // Asks the provider once per call, so injecting the same activity twice replaces the field.
    injectSplitTunnelingViewModelFactory(instance, splitTunnelingViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingSelectionActivity.splitTunnelingViewModelFactory")
  public static void injectSplitTunnelingViewModelFactory(
      SplitTunnelingSelectionActivity instance, ViewModelFactory splitTunnelingViewModelFactory) {
    // The value is assigned as it is, null included.
    instance.splitTunnelingViewModelFactory = splitTunnelingViewModelFactory;
  }
}

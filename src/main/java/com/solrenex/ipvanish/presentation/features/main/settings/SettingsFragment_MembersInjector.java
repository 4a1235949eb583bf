/*
 * Sets the one injected field of SettingsFragment, its ViewModelFactory, from a Dagger provider.
 * injectMembers reads the provider once per call and hands the value to a static setter that
 * assigns the field directly, so the field cannot be private.
 */
package com.solrenex.ipvanish.presentation.features.main.settings;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is read again on every injectMembers call, so a recreated fragment gets
    // whatever the provider returns at that time, shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view model factory field on a locations tutorial slide fragment when dependency
 * injection runs. create wraps a provider in an injector, and injectMembers takes a value from
 * that provider and hands it to the static setter. The static setter assigns the field directly
 * and can also be called on its own with a factory already in hand.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationsSlideTutorialFragment_MembersInjector implements MembersInjector<LocationsSlideTutorialFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LocationsSlideTutorialFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationsSlideTutorialFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LocationsSlideTutorialFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationsSlideTutorialFragment instance) {
    // get is called on every injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationsSlideTutorialFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view-model factory on a SingleAppActivity by assigning the activity's field directly,
 * so that field must be reachable from this package and cannot be private.
 */
package com.vallazo.single_app.presentation.feature;

import com.vallazo.single_app.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SingleAppActivity_MembersInjector implements MembersInjector<SingleAppActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SingleAppActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleAppActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SingleAppActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleAppActivity instance) {
    // Calls get() once per injected activity, so whether activities share one factory depends on
    // how the supplied provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.single_app.presentation.feature.SingleAppActivity.viewModelFactory")
  public static void injectViewModelFactory(SingleAppActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

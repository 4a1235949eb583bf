/*
 * Dagger members injector for the support request activity. create stores a provider of
 * ViewModelProvider.Factory, and each injectMembers call resolves it and assigns the activity's
 * viewModelFactory field through the static helper.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSupportRequestActivity_MembersInjector implements MembersInjector<ZendeskSupportRequestActivity> {
  /**
   * Stored unresolved, so no factory exists until an activity is injected.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskSupportRequestActivity_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskSupportRequestActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskSupportRequestActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskSupportRequestActivity instance) {
    // One get() per injected activity, so a recreated activity receives whatever instance the
    // provider's scope returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity.viewModelFactory")
  public static void injectViewModelFactory(ZendeskSupportRequestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment: the activity's field must be non-private and package-visible, and any
    // earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}

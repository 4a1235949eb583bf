/*
 * Supplies the view model factory to the mobile contact-support activity: injectMembers pulls one
 * ViewModelProvider.Factory from its provider and writes it straight into the activity's
 * viewModelFactory field. create and the constructor are two equivalent ways to build the
 * injector.
 */
package com.vallazo.presentation.feature.support.mobile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactSupportMobileActivity_MembersInjector implements MembersInjector<ContactSupportMobileActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactSupportMobileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactSupportMobileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactSupportMobileActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactSupportMobileActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; it can also
   * be called alone to set the field without a provider.
   */
  @InjectedFieldSignature("com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity.viewModelFactory")
  public static void injectViewModelFactory(ContactSupportMobileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

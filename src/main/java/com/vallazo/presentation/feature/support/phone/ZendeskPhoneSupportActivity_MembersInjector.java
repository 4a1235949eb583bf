/*
 * Injects three members of the phone-support activity: its ViewModelFactory, its recycler adapter
 * and its FeatureNavigator. injectMembers takes one value from each provider per call and writes
 * them in the order factory, adapter, navigator, each through a static setter that assigns the
 * field directly. The static setters can also be called on their own to set one field by hand.
 */
package com.vallazo.presentation.feature.support.phone;

import com.vallazo.presentation.di.factory.ViewModelFactory;
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;
import com.vallazo.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskPhoneSupportActivity_MembersInjector implements MembersInjector<ZendeskPhoneSupportActivity> {
  /**
   * Typed as the app's ViewModelFactory class rather than the androidx ViewModelProvider.Factory
   * used by the mobile activity injector.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public ZendeskPhoneSupportActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<ZendeskPhoneSupportActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ZendeskPhoneSupportRecyclerAdapter> adapterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new ZendeskPhoneSupportActivity_MembersInjector(viewModelFactoryProvider, adapterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(ZendeskPhoneSupportActivity instance) {
    // This call order differs from the order the setters are declared below; only this sequence
    // decides which field is set first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so adapter, like featureNavigator and viewModelFactory, must stay
   * visible to this package; the annotation names the field each setter fills.
   */
  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.adapter")
  public static void injectAdapter(ZendeskPhoneSupportActivity instance,
      ZendeskPhoneSupportRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.featureNavigator")
  public static void injectFeatureNavigator(ZendeskPhoneSupportActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity.viewModelFactory")
  public static void injectViewModelFactory(ZendeskPhoneSupportActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

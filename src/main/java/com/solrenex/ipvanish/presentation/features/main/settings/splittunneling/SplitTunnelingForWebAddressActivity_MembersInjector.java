/*
 * Fills the two injected fields of a SplitTunnelingForWebAddressActivity, its view model factory
 * and its domains list adapter, from Dagger providers. The providers are held from construction.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which writes the activity's field directly. The static setters can also be called by themselves
 * to set one field without any provider.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.features.splittunneling.adapter.SplitTunnelingDomainsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitTunnelingForWebAddressActivity_MembersInjector implements MembersInjector<SplitTunnelingForWebAddressActivity> {
  // This provider is read on every injectMembers call rather than at construction, so whether two
  // activities share one factory depends on how the provider is bound, not on this class.
  private final Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider;

  private final Provider<SplitTunnelingDomainsAdapter> domainsListAdapterProvider;

  // Only stores the providers, so building the injector creates no factory and no adapter.
  public SplitTunnelingForWebAddressActivity_MembersInjector(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider,
      Provider<SplitTunnelingDomainsAdapter> domainsListAdapterProvider) {
    this.splitTunnelingViewModelFactoryProvider = splitTunnelingViewModelFactoryProvider;
    this.domainsListAdapterProvider = domainsListAdapterProvider;
  }

  public static MembersInjector<SplitTunnelingForWebAddressActivity> create(
      Provider<ViewModelFactory> splitTunnelingViewModelFactoryProvider,
      Provider<SplitTunnelingDomainsAdapter> domainsListAdapterProvider) {
    return new SplitTunnelingForWebAddressActivity_MembersInjector(splitTunnelingViewModelFactoryProvider, domainsListAdapterProvider);
  }

  @Override
  public void injectMembers(SplitTunnelingForWebAddressActivity instance) {
    // Each provider is asked once per injection, the factory before the adapter. If the first
    // provider throws, the adapter provider is never called and the adapter field is left
    // unchanged.
    injectSplitTunnelingViewModelFactory(instance, splitTunnelingViewModelFactoryProvider.get());
    injectDomainsListAdapter(instance, domainsListAdapterProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingForWebAddressActivity.splitTunnelingViewModelFactory")
  public static void injectSplitTunnelingViewModelFactory(
      SplitTunnelingForWebAddressActivity instance, ViewModelFactory splitTunnelingViewModelFactory) {
    // This is a plain field write with no null check, so a null from the provider is stored as it
    // is.
    instance.splitTunnelingViewModelFactory = splitTunnelingViewModelFactory;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingForWebAddressActivity.domainsListAdapter")
  public static void injectDomainsListAdapter(SplitTunnelingForWebAddressActivity instance,
      SplitTunnelingDomainsAdapter domainsListAdapter) {
    instance.domainsListAdapter = domainsListAdapter;
  }
}

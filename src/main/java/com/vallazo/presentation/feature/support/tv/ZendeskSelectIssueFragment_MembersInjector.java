/*
 * Dagger members injector for the select-issue fragment. create wraps a provider of
 * ViewModelProvider.Factory, and injectMembers resolves it once per fragment and stores the result
 * in the fragment's viewModelFactory field via the static helper.
 */
package com.vallazo.presentation.feature.support.tv;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSelectIssueFragment_MembersInjector implements MembersInjector<ZendeskSelectIssueFragment> {
  /**
   * Not resolved in the constructor, so creating the injector has no side effects on the
   * dependency graph.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ZendeskSelectIssueFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZendeskSelectIssueFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ZendeskSelectIssueFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZendeskSelectIssueFragment instance) {
    // Resolves the provider per injection, so sharing one factory across fragments depends
    // entirely on the provider's scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment.viewModelFactory")
  public static void injectViewModelFactory(ZendeskSelectIssueFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight into the field, which therefore must be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}

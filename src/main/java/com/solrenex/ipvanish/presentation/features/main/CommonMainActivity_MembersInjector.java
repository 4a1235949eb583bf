/*
 * Sets CommonMainActivity's commonViewModelFactory field from a single Dagger provider. The
 * constructor and create only store the provider. injectMembers fetches a value and hands it to
 * the static injector, which writes the field directly, so the field must be visible within this
 * package.
 */
package com.solrenex.ipvanish.presentation.features.main;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class CommonMainActivity_MembersInjector implements MembersInjector<CommonMainActivity> {
  private final Provider<ViewModelFactory> commonViewModelFactoryProvider;

  public CommonMainActivity_MembersInjector(
      Provider<ViewModelFactory> commonViewModelFactoryProvider) {
    this.commonViewModelFactoryProvider = commonViewModelFactoryProvider;
  }

  public static MembersInjector<CommonMainActivity> create(
      Provider<ViewModelFactory> commonViewModelFactoryProvider) {
    return new CommonMainActivity_MembersInjector(commonViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommonMainActivity instance) {
    // get is called on every injection, so injecting the same activity twice replaces the field
    // with whatever the provider returns the second time.
    injectCommonViewModelFactory(instance, commonViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.main.CommonMainActivity.commonViewModelFactory")
  public static void injectCommonViewModelFactory(CommonMainActivity instance,
      ViewModelFactory commonViewModelFactory) {
    instance.commonViewModelFactory = commonViewModelFactory;
  }
}

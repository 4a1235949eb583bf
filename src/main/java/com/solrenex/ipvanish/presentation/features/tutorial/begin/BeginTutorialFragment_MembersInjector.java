/*
 * Dagger member injector for BeginTutorialFragment. It sets two fields, the view-model factory and
 * the feature navigator, each drawn from its own Provider when injectMembers runs. The static
 * inject methods do the actual assignment and can also be called alone with ready-made values.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.begin;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeginTutorialFragment_MembersInjector implements MembersInjector<BeginTutorialFragment> {
  // Supplies the factory the fragment uses to obtain its view model.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the navigator the fragment uses to move between features.
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public BeginTutorialFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<BeginTutorialFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new BeginTutorialFragment_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(BeginTutorialFragment instance) {
    // Sets the factory first, then the navigator. Each Provider is queried once per call, so
    // injecting the same fragment twice fetches fresh values from both.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  // Writes the field directly, so the fragment field must be visible from this package for this to
  // compile.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.begin.BeginTutorialFragment.viewModelFactory")
  public static void injectViewModelFactory(BeginTutorialFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Independent of injectViewModelFactory, so a caller can set only the navigator.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.begin.BeginTutorialFragment.featureNavigator")
  public static void injectFeatureNavigator(BeginTutorialFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}

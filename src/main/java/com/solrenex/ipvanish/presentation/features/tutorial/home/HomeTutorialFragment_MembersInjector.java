/*
 * Dagger member injector for HomeTutorialFragment. It assigns the view-model factory and the
 * feature navigator from two Providers during injectMembers. Each field also has a static setter
 * that can be used alone with an existing value.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home;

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
public final class HomeTutorialFragment_MembersInjector implements MembersInjector<HomeTutorialFragment> {
  // Source of the factory the fragment uses to create its view model.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Source of the navigator used for moving between features.
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public HomeTutorialFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<HomeTutorialFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new HomeTutorialFragment_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeTutorialFragment instance) {
    // The factory is set before the navigator. Both Providers are consulted on every call, so
    // repeated injection may replace both fields with new objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  // Plain field assignment, which requires the fragment field to be visible from this package.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.home.HomeTutorialFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeTutorialFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Can be called without injectViewModelFactory to set only the navigator.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.home.HomeTutorialFragment.featureNavigator")
  public static void injectFeatureNavigator(HomeTutorialFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}

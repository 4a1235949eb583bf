/*
 * Injects a SplashActivity with a FeatureNavigator, a ViewModelFactory and a boolean telling
 * whether the device is a TV. Three providers are kept, and injectMembers reads each once, in that
 * order. Each value goes to a static setter that writes the activity's field.
 */
package com.solrenex.ipvanish.presentation.features.launch;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds a boxed Boolean, while the target field is a primitive boolean.
   */
  private final Provider<Boolean> isDeviceTvProvider;

  public SplashActivity_MembersInjector(Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Boolean> isDeviceTvProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isDeviceTvProvider = isDeviceTvProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Boolean> isDeviceTvProvider) {
    return new SplashActivity_MembersInjector(featureNavigatorProvider, viewModelFactoryProvider, isDeviceTvProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passing the Boolean to injectIsDeviceTv unboxes it, so a provider that returns null makes
    // this line throw a NullPointerException before the field is set.
    injectIsDeviceTv(instance, isDeviceTvProvider.get());
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.launch.SplashActivity.featureNavigator")
  public static void injectFeatureNavigator(SplashActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.launch.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The IS_DEVICE_TV_PROPERTY qualifier tells Dagger which Boolean binding feeds this setter,
   * keeping it apart from any other Boolean in the graph.
   */
  @Named("IS_DEVICE_TV_PROPERTY")
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.launch.SplashActivity.isDeviceTv")
  public static void injectIsDeviceTv(SplashActivity instance, boolean isDeviceTv) {
    instance.isDeviceTv = isDeviceTv;
  }
}

/*
 * Fills the two injectable fields of a FeatureConfigurationActivity from providers kept since
 * construction. One is the presenter field, which lives on the PresenterOwnerActivity supertype
 * and is written through that type's static injectPresenter helper. The other is
 * featureNavigation, written by the static helper in this class. Each injectMembers call draws one
 * value from each provider, presenter first, then navigator.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration;

import com.vallazo.notification.status.vpn.module.presentation.navigation.FeatureNavigator;
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeatureConfigurationActivity_MembersInjector implements MembersInjector<FeatureConfigurationActivity> {
  private final Provider<FeatureConfigurationContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigationProvider;

  public FeatureConfigurationActivity_MembersInjector(
      Provider<FeatureConfigurationContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigationProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigationProvider = featureNavigationProvider;
  }

  public static MembersInjector<FeatureConfigurationActivity> create(
      Provider<FeatureConfigurationContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigationProvider) {
    return new FeatureConfigurationActivity_MembersInjector(presenterProvider, featureNavigationProvider);
  }

  @Override
  public void injectMembers(FeatureConfigurationActivity instance) {
    // Reuses the supertype injector's setter instead of assigning here, so the inherited presenter
    // field is written by one method for every PresenterOwnerActivity.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigation(instance, featureNavigationProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.features.configuration.FeatureConfigurationActivity.featureNavigation")
  public static void injectFeatureNavigation(FeatureConfigurationActivity instance,
      FeatureNavigator featureNavigation) {
    // Plain field write with no null check, so whatever the navigator provider returned is stored
    // as is.
    instance.featureNavigation = featureNavigation;
  }
}

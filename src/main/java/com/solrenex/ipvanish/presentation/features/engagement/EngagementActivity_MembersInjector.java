/*
 * Gives an EngagementActivity its FeatureNavigator. The provider passed to create or the
 * constructor is read once per injectMembers call, and the result is assigned to the activity's
 * featureNavigator field through the static injectFeatureNavigator.
 */
package com.solrenex.ipvanish.presentation.features.engagement;

import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EngagementActivity_MembersInjector implements MembersInjector<EngagementActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public EngagementActivity_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<EngagementActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new EngagementActivity_MembersInjector(featureNavigatorProvider);
  }

  @Override
  public void injectMembers(EngagementActivity instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private and in this package; the value
   * is stored without any null check.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity.featureNavigator")
  public static void injectFeatureNavigator(EngagementActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}

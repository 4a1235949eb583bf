/*
 * Fills in a NotificationWizardActivity's navigator and view model factory fields from two
 * providers captured at construction. injectMembers pulls one value from each provider and hands
 * it to the matching static setter, which assigns the field directly. The setters can also be
 * called on their own with ready values, and the activity should not read either field before
 * injection.
 */
package com.solrenex.ipvanish.presentation.features.notification;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationWizardActivity_MembersInjector implements MembersInjector<NotificationWizardActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationWizardActivity_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationWizardActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationWizardActivity_MembersInjector(featureNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationWizardActivity instance) {
    // If the navigator provider throws, the factory is never fetched or set, so the activity is
    // left half injected. Each later call fetches fresh values and overwrites both fields.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value is stored with no null check, so a null navigator from the provider ends up in the
   * field as is.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity.featureNavigator")
  public static void injectFeatureNavigator(NotificationWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity.viewModelFactory")
  public static void injectViewModelFactory(NotificationWizardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

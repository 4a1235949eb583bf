/*
 * Injects a PurchaseSubscriptionActivity with three collaborators: a view model factory, a feature
 * navigator and a billing flow. The constructor and create only keep the providers. injectMembers
 * asks each provider for a value and passes it to a static setter that assigns the field of the
 * same name. Those fields must be reachable from this package for the assignments to compile, and
 * they stay unset until injectMembers runs.
 */
package com.solrenex.ipvanish.presentation.features.subscription;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator;
import com.solrenex.ipvanish.presentation.util.subscription.BillingFlow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseSubscriptionActivity_MembersInjector implements MembersInjector<PurchaseSubscriptionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<BillingFlow> billingFlowProvider;

  public PurchaseSubscriptionActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<BillingFlow> billingFlowProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.billingFlowProvider = billingFlowProvider;
  }

  public static MembersInjector<PurchaseSubscriptionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<BillingFlow> billingFlowProvider) {
    return new PurchaseSubscriptionActivity_MembersInjector(viewModelFactoryProvider, featureNavigatorProvider, billingFlowProvider);
  }

  @Override
  public void injectMembers(PurchaseSubscriptionActivity instance) {
    // Values are fetched and stored in the order factory, navigator, billing flow. A provider that
    // throws stops injection partway and leaves the later fields untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectBillingFlow(instance, billingFlowProvider.get());
  }

  /**
   * This setter can be used alone, for example to put a billing flow on an activity without
   * building this injector.
   */
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity.billingFlow")
  public static void injectBillingFlow(PurchaseSubscriptionActivity instance,
      BillingFlow billingFlow) {
    instance.billingFlow = billingFlow;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity.featureNavigator")
  public static void injectFeatureNavigator(PurchaseSubscriptionActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity.viewModelFactory")
  public static void injectViewModelFactory(PurchaseSubscriptionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

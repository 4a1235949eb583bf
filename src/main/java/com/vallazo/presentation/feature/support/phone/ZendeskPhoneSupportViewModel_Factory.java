/*
 * Builds ZendeskPhoneSupportViewModel for Dagger from a provider of the phone-entries interactor
 * and a provider of AnalyticsProvider. get pulls one value from each provider per call and passes
 * them to newInstance, so each call yields a new view model. create and the constructor are
 * interchangeable, and newInstance builds the view model directly from ready dependencies.
 */
package com.vallazo.presentation.feature.support.phone;

import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;
import com.vallazo.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskPhoneSupportViewModel_Factory implements Factory<ZendeskPhoneSupportViewModel> {
  private final Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider;

  /**
   * Despite its name this field is a Provider of AnalyticsProvider, not an AnalyticsProvider
   * itself; get is called on it once per view model built.
   */
  private final Provider<AnalyticsProvider> analyticsProvider;

  public ZendeskPhoneSupportViewModel_Factory(
      Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.phoneEntriesInteractorProvider = phoneEntriesInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZendeskPhoneSupportViewModel get() {
    return newInstance(phoneEntriesInteractorProvider.get(), analyticsProvider.get());
  }

  public static ZendeskPhoneSupportViewModel_Factory create(
      Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ZendeskPhoneSupportViewModel_Factory(phoneEntriesInteractorProvider, analyticsProvider);
  }

  public static ZendeskPhoneSupportViewModel newInstance(
      RetrieveContactSupportPhoneEntriesContract.Interactor phoneEntriesInteractor,
      AnalyticsProvider analyticsProvider) {
    return new ZendeskPhoneSupportViewModel(phoneEntriesInteractor, analyticsProvider);
  }
}

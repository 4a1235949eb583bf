/*
 * Fills the two injectable fields of a SoftwareLicensesActivity from Dagger providers. The
 * presenter field is declared on the PresenterOwnerActivity base class, and the featureNavigator
 * field is declared on the activity itself. create and the constructor only store the providers.
 * Each injectMembers call asks both providers for a value and writes the values into the fields.
 */
package com.vallazo.licenses.presentation.feature.licenseList;

import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.licenses.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SoftwareLicensesActivity_MembersInjector implements MembersInjector<SoftwareLicensesActivity> {
  private final Provider<SoftwareLicensesListContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public SoftwareLicensesActivity_MembersInjector(
      Provider<SoftwareLicensesListContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<SoftwareLicensesActivity> create(
      Provider<SoftwareLicensesListContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new SoftwareLicensesActivity_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(SoftwareLicensesActivity instance) {
    // The inherited presenter field is written through the base-class injector's static helper, so
    // that assignment lives in one place. It runs before the navigator is set.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * This method is static, so it can be called without an injector instance. The annotation
   * records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity.featureNavigator")
  public static void injectFeatureNavigator(SoftwareLicensesActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}

/*
 * Fills the two injected members of the main menu fragment from Dagger providers. injectMembers
 * takes one value from each provider per call and sets the presenter first, then the
 * featureNavigator field.
 */
package com.vallazo.presentation.feature.menu;

import com.vallazo.presentation.navigation.FeatureNavigator;
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskMainMenuFragment_MembersInjector implements MembersInjector<ZendeskMainMenuFragment> {
  /**
   * Supplies the presenter as the MainMenuPreferenceContract.Presenter type, not as the concrete
   * presenter class.
   */
  private final Provider<MainMenuPreferenceContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public ZendeskMainMenuFragment_MembersInjector(
      Provider<MainMenuPreferenceContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<ZendeskMainMenuFragment> create(
      Provider<MainMenuPreferenceContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new ZendeskMainMenuFragment_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(ZendeskMainMenuFragment instance) {
    // The presenter is stored through the injector for PresenterOwnerFragment rather than by a
    // method of this class.
    PresenterOwnerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so featureNavigator on the fragment must stay visible to this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment.featureNavigator")
  public static void injectFeatureNavigator(ZendeskMainMenuFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}

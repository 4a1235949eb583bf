/*
 * Injects the presenter into any PresenterOwnerActivity, generic over a presenter type P bounded
 * by BaseContract.Presenter. injectMembers draws one presenter from the provider per call and
 * hands it to the static injectPresenter. Subclass injectors, such as the
 * FeatureConfigurationActivity one, call that same method, so the inherited field is filled in one
 * place.
 */
package com.vallazo.notification.status.vpn.module.presentation.presenter;

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerActivity<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerActivity<P> instance) {
    // Calls get on every injection; whether activities share one presenter depends on what the
    // provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Does the same presenter injection as the activity variant, but for PresenterOwnerFragment. Each
 * injectMembers call asks the provider stored at construction for one P and writes it to the
 * fragment's presenter field through the static injectPresenter.
 */
package com.vallazo.notification.status.vpn.module.presentation.presenter;

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerFragment<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerFragment<P> instance) {
    // A new get per fragment instance, so reinjecting a fragment replaces its presenter with
    // whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerFragment<P> instance, P presenter) {
    // Direct field write with no null check, so the fragment's presenter field must not be
    // private.
    instance.presenter = presenter;
  }
}

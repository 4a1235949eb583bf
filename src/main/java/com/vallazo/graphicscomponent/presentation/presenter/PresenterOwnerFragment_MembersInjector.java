/*
 * Sets the presenter field of a PresenterOwnerFragment: injectMembers takes one presenter from the
 * Provider and passes it to the static injectPresenter, which assigns the field directly. That
 * field must therefore be reachable from this package.
 */
package com.vallazo.graphicscomponent.presentation.presenter;

import com.vallazo.graphicscomponent.presentation.features.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>>
    implements MembersInjector<PresenterOwnerFragment<P>> {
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
    // Each injection calls the Provider once and overwrites any presenter the fragment already
    // held.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a PresenterOwnerActivity: injectMembers takes one presenter from the
 * Provider and passes it to the static injectPresenter, which assigns the field directly. That
 * field must therefore be reachable from this package.
 */
package com.vallazo.graphicscomponent.presentation.presenter;

import com.vallazo.graphicscomponent.presentation.features.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>>
    implements MembersInjector<PresenterOwnerActivity<P>> {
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
    // One Provider call per injection; whether repeated injections share a presenter depends only
    // on how that Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.graphicscomponent.presentation.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

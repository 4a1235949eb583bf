/*
 * Sets the presenter field of a PresenterOwnerActivity from a Provider held by this injector. The
 * constructor or create stores the provider, and injectMembers pulls one presenter from it and
 * passes it to the static injectPresenter, which writes the field directly.
 */
package com.vallazo.presentation.owner.presenter;

import com.vallazo.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {
  /**
   * Kept for the injector's whole life and queried again on every injectMembers call.
   */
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
    // The provider is read at injection time, not at construction, so each call stores whatever
    // presenter the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.owner.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerActivity<P> instance, P presenter) {
    // Plain field write with no null check, so a null presenter passed here is stored unchanged.
    instance.presenter = presenter;
  }
}

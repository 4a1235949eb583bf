/*
 * Sets the presenter field of a PresenterOwnerFragment from a Provider held by this injector. The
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
public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {
  /**
   * Kept for the injector's whole life and queried again on every injectMembers call.
   */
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
    // The provider is read at injection time, not at construction, so each call stores whatever
    // presenter the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.presentation.owner.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerFragment<P> instance, P presenter) {
    // Plain field write with no null check, so a null presenter passed here is stored unchanged.
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a PresenterOwnerFragment from a Dagger provider. The class is
 * generic over the presenter type P, so one class covers fragments bound to different BaseContract
 * presenters. injectMembers fetches a value on every call.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter;

import com.vallazo.licenses.presentation.feature.BaseContract;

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
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is public and static, so code that already holds a presenter can set the field
   * without building an injector instance.
   */
  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerFragment.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

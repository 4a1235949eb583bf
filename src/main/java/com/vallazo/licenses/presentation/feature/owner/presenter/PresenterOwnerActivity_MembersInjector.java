/*
 * Sets the presenter field of a PresenterOwnerActivity from a Dagger provider. The class is
 * generic over the presenter type P, so one class serves activities with different BaseContract
 * presenters. injectMembers asks the provider for a value on each call and passes it to the static
 * injectPresenter. The SoftwareLicensesActivity injector also calls injectPresenter directly to
 * fill the inherited field.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter;

import com.vallazo.licenses.presentation.feature.BaseContract;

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
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity.presenter")
  public static <P extends BaseContract.Presenter<?>> void injectPresenter(
      PresenterOwnerActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

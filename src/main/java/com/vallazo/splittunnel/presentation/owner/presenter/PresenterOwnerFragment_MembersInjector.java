/*
 * Fills the presenter field of a PresenterOwnerFragment. injectMembers pulls a presenter from the
 * stored provider and has injectPresenter assign it directly to the fragment.
 */
package com.vallazo.splittunnel.presentation.owner.presenter;

import com.vallazo.splittunnel.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameter P ties the provider's presenter type to the fragment's declared presenter
 * type, so mismatched pairs fail to compile.
 */
public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {

    private final Provider<P> presenterProvider;


    public PresenterOwnerFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerFragment<P>> create(
            Provider<P> provider) {
        return new PresenterOwnerFragment_MembersInjector<>(provider);
    }

    @Override
    public void injectMembers(PresenterOwnerFragment<P> instance) {
        // Each call fetches from the provider again, so repeated injection into one fragment
        // overwrites the field each time.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.vallazo.splittunnel.presentation.owner.presenter.PresenterOwnerFragment.presenter")
    public static <P extends BaseContract.Presenter<?>> void injectPresenter(
            PresenterOwnerFragment<P> instance, P presenter) {
        // A plain field write with no other checks. A null fragment fails here with a
        // NullPointerException, while a null presenter is stored as is.
        instance.presenter = presenter;
    }
}

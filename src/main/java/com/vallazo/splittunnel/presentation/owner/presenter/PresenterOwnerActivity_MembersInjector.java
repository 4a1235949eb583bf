/*
 * Fills the presenter field of a PresenterOwnerActivity. injectMembers takes a presenter from the
 * stored provider and passes it to injectPresenter, which writes it straight into the activity's
 * field.
 */
package com.vallazo.splittunnel.presentation.owner.presenter;

import com.vallazo.splittunnel.presentation.feature.BaseContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Being generic over P lets one injector class serve every activity subtype, whatever presenter
 * type it declares.
 */
public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {

    private final Provider<P> presenterProvider;


    public PresenterOwnerActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerActivity<P>> create(
            Provider<P> provider) {
        return new PresenterOwnerActivity_MembersInjector<>(provider);
    }

    @Override
    public void injectMembers(PresenterOwnerActivity<P> instance) {
        // The provider is asked again on each call, so injecting the same activity twice replaces
        // the earlier presenter with whatever the provider now returns.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.vallazo.splittunnel.presentation.owner.presenter.PresenterOwnerActivity.presenter")
    public static <P extends BaseContract.Presenter<?>> void injectPresenter(
            PresenterOwnerActivity<P> instance, P presenter) {
        // Stores the presenter exactly as given and overwrites any earlier value. This needs the
        // field to be visible from this package.
        instance.presenter = presenter;
    }
}

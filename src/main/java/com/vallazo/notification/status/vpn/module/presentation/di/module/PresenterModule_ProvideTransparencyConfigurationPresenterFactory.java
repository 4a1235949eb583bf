/*
 * Supplies the transparency configuration presenter. It combines three interactors: one that
 * changes the status indicator transparency, one that retrieves the current transparency, and one
 * that retrieves the transparency resources. get() resolves the three providers in that order and
 * passes the results through the static provide method to PresenterModule. A null presenter from
 * the module is converted into an error rather than returned. The constructor and create() only
 * keep the module and provider references, so nothing is built before get().
 */
package com.vallazo.notification.status.vpn.module.presentation.di.module;

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract;
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract;
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTransparencyConfigurationPresenterFactory
        implements Factory<TransparencyConfigurationContract.Presenter> {
    private final PresenterModule module;

    /**
     * Source of the interactor that writes a new transparency value for the status indicator.
     */
    private final Provider<ChangeStatusIndicatorTransparencyContract.Interactor>
            changeStatusIndicatorTransparencyInteractorProvider;

    /**
     * Source of the interactor that reads the currently stored transparency.
     */
    private final Provider<RetrieveStatusIndicatorTransparencyContract.Interactor>
            retrieveStatusIndicatorTransparencyInteractorProvider;

    /**
     * Source of the interactor that loads the transparency resources. It is kept separate from the
     * stored value, so the presenter receives both.
     */
    private final Provider<RetrieveTransparencyResourcesContract.Interactor>
            retrieveTransparencyResourcesInteractorProvider;

    public PresenterModule_ProvideTransparencyConfigurationPresenterFactory(
            PresenterModule module,
            Provider<ChangeStatusIndicatorTransparencyContract.Interactor>
                    changeStatusIndicatorTransparencyInteractorProvider,
            Provider<RetrieveStatusIndicatorTransparencyContract.Interactor>
                    retrieveStatusIndicatorTransparencyInteractorProvider,
            Provider<RetrieveTransparencyResourcesContract.Interactor>
                    retrieveTransparencyResourcesInteractorProvider) {
        // Fields are assigned without null checks. A null provider fails only when get()
        // dereferences it, and a null module fails inside the static provide method.
        this.module = module;
        this.changeStatusIndicatorTransparencyInteractorProvider =
                changeStatusIndicatorTransparencyInteractorProvider;
        this.retrieveStatusIndicatorTransparencyInteractorProvider =
                retrieveStatusIndicatorTransparencyInteractorProvider;
        this.retrieveTransparencyResourcesInteractorProvider =
                retrieveTransparencyResourcesInteractorProvider;
    }

    @Override
    public TransparencyConfigurationContract.Presenter get() {
        return provideTransparencyConfigurationPresenter(
                module,
                changeStatusIndicatorTransparencyInteractorProvider.get(),
                retrieveStatusIndicatorTransparencyInteractorProvider.get(),
                retrieveTransparencyResourcesInteractorProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it exists so callers can build the factory through a
     * static method.
     */
    public static PresenterModule_ProvideTransparencyConfigurationPresenterFactory create(
            PresenterModule module,
            Provider<ChangeStatusIndicatorTransparencyContract.Interactor>
                    changeStatusIndicatorTransparencyInteractorProvider,
            Provider<RetrieveStatusIndicatorTransparencyContract.Interactor>
                    retrieveStatusIndicatorTransparencyInteractorProvider,
            Provider<RetrieveTransparencyResourcesContract.Interactor>
                    retrieveTransparencyResourcesInteractorProvider) {
        return new PresenterModule_ProvideTransparencyConfigurationPresenterFactory(
                module,
                changeStatusIndicatorTransparencyInteractorProvider,
                retrieveStatusIndicatorTransparencyInteractorProvider,
                retrieveTransparencyResourcesInteractorProvider);
    }

    /**
     * Callable directly with ready interactors. All three are distinct types, so the compiler
     * catches any misordering against the module method.
     */
    public static TransparencyConfigurationContract.Presenter
            provideTransparencyConfigurationPresenter(
                    PresenterModule instance,
                    ChangeStatusIndicatorTransparencyContract.Interactor
                            changeStatusIndicatorTransparencyInteractor,
                    RetrieveStatusIndicatorTransparencyContract.Interactor
                            retrieveStatusIndicatorTransparencyInteractor,
                    RetrieveTransparencyResourcesContract.Interactor
                            retrieveTransparencyResourcesInteractor) {
        // A null return from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideTransparencyConfigurationPresenter(
                        changeStatusIndicatorTransparencyInteractor,
                        retrieveStatusIndicatorTransparencyInteractor,
                        retrieveTransparencyResourcesInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Presenter that reads and flips the hide-on-connect setting through two interactors and pushes
 * each resulting boolean to the bound view's switchToggleState. start loads the current value, and
 * onToggleHideOnConnectSetting changes it and reports the new value. Results arrive through the
 * nullable view field, so any result that comes back before bind, or while view is null, is
 * dropped. Errors are only logged and leave the UI unchanged. Both subscriptions go into one
 * CompositeDisposable that cleanUp disposes, and RxJava disposes anything added to it afterwards
 * right away.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide

import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.RetrieveHideOnConnectToggleContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide.ToggleHideOnConnectContract
import com.vallazo.notification.status.vpn.module.presentation.util.defaultSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class HideOnConnectConfigurationPresenter(
        private val toggleHideOnConnectInteractor: ToggleHideOnConnectContract.Interactor,
        private val retrieveHideOnConnectToggleStateInteractor: RetrieveHideOnConnectToggleContract.Interactor
) : HideOnConnectConfigurationContract.Presenter {
    override var view: HideOnConnectConfigurationContract.View? = null
    /**
     * Holds every subscription this presenter starts so that cleanUp can cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun cleanUp() {
        // Disposing here cancels pending interactor results so they no longer reach the view after
        // teardown.
        disposables.dispose()
        super.cleanUp()
    }

    /**
     * Toggles the hide on connect feature and updates the UI
     * with the resulting enabled or disabled status.
     * */
    override fun onToggleHideOnConnectSetting() {
        toggleHideOnConnectInteractor.execute()
                .defaultSchedulers()
                .subscribe(
                        { enabled -> view?.switchToggleState(enabled) },
                         {error -> Timber.e(error, """Error while trying to retrieve 
                            |if hide on connect feature is enabled""".trimMargin())})
                 .addTo(disposables)
    }

    /**
     * When start is invoked, [HideOnConnectConfigurationPresenter] updates the state of the UI
     * with the enabled or disabled status of the hide on connect feature
     * taken from [RetrieveHideOnConnectToggleContract.Interactor].
     * */
    override fun start() {
        retrieveHideOnConnectToggleStateInteractor.execute()
            .defaultSchedulers()
            .subscribe(
                { enabled -> view?.switchToggleState(enabled) },
                { error -> Timber.e(error, """"Error while trying to retrieve 
                            |if hide on connect feature is enabled""".trimMargin())
                }).addTo(disposables)
    }

    override fun bind(view: HideOnConnectConfigurationContract.View) {
        this.view = view
    }

}

/*
 * Drives the settings switch for the VPN status indicator: start reads the stored toggle state and
 * shows it on the bound view, while onToggleIndicatorSetting flips the setting, reports enable or
 * disable to analytics and shows the resulting value. All subscriptions share one
 * CompositeDisposable that cleanUp disposes. Results go to whatever view is set when they arrive
 * and are dropped while it is null, so bind should come first.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle

import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorToggleStateContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.ToggleStatusIndicatorContract
import com.vallazo.notification.status.vpn.module.application.provider.AnalyticsProvider
import com.vallazo.notification.status.vpn.module.presentation.util.defaultSchedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ToggleVpnStatusIndicatorPresenter(
    private val analyticsProvider: AnalyticsProvider,
    private val toggleStatusIndicatorInteractor: ToggleStatusIndicatorContract.Interactor,
    private val retrieveStatusIndicatorToggleStateInteractor: RetrieveStatusIndicatorToggleStateContract.Interactor
) : ToggleVpnStatusIndicatorContract.Presenter {

    /**
     * Holds every interactor and analytics subscription; after cleanUp disposes it, RxJava
     * disposes any subscription added later at once.
     */
    private val disposables = CompositeDisposable()
    override var view: ToggleVpnStatusIndicatorContract.View? = null

    override fun cleanUp() {
        disposables.dispose()
        super.cleanUp()
    }

    override fun onToggleIndicatorSetting() {
        toggleStatusIndicatorInteractor
            .execute()
            .defaultSchedulers()
            .subscribe(
                { enabled ->
                    if (enabled) {
                        // The emitted value is the state after toggling, so true sends the enable
                        // event; the analytics subscription is fire-and-forget and its errors are
                        // only logged.
                        analyticsProvider.onEnableIndicator()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { },
                                { error -> Timber.e(error, "Error sending analytics event") }
                            )
                            .addTo(disposables)
                    } else {
                        analyticsProvider.onDisableIndicator()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { },
                                { error -> Timber.e(error, "Error sending analytics event") }
                            )
                            .addTo(disposables)
                    }
                    // Runs as soon as the analytics subscription starts, without waiting for it,
                    // so the switch shows the new state even if the event fails.
                    view?.switchToggleState(enabled)
                },
                { error -> Timber.e(error, "Error while trying to retrieve if module is enabled") }
            )
            .addTo(disposables)

    }

    override fun start() {
        // Reads the setting without changing it and sends no analytics.
        retrieveStatusIndicatorToggleStateInteractor
            .execute()
            .defaultSchedulers()
            .subscribe(
                { enabled ->
                    view?.switchToggleState(enabled)
                },
                { error -> Timber.e(error, "Error while trying to retrieve if module is enabled") }
            )
            .addTo(disposables)
    }

    override fun bind(view: ToggleVpnStatusIndicatorContract.View) {
       this.view = view
    }

    override fun unbind() {
        super.unbind()
    }
}

/*
 * Connects the transparency screen to three interactors. start loads the stored percent and the
 * preview icon resources and pushes them to the bound view, while onTransparencyChange saves a new
 * percent and redraws the preview. Each request keeps its own Disposable, so a repeated call
 * cancels its previous run, and every subscription is also added to one CompositeDisposable that
 * cleanUp disposes. bind must come before start for results to reach a view, and results that
 * arrive while view is null are dropped.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency

import com.vallazo.notification.status.vpn.module.application.interactor.setting.ChangeStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveStatusIndicatorTransparencyContract
import com.vallazo.notification.status.vpn.module.application.interactor.setting.RetrieveTransparencyResourcesContract
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties.TransparencyIndicatorProperty
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus.AllConnectivityIndicatorStatus
import com.vallazo.notification.status.vpn.module.presentation.util.defaultSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class TransparencyConfigurationPresenter(
    private val changeStatusIndicatorTransparencyInteractor: ChangeStatusIndicatorTransparencyContract.Interactor,
    private val retrieveStatusIndicatorTransparencyInteractor: RetrieveStatusIndicatorTransparencyContract.Interactor,
    private val retrieveTransparencyResourcesInteractor: RetrieveTransparencyResourcesContract.Interactor
) : TransparencyConfigurationContract.Presenter {
    override var view: TransparencyConfigurationContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * These start out already disposed, so the first call of each request has nothing to cancel.
     */
    private var changeStatusIndicatorTransparencyDisposable: Disposable = Disposables.disposed()
    private var retrieveStatusIndicatorTransparencyDisposable: Disposable = Disposables.disposed()
    private var retrieveTransparencyResourcesDisposable: Disposable = Disposables.disposed()

    override fun onTransparencyChange(percent: Int) {
        // Cancels the previous save if it is still in flight, so a fast-moving slider leaves only
        // the latest percent being written.
        if (!changeStatusIndicatorTransparencyDisposable.isDisposed) {
            changeStatusIndicatorTransparencyDisposable.dispose()
        }
        // The percent is stored as a float and applied to every connectivity status. Success is
        // ignored and failures are only logged.
        changeStatusIndicatorTransparencyDisposable = changeStatusIndicatorTransparencyInteractor.execute(
            TransparencyIndicatorProperty(percent.toFloat()),
            AllConnectivityIndicatorStatus
        ).defaultSchedulers()
            .subscribe({
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
        // The preview changes at once, without waiting for the save or depending on its result.
        view?.updatePreviewTransparency(percent)
    }

    private fun requestIcons() {
        if (!retrieveTransparencyResourcesDisposable.isDisposed) {
            retrieveTransparencyResourcesDisposable.dispose()
        }
        retrieveTransparencyResourcesDisposable =
            retrieveTransparencyResourcesInteractor.execute()
                .defaultSchedulers()
                .subscribe({
                    // Statuses other than Success leave the current icons as they are.
                    if (it is RetrieveTransparencyResourcesContract.Status.Success) {
                        view?.onTransparencyIconsReceived(it.connectedIcon, it.disconnectedIcon)
                    }
                }, { Timber.e(it) })
                .addTo(disposables)
    }


    override fun bind(view: TransparencyConfigurationContract.View) {
        this.view = view
    }

    override fun start() {
        super.start()
        if (!retrieveStatusIndicatorTransparencyDisposable.isDisposed) {
            retrieveStatusIndicatorTransparencyDisposable.dispose()
        }
        retrieveStatusIndicatorTransparencyDisposable =
            retrieveStatusIndicatorTransparencyInteractor.execute()
                .defaultSchedulers()
                .subscribe({
                    view?.setTransparencyPercent(it)
                }, { Timber.e(it) })
                .addTo(disposables)
        requestIcons()
    }

    override fun unbind() {
        super.unbind()
    }

    override fun cleanUp() {
        // A disposed CompositeDisposable also disposes anything added later, so requests made
        // after cleanUp are cancelled right away.
        disposables.dispose()
        super.cleanUp()
    }
}

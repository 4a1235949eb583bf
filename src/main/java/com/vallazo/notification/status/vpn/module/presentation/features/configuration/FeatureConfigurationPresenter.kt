/*
 * Turns configuration screen events into view commands and keeps only the id of the last chosen
 * menu item. Each callback forwards to exactly one view method through the nullable view, so a
 * call made while no view is set does nothing. start begins by asking the view for the overlay
 * permission state and then shows the status indicator panel.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration

import io.reactivex.disposables.CompositeDisposable

class FeatureConfigurationPresenter : FeatureConfigurationContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Starts at 0, so selectCurrentItem before any selection asks the view to focus id 0.
     */
    private var currentSelectedItem: Int = 0

    override var view: FeatureConfigurationContract.View? = null

    override fun bind(view: FeatureConfigurationContract.View) {
        super.bind(view)
    }

    override fun cleanUp() {
        // Runs before the base cleanup; a disposed CompositeDisposable also disposes anything
        // added to it later.
        disposables.dispose()
        super.cleanUp()
    }

    override fun onHideOnConnectConfigurationSelected(id: Int) {
        currentSelectedItem = id
        view?.showHideOnConnectConfigurationScreen()
    }

    override fun onToggleStatusIndicatorSelected(id: Int) {
        currentSelectedItem = id
        view?.showToggleStatusIndicatorScreen()
    }

    override fun onTransparencyConfigurationSelected(id: Int) {
        currentSelectedItem = id
        view?.showTransparencyConfigurationScreen()
    }

    override fun start() {
        view?.retrieveOverlayPermissionsGranted()
        // Opens the status indicator panel as the default but leaves currentSelectedItem
        // unchanged.
        view?.showToggleStatusIndicatorScreen()
    }

    override fun onConfirmOpenSystemOverlaySettings() {
        view?.showRequestOverlayPermissions()
    }

    override fun onPermissionsNotAvailableError() {
        view?.showPermissionsNotAvailableError()
    }

    override fun onPermissionsNotGranted() {
        view?.showRequestPermissionsDialog()
    }

    override fun onUnavailablePermissionsOnDevice() {
        view?.showDeviceSettings()
    }

    override fun selectCurrentItem() {
        view?.focusSelectedNavigationItem(currentSelectedItem)
    }

    override fun unbind() {
        super.unbind()
    }
}

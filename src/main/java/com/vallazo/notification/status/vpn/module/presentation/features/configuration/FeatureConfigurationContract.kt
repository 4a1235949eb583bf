/*
 * Defines the two sides of the feature configuration screen. The presenter receives menu
 * selections and permission outcomes from the view. It answers each one by telling the view which
 * panel, dialog or settings screen to show, or which menu entry to focus.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract

interface FeatureConfigurationContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun onHideOnConnectConfigurationSelected(id: Int)

        fun onToggleStatusIndicatorSelected(id: Int)

        fun onTransparencyConfigurationSelected(id: Int)

        fun onPermissionsNotGranted()

        fun onPermissionsNotAvailableError()

        fun onUnavailablePermissionsOnDevice()

        fun onConfirmOpenSystemOverlaySettings()

        fun selectCurrentItem()
    }

    interface View : BaseContract.View {

        fun showHideOnConnectConfigurationScreen()

        fun showToggleStatusIndicatorScreen()

        fun showTransparencyConfigurationScreen()

        fun showRequestPermissionsDialog()

        fun showPermissionsNotAvailableError()

        fun showRequestOverlayPermissions()

        fun showDeviceSettings()

        fun retrieveOverlayPermissionsGranted()

        /**
         * Receives the id last stored by a selection callback, so the matching navigation entry
         * can regain focus.
         */
        fun focusSelectedNavigationItem(focusItemId: Int)
    }
}

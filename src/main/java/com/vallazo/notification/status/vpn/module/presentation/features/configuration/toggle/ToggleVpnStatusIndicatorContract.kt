package com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract

/**
 * Presenter and UI contracts for toggling the VPN status indicator.
 */
interface ToggleVpnStatusIndicatorContract {

    /**
     * Implemented by the screen that shows the enable and disable buttons.
     */
    interface View : BaseContract.View {
        /***
         * Change the UI to reflect if the toggle vpn notification
         * is on or off.
         */
        fun switchToggleState(isEnabled: Boolean)

    }

    /**
     * Its result should come back through View.switchToggleState so the buttons stay in step with
     * the stored setting.
     */
    interface Presenter : BaseContract.Presenter<View> {
        /**
         * Trigger the functionality of changing the button toggle
         * selection depending on the user action.
         */
        fun onToggleIndicatorSetting()
    }
}

/*
 * Pairs a presenter that flips the hide-on-connect setting with a view that shows the resulting
 * enabled or disabled state.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract

interface HideOnConnectConfigurationContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun onToggleHideOnConnectSetting()
    }

    interface View : BaseContract.View {

        fun switchToggleState(isEnabled: Boolean)
    }
}

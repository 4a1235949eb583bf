/*
 * Declares the contract for the transparency settings screen: the presenter receives a chosen
 * percentage, and the view shows that percentage, a preview at that transparency, and the
 * connected and disconnected icons.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency

import com.vallazo.notification.status.vpn.module.presentation.features.BaseContract

interface TransparencyConfigurationContract {
    interface View : BaseContract.View {
        fun updatePreviewTransparency(previewTransparencyPercent: Int)
        fun setTransparencyPercent(transparencyPercent: Int)
        fun onTransparencyIconsReceived(connectedIcon: Int, disconnectedIcon: Int)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onTransparencyChange(transparencyPercent: Int)
    }
}

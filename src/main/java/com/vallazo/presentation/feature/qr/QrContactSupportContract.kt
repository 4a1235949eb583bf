/*
 * Groups the QR support view and presenter under the shared BaseContract types, adding no members.
 */
package com.vallazo.presentation.feature.qr

import com.vallazo.presentation.feature.BaseContract

interface QrContactSupportContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View>
}

/*
 * The presenter adds nothing, and the view only needs to load its requested URL.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import com.vallazo.licenses.presentation.feature.BaseContract

interface CustomWebViewContract {
    interface Presenter : BaseContract.Presenter<View>

    interface View : BaseContract.View {
        fun openRequestedUrl()
    }
}

/*
 * On start, asks the bound view, if there is one, to load its requested URL.
 */
package com.vallazo.licenses.presentation.feature.customWebview

class CustomWebViewPresenter : CustomWebViewContract.Presenter {
    override var view: CustomWebViewContract.View? = null

    override fun start() {
        view?.openRequestedUrl()
    }

}

package com.vallazo.presentation.feature.qr

/**
 * Presenter that only keeps its view reference; start does nothing.
 */
internal class QrContactSupportPresenter : QrContactSupportContract.Presenter {
    override fun start() {}

    override var view: QrContactSupportContract.View? = null
}

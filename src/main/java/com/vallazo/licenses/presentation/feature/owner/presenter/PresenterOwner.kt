/*
 * The presenter-owner bases call this on each resume to set up the presenter.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter

interface PresenterOwner {
    fun bindPresenter()
}

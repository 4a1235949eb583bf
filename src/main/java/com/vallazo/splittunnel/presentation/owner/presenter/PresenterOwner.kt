/*
 * Contract for a screen that sets up its presenter in bindPresenter.
 */
package com.vallazo.splittunnel.presentation.owner.presenter

interface PresenterOwner {
    fun bindPresenter()
}

/*
 * Contract for screens that must assign their presenter when bindPresenter is called.
 */
package com.vallazo.notification.status.vpn.module.presentation.presenter

interface PresenterOwner {

	fun bindPresenter()

}

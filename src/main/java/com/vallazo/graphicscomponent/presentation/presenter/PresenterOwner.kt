/*
 * Hosts implement bindPresenter to inject their presenter; base classes call it on resume.
 */
package com.vallazo.graphicscomponent.presentation.presenter

interface PresenterOwner {
	fun bindPresenter()
}

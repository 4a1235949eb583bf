package com.vallazo.presentation.owner.presenter

/**
 * Sets up a single Presenter to work with this contextually owning object ([Fragment] or [Activity]). To use
 * simply override [bindPresenter]. You can also access the presenter by the default `presenter` accessor.
 */
interface PresenterOwner {
    /**
     * Must override to provide a presenter for the current class
     */
    fun bindPresenter()
}

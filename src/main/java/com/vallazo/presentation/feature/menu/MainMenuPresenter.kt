package com.vallazo.presentation.feature.menu

/**
 * Presenter of the support menu's host screen; the menu itself is driven by
 * [MainMenuPreferencePresenter].
 */
class MainMenuPresenter : MainMenuContract.Presenter {

    /**
     * Null until a view is bound; nothing in this presenter reads it.
     */
    override var view: MainMenuContract.View? = null

    /**
     * The host screen only holds the menu fragment, so there is nothing to load.
     */
    override fun start() {}
}

/*
 * Presenter for the map view: bind stores the view, and cleanUp disposes the presenter's
 * subscriptions before running the base cleanup.
 */
package com.vallazo.ipvanishmapcomponent.presentation.features.graphics

import io.reactivex.disposables.CompositeDisposable

class ParametricRenderGUIMapPresenter : ParametricRenderGUIMapContract.Presenter {

  override var view: ParametricRenderGUIMapContract.View? = null

  private val disposables = CompositeDisposable()

  override fun bind(view: ParametricRenderGUIMapContract.View) {
    this.view = view
  }

  override fun cleanUp() {
    // dispose subscriptions
    disposables.dispose()
    super.cleanUp()
  }

  override fun onCountrySelected(countryCode: String) {
    TODO("Not yet implemented")
  }
}

package com.vallazo.splittunnel.presentation.feature

import androidx.annotation.CallSuper

interface BaseContract {

  interface View

  interface Presenter<View> {
    /** [View] implementation reference */
    var view: View?

    /** Binds a [view] implementation to this presenter */
    fun bind(view: View) {
      this.view = view
    }

    /** Releases the reference to the [View] implementation */
    fun unbind() {
      view = null
    }

    fun start()

    /**
     * Overrides must call super so the view reference is released; the null check makes repeated
     * calls harmless.
     */
    @CallSuper fun cleanUp() {
      if (view != null) {
        unbind()
      }
    }
  }
}

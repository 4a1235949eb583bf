package com.vallazo.licenses.presentation.feature

import androidx.annotation.CallSuper

/**
 * Contract between a presenter and the view it drives; the presenter holds the view only while it
 * is bound, so every call must tolerate a null view.
 */
interface BaseContract {
    interface Presenter<View> {

        /**
         * Unbinds the view if one is still bound.
         */
        @CallSuper
        fun cleanUp() {
            if (view != null) {
                unbind()
            }
        }

        /**
         * Called by the view to bind itself to the presenter
         * @param view reference to the view object
         */
        fun bind(view: View) {
            this.view = view
        }

        /**
         * Unbinds the view from the presenter.
         */
        fun unbind() {
            view = null
        }

        fun start()

        /**
         * Null whenever no view is bound; implementations must start it as null.
         */
        var view: View?
    }

    interface View
}

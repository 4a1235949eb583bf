/*
 * Base view/presenter pairing in which a presenter holds a nullable view that bind sets and unbind
 * clears.
 */
package com.vallazo.presentation.feature

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<V> {

        fun start()

        var view: V?

        /**
         * Binding only sets a non-null view; unbind sets null.
         */
        fun bind(view: V) {
            this.view = view
        }

        /**
         * Overrides must call super so that cleanUp still drops a view that is still attached.
         */
        @CallSuper
        fun cleanUp() {
            // With no view bound, cleanUp does nothing.
            if (view != null) unbind()
        }

        fun unbind() {
            view = null
        }
    }
}

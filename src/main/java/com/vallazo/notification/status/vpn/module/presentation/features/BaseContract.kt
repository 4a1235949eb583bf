/*
 * Base view and presenter contract, in which a presenter holds a nullable view reference that bind
 * sets and unbind clears.
 */
package com.vallazo.notification.status.vpn.module.presentation.features

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<View>{
        var view: View?

        fun bind(view: View){
            this.view = view
        }

        fun start() {}

        /**
         * An override must call super so that the view reference is still dropped, and cleanUp
         * does nothing if the view was never bound.
         */
        @CallSuper
        fun cleanUp() {
            if (view != null) {
                unbind()
            }
        }

        fun unbind() {
            view = null
        }
    }
}

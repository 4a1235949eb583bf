package com.vallazo.presentation.feature

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<V> {

        fun start()

        fun setView(view: V?)

        /**
         * Binding is only setView with a non-null view; unbind passes null.
         */
        fun bind(view: V) = setView(view)

        fun getView(): V?

        @CallSuper
        fun cleanUp() {
            // Skips unbind when no view is set, so repeated cleanUp calls are harmless.
            if (getView() != null) unbind()
        }

        fun unbind() = setView(null)
    }
}

/*
 * Main menu contract with no extra methods; every override only forwards to BaseContract, so
 * binding, cleanup and unbinding work exactly as in the base.
 */
package com.vallazo.presentation.feature.menu

import androidx.annotation.CallSuper
import com.vallazo.presentation.feature.BaseContract

interface MainMenuContract {

    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View> {

        override fun bind(view: View) {
            super.bind(view)
        }

        @CallSuper
        override fun cleanUp() {
            super.cleanUp()
        }

        override fun unbind() {
            super.unbind()
        }
    }
}

/*
 * Declares the contract for changing one app's selection, completing when the change is done.
 */
package com.vallazo.splittunnel.application.interactor

import io.reactivex.Completable

interface AppSelectedContract {

    interface Interactor {
        fun execute(packageId: String, isSelected: Boolean): Completable
    }
}

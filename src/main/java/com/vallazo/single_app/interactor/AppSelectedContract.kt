/*
 * Declares the interactor that sets one package's whitelist state and reports completion.
 */
package com.vallazo.single_app.interactor

import io.reactivex.Completable

interface AppSelectedContract {
    interface Interactor {
        fun execute(packageId: String,isSelected:Boolean): Completable
    }
}

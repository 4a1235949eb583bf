/*
 * Declares the interactor that delivers the app list once, as a Single.
 */
package com.vallazo.single_app.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Single

interface GetAllAppsContract {
    interface Interactor {
        fun execute(): Single<List<ApplicationInfoModel>>
    }
}

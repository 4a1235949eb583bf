/*
 * Declares a contract returning the installed app list as a Single.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Single

interface GetAllAppsListContract {

    interface Interactor {
        fun execute(): Single<List<ApplicationInfoModel>>
    }
}

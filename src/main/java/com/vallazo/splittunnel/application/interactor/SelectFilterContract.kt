/*
 * Declares filter selection, where a filter id yields a Single list of application models.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Single

interface SelectFilterContract {

    interface Interactor {
        fun execute(filterId: Int): Single<List<ApplicationInfoModel>>
    }

}

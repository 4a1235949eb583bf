/*
 * Declares the package-name search use case, which turns a query into a Maybe of matching
 * application models.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

interface SearchAppsByPackageContract {

    interface Interactor {
        fun execute(query: String): Maybe<List<ApplicationInfoModel>>
    }

}

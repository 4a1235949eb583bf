/*
 * Declares the name search contract, whose SearchEvent carries the user's query text.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

interface SearchAppsByNameContract {

    interface Interactor {
        fun execute(query: String): Maybe<List<ApplicationInfoModel>>
    }

    sealed class Event {
        data class SearchEvent(val query: String) : Event()
    }
}

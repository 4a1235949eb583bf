/*
 * Declares chat configuration retrieval as a Single of Status: Success carries both the chat and
 * the user configuration, otherwise a single failure object without cause.
 */
package com.vallazo.application.interactor

import com.vallazo.application.value.ChatConfiguration
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface RetrieveChatConfigurationContract {

    sealed class Status {

        data class Success(val chatConfiguration: ChatConfiguration, val userConfiguration: UserConfiguration) : Status()

        object UnableToFetchChatConfigurationFailure : Status()
    }

    interface Interactor {

        fun execute(): Single<Status>
    }
}

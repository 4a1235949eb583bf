/*
 * Log retrieval yields a Single of text, failing with LogReadError when no log file exists.
 */
package com.vallazo.application.interactor

import com.vallazo.application.failure.Failure
import io.reactivex.Single

interface GetLogsContract {

    interface Interactor {

        fun execute(): Single<String>
    }

    class LogReadError : Failure("The log file doesn't exists or could not be opened...")
}

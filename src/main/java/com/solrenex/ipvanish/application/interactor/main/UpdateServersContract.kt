/*
 * Declares the outcomes of a server list update: not needed, done, update failed, or done but the
 * update time not saved.
 */
package com.solrenex.ipvanish.application.interactor.main

import io.reactivex.Single

interface UpdateServersContract
{
    sealed class Status
    {
        object NoServersUpdateNeededSuccess : Status()

        object ServersUpdatedSuccess : Status()

        object UpdateServersFailure : Status()

        object SaveServerUpdateTimeFailure : Status()
    }

    interface Interactor
    {
        fun execute(): Single<Status>
    }
}

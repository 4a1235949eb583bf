/*
 * Groups the service contract for replacing the stored whitelist.
 */
package com.vallazo.splittunnel.implementation.output

import io.reactivex.Completable

interface SplitTunnelMigrationContract {

    interface Service {
        fun replaceWhitelist(whitelist: List<String>): Completable
    }

}

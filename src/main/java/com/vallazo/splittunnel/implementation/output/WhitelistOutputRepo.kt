/*
 * Read-only source of the whitelisted package list as a Single.
 */
package com.vallazo.splittunnel.implementation.output

import io.reactivex.Single

interface WhitelistOutputRepo {
    val list: Single<List<String>>
}

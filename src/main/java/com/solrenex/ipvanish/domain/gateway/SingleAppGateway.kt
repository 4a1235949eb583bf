/*
 * Emits once the selected applications as a list of strings.
 */
package com.solrenex.ipvanish.domain.gateway

import io.reactivex.Single

interface SingleAppGateway {

    fun retrieveSelectedApplications(): Single<List<String>>
}

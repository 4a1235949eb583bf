/*
 * Supplies the selected single-app list by returning, unchanged, the Single held by the locator's
 * whitelist output repository.
 */
package com.solrenex.ipvanish.data.gateway

import com.solrenex.ipvanish.domain.gateway.SingleAppGateway
import com.vallazo.single_app.implementation.output.SingleAppOutputLocator
import io.reactivex.Single

class OutputLocatorSingleAppGateway constructor(
    private val out: SingleAppOutputLocator
) : SingleAppGateway {
    override fun retrieveSelectedApplications(): Single<List<String>> {
        return out.whiteListOutputRepo.list
    }
}

/*
 * Returns the provider's list of support issues as it is, with no filtering, caching or error
 * translation between provider and caller.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.SupportIssuesGateway
import com.vallazo.application.provider.SupportIssuesProvider
import io.reactivex.Single

class ZendeskSupportIssuesGateway(
    private val issuesProvider: SupportIssuesProvider
) : SupportIssuesGateway {

    override fun getSupportIssues(): Single<List<String>> = issuesProvider.getSupportIssues()
}

package com.vallazo.application.gateway

import io.reactivex.Single

/**
 * Emits the support issue names as a single list.
 */
interface SupportIssuesGateway {

    /**
     * Get the list of support issues
     */
    fun getSupportIssues(): Single<List<String>>
}

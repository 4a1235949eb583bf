/*
 * Asynchronously supplies the list of support issue strings.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface SupportIssuesProvider {

    fun getSupportIssues(): Single<List<String>>
}

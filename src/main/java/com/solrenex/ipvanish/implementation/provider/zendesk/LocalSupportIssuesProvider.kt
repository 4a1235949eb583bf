/*
 * Supplies the support issue choices from a string-array resource, copied into a Kotlin List and
 * emitted through a Single that succeeds at once.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import android.content.res.Resources
import com.solrenex.ipvanish.R
import com.vallazo.application.provider.SupportIssuesProvider
import io.reactivex.Single

class LocalSupportIssuesProvider(private val resources: Resources) : SupportIssuesProvider {

    override fun getSupportIssues(): Single<List<String>> = Single.just(resources.getStringArray(R.array.zendesk_support_fragment_issues).toList())
}

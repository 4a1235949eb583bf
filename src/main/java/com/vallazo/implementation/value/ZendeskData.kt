/*
 * Groups the Zendesk subdomain URL, application ID, OAuth client ID and chat account key.
 */
package com.vallazo.implementation.value

data class ZendeskData(
    val subDomainURL: String,
    val applicationId: String,
    val oauthClientId: String,
    val chatAccountKey: String
)

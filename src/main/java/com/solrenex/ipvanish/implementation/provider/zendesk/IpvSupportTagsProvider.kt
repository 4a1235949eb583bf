/*
 * Supplies fixed tags to the support module, one for chat and one for new tickets. Each is wrapped
 * in a Single that emits the same constant on every subscription.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import com.vallazo.application.provider.SupportTagsProvider
import io.reactivex.Single

private const val ZENDESK_NEW_TICKET_TAG = "ipv_mobile-android-ticket"
private const val ZENDESK_CHAT_TAG = "ipv-"

class IpvSupportTagsProvider : SupportTagsProvider {

    override fun getSupportChatTag(): Single<String> =
        Single.just(ZENDESK_CHAT_TAG)

    override fun getSupportNewTicketTag(): Single<String> =
        Single.just(ZENDESK_NEW_TICKET_TAG)

}
